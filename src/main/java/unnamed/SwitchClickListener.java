/*
 * Handles view clicks for four screens in one class: the driver-info checkbox toggle, the optional
 * second damage-photo slot, a profile item row and the featured-car banner's expand toggle. Each
 * branch casts first and second to fixed types, so the constructor's objects must match the kind
 * or onClick throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.data.ProfileItem;
import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.ui.auth.driver_info.DriverInfoFragment;
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewViewModel;
import com.allenia.moov.ui.widget.FeaturedCardBanner;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

// One shared click listener; kind selects which captured handler runs.
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * What first and second hold, and their types, depend on this value; see the matching case in
     * onClick.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                MutableFlag mutableFlag = (MutableFlag) this.first;
                DriverInfoFragment driverInfoFragment = (DriverInfoFragment) this.second;
                int defaultFlag = DriverInfoFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mutableFlag, "$checkChangeable");
                Intrinsics.checkNotNullParameter(driverInfoFragment, "this$0");
                // A click while the flag is false only sets the flag, without toggling; after
                // that, each click flips the checkbox.
                if (mutableFlag.value) {
                    CompoundButton checkBox = ((DriverInfoBinding) driverInfoFragment.getBinding()).checkBox;
                    checkBox.setChecked(!checkBox.isChecked());
                    return;
                } else {
                    mutableFlag.value = true;
                    return;
                }
            case 1:
                EndRentFlowActivity activity = (EndRentFlowActivity) this.first;
                DamagePhotosPreviewFragment previewFragment = (DamagePhotosPreviewFragment) this.second;
                int defaultSide = DamagePhotosPreviewFragment.defaultSide;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                HashMap<VehicleSide, String> hashMap = activity.sideValues;
                // A missing map or a missing or empty OPTIONAL_2 entry means no photo yet. The
                // user is then sent to take it and the slot's enabled flag is set false. An
                // existing photo makes the click do nothing.
                String str = hashMap != null ? hashMap.get(VehicleSide.OPTIONAL_2) : null;
                if (str == null || str.length() == 0) {
                    previewFragment.navigateToSidePhoto(VehicleSide.OPTIONAL_2);
                    ((DamagePhotosPreviewViewModel) previewFragment.getViewModel()).optional2Enabled.setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 2:
                ProfileViewModel viewModel = (ProfileViewModel) this.first;
                ProfileItem item = (ProfileItem) this.second;
                int defaultState = ProfileItemAdapter.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Passes the row's item straight to the view model.
                viewModel.onItemClicked(item);
                return;
            default:
                FeaturedCardBanner banner = (FeaturedCardBanner) this.first;
                FeaturedCardBanner.Listener listener = (FeaturedCardBanner.Listener) this.second;
                int bannerState = FeaturedCardBanner.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(banner, "this$0");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                FeaturedCardBannerBinding viewBinding = banner.viewBinding;
                TextView textView = viewBinding.featuredExplanationTextview;
                Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.featuredExplanationTextview");
                TextView explanationView = viewBinding.featuredExplanationTextview;
                Intrinsics.checkNotNullExpressionValue(explanationView, "viewBinding.featuredExplanationTextview");
                // Flips the explanation text's visibility. Both variables refer to the same view,
                // so the check below reads the new state.
                BindingAdapters.setVisible(textView, !BindingAdapters.isVisible(explanationView));
                Bundle bundle = new Bundle();
                bundle.putString("featured_type", banner.featuredType);
                // After the flip, visible means the section was just opened: the click logs action
                // "on" and shows the up chevron. Otherwise it logs "off" and shows the down
                // chevron.
                if (BindingAdapters.isVisible(explanationView)) {
                    bundle.putString("action", "on");
                    Analytics.logEvent(bundle, "featured_car_section_clicked");
                    viewBinding.chevronImageView.setImageResource(R.drawable.ic_chevron_up);
                } else {
                    bundle.putString("action", "off");
                    Analytics.logEvent(bundle, "featured_car_section_clicked");
                    viewBinding.chevronImageView.setImageResource(R.drawable.ic_cheveron_down);
                }
                ((FeaturedCardBannerAdapter) listener).listener.onToggled();
                return;
        }
    }

    public SwitchClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
