/*
 * Reacts to a bottom sheet's state changes on the map screen. When the sheet becomes hidden it may
 * put the bottom menu back to MAP and redraws the service area outline; on every state change it
 * then asks the fragment to refresh its bottom sheet state.
 */
package com.allenia.moov.ui.main.map;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.allenia.moov.ui.main.BottomMenuState;

import kotlin.jvm.internal.Intrinsics;
import com.allenia.moov.network.responses.ServiceAreaResponse;

public final class SheetCloseCallback extends BottomSheetBehavior.BottomSheetCallback {
    final MapFragment fragment;

    public SheetCloseCallback(MapFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            BottomSheetBehavior<View> filterBehavior = fragment.filterViewBottomSheetBehavior;
            // The menu returns to MAP only when the filter sheet is hidden too and radar mode is
            // not on, so hiding this sheet does not leave radar.
            if (filterBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN
                    && fragment.getMainViewModel().bottomMenuState.getValue() != BottomMenuState.RADAR) {
                fragment.getMainViewModel().setBottomMenuState(BottomMenuState.MAP);
            }
            // Redrawing waits until the service area has loaded; a null value skips it.
            if (((MapViewModel) fragment.getViewModel()).serviceArea.getValue() != null) {
                ServiceAreaResponse value = ((MapViewModel) fragment.getViewModel()).serviceArea.getValue();
                Intrinsics.checkNotNull(value);
                fragment.getBinding().mapView.drawServiceArea(value, false);
            }
        }
        // Runs for every new state, hidden or not.
        fragment.updateBottomSheetState();
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
