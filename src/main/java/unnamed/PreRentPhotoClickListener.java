/*
 * Handles clicks for two controls of the pre-rent photo fragment, chosen by the action code. Code
 * 0 re-uploads the left-side photo and hides its error icon. Any other code discards the back
 * photo: it relabels it, clears its taken and uploading flags, recomputes whether the form can be
 * submitted and refreshes the previews.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoViewModel;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PreRentPhotoClickListener implements View.OnClickListener {
   public final int action;
   public final PreRentPhotoFragment fragment;

   public PreRentPhotoClickListener(PreRentPhotoFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      PreRentPhotoFragment this$0 = this.fragment;
      switch (this.action) {
         case 0:
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.getViewModel().upLoadPhotoToServer(VehicleSide.LEFT);
            AppCompatImageView error = ((FragmentPrerentPhotoBinding)this$0.getViewBinding()).leftErrorIv;
            Intrinsics.checkNotNullExpressionValue(error, "viewBinding.leftErrorIv");
            ViewUtils.setVisible(error, false);
            break;
         default:
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Map photos = ((PreRentPhotoViewModel)this$0.getViewModel()).getPhotoStore().vehicleSideLabels;
            // With no label map the relabelling is skipped but the flags are still reset. The
            // label stored is the text "null", not a null reference.
            if (photos != null) {
               photos.put(VehicleSide.BACK, "null");
            }

            ((PreRentPhotoViewModel)this$0.getViewModel()).getBackTaken().setValue(false);
            ((PreRentPhotoViewModel)this$0.getViewModel()).getBackUploading().setValue(false);
            // Runs after both flags are cleared, so the recomputed submit state sees the back
            // photo as gone.
            this$0.getViewModel().updateCanSubmit();
            this$0.updatePreviews();
      }
   }
}
