/*
 * Runs the map screen's response to picking a vehicle. It hides the other bottom sheets, records
 * the vehicle as selected, and posts the filter package whose id equals the vehicle's price id. It
 * then refreshes the vehicle detail sheet: the photo area, the price options, the tips title, and
 * the click and check listeners. Next it may log a view_item analytics event, adds a sheet
 * callback built from the values captured at construction, and may schedule a tooltip. Any sheet
 * behavior it touches must already be set up on the fragment. The detail sheet binding may be
 * absent, and then every step that uses it is skipped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.AppConfigResponse;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.network.responses.User;
import com.allenia.moov.ui.main.BottomMenuState;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.VehicleSheetCallback;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.main.map.RentStateAction;
import com.allenia.moov.ui.widget.GetirButton;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures all that run needs when it is built, so it can be posted and run later with the same
 * vehicle, source and layout values.
 */
public final class VehicleSelectRunnable implements Runnable {
    public final MapFragment mapFragment;

    /**
     * The vehicle just picked. It is stored in selectedVehicleData, matched against the filter
     * packages, and passed to both the analytics bundle and the sheet callback.
     */
    public final SearchResponse.Hit vehicle;

    /**
     * Reported as the view_item event's source, unless the rent state is PRE_RENT or
     * WAITING_FOR_START, which report PreRent instead.
     */
    public final String source;

    /**
     * This and the expanded height holder are not read here; they are handed unchanged to
     * VehicleSheetCallback.
     */
    public final ValueHolder6 buttonLayout;

    public final IntHolder expandedHeight;

    /**
     * The two ints are likewise passed through to VehicleSheetCallback unchanged.
     */
    public final int initialTop;

    public final int initialBottom;

    @Override
    public final void run() {
        int initialTop = this.initialTop;
        int initialBottom = this.initialBottom;
        MapFragment mapFragment = this.mapFragment;
        // Each captured reference is checked first, so a null one throws before any sheet is
        // changed.
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        SearchResponse.Hit vehicle = this.vehicle;
        Intrinsics.checkNotNullParameter(vehicle, "$vehicle");
        String whereCome = this.source;
        Intrinsics.checkNotNullParameter(whereCome, "$whereCome");
        ValueHolder6 buttonLayoutParams = this.buttonLayout;
        Intrinsics.checkNotNullParameter(buttonLayoutParams, "$buttonLayoutParams");
        IntHolder expandedHeight = this.expandedHeight;
        Intrinsics.checkNotNullParameter(expandedHeight, "$expandedHeight");
        // Hide every other sheet before the vehicle sheet is shown
        BottomSheetBehavior<View> radarViewBottomSheetBehavior = mapFragment.radarViewBottomSheetBehavior;
        // A missing behavior throws UninitializedPropertyAccessException. So this must run only
        // after the fragment has set up all its sheets; sheets hidden before the throw stay
        // hidden.
        if (radarViewBottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radarViewBottomSheetBehavior");
            throw null;
        }
        radarViewBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        BottomSheetBehavior<View> filterViewBottomSheetBehavior = mapFragment.filterViewBottomSheetBehavior;
        if (filterViewBottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterViewBottomSheetBehavior");
            throw null;
        }
        filterViewBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        BottomSheetBehavior<View> parkBottomSheetBehavior = mapFragment.parkBottomSheetBehavior;
        if (parkBottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkBottomSheetBehavior");
            throw null;
        }
        parkBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        BottomSheetBehavior<View> gasBottomSheetBehavior = mapFragment.gasBottomSheetBehavior;
        if (gasBottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gasBottomSheetBehavior");
            throw null;
        }
        gasBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        BottomSheetBehavior<View> carWashBottomSheetBehavior = mapFragment.carWashBottomSheetBehavior;
        if (carWashBottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("carWashBottomSheetBehavior");
            throw null;
        }
        carWashBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        BottomSheetBehavior<View> chargeStationBottomSheetBehavior = mapFragment.chargeStationBottomSheetBehavior;
        if (chargeStationBottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chargeStationBottomSheetBehavior");
            throw null;
        }
        chargeStationBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        BottomSheetBehavior<View> loginOrSignBottomSheetBehavior = mapFragment.loginOrSignBottomSheetBehavior;
        if (loginOrSignBottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginOrSignBottomSheetBehavior");
            throw null;
        }
        loginOrSignBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        BottomSheetBehavior<View> waitingVehicleBottomSheetBehavior = mapFragment.waitingVehicleBottomSheetBehavior;
        if (waitingVehicleBottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waitingVehicleBottomSheetBehavior");
            throw null;
        }
        // Hiding only takes effect on a hideable sheet, so this must come before setState(STATE_HIDDEN)
        // below.
        waitingVehicleBottomSheetBehavior.setHideable(true);
        BottomSheetBehavior<View> waitingVehicleBottomSheetBehavior2 = mapFragment.waitingVehicleBottomSheetBehavior;
        if (waitingVehicleBottomSheetBehavior2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waitingVehicleBottomSheetBehavior");
            throw null;
        }
        waitingVehicleBottomSheetBehavior2.setState(BottomSheetBehavior.STATE_HIDDEN);
        // The bottom menu goes back to the map state before the vehicle is published as the
        // selection.
        mapFragment.getMainViewModel().setBottomMenuState(BottomMenuState.MAP);
        mapFragment.getViewModel().selectedVehicleData.setValue(vehicle);
        MapViewModel viewModel = mapFragment.getViewModel();
        // Select the package whose id matches the vehicle's price id
        for (com.allenia.moov.network.responses.Package pkg : viewModel.filterState.packages) {
            Integer priceId = vehicle.getPriceId();
            int packageId = pkg.getId();
            // A vehicle with no price id matches nothing, so no package is posted. The loop stops
            // at the first match: for price id 7 and package ids 3, 7, 7, only the first 7 is
            // posted.
            if (priceId != null && priceId.intValue() == packageId) {
                viewModel.selectedPackageData.postValue(pkg);
                break;
            }
        }
        SearchResponse.Hit hit = mapFragment.getViewModel().selectedVehicle.getValue();
        // The banner gets the selected vehicle's price rule id, or null when no vehicle is
        // selected.
        mapFragment.updatePriceRuleBanner(hit != null ? hit.getPriceRuleId() : null, null);
        VehicleDetailSheetBinding vehicleDetailSheetBinding = mapFragment.getMainViewModel().vehicleDetailSheet.getValue();
        ConstraintLayout constraintLayout = vehicleDetailSheetBinding != null ? vehicleDetailSheetBinding.photoLayout : null;
        if (constraintLayout != null) {
            SearchResponse.Hit hit2 = mapFragment.getViewModel().selectedVehicle.getValue();
            List<String> locationImages;
            // The count is 0 when there is no selected vehicle or no image list. The photo area
            // therefore shows only with at least one location image.
            int size = (hit2 == null || (locationImages = hit2.getLocationImages()) == null) ? 0 : locationImages.size();
            ViewUtils.setVisible(constraintLayout, size != 0);
        }
        VehicleDetailSheetBinding vehicleDetailSheetBinding2 = mapFragment.getMainViewModel().vehicleDetailSheet.getValue();
        CompoundButton compoundButton = vehicleDetailSheetBinding2 != null ? vehicleDetailSheetBinding2.standardPriceOption : null;
        // Standard pricing is checked by default, before the listeners below are attached, so the
        // new VehicleCheckedListener does not see this change.
        if (compoundButton != null) {
            compoundButton.setChecked(true);
        }
        VehicleDetailSheetBinding vehicleDetailSheetBinding3 = mapFragment.getMainViewModel().vehicleDetailSheet.getValue();
        TextView textView = vehicleDetailSheetBinding3 != null ? vehicleDetailSheetBinding3.drivingTipsText : null;
        if (textView != null) {
            AppConfigResponse appConfig = mapFragment.getViewModel().appConfig.getValue();
            AppConfigResponse.UsageTips usageTips;
            String title;
            // Uses the config's usage-tips title. It falls back to the driving_tips string when
            // the config, its tips or the title is null.
            if (appConfig == null || (usageTips = appConfig.getUsageTips()) == null || (title = usageTips.getTitle()) == null) {
                title = mapFragment.getString(R.string.driving_tips);
            }
            textView.setText(title);
        }
        VehicleDetailSheetBinding vehicleDetailSheetBinding4 = mapFragment.getMainViewModel().vehicleDetailSheet.getValue();
        GetirButton getirButton;
        // Every run sets these listeners again on the current binding. Each setter replaces the
        // view's earlier listener rather than adding another.
        if (vehicleDetailSheetBinding4 != null && (getirButton = vehicleDetailSheetBinding4.rentButton) != null) {
            getirButton.setOnClick(new RentStateAction(mapFragment));
        }
        VehicleDetailSheetBinding vehicleDetailSheetBinding5 = mapFragment.getMainViewModel().vehicleDetailSheet.getValue();
        View textView2;
        if (vehicleDetailSheetBinding5 != null && (textView2 = vehicleDetailSheetBinding5.tipsLayout) != null) {
            textView2.setOnClickListener(new MapClickListener3(mapFragment, 0));
        }
        VehicleDetailSheetBinding vehicleDetailSheetBinding6 = mapFragment.getMainViewModel().vehicleDetailSheet.getValue();
        View view;
        if (vehicleDetailSheetBinding6 != null && (view = vehicleDetailSheetBinding6.infoLayout) != null) {
            view.setOnClickListener(new ModalClickWrapper(mapFragment, 6));
        }
        VehicleDetailSheetBinding vehicleDetailSheetBinding7 = mapFragment.getMainViewModel().vehicleDetailSheet.getValue();
        View vehicleLayout2;
        if (vehicleDetailSheetBinding7 != null && (vehicleLayout2 = vehicleDetailSheetBinding7.vehicleLayout) != null) {
            vehicleLayout2.setOnClickListener(new SheetClickListener(mapFragment, 1));
        }
        VehicleDetailSheetBinding vehicleDetailSheetBinding8 = mapFragment.getMainViewModel().vehicleDetailSheet.getValue();
        View constraintLayout3;
        if (vehicleDetailSheetBinding8 != null && (constraintLayout3 = vehicleDetailSheetBinding8.featuresLayout) != null) {
            constraintLayout3.setOnClickListener(new RafClickWrapper(mapFragment, 3));
        }
        VehicleDetailSheetBinding vehicleDetailSheetBinding9 = mapFragment.getMainViewModel().vehicleDetailSheet.getValue();
        CompoundButton checkBox;
        if (vehicleDetailSheetBinding9 != null && (checkBox = vehicleDetailSheetBinding9.standardPriceOption) != null) {
            checkBox.setOnCheckedChangeListener(new VehicleCheckedListener(mapFragment));
        }
        VehicleDetailSheetBinding vehicleDetailSheetBinding10 = mapFragment.getMainViewModel().vehicleDetailSheet.getValue();
        CompoundButton radioButton;
        if (vehicleDetailSheetBinding10 != null && (radioButton = vehicleDetailSheetBinding10.packagePriceOption) != null) {
            radioButton.setOnCheckedChangeListener(new CheckedChangeListener(mapFragment, 1));
        }
        // With a route and a priced package, preselect the package option
        if (mapFragment.getViewModel().route.getValue() != null) {
            SearchResponse.Hit hit3 = mapFragment.getViewModel().selectedVehicle.getValue();
            SearchResponse.Hit.Packages hitPackages;
            SearchResponse.Hit.Packages.Data pricesPackage = (hit3 == null || (hitPackages = hit3.getPackages()) == null) ? null : hitPackages.getPricesPackage();
            Integer id = pricesPackage != null ? pricesPackage.id() : null;
            // The options are switched only when the selected vehicle has a priced package with an
            // id. This happens after the listeners are attached, so each change in checked state
            // reaches them.
            if (id != null) {
                VehicleDetailSheetBinding vehicleDetailSheetBinding11 = mapFragment.getMainViewModel().vehicleDetailSheet.getValue();
                CompoundButton checkBox2 = vehicleDetailSheetBinding11 != null ? vehicleDetailSheetBinding11.standardPriceOption : null;
                if (checkBox2 != null) {
                    checkBox2.setChecked(false);
                }
                VehicleDetailSheetBinding vehicleDetailSheetBinding12 = mapFragment.getMainViewModel().vehicleDetailSheet.getValue();
                CompoundButton radioButton4 = vehicleDetailSheetBinding12 != null ? vehicleDetailSheetBinding12.packagePriceOption : null;
                if (radioButton4 != null) {
                    radioButton4.setChecked(true);
                }
            }
        }
        // Read twice, once for the price and once for the selling price. Both values are null when
        // no package is selected.
        com.allenia.moov.network.responses.Package aPackage = mapFragment.getViewModel().getSelectedPackage();
        Double valueOf = aPackage != null ? Double.valueOf(aPackage.getPrice()) : null;
        List<SearchResponse.Model> models = mapFragment.getViewModel().filterState.models;
        List<com.allenia.moov.network.responses.Package> packages = mapFragment.getViewModel().filterState.packages;
        com.allenia.moov.network.responses.Package aPackage1 = mapFragment.getViewModel().getSelectedPackage();
        Bundle b = RentBundles.buildVehicleBundle(vehicle, valueOf, models, packages, aPackage1 != null ? Double.valueOf(aPackage1.getSellingPrice()) : null);
        // When the bundle builder returns null, no view_item event is logged.
        if (b != null) {
            RentStateResponse rentStateResponse = mapFragment.getViewModel().rentState.getValue();
            // For example, PRE_RENT or WAITING_FOR_START gives the source PreRent, while any other
            // state, or no rent state at all, gives the captured source.
            if ((rentStateResponse != null ? rentStateResponse.getState() : null) != RentStateResponse.State.PRE_RENT) {
                RentStateResponse rentStateResponse2 = mapFragment.getViewModel().rentState.getValue();
                if ((rentStateResponse2 != null ? rentStateResponse2.getState() : null) != RentStateResponse.State.WAITING_FOR_START) {
                    b.putString("source", whereCome);
                } else {
                    b.putString("source", "PreRent");
                }
            } else {
                b.putString("source", "PreRent");
            }
            // The value is "curent" when isPhotoTestCurrent is true, and "new" otherwise.
            b.putString("photo_ab_test", !mapFragment.getViewModel().isPhotoTestCurrent() ? "new" : "curent");
            SearchResponse.Hit hit4 = mapFragment.getViewModel().selectedVehicle.getValue();
            List<String> locationImages5;
            int photoCount = (hit4 == null || (locationImages5 = hit4.getLocationImages()) == null) ? 0 : locationImages5.size();
            // Needs at least four location images: three images give false and four give true.
            b.putBoolean("has_vehicle_photo", photoCount >= 4);
            // True whenever the view model holds any route value.
            b.putBoolean("has_route", mapFragment.getViewModel().route.getValue() != null);
            Analytics.logEvent(b, "view_item");
        }
        BottomSheetBehavior<View> bottomSheetBehavior = mapFragment.vehicleBottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vehicleBottomSheetBehavior");
            throw null;
        }
        // The callback gets the layout values captured at construction, together with the vehicle.
        bottomSheetBehavior.addBottomSheetCallback(new VehicleSheetCallback(mapFragment, buttonLayoutParams, expandedHeight, initialTop, initialBottom, vehicle));
        // Show each tooltip only once, for approved users
        if (mapFragment.getViewModel().appPreferences.getUser() != null) {
            User user = mapFragment.getViewModel().appPreferences.getUser();
            // A user whose isApproved is null counts as not approved.
            if (user != null ? Intrinsics.areEqual(user.isApproved(), Boolean.TRUE) : false) {
                // The package tooltip comes first. The navigation one is scheduled only once
                // package_tooltip is true, so one run schedules at most one tooltip.
                if (!mapFragment.getViewModel().appPreferences.prefs.getBoolean("package_tooltip", false)) {
                    mapFragment.hideAllBottomSheets();
                    // The sheets are hidden now, and the tooltip task runs on the main looper
                    // after 700 ms; the navigation tooltip below waits 300 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new MapActionTask(mapFragment, 0), 700L);
                } else if (!mapFragment.getViewModel().appPreferences.prefs.getBoolean("navigation_tooltip", false)) {
                    mapFragment.hideAllBottomSheets();
                    new Handler(Looper.getMainLooper()).postDelayed(new MapRunnable(mapFragment, 0), 300L);
                }
            }
        }
    }

    /**
     * Only stores the arguments; nothing is read from the fragment until run.
     */
    public VehicleSelectRunnable(MapFragment mapFragment, SearchResponse.Hit vehicle, String source, ValueHolder6 buttonLayoutParams, IntHolder expandedHeight, int initialTop, int initialBottom) {
        this.mapFragment = mapFragment;
        this.vehicle = vehicle;
        this.source = source;
        this.buttonLayout = buttonLayoutParams;
        this.expandedHeight = expandedHeight;
        this.initialTop = initialTop;
        this.initialBottom = initialBottom;
    }
}
