/*
 * Binds a payment-method list screen to a ListPaymentViewModel. Three LiveData values (the credit
 * card list, the corporate list and a loading flag) set view visibility, and click handlers turn
 * taps into PaymentListState events. Observers and setters only set bits in mDirtyFlags under the
 * object's lock. executeBindings later takes and clears those bits and recomputes only the views
 * the set bits affect. Bits 1, 2 and 4 stand for the LiveData registered as local fields 0, 1 and
 * 2, bit 8 for a new view model and bit 16 for a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentViewModel;
import com.allenia.moov.ui.main.profile.payment.list.PaymentListState;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

import java.util.ArrayList;

public final class PaymentMethodListBinding extends ViewDataBindingBase3 implements ClickHandler.DebtClickCallback, DamageTypeClickListener.PaymentClickCallback {
   /**
    * Maps layout view ids to slots 10 to 34 of the bindings array, so these views, which get no
    * bound expressions, can still be reached through that array.
    */
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts with all bits set; invalidateAll in the constructor replaces this with 16 before any
    * binding runs.
    */
   public long mDirtyFlags = -1L;
   @Nullable
   public final ClickHandler clickHandler3;
   @Nullable
   public final ClickHandler clickHandler4;
   @Nullable
   public final DamageTypeClickListener damageTypeListener;
   /**
    * Holds the click handler with source id 1, attached to mboundView3; mboundView2 holds the
    * handler with id 2, attached to mboundView6.
    */
   @Nullable
   public final ClickHandler mboundView1;
   @Nullable
   public final ClickHandler mboundView2;

   static {
      viewIdMap.put(R.id.toolbar, 10);
      viewIdMap.put(R.id.constraint_layout_add_new_payment_method, 11);
      viewIdMap.put(R.id.appCompatImageView, 12);
      viewIdMap.put(R.id.title_text_view, 13);
      viewIdMap.put(R.id.operations, 14);
      viewIdMap.put(R.id.appCompatTextView20, 15);
      viewIdMap.put(R.id.icon3, 16);
      viewIdMap.put(R.id.title3, 17);
      viewIdMap.put(R.id.arrow3, 18);
      viewIdMap.put(R.id.view14, 19);
      viewIdMap.put(R.id.icon4, 20);
      viewIdMap.put(R.id.title4, 21);
      viewIdMap.put(R.id.arrow4, 22);
      viewIdMap.put(R.id.creditcard_scrollView, 23);
      viewIdMap.put(R.id.payment_method_items_recycler_view_user, 24);
      viewIdMap.put(R.id.payment_method_items_recycler_view_corporate, 25);
      viewIdMap.put(R.id.operations_other, 26);
      viewIdMap.put(R.id.appCompatTextView20_other, 27);
      viewIdMap.put(R.id.icon3_other, 28);
      viewIdMap.put(R.id.title3_other, 29);
      viewIdMap.put(R.id.arrow3_other, 30);
      viewIdMap.put(R.id.view14_other, 31);
      viewIdMap.put(R.id.icon4_other, 32);
      viewIdMap.put(R.id.title4_other, 33);
      viewIdMap.put(R.id.arrow4_other, 34);
   }

   public PaymentMethodListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // The array of 35 slots covers indices 0 to 34, the highest slot used by viewIdMap.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, viewIdMap));
   }

   private PaymentMethodListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Each cast reads a fixed slot of the bindings array, so these slot numbers must stay in
      // step with viewIdMap and the layout.
      super(bindingComponent, root, (SkyButton) bindings[9], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[8], (RecyclerView) bindings[25], (RecyclerView) bindings[24], (ProgressBar) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (Toolbar) bindings[10]);
      // Clears the tag of each view this binding updates.
      this.mboundView0.setTag(null);
      this.mboundView11.setTag(null);
      this.mboundView3.setTag(null);
      this.mboundView4.setTag(null);
      this.mboundView6.setTag(null);
      this.mboundView7.setTag(null);
      this.mboundView8.setTag(null);
      this.mboundView9.setTag(null);
      this.payMentText.setTag(null);
      this.paymentMethodsText.setTag(null);
      this.setRootTag(root);
      this.clickHandler3 = new ClickHandler(this, 3);
      this.clickHandler4 = new ClickHandler(this, 4);
      this.damageTypeListener = new DamageTypeClickListener(this, 5);
      this.mboundView1 = new ClickHandler(this, 1);
      this.mboundView2 = new ClickHandler(this, 2);
      // The handlers must exist before invalidateAll, because the full pass it requests attaches
      // them to views.
      this.invalidateAll();
   }

   /**
    * Reached from onFieldChange for slot 1; only fieldId 0 marks bit 2 and reports a change, and
    * any other id returns false.
    */
   public final boolean onCorporateCardsChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached from onFieldChange for slot 2; only fieldId 0 marks bit 4.
    */
   public final boolean onLoadingChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void handlePaymentClick(int sourceId) {
      ListPaymentViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.emitViewEvent(PaymentListState.Empty.INSTANCE);
      }
   }

   /**
    * Copies and clears the dirty bits under the lock, so changes that arrive during the pass set
    * fresh bits for the next one. Each block below runs only when a bit its value depends on is
    * set. Bits 8 and 16 are in every mask, so a new view model or a full invalidation recomputes
    * everything.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      ListPaymentViewModel viewModel = this.viewModel;
      boolean hasCreditCards;
      ArrayList corporateCards;
      int corporateCount;
      LiveData corporateProfiles;
      boolean loading;
      boolean hasCorporateCards;
      // 0x1f covers bits 1 to 16; with none of them set, no LiveData is read and every value keeps
      // its default.
      if ((dirtyFlags & 0x1fL) != 0L) {
         long creditCardFlags = dirtyFlags & 0x1bL;
         if (creditCardFlags != 0L) {
            LiveData creditCardProfiles;
            if (viewModel != null) {
               creditCardProfiles = viewModel.creditCardProfiles;
            } else {
               creditCardProfiles = null;
            }
            // Registering slot 0 makes later changes to this LiveData arrive in onFieldChange as
            // localFieldId 0.
            this.updateLiveDataRegistration(0, creditCardProfiles);
            ArrayList creditCards;
            if (creditCardProfiles != null) {
               creditCards = (ArrayList) creditCardProfiles.getValue();
            } else {
               creditCards = null;
            }
            // A null or empty list counts as having no credit cards.
            if ((creditCards != null ? creditCards.size() : 0) > 0) {
               hasCreditCards = true;
            } else {
               hasCreditCards = false;
            }
            if (creditCardFlags != 0L) {
               // 0x40: credit cards present, 0x20: corporate list still has to be checked
               if (hasCreditCards) {
                  dirtyFlags |= 0x40L;
               } else {
                  dirtyFlags |= 0x20L;
               }
            }
         } else {
            hasCreditCards = false;
         }
         // 0x1a is bits 2, 8 and 16, so the corporate list is read here only when it, the view
         // model or the whole binding changed.
         if ((dirtyFlags & 0x1aL) != 0L) {
            if (viewModel != null) {
               corporateProfiles = viewModel.corporateProfiles;
            } else {
               corporateProfiles = null;
            }
            this.updateLiveDataRegistration(1, corporateProfiles);
            if (corporateProfiles != null) {
               corporateCards = (ArrayList) corporateProfiles.getValue();
            } else {
               corporateCards = null;
            }
            if (corporateCards != null) {
               corporateCount = corporateCards.size();
            } else {
               corporateCount = 0;
            }
            if (corporateCount > 0) {
               hasCorporateCards = true;
            } else {
               hasCorporateCards = false;
            }
         } else {
            corporateProfiles = null;
            corporateCards = null;
            corporateCount = 0;
            hasCorporateCards = false;
         }
         if ((dirtyFlags & 0x1cL) != 0L) {
            LiveData loadingData;
            if (viewModel != null) {
               loadingData = viewModel.loading;
            } else {
               loadingData = null;
            }
            this.updateLiveDataRegistration(2, loadingData);
            // safeUnbox turns a null value, as when there is no view model or no value yet, into
            // false.
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
         } else {
            loading = false;
         }
      } else {
         hasCreditCards = false;
         loading = false;
         corporateProfiles = null;
         corporateCards = null;
         corporateCount = 0;
         hasCorporateCards = false;
      }
      // Bit 0x20 is set above only when there are no credit cards, so the corporate list is then
      // read even if only the credit card list changed. Example: dirtyFlags 1 with an empty credit
      // card list becomes 0x21. The 0x1a block is skipped, this block finds two corporate cards,
      // hasAnyCards becomes true and mboundView11 is shown.
      if ((dirtyFlags & 0x20L) != 0L) {
         if (viewModel != null) {
            corporateProfiles = viewModel.corporateProfiles;
         }
         this.updateLiveDataRegistration(1, corporateProfiles);
         if (corporateProfiles != null) {
            corporateCards = (ArrayList) corporateProfiles.getValue();
         }
         // Falls back to corporateCount from the block above when no list is available here.
         if ((corporateCards != null ? corporateCards.size() : corporateCount) > 0) {
            hasCorporateCards = true;
         } else {
            hasCorporateCards = false;
         }
      }
      long creditCardFlags = dirtyFlags & 0x1bL;
      // True when either list has entries; it is computed and applied only under the same 0x1b
      // mask used before setVisible below.
      boolean hasAnyCards = creditCardFlags != 0L ? (hasCreditCards ? true : hasCorporateCards) : false;
      // Listeners are attached only on a full invalidation (bit 16). The handlers with ids 1 and 3
      // emit Initial, and those with ids 2 and 4 emit Retry.
      if ((dirtyFlags & 0x10L) != 0L) {
         ClickBindingAdapters.setClickListener(this.mboundView0, this.damageTypeListener);
         this.mboundView3.setOnClickListener(this.mboundView1);
         this.mboundView4.setOnClickListener(this.clickHandler3);
         this.mboundView6.setOnClickListener(this.mboundView2);
         this.mboundView7.setOnClickListener(this.clickHandler4);
      }
      if (creditCardFlags != 0L) {
         BindingAdapters.setVisible(this.mboundView11, hasAnyCards);
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
         BindingAdapters.setVisible(this.mboundView8, loading);
      }
      // payMentText follows the corporate list and paymentMethodsText follows the credit card
      // list, each under its own mask.
      if ((dirtyFlags & 0x1aL) != 0L) {
         BindingAdapters.setVisible(this.payMentText, hasCorporateCards);
      }
      if ((dirtyFlags & 0x19L) != 0L) {
         BindingAdapters.setVisible(this.paymentMethodsText, hasCreditCards);
      }
   }

   /**
    * Sources 1 and 3 emit PaymentListState.Initial, sources 2 and 4 emit Retry, and any other id
    * does nothing; no event is sent without a view model.
    */
   @Override
   public final void handleClick(int sourceId) {
      ListPaymentViewModel viewModel;
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId == 4) {
                  viewModel = this.viewModel;
                  if (viewModel != null) {
                     viewModel.emitViewEvent(PaymentListState.Retry.INSTANCE);
                  }
               }
            } else {
               viewModel = this.viewModel;
               if (viewModel != null) {
                  viewModel.emitViewEvent(PaymentListState.Initial.INSTANCE);
               }
            }
         } else {
            viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.emitViewEvent(PaymentListState.Retry.INSTANCE);
            }
         }
      } else {
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.emitViewEvent(PaymentListState.Initial.INSTANCE);
         }
      }
   }

   /**
    * Reports pending work while any dirty bit remains set, including the initial -1.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, since bit 16 is in every mask executeBindings checks and so
         // already forces a full pass.
         this.mDirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Routes each registered LiveData slot to its dirty bit: slot 0 to bit 1, slot 1 to bit 2
      // and slot 2 to bit 4; unknown slots report no change.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return localFieldId != 2 ? false : this.onLoadingChanged(fieldId);
         } else {
            return this.onCorporateCardsChanged(fieldId);
         }
      } else {
         boolean changed = false;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               changed = true;
            }
         }
         return changed;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // Only variable id 22, the view model, is accepted; any other id returns false.
      if (22 == variableId) {
         this.setViewModel((ListPaymentViewModel) variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(@Nullable ListPaymentViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 8 is in every mask, so on the next pass all three LiveData slots are registered
         // against the new view model.
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(22);
      super.requestRebind();
   }
}
