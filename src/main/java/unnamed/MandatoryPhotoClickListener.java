/*
 * One click listener serving three screens, chosen by type; target and argument are cast
 * differently in each case, so a mismatched pairing throws ClassCastException on click. Type 0
 * clears a flag on a driver-info fragment and shows a permission dialog. Type 1 opens the
 * optional-photo step of the end-rent flow when no optional photo is stored yet. Any other type
 * clears the fourth optional photo in a cancel-rent holder and drops its cached path and uploaded
 * entry.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.R;
import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.ui.auth.driver_info.DriverInfoFragment;
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewViewModel;
import com.allenia.moov.ui.main.cancel.CancelRentViewModel;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MandatoryPhotoClickListener implements View.OnClickListener {

    /**
     * 0 and 1 select the named cases; every other value falls through to the default case.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public MandatoryPhotoClickListener(int type, Object target, Object o) {
        this.type=type;
        this.target=target;
        this.argument=o;
    }

    @Override
    public final void onClick(View v) {
        // Starts true so that a missing map and a missing, null or zero-length path all count as
        // no photo in case 1.
        boolean isEndOrBlank = true;
        switch (type) {
            case 0:
                MutableFlag showExplanationDialogFlag = (MutableFlag) target;
                DriverInfoFragment this$0 = (DriverInfoFragment) argument;
                int defaultFlag = DriverInfoFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(showExplanationDialogFlag, "$checkChangeable");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Clears the flag on the shared object before the dialog opens, so the code that
                // created this listener sees the change.
                showExplanationDialogFlag.value = false;
                // The title and description each go into a map keyed by the view id that shows
                // them, and both maps are passed to ActionDialog with the permission dialog
                // layout.
                HashMap<Integer, String> titleText = new HashMap<>();
                String title = this$0.getString(R.string.permission_request);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.permission_request)");
                titleText.put(R.id.title_text_view, title);
                HashMap<Integer, String> descriptionText = new HashMap<>();
                String description = this$0.getString(R.string.driver_licence_permission_desc);
                Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.driver_licence_permission_desc)");
                descriptionText.put(R.id.description_text_view, description);
                Context context = this$0.requireContext();
                String acceptText = this$0.getString(R.string.accept_v2);
                PositiveAction positiveAction = new PositiveAction(this$0);
                DialogDismissListener dismissListener = new DialogDismissListener();
                Intrinsics.checkNotNull(context);
                // ActionDialog takes its arguments by position: 1, the accept text, the positive
                // action, the layout, the dismiss listener, the description map and the title map,
                // with null in the unused slots.
                new ActionDialog(context, 1, acceptText, positiveAction, null,
                        R.layout.view_agreement_permission_dialog, null, null,
                        dismissListener, descriptionText, titleText, null, null).show();
                return;
            case 1:
                EndRentFlowActivity endRentFlowActivity = (EndRentFlowActivity) target;
                DamagePhotosPreviewFragment damagePhotosPreviewFragment = (DamagePhotosPreviewFragment) argument;
                int previewFlag = DamagePhotosPreviewFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(endRentFlowActivity, "$activity");
                Intrinsics.checkNotNullParameter(damagePhotosPreviewFragment, "this$0");
                HashMap<VehicleSide, String> hashMap = endRentFlowActivity.sideValues;
                // A null sideValues map gives a null side here instead of throwing.
                String side = hashMap == null ? null : hashMap.get(VehicleSide.OPTIONAL_1);
                if (!(side == null || side.length() == 0)) {
                    isEndOrBlank = false;
                }
                // Only when no optional photo is stored: navigate to the optional-side capture and
                // hide the optional-photo preview. A stored but zero-length path also counts as
                // none, so navigation still happens.
                if (isEndOrBlank) {
                    damagePhotosPreviewFragment.navigateToSidePhoto(VehicleSide.OPTIONAL_1);
                    DamagePhotosPreviewViewModel damagePhotosPreviewViewModel = (DamagePhotosPreviewViewModel) damagePhotosPreviewFragment.getViewModel();
                    damagePhotosPreviewViewModel.showOptionalPhoto.setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                // Default case: the target is a Holder whose binding is read as ViewBinding2.
                ViewHolderBase viewHolder = (Holder) target;
                CancelRentViewModel cancelRentViewModel = (CancelRentViewModel) argument;
                int holderFlag = Holder.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(cancelRentViewModel, "$viewModel");
                ViewBinding2 viewBinding2 = (ViewBinding2) viewHolder.binding;
                RoundedImageView roundedImageView = viewBinding2.optional4PreviewIv;
                Intrinsics.checkNotNullExpressionValue(roundedImageView, "binding.optional4PreviewIv");
                // Clears the preview image, puts back the image_area placeholder and hides the
                // remove button for this slot.
                DatePickerExtensions.clearImage(roundedImageView);
                viewBinding2.optional4PreviewIv.setImageResource(R.drawable.image_area);
                RoundedImageView roundedImageView2 = viewBinding2.removeOpt4ImageBtn;
                Intrinsics.checkNotNullExpressionValue(roundedImageView2, "binding.removeOpt4ImageBtn");
                ViewUtils.setVisible(roundedImageView2, false);
                // photoPaths may be null, so its removal is guarded; uploadedSides is used without
                // a check.
                HashMap<CancelRentSide, String> hashMap2 = cancelRentViewModel.photoCache.photoPaths;
                if (hashMap2 != null) {
                    hashMap2.remove(CancelRentSide.OPTIONAL4);
                }
                cancelRentViewModel.uploadedSides.remove(CancelRentSide.OPTIONAL4);
                return;
        }
    }
}
