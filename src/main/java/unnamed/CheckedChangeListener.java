/*
 * Shared checked-change listener whose integer type picks the screen it serves. Type 0 drives an
 * agreements fragment's submit-enabled value. Type 1 switches a map fragment's vehicle detail
 * sheet between the package option and the other option. Any other value enables or disables
 * saving on a payment profile screen. owner must be of the class that the chosen branch casts to,
 * or the cast throws ClassCastException. Case 1 reads the current vehicle sheet binding from the
 * shared view model again before each view change and skips any view that is null.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.AppConfigResponse;
import com.allenia.moov.network.responses.Package;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.auth.agreement.AgreementsFragment;
import com.allenia.moov.ui.main.map.MapAction;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.main.map.PackageListCoroutineKt;
import com.allenia.moov.ui.main.profile.payment.update.UpdatePaymentProfileActivity;
import com.allenia.moov.ui.widget.GetirButton;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged; values other than 0 and 1 all take the default
     * branch.
     */
    public final int type;
    /**
     * Cast per branch to AgreementsFragment, MapFragment or UpdatePaymentProfileActivity.
     */
    public final Object owner;

    public CheckedChangeListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter((AgreementsFragment) owner, "this$0");
                ((AgreementsFragment) owner).getViewModel().isSubmitEnabled.setValue(Boolean.valueOf(isChecked));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((MapFragment) owner, "this$0");
                View cardBg2 = null;
                // Checked means the package option was chosen: the event is logged, the sheet is
                // expanded and the views are restyled for picking a package.
                if (isChecked) {
                    Analytics.logEvent("packaged_trip_tab_clicked");
                    BottomSheetBehavior<View> vehicleBehavior = ((MapFragment) owner).vehicleBottomSheetBehavior;
                    // An unset sheet behavior throws instead of being skipped, so this branch must
                    // not fire before the fragment assigns vehicleBottomSheetBehavior.
                    if (vehicleBehavior == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vehicleBottomSheetBehavior");
                        throw null;
                    }
                    vehicleBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                    // Title and price texts turn black here and go back to NeutralVariant60 in the
                    // unchecked branch.
                    VehicleDetailSheetBinding value2 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    if (value2 != null) {
                        TextView packageTitleText = value2.packageTitleText;
                        if (packageTitleText != null) {
                            packageTitleText.setTextColor(ContextCompat.getColor(((MapFragment) owner).requireContext(), R.color.Black));
                        }
                    }
                    VehicleDetailSheetBinding value3 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    if (value3 != null) {
                        TextView packagePriceText = value3.packagePriceText;
                        if (packagePriceText != null) {
                            packagePriceText.setTextColor(ContextCompat.getColor(((MapFragment) owner).requireContext(), R.color.Black));
                        }
                    }
                    // Unchecking the other option button keeps just one of the two options
                    // checked.
                    VehicleDetailSheetBinding value4 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    CompoundButton otherOptionButton = value4 != null ? value4.otherOptionButton : null;
                    if (otherOptionButton != null) {
                        otherOptionButton.setChecked(false);
                    }

                    // The package area and its notice views are shown, while the time list, price
                    // description and time icon are hidden.
                    VehicleDetailSheetBinding value5 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    ConstraintLayout packageContainer = value5 != null ? value5.packageContainer : null;
                    if (packageContainer != null) {
                        ViewUtils.setVisible(packageContainer, true);
                    }
                    VehicleDetailSheetBinding value6 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    RecyclerView timeList = value6 != null ? value6.timeList : null;
                    if (timeList != null) {
                        ViewUtils.setVisible(timeList, false);
                    }
                    VehicleDetailSheetBinding value7 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    TextView priceDescription = value7 != null ? value7.priceDescription : null;
                    if (priceDescription != null) {
                        ViewUtils.setVisible(priceDescription, false);
                    }
                    VehicleDetailSheetBinding value8 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    TextView packageNoticeTv = value8 != null ? value8.packageNoticeTv : null;
                    if (packageNoticeTv != null) {
                        ViewUtils.setVisible(packageNoticeTv, true);
                    }
                    VehicleDetailSheetBinding value9 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    AppCompatImageView packageNoticeIcon = value9 != null ? value9.packageNoticeIcon : null;
                    if (packageNoticeIcon != null) {
                        ViewUtils.setVisible(packageNoticeIcon, true);
                    }
                    VehicleDetailSheetBinding value10 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    AppCompatImageView timeIcon = value10 != null ? value10.timeIcon : null;
                    if (timeIcon != null) {
                        ViewUtils.setVisible(timeIcon, false);
                    }
                    // The action button is both disabled and marked inactive; together with
                    // selectedPackageId being cleared below, no package counts as chosen yet.
                    VehicleDetailSheetBinding value11 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    if (value11 != null) {
                        GetirButton actionButton = value11.actionButton;
                        if (actionButton != null) {
                            actionButton.setButtonEnabled(false);
                        }
                    }
                    VehicleDetailSheetBinding value12 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    if (value12 != null) {
                        GetirButton actionButton2 = value12.actionButton;
                        if (actionButton2 != null) {
                            actionButton2.setInactive(true);
                        }
                    }
                    // The price info row is hidden and the package picker is shown in its place.
                    VehicleDetailSheetBinding value13 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    LinearLayout priceInfoLayout = value13 != null ? value13.priceInfoLayout : null;
                    if (priceInfoLayout != null) {
                        ViewUtils.setVisible(priceInfoLayout, false);
                    }
                    VehicleDetailSheetBinding value14 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    ConstraintLayout packageSelectLayout = value14 != null ? value14.packageSelectLayout : null;
                    if (packageSelectLayout != null) {
                        ViewUtils.setVisible(packageSelectLayout, true);
                    }
                    // The package card gets the package background and the regular card gets
                    // trans. The unchecked branch resets only the package card, so cardBg stays
                    // trans.
                    VehicleDetailSheetBinding value15 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    View packageCardBg = value15 != null ? value15.packageCardBg : null;
                    if (packageCardBg != null) {
                        packageCardBg.setBackground(ContextCompat.getDrawable(((MapFragment) owner).requireContext(), R.drawable.bg_vehicle_card_package));
                    }
                    VehicleDetailSheetBinding value16 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    View cardBg = value16 != null ? value16.cardBg : null;
                    if (cardBg != null) {
                        cardBg.setBackground(ContextCompat.getDrawable(((MapFragment) owner).requireContext(), R.drawable.trans));
                    }
                    // The description comes from the app config's WhereTo section; if the config
                    // or that section is missing, the text is set to null.
                    VehicleDetailSheetBinding value17 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    TextView packageDescText = value17 != null ? value17.packageDescText : null;
                    if (packageDescText != null) {
                        AppConfigResponse appConfigResponse = ((MapFragment) owner).getAppState().appConfig;
                        AppConfigResponse.WhereTo whereTo = appConfigResponse != null ? appConfigResponse.getWhereTo() : null;
                        packageDescText.setText(whereTo != null ? whereTo.getPriceSelectPackageInfoText() : null);
                    }
                    ((MapFragment) owner).getViewModel().selectedPackageId = null;

                    MapViewModel mapViewModel = ((MapFragment) owner).getViewModel();
                    // Finds the package whose id equals the current hit's priceId; the first match
                    // wins. A null hit or a null priceId leaves selectedPackage null. For example,
                    // priceId 7 selects the package with id 7.
                    SearchResponse.Hit value19 = (SearchResponse.Hit) mapViewModel.getManualGearFilterSource.getValue();
                    Package selectedPackage = null;
                    if (value19 != null) {
                        Iterator it = ((Iterable) mapViewModel.packageData.packages).iterator();
                        while (it.hasNext()) {
                            Package next = (Package) it.next();
                            Integer priceId = value19.getPriceId();
                            if (priceId != null && priceId.intValue() == next.getId()) {
                                selectedPackage = next;
                                break;
                            }
                        }
                    }
                    // A final copy is needed so the coroutine lambda can capture it.
                    final Package packageToLoad = selectedPackage;
                    if (selectedPackage != null) {
                        // The package list loads only when cameraFollowing is exactly FALSE. A
                        // null or TRUE value skips loading and also skips the default-vehicle
                        // fallback below.
                        if (Intrinsics.areEqual(mapViewModel.cameraFollowing.getValue(), Boolean.FALSE)) {
                            ViewUtils.launch(ViewModelKt.getViewModelScope(mapViewModel), null,
                                    (scope, continuation) -> PackageListCoroutineKt.packageList(mapViewModel, packageToLoad, continuation), 3);
                        }
                    } else {
                        // With no matching package, the sheet is told through an Event to show the
                        // default vehicle.
                        mapViewModel.priceViewState.setValue(new Event<>(MapAction.ShowDefaultVehicle.INSTANCE));
                    }
                } else {
                    // Unchecked: this branch changes only the package card background and the
                    // title and price colors; the views shown by the checked branch are left as
                    // they are.
                    VehicleDetailSheetBinding value20 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    if (value20 != null) {
                        cardBg2 = value20.packageCardBg;
                    }
                    if (cardBg2 != null) {
                        cardBg2.setBackground(ContextCompat.getDrawable(((MapFragment) owner).requireContext(), R.drawable.trans));
                    }

                    VehicleDetailSheetBinding value21 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    if (value21 != null) {
                        TextView packageTitleText = value21.packageTitleText;
                        if (packageTitleText != null) {
                            packageTitleText.setTextColor(ContextCompat.getColor(((MapFragment) owner).requireContext(), R.color.NeutralVariant60));
                        }
                    }

                    VehicleDetailSheetBinding value22 = ((MapFragment) owner).getSharedViewModel().vehicleInfoLiveData.getValue();
                    if (value22 != null) {
                        TextView packagePriceText = value22.packagePriceText;
                        if (packagePriceText != null) {
                            packagePriceText.setTextColor(ContextCompat.getColor(((MapFragment) owner).requireContext(), R.color.NeutralVariant60));
                        }
                    }
                }
                return;
            }
            default: {
                int initialIndex = UpdatePaymentProfileActivity.initialIndex;
                Intrinsics.checkNotNullParameter((UpdatePaymentProfileActivity) owner, "this$0");
                if (isChecked) {
                    (((UpdatePaymentProfileActivity) owner).getViewModel().isSaveEnabled).postValue(true);
                } else {
                    (((UpdatePaymentProfileActivity) owner).getViewModel().isSaveEnabled).postValue(false);
                }
                return;
            }
        }
    }
}
