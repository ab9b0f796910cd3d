/*
 * Dialog button handler that resets the map, closes the dialog, turns the hybrid filter off and
 * opens the cancel-rent screen with the rent state attached as JSON.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.ui.main.cancel.CancelRentActivity;
import com.allenia.moov.ui.main.map.MapFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RentStateDialogListener implements Callback2 {

    public final MapFragment fragment;

    public final RentStateResponse rentStateResponse;

    public RentStateDialogListener(MapFragment mapFragment, RentStateResponse rentStateResponse) {
        this.fragment = mapFragment;
        this.rentStateResponse = rentStateResponse;
    }

    @Override
    public final void onClick(LottieDialog lottieDialog) {
        Intrinsics.checkNotNullParameter(lottieDialog, "dialog");
        MapFragment mapFragment = this.fragment;
        mapFragment.resetMapState();
        lottieDialog.dismiss();
        // postValue applies the change asynchronously, so it may land after the activity starts.
        this.fragment.getViewModel().hybridFilter.postValue(Boolean.FALSE);
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        RentStateResponse rentState = this.rentStateResponse;
        // A null response fails here, before the intent is built.
        Intrinsics.checkNotNullParameter(rentState, "rentStateResponse");
        Intent intent = new Intent(requireContext, CancelRentActivity.class);
        // The whole response is serialized with Gson under the arg_state_response extra, so the
        // receiving screen must parse the same JSON shape.
        intent.putExtra("arg_state_response", new Gson().toJson(rentState));
        // REQUEST_CANCEL identifies this result when it comes back to the fragment.
        this.fragment.startActivityForResult(intent, MapFragment.REQUEST_CANCEL);
    }
}
