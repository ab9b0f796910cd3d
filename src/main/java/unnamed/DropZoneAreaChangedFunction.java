/*
 * Bound function reference that handles a new DropZoneResponse for a MapFragment. On invoke it
 * checks the response is non-null, clears the shared polygon list in ServiceAreaMapHelper when the
 * fragment's drop-zone button is enabled, then adds the response's drop-zone polygons to the
 * fragment's map view.
 */
package unnamed;

import com.allenia.moov.network.responses.DropZoneResponse;
import com.allenia.moov.ui.main.map.MapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class DropZoneAreaChangedFunction extends FunctionReference implements Function1 {

    @Override
    public final Object invoke(Object dropZones) {
        DropZoneResponse dropZoneResponse = (DropZoneResponse) dropZones;
        Intrinsics.checkNotNullParameter(dropZoneResponse, "p0");
        MapFragment mapFragment = (MapFragment) this.receiver;
        // Clearing removes every polygon ServiceAreaMapHelper tracks, including the service-area
        // mask, not only earlier drop zones.
        if (mapFragment.getBinding().dropZoneButton.isEnabled()) {
            ServiceAreaMapHelper.clearPolygons();
        }
        mapFragment.getBinding().mapView.addDropZonePolygons(dropZoneResponse);
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be a MapFragment, because invoke casts it to one.
     */
    public DropZoneAreaChangedFunction(Object receiver) {
        super(1, receiver, MapFragment.class, "onDropZoneAreaChanged",
                "onDropZoneAreaChanged(Lcom/allenia/moov/network/responses/DropZoneResponse;)V", 0);
    }
}
