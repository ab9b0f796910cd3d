/*
 * Drives the submit button's loading state from the view model's LiveData. Setters,
 * invalidateAll() and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings() later reads and clears those bits under the same lock and updates the button
 * when any of the three low bits is set. Bit 1 marks a LiveData change, bit 2 a new view model and
 * bit 4 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;

public final class CampaignPermissionBinding extends CampaignPermissionBindingBase {
   /**
    * Pending-change bitmask guarded by synchronized(this); a nonzero value means a rebind is due.
    */
   public long mDirtyFlags;
   // View ids mapped to their index in the bindings array
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.image_view, 2);
      sViewsWithIds.put(R.id.telephone_number_desc, 3);
      sViewsWithIds.put(R.id.agreements_desc, 4);
      sViewsWithIds.put(R.id.campaign_permission_checkbox_layout, 5);
      sViewsWithIds.put(R.id.check_box, 6);
      sViewsWithIds.put(R.id.checkbox_textview, 7);
   }

   public CampaignPermissionBinding(@NonNull View root, @Nullable DataBindingComponent component) {
      // mapBindings fills eight slots: slot 0 is the root, slot 1 holds the SkyButton passed to
      // the base class, and slots 2 to 7 come from the id table above.
      this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
   }

   private CampaignPermissionBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
      super(component, root, (AppCompatTextView) bindings[4], (AppCompatCheckBox) bindings[6],
            (AppCompatTextView) bindings[7], (SkyButton) bindings[1], (AppCompatTextView) bindings[3]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.submitButton.setTag(null);
      this.setRootTag(root);
      // invalidateAll() replaces the -1 set above with bit 4, so the first executeBindings() pass
      // runs the full binding.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Snapshotting and clearing under the lock means a change that arrives during this pass
         // sets bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CampaignDialogViewModel viewModel = this.viewModel;
      boolean loading = false;
      long flags = dirtyFlags & 7L;
      if (flags != 0L) {
         Boolean fallback = null;
         LiveData isLoadingLive;
         if (viewModel != null) {
            isLoadingLive = viewModel.getLiveData();
         } else {
            isLoadingLive = null;
         }

         // Registering at local field id 0 ties this LiveData to the onFieldChange check for
         // localFieldId 0 below.
         this.updateLiveDataRegistration(0, isLoadingLive);
         // safeUnbox turns null into false, so with no view model, no LiveData or no value yet the
         // button is shown as not loading.
         loading = ViewDataBinding.safeUnbox(isLoadingLive != null ? (Boolean) isLoadingLive.getValue() : fallback);
      }

      if (flags != 0L) {
         SkyButtonBindingAdapters.setButtonLoading(this.submitButton, loading);
      }
   }

   @Override
   public final void setViewModel(@Nullable CampaignDialogViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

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
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      // Only a whole-object change sets bit 1; other field ids return false and trigger no rebind.
      if (fieldId == BR._all) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      if (BR.viewModel == variableId) {
         // The cast throws ClassCastException if the variable is not a CampaignDialogViewModel.
         this.setViewModel((CampaignDialogViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
