/*
 * Drives the waiting-vehicle sheet on the map screen: it shows the sheet shadow while dragging or
 * expanded, hides it when collapsed, and on the first expansion fits the map camera around the
 * vehicle of the rent state captured at construction. isExpanded is a Ref.BooleanRef passed in
 * from outside, so the first-expansion flag is shared with whoever holds the same ref.
 */
package com.allenia.moov.ui.main.map;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.SearchResponse;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import unnamed.MapFragmentBinding;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final MapFragment fragment;
    final Ref.BooleanRef isExpanded;
    /**
     * The rent state is fixed at construction; later changes to the rent are not seen here.
     */
    final RentStateResponse state;

    public SheetStateCallback(MapFragment fragment, Ref.BooleanRef isExpanded, RentStateResponse state) {
        super();
        this.fragment = fragment;
        this.isExpanded = isExpanded;
        this.state = state;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // States other than dragging, expanded and collapsed, such as settling or hidden, leave
        // the shadow as it was.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            ((MapFragmentBinding) fragment.getBinding()).waitingVehicleView.sheetShadow.setVisibility(View.VISIBLE);
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            ((MapFragmentBinding) fragment.getBinding()).waitingVehicleView.sheetShadow.setVisibility(View.VISIBLE);
            // Shows the vehicle only the first time the sheet is expanded.
            if (!isExpanded.element) {
                // The flag is set before the vehicle check, so an expansion with no vehicle info
                // still uses up the one camera fit.
                isExpanded.element = true;
                SearchResponse.Hit hit = state.getVehicleInfo();
                if (hit != null) {
                    MapFragmentBinding binding = (MapFragmentBinding) fragment.getBinding();
                    Pair<Double, Double> couponInfo = ((MapViewModel) fragment.getViewModel()).currentLocation.getValue();
                    // The camera fit takes the vehicle hit, the current location pair, which can
                    // be null while the LiveData has no value, and the sheet content height in
                    // pixels.
                    int height = ((MapFragmentBinding) fragment.getBinding()).waitingVehicleView.sheetContent.getHeight();
                    binding.mapView.fitCameraToHit(hit, couponInfo, height);
                }
            }
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            ((MapFragmentBinding) fragment.getBinding()).waitingVehicleView.sheetShadow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
