/*
 * Routes a click to one of thirteen screen actions, with target cast to the object that case
 * needs: agreement fetches, photo-flow back navigation, park toggling, the packages dialog,
 * address type switching, row expansion, walkthrough closing, front photo reset, flash toggling,
 * and banner and toolbar callbacks. Cases that change state go through the owning screen's view
 * model or binding, and cases 3 and 7 also log an analytics event.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.R;
import com.allenia.moov.data.RentType;
import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.data.WalkThroughDismissType;
import com.allenia.moov.network.responses.AppConfigResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.auth.agreement.AgreementsFragment;
import com.allenia.moov.ui.auth.agreement.AgreementViewModel;
import com.allenia.moov.ui.auth.agreement.FetchMembershipAgreementCoroutineKt;
import com.allenia.moov.network.responses.VehicleType;
import com.allenia.moov.ui.main.profile.address.add.AddAddressViewModel;
import com.allenia.moov.ui.main.cleanliness.CleanlinessFlowActivity;
import com.allenia.moov.ui.main.cleanliness.photo.CleanlinessPhotoFragment;
import com.allenia.moov.ui.main.map.GMPlacesActionButtonGroupView;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.profile.address.add.AddUpdateAddressFragment;
import com.allenia.moov.ui.main.profile.vehicledetail.VehicleDetailFragment;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import com.allenia.moov.ui.start_rent_flow.scan_code.ScanQRCodeActivity;
import com.allenia.moov.ui.widget.DiscountBanner;
import com.allenia.moov.ui.widget.RafBanner;
import com.allenia.moov.ui.widget.Toolbar;
import com.allenia.moov.ui.walkthrough.WalkThroughDialogFragment;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Shared click listener for several screens; clickType selects the action. */
public final class RafClickWrapper implements View.OnClickListener {
    /**
     * Values 0 to 11 pick a case; any other value falls to the toolbar case.
     */
    public final int clickType;
    /**
     * Its runtime type must match the case for clickType, or the cast in onClick throws
     * ClassCastException; a null target fails the not-null check.
     */
    public final Object target;

    public RafClickWrapper(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        // These start at their empty values so cases can leave them untouched: filtered 0 means no
        // filter, and a null packageId means no package is preselected.
        int filtered = 0;
        Integer packageId = null;
        CleanlinessFlowActivity flowActivity = null;
        Object target = this.target;
        switch (clickType) {
            case 0: {
                BaseBindingFragment fragment = (AgreementsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AgreementViewModel viewModel = (AgreementViewModel) fragment.getViewModel();
                viewModel.getClass();
                // The agreement fetch runs as a coroutine in the view model's scope, so the click
                // returns at once and the work is tied to that view model.
                ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> FetchMembershipAgreementCoroutineKt.fetchMembershipAgreement(viewModel, continuation), 3);
                return;
            }
            case 1: {
                Fragment fragment = (CleanlinessPhotoFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both steps need the host to be a CleanlinessFlowActivity; for any other host, or
                // a detached fragment, the click does nothing. The label is cleared before going
                // back.
                FragmentActivity currentActivity = fragment.getActivity();
                CleanlinessFlowActivity photoFlowActivity;
                if (currentActivity instanceof CleanlinessFlowActivity) {
                    photoFlowActivity = (CleanlinessFlowActivity) currentActivity;
                } else {
                    photoFlowActivity = null;
                }
                if (photoFlowActivity != null) {
                    photoFlowActivity.setLabel(null);
                }
                FragmentActivity hostActivity = fragment.getActivity();
                if (hostActivity instanceof CleanlinessFlowActivity) {
                    flowActivity = (CleanlinessFlowActivity) hostActivity;
                }
                if (flowActivity != null) {
                    flowActivity.onBackPressed();
                }
                return;
            }
            case 2: {
                GMPlacesActionButtonGroupView buttonGroup = (GMPlacesActionButtonGroupView) target;
                Intrinsics.checkNotNullParameter(buttonGroup, "this$0");
                // The flag is flipped first, so the background shows the new state; the listener
                // receives the same "PARK" string whether the button was selected or deselected.
                buttonGroup.parkSelected ^= true;
                buttonGroup.setParkButtonBackground(buttonGroup.parkSelected);
                Function1 clickListener = buttonGroup.uiListener;
                if (clickListener != null) {
                    clickListener.invoke(VehicleType.PARK.name());
                }
                return;
            }
            case 3: {
                MapFragment fragment = (MapFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PackagesFragment.Companion companion = PackagesFragment.Companion;
                SearchResponse.Hit hit = (SearchResponse.Hit) fragment.getViewModel().selectedSearchHit
                        .getValue();
                String alertMessage = "";
                String hitId;
                // A missing hit or hit id gives an empty id rather than null.
                if (hit == null || (hitId = hit.getId()) == null) {
                    hitId = "";
                }
                RentType rentType = RentType.RENT;
                List packages = fragment.getViewModel().packageList.getValue();
                com.allenia.moov.network.responses.Package activePackage = fragment.getViewModel().getSelectedPackage();
                // Only a non-default selected package is passed on; with the default package or
                // none, packageId stays null.
                if (activePackage != null && !activePackage.isDefault()) {
                    packageId = activePackage.getId();
                }
                // A null at any link from config to alert to message leaves the alert text empty.
                AppConfigResponse appConfig = fragment.getConfigStore().appConfig;
                if (appConfig != null) {
                    AppConfigResponse.PopupAlert alert = appConfig.getAllPackages();
                    if (alert != null) {
                        String message = alert.getMessage();
                        if (message != null) {
                            alertMessage = message;
                        }
                    }
                }
                companion.getClass();
                // newInstance gets the hit id, RENT as rent type, the current package list, which
                // may be null, and the preselected id and alert text.
                PackagesFragment packagesFragment = PackagesFragment.Companion.newInstance(hitId, rentType, packages, packageId, alertMessage);
                // The dialog reports the chosen package back to this map fragment through
                // PackageSelectionReference.
                packagesFragment.setCallback(new PackageSelectionReference(fragment));
                fragment.showDialog(packagesFragment, "PackagesFragment", true);
                Bundle bundle = new Bundle();
                // Status is "filtered" only while the map's filters are on. Otherwise it is "noFilter".
                if (Boolean.TRUE.equals(fragment.getViewModel().filtersActive.getValue())) {
                    filtered = 1;
                }
                bundle.putString("status", filtered != 0 ? "filtered" : "noFilter");
                // The event is logged after the dialog is shown; a null filtersActive counts as
                // noFilter, because only TRUE matches.
                Analytics.logEvent(bundle, "package_list_viewed");
                return;
            }
            case 4: {
                CampaignDialogFragment dialogFragment = (CampaignDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                CampaignDialogViewModel viewModel = dialogFragment.getViewModel();
                viewModel.getClass();
                // Same pattern as case 0, but the fetch belongs to the campaign dialog's view
                // model.
                ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> MembershipAgreementContinuationKt.fetchMemberShipAgreement(viewModel, continuation), 3);
                return;
            }
            case 5: {
                BaseBindingFragment fragment = (AddUpdateAddressFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Object toggleState = ((AddAddressViewModel) fragment.getViewModel()).isCorporateAddress.getValue();
                Boolean enabled = Boolean.TRUE;
                // Only TRUE counts as corporate: false or null both check the secondary radio and
                // set the flag true, so each click moves the radios and the flag together.
                if (Intrinsics.areEqual(toggleState, enabled)) {
                    ((AddAddressBinding) fragment.getBinding()).defaultRadio.setChecked(true);
                    ((AddAddressViewModel) fragment.getViewModel()).isCorporateAddress.setValue(Boolean.FALSE);
                } else {
                    ((AddAddressBinding) fragment.getBinding()).secondaryRadio.setChecked(true);
                    ((AddAddressViewModel) fragment.getViewModel()).isCorporateAddress.setValue(enabled);
                }
                return;
            }
            case 6: {
                VehicleItemBinding binding = (VehicleItemBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                ConstraintLayout expandedLayout = binding.expandedLayout;
                Intrinsics.checkNotNullExpressionValue(expandedLayout, "expandedLayout");
                // Any non-visible state counts as collapsed and is opened; the icon is chosen
                // after the toggle, so it reflects the new visibility.
                ViewUtils.setVisible(expandedLayout, expandedLayout.getVisibility() != View.VISIBLE);
                int iconRes = expandedLayout.getVisibility() == View.VISIBLE ? R.drawable.ic_chevron_expanded : R.drawable.ic_chevron_expand_default;
                binding.chevronIcon.setImageResource(iconRes);
                return;
            }
            case 7: {
                IntroVideoFragment fragment = (IntroVideoFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The parent must be a WalkThroughDialogFragment or null; any other parent makes
                // the cast throw.
                DialogFragment parentFragment = (WalkThroughDialogFragment) fragment.getParentFragment();
                if (parentFragment != null) {
                    parentFragment.dismiss();
                }
                String action = WalkThroughDismissType.CLOSE_BUTTON.getType();
                // Completion is read after dismissing; page_number is always 1 and action is the
                // close button's type string.
                boolean completed = fragment.getViewModel().walkThroughState.completed;
                Intrinsics.checkNotNullParameter(action, "action");
                Bundle bundle = new Bundle();
                bundle.putString("device_type", "ANDROID");
                bundle.putInt("page_number", 1);
                bundle.putBoolean("walkthrough_completed", completed);
                bundle.putString("action", action);
                Analytics.logEvent(bundle, "walkthrough_closed");
                return;
            }
            case 8: {
                PreRentPhotoFragment fragment = (PreRentPhotoFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Map photoPaths = fragment.getViewModel().getPhotoStore().vehicleSideLabels;
                if (photoPaths != null) {
                    // The side entry becomes the four-letter text "null", not a null reference; a
                    // missing map is skipped.
                    photoPaths.put(VehicleSide.FRONT, "null");
                }
                MutableLiveData<Boolean> frontPhotoReady = fragment.getViewModel().getFrontTaken();
                Boolean notReady = Boolean.FALSE;
                frontPhotoReady.setValue(notReady);
                fragment.getViewModel().getFrontUploading().setValue(notReady);
                // Both flags are false before updateCanSubmit runs, so it sees the reset state,
                // and the previews redraw last.
                fragment.getViewModel().updateCanSubmit();
                fragment.updatePreviews();
                return;
            }
            case 9: {
                // The scanner view's own flash flag decides the direction of the toggle, and
                // isFlagged only follows it.
                BaseBindingActivity activity = (ScanQRCodeActivity) target;
                boolean initFlag = ScanQRCodeActivity.Companion.getCloseDoorsMode();
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The scanner view's flash flag is flipped and posted. postValue delivers it to
                // observers later on the main thread.
                if (!((ActivityScanQrCodeBinding) activity.getBinding()).scannerView.getFlash()) {
                    ((ActivityScanQrCodeBinding) activity.getBinding()).scannerView.setFlash(true);
                    ((FlagViewModel) activity.getViewModel()).isFlagged.postValue(Boolean.TRUE);
                } else {
                    ((FlagViewModel) activity.getViewModel()).isFlagged.postValue(Boolean.FALSE);
                    ((ActivityScanQrCodeBinding) activity.getBinding()).scannerView.setFlash(false);
                }
                // setFlash toggles the torch in the camera parameters itself (ZXingScannerView).
                return;
            }
            case 10: {
                // Cases 10 and 11 just forward the click to the banner's listener, without the
                // view.
                DiscountBanner.ButtonClickListener listener = (DiscountBanner.ButtonClickListener) target;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onClick();
                return;
            }
            case 11: {
                RafBanner.OnRootClickListener listener = (RafBanner.OnRootClickListener) target;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onClick();
                return;
            }
            default: {
                // Reached for every clickType outside 0 to 11; a toolbar without an onRightText
                // callback ignores the click.
                Toolbar toolbar = (Toolbar) target;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                Function0<Unit> listener = toolbar.getOnRightText();
                if (listener != null) {
                    listener.invoke();
                }
                return;
            }
        }
    }
}
