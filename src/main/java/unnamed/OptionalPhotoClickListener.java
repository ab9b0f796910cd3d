/*
 * One click listener class serves three screens, chosen by kind, and casts target and argument to
 * the types that kind expects. Kind 0, on the agreements screen, shows a permission dialog. Kind
 * 1, in the end-rent flow, opens capture for the third optional vehicle photo. Any other kind, in
 * a cancel-rent holder, removes the fifth optional photo from the view and from the view model.
 * Objects of the wrong types for a kind throw ClassCastException at click time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.R;
import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.ui.auth.agreement.AgreementsFragment;
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewViewModel;
import com.allenia.moov.ui.main.cancel.CancelRentViewModel;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalPhotoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * kind selects the branch in onClick; target and argument are the two objects that branch
     * casts and uses.
     */
    public OptionalPhotoClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                MutableFlag mutableFlag = (MutableFlag) target;
                AgreementsFragment agreementsFragment = (AgreementsFragment) argument;
                int defaultMode = AgreementsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(mutableFlag, "$checkChangeable");
                Intrinsics.checkNotNullParameter(agreementsFragment, "this$0");
                // Clears the captured flag object before the dialog opens, so any other holder of
                // the same object sees false.
                mutableFlag.value = false;
                // Dialog text is passed as maps from view ids in view_agreement_permission_dialog
                // to strings, one for the title view and one for the description view.
                HashMap titles = new HashMap();
                titles.put(Integer.valueOf(R.id.title_text_view), agreementsFragment.getString(R.string.permission_request));
                HashMap descriptions = new HashMap();
                descriptions.put(Integer.valueOf(R.id.description_text_view), agreementsFragment.getString(R.string.permission_request_desc));
                Context context = agreementsFragment.requireContext();
                Intrinsics.checkNotNull(context);
                Integer layoutId = Integer.valueOf(R.layout.view_agreement_permission_dialog);
                // The accept-labelled button is paired with an AgreementDialogListener bound to
                // this fragment; the layout id selects the permission dialog body.
                new ActionDialog(context, 1, agreementsFragment.getString(R.string.accept_v2), new AgreementDialogListener(agreementsFragment), null, layoutId, null, null, new DatePickerExtensions(), descriptions, titles, null, null).show();
                return;
            case 1:
                EndRentFlowActivity endRentFlowActivity = (EndRentFlowActivity) target;
                DamagePhotosPreviewFragment damagePhotosPreviewFragment = (DamagePhotosPreviewFragment) argument;
                int defaultSide = DamagePhotosPreviewFragment.defaultSide;
                Intrinsics.checkNotNullParameter(endRentFlowActivity, "$activity");
                Intrinsics.checkNotNullParameter(damagePhotosPreviewFragment, "this$0");
                HashMap<VehicleSide, String> sideValues = endRentFlowActivity.sideValues;
                // A null sideValues map is treated the same as having no photo for OPTIONAL_3.
                String optionalPhoto = sideValues != null ? sideValues.get(VehicleSide.OPTIONAL_3) : null;
                // Only open the capture screen when no photo exists for this side yet
                if (optionalPhoto == null || optionalPhoto.length() == 0) {
                    // After navigating, the view model's optional3Enabled is set to false.
                    damagePhotosPreviewFragment.navigateToSidePhoto(VehicleSide.OPTIONAL_3);
                    ((DamagePhotosPreviewViewModel) damagePhotosPreviewFragment.getViewModel()).optional3Enabled.setValue(Boolean.FALSE);
                }
                return;
            default:
                ViewHolderBase viewHolderBase = (Holder) target;
                CancelRentViewModel cancelRentViewModel = (CancelRentViewModel) argument;
                int defaultId = Holder.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(viewHolderBase, "this$0");
                Intrinsics.checkNotNullParameter(cancelRentViewModel, "$viewModel");
                ViewBinding2 viewBinding2 = (ViewBinding2) viewHolderBase.binding;
                RoundedImageView roundedImageView = viewBinding2.optional5PreviewIv;
                Intrinsics.checkNotNullExpressionValue(roundedImageView, "binding.optional5PreviewIv");
                // Clears any image loaded into the preview, then shows the image_area placeholder
                // and hides the remove button, since there is nothing left to remove.
                DatePickerExtensions.clear(roundedImageView);
                viewBinding2.optional5PreviewIv.setImageResource(R.drawable.image_area);
                RoundedImageView removeButton = viewBinding2.removeOpt5ImageBtn;
                Intrinsics.checkNotNullExpressionValue(removeButton, "binding.removeOpt5ImageBtn");
                ViewUtils.setVisible(removeButton, false);
                // The photo is removed in two places: the cached side-to-photo map, which may be
                // null and is then skipped, and uploadedSides, which is assumed non-null.
                HashMap<CancelRentSide, String> photos = cancelRentViewModel.photoCache.photos;
                if (photos != null) {
                    photos.remove(CancelRentSide.OPTIONAL5);
                }
                cancelRentViewModel.uploadedSides.remove(CancelRentSide.OPTIONAL5);
                return;
        }
    }
}
