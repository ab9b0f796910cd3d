/*
 * Decides what the map does when this action runs, based on the current rent state in
 * MapViewModel: a rent waiting to start or in pre-rent sends RentNotStarted, while any other
 * state, or no state at all, goes to handleRentState.
 */
package com.allenia.moov.ui.main.map;

import com.allenia.moov.network.responses.RentStateResponse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RentStateAction extends Lambda implements Function0 {
    public final MapFragment fragment;

    public RentStateAction(MapFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        RentStateResponse value = (RentStateResponse) ((MapViewModel) fragment.getViewModel()).rentState.getValue();
        RentStateResponse.State state;
        // A missing rent state value leaves state null, which matches neither check below and so
        // goes to handleRentState.
        if (value != null) {
            state = value.getState();
        } else {
            state = null;
        }
        if (state == RentStateResponse.State.WAITING_FOR_START || state == RentStateResponse.State.PRE_RENT) {
            ((MapViewModel) fragment.getViewModel()).sendAction(MapAction.RentNotStarted.INSTANCE);
        } else {
            ((MapViewModel) fragment.getViewModel()).handleRentState();
        }
        return Unit.INSTANCE;
    }
}
