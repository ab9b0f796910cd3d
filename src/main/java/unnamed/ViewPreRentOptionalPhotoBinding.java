/*
 * Data binding for a pre-rent optional photo view. It maps the layout's child views by id into the
 * bindings array and keeps a dirty-flag word that invalidateAll sets and executeBindings clears.
 * executeBindings does nothing beyond clearing that word, and no field changes are observed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoViewModel;

public final class ViewPreRentOptionalPhotoBinding extends PreRentOptionalPhotoBinding {
   @Nullable
   public static final SparseIntArray childIndexMap = new SparseIntArray();

   /**
    * Starts at -1, and the constructor's invalidateAll then sets it to 2; any nonzero value counts
    * as pending bindings.
    */
   public long dirtyFlags = -1L;

   static {
      childIndexMap.put(R.id.left_photo_layout, 1);
      childIndexMap.put(R.id.left_preview_iv, 2);
      childIndexMap.put(R.id.left_preview_iv_cancel_btn, 3);
      childIndexMap.put(R.id.left_title_tv, 4);
      childIndexMap.put(R.id.left_success_iv, 5);
      childIndexMap.put(R.id.left_error_iv, 6);
      childIndexMap.put(R.id.left_progressbar, 7);
   }

   public ViewPreRentOptionalPhotoBinding(@NonNull View view, @Nullable DataBindingComponent component) {
      super(component, view);
      // Eight slots: the root at 0 plus the seven ids mapped in the static block.
      Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, childIndexMap);
      AppCompatImageView errorIv = (AppCompatImageView) bindings[6];
      ConstraintLayout photoLayout = (ConstraintLayout) bindings[1];
      RoundedImageView previewIv = (RoundedImageView) bindings[2];
      RoundedImageView cancelBtn = (RoundedImageView) bindings[3];
      ProgressBar progressBar = (ProgressBar) bindings[7];
      AppCompatImageView successIv = (AppCompatImageView) bindings[5];
      AppCompatTextView titleTv = (AppCompatTextView) bindings[4];
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Shares the lock with invalidateAll and hasPendingBindings, so the flag word is read and
      // written under the same monitor.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 2 marks the whole binding dirty; requestRebind then schedules executeBindings.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so field changes never trigger a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Reports true only for the viewModel variable id, so other ids are refused.
      if (BR.viewModel == variableId) {
         PreRentPhotoViewModel viewModel = (PreRentPhotoViewModel) variable;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
