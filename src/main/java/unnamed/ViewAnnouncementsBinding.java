/*
 * Binds a VoucherList item and an AnnouncementsViewModel to a row of six mapped views. The
 * campaign description, header and image fill two text views and a rounded image, and a click on
 * the container posts a VoucherClicked event to the view model. Setters record dirty bits and
 * request a rebind; executeBindings later takes and clears those bits under the object lock and
 * updates only the views they cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.VoucherList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAnnouncementsBinding extends AnnouncementsBinding implements ClickListener2.ClickHandler {
   @Nullable
   public static final SparseIntArray sViewIdMap;
   @Nullable
   public final ClickListener2 clickCallback;
   @NonNull
   public final RoundedImageView voucherImage;
   /**
    * Bit 1 marks a new item, bit 2 a new view model and bit 4 a full refresh.
    */
   public long dirtyFlags;

   static {
      sViewIdMap = new SparseIntArray();
      // Lets mapBindings put the chevron icon, found by id, in slot 5, which this class never
      // reads.
      sViewIdMap.put(R.id.chevron_icon_iv, 5);
   }

   public ViewAnnouncementsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIdMap));
   }

   private ViewAnnouncementsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
      super(root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1], bindingComponent);
      // All bits are set here, but invalidateAll below replaces them with 4, so the first pass
      // runs as a full refresh.
      this.dirtyFlags = -1L;
      this.container.setTag(null);
      this.expire.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.voucherImage = (RoundedImageView) bindings[2];
      this.voucherImage.setTag(null);
      this.voucherName.setTag(null);
      this.setRootTag(root);
      this.clickCallback = new ClickListener2(this, 1);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Taking and zeroing the bits under the lock keeps any bit set by a concurrent setter for
      // the next pass instead of losing it.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      VoucherList item = this.item;
      String stringValue = null;
      String expireText = null;
      String recommendName = null;
      // Mask 5 covers bit 1 and bit 4. Flags 1 after setItem refresh the texts but not the
      // listener, and flags 2 after setViewModel alone change nothing, since handle reads the view
      // model at click time. A null item clears all three views.
      if ((5L & dirtyFlags) != 0L && item != null) {
         expireText = item.getCampaignDescription();
         stringValue = item.getCampaignHeader();
         recommendName = item.getCampaignImage();
      }

      // The listener is attached only on a full refresh, because clickCallback is final and never
      // changes.
      if ((dirtyFlags & 4L) != 0L) {
         this.container.setOnClickListener(this.clickCallback);
      }

      if ((dirtyFlags & 5L) != 0L) {
         TextViewBindingAdapter.setText(this.expire, expireText);
         PhotoBinder.setText(this.voucherImage, recommendName);
         TextViewBindingAdapter.setText(this.voucherName, stringValue);
      }

   }

   @Override
   public void handle(int sourceId) {
      // Item and view model are read at click time. Without a view model the click is ignored;
      // with one, a null item makes checkNotNullParameter throw.
      VoucherList item = this.item;
      AnnouncementsViewModel callbackViewModel = this.viewModel;
      boolean hasViewModel;
      if (callbackViewModel != null) {
         hasViewModel = true;
      } else {
         hasViewModel = false;
      }

      if (hasViewModel) {
         Intrinsics.checkNotNullParameter(item, "item");
         callbackViewModel.getViewEvent().postValue(new Event<>(new AnnouncementsViewEvent.VoucherClicked(item)));
      }

   }

   @Override
   public void setItem(@Nullable VoucherList Item) {
      this.item = Item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.item);
      super.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable AnnouncementsViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, because the full-refresh bit already covers any pending item
         // bit.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns false for ids other than item and viewModel, and a variable of the wrong type
      // throws ClassCastException.
      boolean variableSet = true;
      if (BR.item == variableId) {
         this.setItem((VoucherList) variable);
      } else {
         if (BR.viewModel != variableId) {
            variableSet = false;
         } else {
            this.setViewModel((AnnouncementsViewModel) variable);
         }
      }

      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never triggers a rebind.
      return false;
   }
}
