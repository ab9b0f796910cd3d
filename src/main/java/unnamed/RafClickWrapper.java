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
import com.allenia.moov.ui.auth.agreement.AgreementsLaunchBlock;
import com.allenia.moov.ui.auth.agreement.AgreementsViewModel;
import com.allenia.moov.ui.main.cleanliness.CleanlinessFlowActivity;
import com.allenia.moov.ui.main.cleanliness.photo.CleanlinessPhotoFragment;
import com.allenia.moov.ui.main.map.GMPlacesActionButtonGroupView;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.main.profile.address.add.AddUpdateAddressFragment;
import com.allenia.moov.ui.main.profile.address.add.AddUpdateAddressViewModel;
import com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailEvent;
import com.allenia.moov.ui.main.profile.vehicledetail.VehicleDetailFragment;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoViewModel;
import com.allenia.moov.ui.start_rent_flow.scan_code.ScanQRCodeActivity;
import com.allenia.moov.ui.widget.DiscountBanner;
import com.allenia.moov.ui.widget.RafBanner;
import com.allenia.moov.ui.widget.Toolbar;
import com.allenia.moov.ui.walkthrough.WalkThroughDialogFragment;
import com.allenia.moov.ui.walkthrough.WalkThroughViewModel;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Shared click listener for several screens; clickType selects the action. */
public final class RafClickWrapper implements View.OnClickListener {
    /**
     * Selects the branch onClick runs, and with it the type target must have. A target of the
     * wrong type fails with ClassCastException on click, not here.
     */
    public final int clickType;
    public final Object target;

    public RafClickWrapper(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    /**
     * Each branch casts target, checks it is non-null and returns. Any clickType outside 0 to 11
     * falls through to the Toolbar branch.
     */
    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        // Only case 3 uses filtered, as a 0/1 flag. packageId stays null unless case 3 finds an
        // active package that has not expired. Only case 1 sets flowActivity.
        int filtered = 0;
        Integer packageId = null;
        CleanlinessFlowActivity flowActivity = null;
        Object target = this.target;
        switch (clickType) {
            case 0: {
                BaseFragment fragment = (AgreementsFragment) target;
                int initMarker = AgreementsFragment.initMarker;
                // Throws before any work if the target is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AgreementsViewModel viewModel = (AgreementsViewModel) fragment.getViewModel();
                viewModel.getClass();
                // The block runs on the view model's scope, so it is cancelled when the view model
                // is cleared.
                BindingAdapters.launch(ViewModelKt.getViewModelScope(viewModel), null, new AgreementsLaunchBlock(viewModel, null), 3);
                return;
            }
            case 1: {
                Fragment fragment = (CleanlinessPhotoFragment) target;
                int initMarker = CleanlinessPhotoFragment.initMarker;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity currentActivity = fragment.getActivity();
                CleanlinessFlowActivity photoFlowActivity;
                // In any host other than CleanlinessFlowActivity this branch does nothing.
                if (currentActivity instanceof CleanlinessFlowActivity) {
                    photoFlowActivity = (CleanlinessFlowActivity) currentActivity;
                } else {
                    photoFlowActivity = null;
                }
                if (photoFlowActivity != null) {
                    // The selection is cleared before going back, so the previous screen does not
                    // see the discarded photo.
                    photoFlowActivity.selectedPhoto = null;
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
                int initMarker = GMPlacesActionButtonGroupView.initMarker;
                Intrinsics.checkNotNullParameter(buttonGroup, "this$0");
                // Flip the flag first, because updateButtonState and the listener read the new
                // value.
                buttonGroup.parkPlaceSelected ^= true;
                buttonGroup.updateButtonState();
                Function1 clickListener = buttonGroup.clickListener;
                if (clickListener != null) {
                    // The listener is optional. When it is null, only the button state changes.
                    clickListener.invoke("park_place");
                }
                return;
            }
            case 3: {
                MapFragment fragment = (MapFragment) target;
                int requestCode = MapFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PackagesFragment.Companion companion = PackagesFragment.Companion;
                SearchResponse.Hit hit = (SearchResponse.Hit) ((MapViewModel) fragment.getViewModel()).selectedSearchHit
                        .getValue();
                // The dialog always gets strings. The hit id is empty when there is no selected
                // hit or it has no id. The alert is empty when config, alert or message is
                // missing.
                String alertMessage = "";
                String hitId;
                if (hit == null || (hitId = hit.getId()) == null) {
                    hitId = "";
                }
                RentType rentType = RentType.RENT;
                List packages = (List) ((MapViewModel) fragment.getViewModel()).packageList.getValue();
                com.allenia.moov.network.responses.Package activePackage = fragment.getViewModel().getActivePackage();
                // An expired active package is passed as null, the same as having no package.
                if (activePackage != null && !activePackage.isExpired()) {
                    packageId = activePackage.getId();
                }
                AppConfigResponse appConfig = fragment.getConfigStore().appConfig;
                if (appConfig != null) {
                    AppConfigResponse.PopupAlert alert = appConfig.getPopupAlert();
                    if (alert != null) {
                        String message = alert.getMessage();
                        if (message != null) {
                            alertMessage = message;
                        }
                    }
                }
                companion.getClass();
                PackagesFragment packagesFragment = PackagesFragment.Companion.newInstance(hitId, rentType, packages, packageId, alertMessage);
                packagesFragment.setCallback(new PackageSelectionReference(fragment));
                fragment.showDialog(packagesFragment, "PackagesFragment", true);
                Bundle bundle = new Bundle();
                ToolbarBinding toolbarBinding = fragment.getMainViewModel().toolbarBinding.getValue();
                if (toolbarBinding != null) {
                    TextView filterBadge = toolbarBinding.filterBadge;
                    // Status is "filtered" only when the toolbar binding exists and its filter
                    // badge is visible. Otherwise it is "noFilter".
                    if (filterBadge != null && BindingAdapters.isVisible(filterBadge)) {
                        filtered = 1;
                    }
                }
                bundle.putString("status", filtered != 0 ? "filtered" : "noFilter");
                // Logged after the dialog is requested, once per click.
                Analytics.logEvent(bundle, "package_list_viewed");
                return;
            }
            case 4: {
                BaseDialogFragment dialogFragment = (CampaignDialogFragment) target;
                int initMarker = CampaignDialogFragment.initMarker;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                CampaignViewModel viewModel = (CampaignViewModel) dialogFragment.getViewModel();
                viewModel.getClass();
                BindingAdapters.launch(ViewModelKt.getViewModelScope(viewModel), null, new CampaignLaunchBlock(viewModel, null), 3);
                return;
            }
            case 5: {
                BaseFragment fragment = (AddUpdateAddressFragment) target;
                int initMarker = AddUpdateAddressFragment.initMarker;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Object toggleState = ((AddUpdateAddressViewModel) fragment.getViewModel()).toggleState.getValue();
                Boolean enabled = Boolean.TRUE;
                // A null toggle state counts as off, so the first click turns the option on. The
                // radio button and the LiveData are always updated together.
                if (Intrinsics.areEqual(toggleState, enabled)) {
                    ((AddressFormBinding) fragment.getBinding()).optionOff.setChecked(true);
                    ((AddUpdateAddressViewModel) fragment.getViewModel()).toggleState.setValue(Boolean.FALSE);
                } else {
                    ((AddressFormBinding) fragment.getBinding()).optionOn.setChecked(true);
                    ((AddUpdateAddressViewModel) fragment.getViewModel()).toggleState.setValue(enabled);
                }
                return;
            }
            case 6: {
                VehicleDetailBinding binding = (VehicleDetailBinding) target;
                int initMarker = VehicleDetailFragment.initMarker;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                ConstraintLayout expandedLayout = binding.expandedLayout;
                Intrinsics.checkNotNullExpressionValue(expandedLayout, "expandedLayout");
                // Flip visibility first. The chevron is then picked from the new visibility.
                BindingAdapters.setVisible(expandedLayout, !BindingAdapters.isVisible(expandedLayout));
                int iconRes = BindingAdapters.isVisible(expandedLayout) ? R.drawable.ic_chevron_expanded : R.drawable.ic_chevron_expand_default;
                binding.chevronIcon.setImageResource(iconRes);
                return;
            }
            case 7: {
                IntroVideoFragment fragment = (IntroVideoFragment) target;
                int initMarker = IntroVideoFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The cast fails if the parent is some other fragment type. A null parent skips
                // the dismiss, but the event is still logged.
                DialogFragment parentFragment = (WalkThroughDialogFragment) fragment.getParentFragment();
                if (parentFragment != null) {
                    parentFragment.dismiss();
                }
                String action = WalkThroughDismissType.CLOSE_BUTTON.getType();
                boolean completed = ((WalkThroughViewModel) fragment.getViewModel()).walkThroughState.completed;
                Intrinsics.checkNotNullParameter(action, "action");
                Bundle bundle = new Bundle();
                bundle.putString("device_type", "ANDROID");
                // This close button always reports page 1.
                bundle.putInt("page_number", 1);
                bundle.putBoolean("walkthrough_completed", completed);
                bundle.putString("action", action);
                Analytics.logEvent(bundle, "walkthrough_closed");
                return;
            }
            case 8: {
                PreRentPhotoFragment fragment = (PreRentPhotoFragment) target;
                int initMarker = PreRentPhotoFragment.initMarker;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Map photoPaths = ((PreRentPhotoViewModel) fragment.getViewModel()).photoRequest.photoPaths;
                if (photoPaths != null) {
                    // The front path becomes the string "null", not a null value. The map is
                    // touched only if it exists.
                    photoPaths.put(VehicleSide.FRONT, "null");
                }
                MutableLiveData<Boolean> frontPhotoReady = ((PreRentPhotoViewModel) fragment.getViewModel()).frontPhotoReady;
                Boolean notReady = Boolean.FALSE;
                // Both flags are cleared before refresh and retake, so continue stays disabled
                // until a new front photo arrives.
                frontPhotoReady.setValue(notReady);
                ((PreRentPhotoViewModel) fragment.getViewModel()).continueEnabled.setValue(notReady);
                fragment.getViewModel().refresh();
                fragment.retakePhoto();
                return;
            }
            case 9: {
                BaseActivity activity = (ScanQRCodeActivity) target;
                boolean initFlag = ScanQRCodeActivity.initFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // flashEnabled is set to the scanner view's current flash flag. postValue delivers
                // it to observers later on the main thread.
                if (((ScanQrCodeBinding) activity.getBinding()).scannerView.getFlash()) {
                    ((ScanQrCodeBinding) activity.getBinding()).scannerView.setFlash(true);
                    ((ScanQRCodeViewModel) activity.getViewModel()).flashEnabled.postValue(Boolean.TRUE);
                } else {
                    ((ScanQRCodeViewModel) activity.getViewModel()).flashEnabled.postValue(Boolean.FALSE);
                    ((ScanQrCodeBinding) activity.getBinding()).scannerView.setFlash(false);
                }
                // The torch is toggled in the camera parameters themselves, apart from the flag
                // above. This happens only when a camera is open and supports flash.
                ScannerView scannerView = ((ScanQrCodeBinding) activity.getBinding()).scannerView;
                CameraWrapper cameraWrapper = scannerView.cameraWrapper;
                if (cameraWrapper != null && CameraUtils.isFlashSupported(cameraWrapper.camera)) {
                    Camera.Parameters parameters = scannerView.cameraWrapper.camera.getParameters();
                    if (parameters.getFlashMode().equals("torch")) {
                        parameters.setFlashMode("off");
                    } else {
                        parameters.setFlashMode("torch");
                    }
                    scannerView.cameraWrapper.camera.setParameters(parameters);
                }
                return;
            }
            case 10: {
                DiscountBanner.ButtonClickListener listener = (DiscountBanner.ButtonClickListener) target;
                int initMarker = DiscountBanner.initMarker;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                ((RentDetailBannerBinder.DiscountListener) listener).viewModel.navigation.postValue(new SingleEvent<>(RentDetailEvent.OpenDiscounts.INSTANCE));
                return;
            }
            case 11: {
                RafBanner.OnRootClickListener listener = (RafBanner.OnRootClickListener) target;
                int initMarker = RafBanner.initMarker;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onRootClick();
                return;
            }
            default: {
                Toolbar toolbar = (Toolbar) target;
                int initMarker = Toolbar.initMarker;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                // The right-text action is optional. Nothing happens when none is set.
                Function0<Unit> listener = toolbar.rightTextClickListener;
                if (listener != null) {
                    listener.invoke();
                }
                return;
            }
        }
    }
}
