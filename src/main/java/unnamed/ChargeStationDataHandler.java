/*
 * Function reference bound to a MapFragment that receives a Pair of charge station data and a
 * delay. When the fragment's view model has no charge selections, it posts showChargeStations on
 * the main thread after the Pair's second value in milliseconds. When selections exist, the data
 * is dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.allenia.moov.network.responses.ChargeStationPlaceResponse;
import com.allenia.moov.ui.main.map.MapFragment;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeStationDataHandler extends FunctionReference implements Function1 {

    public ChargeStationDataHandler(Object mapFragment) {
        // Arity 1 with the given fragment as the bound receiver, which invoke reads back as
        // this.receiver.
        super(1, mapFragment, MapFragment.class, "onChargeStationData", "onChargeStationData(Lkotlin/Pair;)V", 0);
    }

    @Override
    public final Object invoke(Object stationData) {
        Pair stations = (Pair) stationData;

        Intrinsics.checkNotNullParameter(stations, "p0");
        MapFragment mapFragment = (MapFragment) this.receiver;
        // chargeSelections is read when invoke runs, not when the delayed task later fires.
        HashMap<ChargeStationPlaceResponse.ChargeStationResponseDetail, Object> hashMap = mapFragment.getViewModel().chargeSelections;

        // hasSelections is 1 when selections exist and 0 when the map is null or empty.
        int hasSelections = 1;

        if (hashMap == null || hashMap.isEmpty()) {
            hasSelections = 0;
        }
        // Only when no charge station is selected yet, handle the data after the given delay
        if (hasSelections == 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable delayedTask = () -> mapFragment.showChargeStations(stations);
            // The delay is cast to Number, so any numeric type works; for example, 300 waits 300
            // ms before showing the stations.
            handler.postDelayed(delayedTask, ((Number) stations.getSecond()).longValue());
        }
        return Unit.INSTANCE;
    }
}
