/*
 * Click handler that bundles four unrelated actions chosen by kind, each reading its two captured
 * objects through casts. The actions are agreement checkbox toggling, the end-rent receipt photo
 * step, clearing the sixth optional photo on the cancel-rent screen, and opening vehicle details.
 * The kind given to the constructor must match the objects passed, since a mismatch fails with
 * ClassCastException at click time.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.R;
import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.network.responses.VehicleListResponse;
import com.allenia.moov.ui.auth.agreement.AgreementsFragment;
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewViewModel;
import com.allenia.moov.ui.main.cancel.CancelRentViewModel;
import com.allenia.moov.ui.main.profile.vehicle_list.VehicleListEvent;
import com.allenia.moov.ui.main.profile.vehicle_list.VehicleListViewModel;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {

    // Selects which of the bundled click actions this listener runs.
    public final int kind;

    /**
     * Its type depends on kind: MutableFlag, EndRentFlowActivity, Holder or VehicleListViewModel.
     */
    public final Object first;

    /**
     * Paired with first, in the same kind order: AgreementsFragment, DamagePhotosPreviewFragment,
     * CancelRentViewModel or VehicleListResponse.VehicleInfo.
     */
    public final Object second;

    public MultiClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Stays null in kind 1 when sideValues is null, which then counts as no receipt.
        CharSequence charSequence = null;
        switch (this.kind) {
            case 0:
                MutableFlag checkChangeable = (MutableFlag) this.first;
                BaseBindingFragment fragment = (AgreementsFragment) this.second;
                int agreementsFlags = AgreementsFragment.CLASS_FLAGS;
                Intrinsics.checkNotNullParameter(checkChangeable, "$checkChangeable");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // While the flag is false, a click only sets it to true and leaves the checkbox
                // alone; from then on each click flips the checkbox.
                if (checkChangeable.value) {
                    CompoundButton compoundButton = ((ViewBinding3) fragment.getBinding()).checkBox;
                    compoundButton.setChecked(!compoundButton.isChecked());
                    return;
                }
                checkChangeable.value = true;
                return;
            case 1:
                EndRentFlowActivity endRentFlowActivity = (EndRentFlowActivity) this.first;
                DamagePhotosPreviewFragment fragment2 = (DamagePhotosPreviewFragment) this.second;
                int previewFlags = DamagePhotosPreviewFragment.CLASS_FLAGS;
                Intrinsics.checkNotNullParameter(endRentFlowActivity, "$activity");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                HashMap<VehicleSide, String> hashMap = endRentFlowActivity.sideValues;
                if (hashMap != null) {
                    charSequence = (CharSequence) hashMap.get(VehicleSide.ISPARK_RECEIPT);
                }
                // The receipt step opens only when no receipt path is recorded. A null map, a
                // missing entry and an empty string all count as missing; otherwise the click does
                // nothing.
                if (charSequence == null || charSequence.length() == 0) {
                    fragment2.navigateToSidePhoto(VehicleSide.ISPARK_RECEIPT);
                    ((DamagePhotosPreviewViewModel) fragment2.getViewModel()).optionalVisible.setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 2:
                Holder holder = (Holder) this.first;
                CancelRentViewModel viewModel = (CancelRentViewModel) this.second;
                int i = Holder.CLASS_FLAGS;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                ViewBinding2 viewBinding2 = (ViewBinding2) holder.binding;
                RoundedImageView optional6PreviewIv = viewBinding2.optional6PreviewIv;
                Intrinsics.checkNotNullExpressionValue(optional6PreviewIv, "binding.optional6PreviewIv");
                // The preview is reset, the placeholder image shown and the remove button hidden
                // before OPTIONAL6 is dropped from both the photo cache and the uploaded set.
                DatePickerExtensions.reset(optional6PreviewIv);
                viewBinding2.optional6PreviewIv.setImageResource(R.drawable.image_area);
                RoundedImageView removeOpt6ImageBtn = viewBinding2.removeOpt6ImageBtn;
                Intrinsics.checkNotNullExpressionValue(removeOpt6ImageBtn, "binding.removeOpt6ImageBtn");
                ViewUtils.setVisible(removeOpt6ImageBtn, false);
                HashMap<CancelRentSide, String> hashMap2 = viewModel.photoCache.sidePhotos;
                // A null sidePhotos map is skipped, but uploadedSides is changed on every click of
                // this kind.
                if (hashMap2 != null) {
                    hashMap2.remove(CancelRentSide.OPTIONAL6);
                }
                viewModel.uploadedSides.remove(CancelRentSide.OPTIONAL6);
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here and posts a GetDetail event for the
                // captured vehicle.
                VehicleListViewModel viewModel2 = (VehicleListViewModel) this.first;
                VehicleListResponse.VehicleInfo item = (VehicleListResponse.VehicleInfo) this.second;
                int i2 = Bundles.CLASS_FLAGS;
                Intrinsics.checkNotNullParameter(viewModel2, "$viewModel");
                Intrinsics.checkNotNullParameter(item, "$item");
                viewModel2.eventLiveData.postValue(new Event(new VehicleListEvent.GetDetail(item)));
                return;
        }
    }
}
