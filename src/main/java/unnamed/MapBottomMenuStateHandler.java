/*
 * Handles a change of the selected bottom menu state on the map screen, bound as a one-argument
 * function to a MapFragment receiver. For RADAR with an active rental, it only records the state.
 * For RADAR with location permission, it centers the map on the user, seeds radar defaults when no
 * radar search is active, and opens the radar sheet. For RADAR without permission, it resets the
 * sheets and records the state. MAP resets the sheets and hides the filter and radar sheets, and
 * other states do nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.allenia.moov.ui.main.BottomMenuState;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.SheetCloseCallback;
import com.allenia.moov.ui.widget.MapView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class MapBottomMenuStateHandler extends FunctionReference implements Function1 {
    public MapBottomMenuStateHandler(Object receiver) {
        // Arity 1 and the name and JVM signature of onSelectedBottomMenuStateChanged describe the
        // referenced member. The work itself is done in invoke below.
        super(1, receiver, MapFragment.class, "onSelectedBottomMenuStateChanged", "onSelectedBottomMenuStateChanged(Lcom/allenia/moov/ui/main/BottomMenuState;)V", 0);
    }

    @Override
    public final Object invoke(Object menuState) {
        BottomMenuState state = (BottomMenuState) menuState;
        Intrinsics.checkNotNullParameter(state, "p0");
        MapFragment fragment = (MapFragment) this.receiver;
        switch (state) {
            case RADAR: {
                if (fragment.getMainViewModel().activeRental.getValue() != null) {
                    fragment.getMainViewModel().setSelectedBottomMenuState(BottomMenuState.RADAR);
                    break;
                }
                Context context = fragment.requireContext();
                if (PermissionUtils.hasPermissions(context, PermissionUtils.LOCATION_PERMISSIONS)) {
                    // userLocation holds a pair with latitude first and longitude second. The map
                    // zooms to level 13.5 there only when a location is known.
                    if (fragment.getViewModel().userLocation.getValue() != null) {
                        MapView mapView = fragment.getBinding().mapView;
                        Object location = fragment.getViewModel().userLocation.getValue();
                        double latitude = ((Number) ((Pair) location).getFirst()).doubleValue();
                        Object location1 = fragment.getViewModel().userLocation.getValue();
                        mapView.zoomToLocation(latitude, ((Number) ((Pair) location1).getSecond()).doubleValue(), 13.5F);
                    }
                    Object radarActive = fragment.getViewModel().radarSearchActive.getValue();
                    if (!(Boolean) radarActive) {
                        fragment.getViewModel().refreshRadar();
                    }
                    // The flag is read again after refreshRadar, so defaults are seeded only if
                    // the search is still inactive.
                    Object radarActive1 = fragment.getViewModel().radarSearchActive.getValue();
                    if (!(Boolean) radarActive1) {
                        // Default radar range and a two-hour time window starting now
                        fragment.getViewModel().radarDistance.postValue(250.0F);
                        int sdkInt = Build.VERSION.SDK_INT;
                        String startDate;
                        // API 26 and up use java.time. Older versions build the same "dd.MM.yyyy
                        // HH:mm" text with SimpleDateFormat in the default locale.
                        if (sdkInt >= 26) {
                            startDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"));
                        } else {
                            Date date = new Date();
                            startDate = new SimpleDateFormat("dd.MM.yyyy HH:mm").format(date);
                        }
                        String endDate;
                        // The end is two hours after now, so a start of 23:15 gives 01:15 with the
                        // following day's date.
                        if (sdkInt >= 26) {
                            endDate = LocalDateTime.now().plusHours(2).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"));
                        } else {
                            Date date = new Date();
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            calendar.add(Calendar.HOUR, 2);
                            Date time = calendar.getTime();
                            endDate = new SimpleDateFormat("dd.MM.yyyy HH:mm").format(time);
                        }
                        fragment.getViewModel().radarStartDate.postValue(startDate);
                        fragment.getViewModel().radarEndDate.postValue(endDate);
                    }
                    // The radar sheet is shown collapsed and hideable while the vehicle sheet is
                    // hidden. SheetCloseCallback is attached to receive the radar sheet's state
                    // changes.
                    fragment.prepareRadarView();
                    fragment.radarViewBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    fragment.vehicleBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    fragment.radarViewBottomSheetBehavior.setHideable(true);
                    fragment.radarViewBottomSheetBehavior.setFitToContents(true);
                    fragment.getBinding().mapView.setScrollGesturesEnabled(true);
                    fragment.radarViewBottomSheetBehavior.setBottomSheetCallback(new SheetCloseCallback(fragment));
                    break;
                }
                // Without location permission no radar view is prepared. The sheets are reset and
                // RADAR is still recorded as selected.
                fragment.resetBottomSheets();
                fragment.getMainViewModel().setSelectedBottomMenuState(BottomMenuState.RADAR);
                break;
            }
            case MAP: {
                fragment.resetBottomSheets();
                fragment.filterViewBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                fragment.radarViewBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
