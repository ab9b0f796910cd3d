/*
 * Runnable bound to a map fragment, with the action chosen by an integer kind. Kind 0 marks the
 * navigation tooltip flag and asks the fragment to refresh after a delay. Any other kind dismisses
 * the registration prompt, resets the map, turns off filters and the service area, and clears
 * rented items. It then asks the view model to reload rent state from the last known location.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MapRunnable implements Runnable {
    public final int kind;
    public final MapFragment owner;

    public MapRunnable(MapFragment mapFragment, int kind) {
        this.kind = kind;
        this.owner = mapFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MapFragment mapFragment = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                mapFragment.getViewModel().userSession.setFlagTrue("navigation_tooltip");
                mapFragment.refreshAfterDelay();
                return;
            default:
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // When renting is allowed without debt, the registration bottom sheet is hidden
                // directly; it is made hideable first, because a non-hideable sheet does not
                // accept STATE_HIDDEN.
                if (mapFragment.getViewModel().canRentWithoutDebt) {
                    BottomSheetBehavior<View> bottomSheetBehavior = mapFragment.registrationStatusBottomSheetBehavior;
                    // The behavior is assigned later by the fragment; reading it before then
                    // throws an uninitialized-property exception instead of a
                    // NullPointerException.
                    if (bottomSheetBehavior == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("registrationStatusBottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior.setHideable(true);
                    BottomSheetBehavior<View> bottomSheetBehavior2 = mapFragment.registrationStatusBottomSheetBehavior;
                    if (bottomSheetBehavior2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("registrationStatusBottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else {
                    mapFragment.getViewModel().setRegistrationVisible(false);
                }
                mapFragment.setupMap();
                mapFragment.getViewModel().setFiltersEnabled(false);
                mapFragment.getViewModel().setServiceAreaEnabled(false);
                mapFragment.clearRentedItems();
                // Rent state is reloaded only when a location pair is already known, passing first
                // and then second as the two coordinates; with no location nothing is fetched,
                // though the map was already reset above.
                Pair<Double, Double> couponInfo = mapFragment.getViewModel().currentLocationLiveData.getValue();
                if (couponInfo != null) {
                    MapViewModel viewModel = mapFragment.getViewModel();
                    double doubleValue = ((Number) couponInfo.getFirst()).doubleValue();
                    double doubleValue2 = ((Number) couponInfo.getSecond()).doubleValue();
                    viewModel.fetchRentState(false, doubleValue, doubleValue2);
                    return;
                }
                return;
        }
    }
}
