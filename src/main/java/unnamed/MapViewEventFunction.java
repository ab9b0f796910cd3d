/*
 * Backs a bound reference to a map fragment's onViewEvent, so the fragment's handler can be passed
 * wherever a one-argument function is expected; each call returns Unit.
 */
package unnamed;

import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each MapAction to onViewEvent on the receiver. A null event throws before the call.
 */
public final class MapViewEventFunction extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        MapAction p0 = (MapAction) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A receiver that is not a MapFragment fails here with ClassCastException.
        MapFragment mapFragment = (MapFragment) this.receiver;
        mapFragment.onViewEvent(p0);
        return Unit.INSTANCE;
    }

    public MapViewEventFunction(Object receiver) {
        super(1, receiver, MapFragment.class, "onViewEvent", "onViewEvent(Lcom/allenia/moov/ui/main/map/MapAction;)V", 0);
    }
}
