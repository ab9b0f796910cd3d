/*
 * Function reference to MapFragment.onRadarStatusChanged; its invoke copies the Boolean it
 * receives into the main view model's radarStatus.
 */
package unnamed;

import com.allenia.moov.ui.main.map.MapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RadarStatusHandler extends FunctionReferenceImpl implements Function1 {
    public RadarStatusHandler(Object receiver) {
        super(1, receiver, MapFragment.class, "onRadarStatusChanged", "onRadarStatusChanged(Z)V", 0);
    }

    @Override
    public final Object invoke(Object radarStatus) {
        // Unboxing means a null argument throws NullPointerException, and a non-Boolean argument
        // fails the cast.
        boolean radarOn = (Boolean) radarStatus;
        MapFragment mapFragment = (MapFragment) this.receiver;
        mapFragment.getMainViewModel().radarStatus.setValue(radarOn);
        return Unit.INSTANCE;
    }
}
