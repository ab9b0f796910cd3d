package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.allenia.moov.network.responses.GasPlaceResponse;
import com.allenia.moov.ui.main.map.MapFragment;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to MapFragment.onGasStationChange; receiver must be the fragment.
 */
public final class GasStationChangeHandler extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object gasPlaces) {
        this.invoke((Pair) gasPlaces);
        return Unit.INSTANCE;
    }

    public final void invoke(Pair gasPlaces) {
        Intrinsics.checkNotNullParameter(gasPlaces, "p0");
        MapFragment mapFragment = (MapFragment) this.receiver;
        final Pair places = gasPlaces;
        int nothingSelected;

        // Acts only when parkingFilter is exactly TRUE; a null or false value does nothing.
        if (Intrinsics.areEqual(mapFragment.getViewModel().parkingFilter.getValue(), Boolean.TRUE)) {
            HashMap<GasPlaceResponse.GasPlaceResponseDetail, Object> gasSelections = mapFragment.getViewModel().gasSelections;

            // nothingSelected is 1 when gasSelections is null or empty.
            nothingSelected = (gasSelections != null && !gasSelections.isEmpty()) ? 0 : 1;
            // Only schedule when nothing has been selected yet.
            if (nothingSelected != 0) {
                // Posting to the main looper runs the runnable on the UI thread. The delay is
                // places.getSecond(), read as milliseconds.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new MapPlacesRunnable(places, mapFragment, 1),
                        ((Number) places.getSecond()).longValue());
            }
        }
    }

    public GasStationChangeHandler(Object receiver) {
        super(1, receiver, MapFragment.class, "onGasStationChange", "onGasStationChange(Lkotlin/Pair;)V", 0);

    }
}
