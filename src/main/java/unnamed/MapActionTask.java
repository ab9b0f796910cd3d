/*
 * Runnable posted for a MapFragment that performs one of two actions chosen by mode: mode 0
 * records that the package tooltip was seen and refreshes, while any other mode hides or closes
 * the registration status sheet and returns the map to browsing, with controls and filter buttons
 * shown, rented items cleared, filters reset when no rent is active, the radar loaded at the
 * current location, and a pending popup shown together with the first tutorial.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MapActionTask implements Runnable {
    /**
     * Selects the branch in run: 0 for the tooltip flag, every other value for the full map reset.
     */
    public final int mode;
    public final MapFragment owner;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().userSession.setFlagTrue("package_tooltip");
                owner.refreshAfterDelay();
                return;
            default:
                RentStateResponse.State state = null;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Users who can rent without debt get the bottom sheet hidden; otherwise the view
                // model only records the registration status as closed.
                if (owner.getViewModel().canRentWithoutDebt) {
                    BottomSheetBehavior<View> bottomSheetBehavior = owner.registrationStatusBottomSheetBehavior;
                    if (bottomSheetBehavior == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("registrationStatusBottomSheetBehavior");
                        throw null;
                    }
                    // Hideable is turned on first because BottomSheetBehavior does not move a
                    // non-hideable sheet to the hidden state.
                    bottomSheetBehavior.setHideable(true);
                    BottomSheetBehavior<View> bottomSheetBehavior2 = owner.registrationStatusBottomSheetBehavior;
                    if (bottomSheetBehavior2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("registrationStatusBottomSheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior2.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else {
                    owner.getViewModel().setRegistrationStatusClosed(true);
                }
                owner.setupMap();
                owner.getViewModel().setMapControlsVisible(true);
                owner.getViewModel().setFilterButtonsVisible(true);
                owner.clearRentedItems();
                RentStateResponse rentStateResponse = owner.getViewModel().getPickupLoadingSource.getValue();
                // Filters are reset only when the rent state is neither RENT nor
                // WAITING_FOR_START; a missing response counts as neither, so for example no
                // loaded state clears all four filters.
                if ((rentStateResponse != null ? rentStateResponse.getState() : null) != RentStateResponse.State.RENT) {
                    RentStateResponse rentStateResponse2 = owner.getViewModel().getPickupLoadingSource.getValue();
                    if (rentStateResponse2 != null) {
                        state = rentStateResponse2.getState();
                    }
                    if (state != RentStateResponse.State.WAITING_FOR_START) {
                        owner.getViewModel().chargingFilter.setValue(false);
                        owner.getViewModel().parkingFilter.setValue(false);
                        owner.getViewModel().cleaningFilter.setValue(false);
                        owner.getViewModel().vanFilter.setValue(false);
                    }
                }
                Pair<Double, Double> location = owner.getViewModel().currentLocationLiveData.getValue();
                // The radar is loaded only once a current location is known; without one this step
                // is skipped.
                if (location != null) {
                    MapViewModel viewModel = owner.getViewModel();
                    double doubleValue = ((Number) location.getFirst()).doubleValue();
                    double doubleValue2 = ((Number) location.getSecond()).doubleValue();
                    viewModel.loadRadar(doubleValue, doubleValue2, null, true);
                }
                // The tutorial flag makes the rest run once: after it is stored, later runs return
                // here and the pending popup is not shown again from this path.
                if (owner.getViewModel().userSession.prefs.getBoolean("tutorial_shown", false)) {
                    return;
                }
                owner.getViewModel().userSession.setFlagTrue("tutorial_shown");
                if (owner.isPopupPending()) {
                    owner.showPendingPopup();
                    return;
                }
                return;
        }
    }

    public MapActionTask(MapFragment mapFragment, int mode) {
        this.mode = mode;
        this.owner = mapFragment;
    }
}
