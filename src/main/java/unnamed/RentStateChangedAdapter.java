/*
 * Adapts MapFragment's onRentStateChanged into a one-argument Kotlin function, so each
 * RentStateResponse passed to invoke moves the map screen into the matching rent phase. Each call
 * first cancels the fragment's pending timer, hands the state to the rent state handler and resets
 * view-model filters, then switches on the index MapFragment.stateCase returns for the state.
 * Index 1 saves or removes the rented vehicle id in preferences, shows the rent view and starts a
 * once-a-second elapsed-time task from the backend clock; indexes 3 and 4 fill and expand the
 * waiting-vehicle sheet, may start a walking countdown and load nearby vehicles; any other index
 * hides the timer and clears the active rent info. The branches share state through fields of the
 * fragment (pendingTimer, countdownTimer, elapsedTimer and two bottom sheet behaviors), and each
 * timer is cancelled before it is replaced. Unless something throws, the loader is resumed and
 * reset after the switch.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.allenia.moov.R;
import com.allenia.moov.data.FuelType;
import com.allenia.moov.network.responses.AppConfigResponse;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.main.map.SheetStateCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Function reference bound to one MapFragment instance; the fragment is kept in the inherited
 * receiver field and read back on every invoke.
 */
public final class RentStateChangedAdapter extends FunctionReferenceImpl implements Function1 {
    public RentStateChangedAdapter(Object receiver) {
        // Arity 1 with the fragment as bound receiver; the name and JVM signature strings describe
        // the referenced method and must match onRentStateChanged taking a RentStateResponse and
        // returning void.
        super(1, receiver, MapFragment.class, "onRentStateChanged", "onRentStateChanged(Lcom/allenia/moov/network/responses/RentStateResponse;)V", 0);
    }

    /**
     * Runs one rent state update on the fragment and returns Unit; the argument must be a non-null
     * RentStateResponse, otherwise the cast throws ClassCastException or the null check throws.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            // Stays null unless the app config supplies a pre-rent search count, so it serves as
            // the null price rule id in the index 1 branch and as the search count passed to
            // loadMapRegionJob in the index 3 and 4 branches.
            Integer num = null;
            SearchResponse.Hit vehicleInfo;
            Date date;
            RentStateResponse rentState = (RentStateResponse) o;
            Intrinsics.checkNotNullParameter(rentState, "p0");
            MapFragment mapFragment = (MapFragment) this.receiver;
            // Any timer left from an earlier response is cancelled and dropped before the new
            // state is handled, so scheduled work from the old state cannot run after the switch.
            Timer timer = mapFragment.pendingTimer;
            if (timer != null) {
                timer.cancel();
            }
            mapFragment.pendingTimer = null;
            mapFragment.getRentStateHandler().handle(rentState.getState());
            mapFragment.getViewModel().walkthroughShown.setValue(true);
            // The filter state keeps the latest rent state; setListViewFilter is then cleared here
            // and set back to true only in the default branch.
            mapFragment.getViewModel().filterState.rentState = rentState.getState();
            mapFragment.getViewModel().setListViewFilter(false);
            // When the rent is active the electric filter must hold a non-null value, because
            // checkNotNull throws otherwise. Only a false value changes anything: it turns the
            // filter on and posts the vehicle load 100 ms later on the main thread, so the load
            // runs after this handler has returned.
            if (rentState.getState() == RentStateResponse.State.RENT) {
                Boolean value = mapFragment.getViewModel().electricFilter.getValue();
                Intrinsics.checkNotNull(value);
                if (!value.booleanValue()) {
                    mapFragment.getViewModel().electricFilter.setValue(true);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> mapFragment.getViewModel().loadVehicle(rentState.getVehicleId()), 100L);
                }
            } else {
                // For any state other than RENT the electric filter is turned off and clustering
                // is stopped and started again, so the markers are rebuilt; the cluster listener
                // is refreshed only if the map view has one.
                mapFragment.getViewModel().electricFilter.setValue(false);
                mapFragment.getBinding().mapView.stopClustering();
                mapFragment.getBinding().mapView.startClustering();
                unnamed.ClusterListener clusterListener = mapFragment.getBinding().mapView.clusterListener;
                if (clusterListener != null) {
                    clusterListener.refresh();
                }
                mapFragment.getViewModel().chargingFilter.setValue(false);
                mapFragment.getViewModel().parkingFilter.setValue(false);
                mapFragment.getViewModel().cleaningFilter.setValue(false);
                mapFragment.getViewModel().vanFilter.setValue(false);
                // The loader is paused here and resumed after the switch, so it stays paused while
                // the branch below runs.
                mapFragment.getBinding().loader.pause();
            }
            RentStateResponse.State state = rentState.getState();
            // A null state gives -1, which matches no case label and so takes the default branch
            // together with index 2.
            int stateIndex = state == null ? -1 : MapFragment.stateCase(state);
            switch (stateIndex) {
                case 1:
                    AppCompatTextView appCompatTextView = mapFragment.getBinding().waitingVehicleView.rentTimer;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "viewBinding.viewWaitingVehicle.rentTimer");
                    // Rent timer text is hidden in this phase; the elapsed time is shown by
                    // ElapsedTimeTask instead.
                    ViewUtils.setVisible(appCompatTextView, false);
                    mapFragment.getBinding().mapView.setLastClicked(null);
                    mapFragment.getViewModel().cleaningFilter.setValue(false);
                    mapFragment.getViewModel().parkingFilter.setValue(false);
                    mapFragment.getViewModel().chargingFilter.setValue(false);
                    mapFragment.getViewModel().vanFilter.setValue(false);
                    mapFragment.getBinding().loader.pause();
                    // The rented vehicle id is persisted under rent_vehicle_id; a null id removes
                    // the key rather than storing an empty value.
                    AppPreferences appPreferences = mapFragment.getViewModel().appPreferences;
                    String vehicleId = rentState.getVehicleId();
                    SharedPreferences prefs = appPreferences.prefs;
                    Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
                    SharedPreferences.Editor editor = prefs.edit();
                    if (vehicleId == null) {
                        editor.remove("rent_vehicle_id");
                        // commit writes synchronously and returns a success flag, which is ignored
                        // here as it is below.
                        editor.commit();
                    } else {
                        // Inlined typed preference write; the stored value is always a String here
                        KClass kClass = Reflection.getOrCreateKotlinClass(String.class);
                        if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
                            editor.putBoolean("rent_vehicle_id", (Boolean) (Object) vehicleId);
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(float.class))) {
                            editor.putFloat("rent_vehicle_id", (Float) (Object) vehicleId);
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(int.class))) {
                            editor.putInt("rent_vehicle_id", (Integer) (Object) vehicleId);
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(long.class))) {
                            editor.putLong("rent_vehicle_id", (Long) (Object) vehicleId);
                        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(String.class))) {
                            // Branch taken for the String id, storing it unchanged under the same
                            // key that the null case removes.
                            editor.putString("rent_vehicle_id", vehicleId);
                        } else {
                            editor.putString("rent_vehicle_id", new Gson().toJson(vehicleId));
                        }
                        editor.commit();
                    }
                    // Map state is reset before the rent sheet is collapsed and pinned, so the
                    // rent view opens on a cleared map.
                    mapFragment.resetMapState();
                    BottomSheetBehavior<View> bottomSheetBehavior2 = mapFragment.viewRentViewBottomSheetBehavior;
                    // Each read of the lateinit bottom sheet field throws
                    // UninitializedPropertyAccessException if the fragment has not set it yet; the
                    // throw null after it is never reached.
                    if (bottomSheetBehavior2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewRentViewBottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    BottomSheetBehavior<View> bottomSheetBehavior3 = mapFragment.viewRentViewBottomSheetBehavior;
                    if (bottomSheetBehavior3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewRentViewBottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior3.setHideable(false);
                    BottomSheetBehavior<View> bottomSheetBehavior4 = mapFragment.viewRentViewBottomSheetBehavior;
                    if (bottomSheetBehavior4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewRentViewBottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior4.setFitToContents(true);
                    mapFragment.resetRentView();
                    mapFragment.getViewModel().loadRentDiscounts();
                    // The waiting-phase countdown is stopped and dropped, so it cannot fire once
                    // the rent has started.
                    CountDownTimer countDownTimer = mapFragment.countdownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    mapFragment.countdownTimer = null;
                    BottomSheetBehavior<View> bottomSheetBehavior5 = mapFragment.waitingVehicleBottomSheetBehavior;
                    if (bottomSheetBehavior5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("waitingVehicleBottomSheetBehavior");
                        throw null;
                    }
                    // The sheet is made hideable first because BottomSheetBehavior only hides a
                    // hideable sheet, so these two calls must stay in this order.
                    bottomSheetBehavior5.setHideable(true);
                    BottomSheetBehavior<View> bottomSheetBehavior6 = mapFragment.waitingVehicleBottomSheetBehavior;
                    if (bottomSheetBehavior6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("waitingVehicleBottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior6.setState(BottomSheetBehavior.STATE_HIDDEN);
                    SearchResponse.Hit rentedVehicle = rentState.getVehicleInfo();
                    if (rentedVehicle != null) {
                        // Camera fitting runs only when the response carries vehicle info; the
                        // current location may be null, and the rent view height is 0 if that view
                        // has not been laid out yet.
                        mapFragment.getBinding().mapView.fitCameraToHit(rentedVehicle, mapFragment.getViewModel().currentLocationLiveData.getValue(), mapFragment.getBinding().rentView.rentViewRoot.getHeight());
                    }
                    mapFragment.getBinding().rentView.setViewModel(mapFragment.getViewModel());
                    // executePendingBindings applies the new view model at once, so the rent view
                    // shows bound values when it is made visible on the next line.
                    mapFragment.getBinding().rentView.executePendingBindings();
                    mapFragment.getBinding().rentView.rentViewRoot.setVisibility(View.VISIBLE);
                    MapViewModel viewModel = mapFragment.getViewModel();
                    if (viewModel.appPreferences.prefs.getBoolean("wait_mode_tooltip", false)
                            && !viewModel.appPreferences.prefs.getBoolean("wait_mode_tooltip", false)) {
                        viewModel.appPreferences.setFlagFalse("wait_mode_tooltip");
                    }
                    // The previous elapsed timer is cancelled before a new one is created, so only
                    // one timer thread at a time updates the elapsed time.
                    Timer previousElapsedTimer = mapFragment.elapsedTimer;
                    if (previousElapsedTimer != null) {
                        previousElapsedTimer.cancel();
                    }
                    mapFragment.elapsedTimer = null;
                    mapFragment.elapsedTimer = new Timer();
                    // One holder object is passed to ElapsedTimeTask and to each RentTimeConsumer,
                    // so all of them read and write the same start time value.
                    final StartTimeHolder startTimeHolder = new StartTimeHolder();
                    String backendCurrentTime = rentState.getBackendCurrentTime();
                    try {
                        // The regex keeps only the first three fraction digits, so ".123456"
                        // becomes ".123" and is read as 123 ms; left whole, the six digits would
                        // be read as 123456 ms and add about two minutes. The time is read in the
                        // device's default time zone.
                        date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault()).parse(backendCurrentTime.replaceFirst("(\\.\\d{3})\\d+", "$1"));
                        Intrinsics.checkNotNull(date);
                    } catch (ParseException e) {
                        // A timestamp with no fraction fails the first pattern and is parsed here;
                        // if this parse fails too, its ParseException leaves invoke through
                        // sneakyThrow.
                        date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(backendCurrentTime);
                        Intrinsics.checkNotNull(date);
                    }
                    // Backend time in epoch milliseconds becomes the starting value of the shared
                    // holder.
                    startTimeHolder.value = date.getTime();
                    Timer elapsedTimer = mapFragment.elapsedTimer;
                    Intrinsics.checkNotNull(elapsedTimer);
                    // The first run is immediate and later runs follow every 1000 ms on the
                    // Timer's own background thread, not on the main thread.
                    elapsedTimer.scheduleAtFixedRate(new ElapsedTimeTask(startTimeHolder, mapFragment), 0L, 1000L);
                    RentStateResponse startPickup = mapFragment.getViewModel().getPickupLoadingSource.getValue();
                    String rentStartAt = startPickup != null ? startPickup.getRentStartAt() : null;
                    // Doors-opened time comes first and rent start time second; null entries are
                    // dropped, so zero, one or two RentTimeConsumer calls run, in that order.
                    String[] times = new String[2];
                    RentStateResponse doorsPickup = mapFragment.getViewModel().getPickupLoadingSource.getValue();
                    times[0] = doorsPickup != null ? doorsPickup.getDoorsOpenedAt() : null;
                    times[1] = rentStartAt;
                    for (String time : kotlin.collections.ArraysKt.filterNotNull(times)) new RentTimeConsumer(mapFragment, startTimeHolder, rentState).invoke(time);
                    SearchResponse.Hit selectedVehicle = mapFragment.getViewModel().getManualGearFilterSource.getValue();
                    // Primary rule source is checked first; either source holding a value leads to
                    // the same applyPriceRule call, with the selected vehicle's rule id or null
                    // when no vehicle is selected.
                    if (mapFragment.getViewModel().primaryPriceRuleSource.getValue() != null) {
                        mapFragment.getViewModel().applyPriceRule(selectedVehicle != null ? selectedVehicle.getPriceRuleId() : num);
                    } else if (mapFragment.getViewModel().secondaryPriceRuleSource.getValue() != null) {
                        mapFragment.getViewModel().applyPriceRule(selectedVehicle != null ? selectedVehicle.getPriceRuleId() : num);
                    }
                    // The location layer is turned on and the clusters are refreshed if a listener
                    // exists; the branch ends either way.
                    mapFragment.getBinding().mapView.setMyLocationEnabled(true);
                    ClusterListener clusterListener2 = mapFragment.getBinding().mapView.clusterListener;
                    if (clusterListener2 != null) {
                        clusterListener2.refresh();
                        break;
                    }
                    break;
                case 2:
                // Index 2, the -1 of a null state and any index with no case of its own land here,
                // which hides the timer, clears the active rent info and turns the list view
                // filter back on.
                default:
                    AppCompatTextView appCompatTextView2 = mapFragment.getBinding().waitingVehicleView.rentTimer;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "viewBinding.viewWaitingVehicle.rentTimer");
                    ViewUtils.setVisible(appCompatTextView2, false);
                    mapFragment.getViewModel().activeRentInfo.setValue(null);
                    mapFragment.getViewModel().setListViewFilter(true);
                    break;
                case 3:
                case 4:
                    // For indexes 3 and 4 the rent timer text is shown, unlike in the other
                    // branches.
                    AppCompatTextView appCompatTextView3 = mapFragment.getBinding().waitingVehicleView.rentTimer;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "viewBinding.viewWaitingVehicle.rentTimer");
                    ViewUtils.setVisible(appCompatTextView3, true);
                    ClusterListener clusterListener3 = mapFragment.getBinding().mapView.clusterListener;
                    if (clusterListener3 != null) {
                        clusterListener3.refresh();
                    }
                    mapFragment.getBinding().mapView.setLastClicked(null);
                    mapFragment.getViewModel().loadRentDiscounts();
                    RentStateResponse pickupState = mapFragment.getViewModel().getPickupLoadingSource.getValue();
                    // Price rule id is taken from the pickup source's vehicle info and is null
                    // when either the pickup value or its vehicle info is missing.
                    mapFragment.updateRentState((pickupState == null || (vehicleInfo = pickupState.getVehicleInfo()) == null) ? null : vehicleInfo.getPriceRuleId(), rentState.getState());
                    ConstraintLayout constraintLayout = mapFragment.getBinding().waitingVehicleView.vehicle;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.viewWaitingVehicle.vehicle");
                    RentStateResponse vehiclePickup = mapFragment.getViewModel().getPickupLoadingSource.getValue();
                    boolean showVehicle;
                    // The vehicle card shows when the pickup state is WAITING_FOR_START or
                    // PRE_RENT. A null pickup value, or a null state in it, passes the first test
                    // and then makes checkNotNull throw.
                    if ((vehiclePickup != null ? vehiclePickup.getState() : null) != RentStateResponse.State.WAITING_FOR_START) {
                        RentStateResponse currentPickup = mapFragment.getViewModel().getPickupLoadingSource.getValue();
                        RentStateResponse.State currentPickupState = currentPickup != null ? currentPickup.getState() : null;
                        Intrinsics.checkNotNull(currentPickupState);
                        showVehicle = currentPickupState == RentStateResponse.State.PRE_RENT;
                    } else {
                        showVehicle = true;
                    }
                    ViewUtils.setVisible(constraintLayout, showVehicle);
                    SearchResponse.Hit brandInfo = rentState.getVehicleInfo();
                    String brand = brandInfo != null ? brandInfo.getBrand() : null;
                    SearchResponse.Hit modelInfo = rentState.getVehicleInfo();
                    String vehicleModel;
                    // A missing model becomes an empty string, so the name shows as the brand
                    // followed by a space.
                    if (modelInfo == null || (vehicleModel = modelInfo.getVehicleModel()) == null) {
                        vehicleModel = "";
                    }
                    mapFragment.getBinding().waitingVehicleView.vehicleName.setText(brand + " " + vehicleModel);
                    TextView textView = mapFragment.getBinding().waitingVehicleView.gearText;
                    Context requireContext = mapFragment.requireContext();
                    SearchResponse.Hit gearInfo = rentState.getVehicleInfo();
                    SearchResponse.Hit.GearType gearType;
                    // Gear type enum name is upper-cased and compared with AUTOMATIC; any other
                    // type, or missing vehicle or gear info, shows the manual gear string.
                    textView.setText(requireContext.getString(Intrinsics.areEqual((gearInfo == null || (gearType = gearInfo.getGearType()) == null) ? null : gearType.name().toUpperCase(Locale.ROOT), "AUTOMATIC") ? R.string.gear_type_automatic : R.string.gear_type_manuel));
                    mapFragment.resetMapState();
                    mapFragment.showRentInfo();
                    SearchResponse.Hit fuelInfo = rentState.getVehicleInfo();
                    String fuelType = fuelInfo != null ? fuelInfo.getFuelType() : null;
                    // FuelType.fromType decides the info panel: electric vehicles show electric
                    // info and clear the cleaning filter, all others show fuel info and clear the
                    // parking filter.
                    if (FuelType.Companion.fromType(fuelType) == FuelType.ELECTRIC) {
                        mapFragment.showElectricInfo();
                        mapFragment.getViewModel().cleaningFilter.setValue(false);
                    } else {
                        mapFragment.showFuelInfo();
                        mapFragment.getViewModel().parkingFilter.setValue(false);
                    }
                    // Mutable flag, false at first, handed to SheetStateCallback so the callback
                    // can keep its own state across sheet events.
                    final kotlin.jvm.internal.Ref.BooleanRef reference = new kotlin.jvm.internal.Ref.BooleanRef();
                    BottomSheetBehavior<View> bottomSheetBehavior7 = mapFragment.waitingVehicleBottomSheetBehavior;
                    if (bottomSheetBehavior7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("waitingVehicleBottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior7.setHideable(false);
                    BottomSheetBehavior<View> bottomSheetBehavior8 = mapFragment.waitingVehicleBottomSheetBehavior;
                    if (bottomSheetBehavior8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("waitingVehicleBottomSheetBehavior");
                        throw null;
                    }
                    // Peek height is the handle height plus the card height, for example 24 + 120
                    // = 144 px; both are 0 if the views have not been laid out yet.
                    bottomSheetBehavior8.setPeekHeight(mapFragment.getBinding().waitingVehicleView.handle.getHeight() + mapFragment.getBinding().waitingVehicleView.card.getHeight());
                    BottomSheetBehavior<View> bottomSheetBehavior9 = mapFragment.waitingVehicleBottomSheetBehavior;
                    if (bottomSheetBehavior9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("waitingVehicleBottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior9.setState(BottomSheetBehavior.STATE_EXPANDED);
                    BottomSheetBehavior<View> bottomSheetBehavior10 = mapFragment.waitingVehicleBottomSheetBehavior;
                    if (bottomSheetBehavior10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("waitingVehicleBottomSheetBehavior");
                        throw null;
                    }
                    // addBottomSheetCallback adds to the behavior's callbacks rather than
                    // replacing them, so every pass through this branch registers one more
                    // callback.
                    bottomSheetBehavior10.addBottomSheetCallback(new SheetStateCallback(mapFragment, reference, rentState));
                    SearchResponse.Hit walkInfo = rentState.getVehicleInfo();
                    // The countdown starts only when the vehicle has a walk time; any earlier
                    // countdown is cancelled first, and startAt must then be non-null or
                    // checkNotNull throws.
                    if ((walkInfo != null ? walkInfo.getWalkTime() : null) != null) {
                        CountDownTimer countDownTimer2 = mapFragment.countdownTimer;
                        if (countDownTimer2 != null) {
                            countDownTimer2.cancel();
                        }
                        mapFragment.countdownTimer = null;
                        String startAt = rentState.getStartAt();
                        Intrinsics.checkNotNull(startAt);
                        // Time until start plus the walking time in milliseconds
                        long duration = CalendarHelper.parse(startAt).getTime() - CalendarHelper.parse(rentState.getBackendCurrentTime()).getTime() + ((long) (rentState.getVehicleInfo().getWalkTime() * 60000));
                        mapFragment.countdownTimer = new VehicleCountdownTimer(mapFragment, rentState, duration).start();
                    }
                    RentStateResponse walkPickup = mapFragment.getViewModel().getPickupLoadingSource.getValue();
                    if ((walkPickup != null ? walkPickup.getState() : null) == RentStateResponse.State.PRE_RENT) {
                        // postValue queues the update for the main thread, so observers see the
                        // hybrid filter change after this handler returns.
                        mapFragment.getViewModel().hybridFilter.postValue(true);
                        SearchResponse.Hit walkTimeInfo = rentState.getVehicleInfo();
                        if ((walkTimeInfo != null ? walkTimeInfo.getWalkTime() : null) != null) {
                            TextView textView2 = mapFragment.getBinding().waitingVehicleView.walkingText;
                            String string = mapFragment.getString(R.string.start_rent_by_walking_to_car_ended);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.start…_by_walking_to_car_ended)");
                            Object[] formatArgs = new Object[1];
                            // The walk time in minutes is truncated to a whole number for the
                            // text, so 4.7 is shown as 4; with PRE_RENT but no walk time the
                            // walking text is left unchanged.
                            formatArgs[0] = Long.valueOf((long) rentState.getVehicleInfo().getWalkTime().floatValue());
                            String format = String.format(string, Arrays.copyOf(formatArgs, formatArgs.length));
                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                            textView2.setText(format);
                        }
                    } else {
                        mapFragment.getBinding().waitingVehicleView.walkingText.setText(mapFragment.getString(R.string.start_rent_by_walking_to_car));
                    }
                    // Nearby vehicles are loaded only when a current location is known, using the
                    // config's pre-rent search count, or null when the config or its configs
                    // section is missing.
                    Pair location = mapFragment.getViewModel().currentLocationLiveData.getValue();
                    if (location != null) {
                        MapViewModel regionViewModel = mapFragment.getViewModel();
                        double latitude = ((Number) location.getFirst()).doubleValue();
                        double longitude = ((Number) location.getSecond()).doubleValue();
                        AppConfigResponse appConfig = mapFragment.getAppConfigHolder().appConfig;
                        if (appConfig != null) {
                            AppConfigResponse.Configs configs = appConfig.getConfigs();
                            if (configs != null) {
                                num = configs.getPreRentVehicleSearchCount();
                            }
                        }
                        regionViewModel.loadMapRegionJob(latitude, longitude, num, false);
                        break;
                    }
                    break;
            }
            // After every branch the loader is resumed, undoing the pause above, and then reset.
            mapFragment.getBinding().loader.resume();
            mapFragment.getBinding().loader.reset();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable object is thrown as is.
        throw (T) thrown;
    }
}
