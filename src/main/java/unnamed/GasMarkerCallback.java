/*
 * When invoked, places a marker at one station's coordinates on the fragment's map, records it in
 * the view model's gasSelections keyed by the station's details, then turns loading off. The
 * argument it is called with is ignored; the map, the view model and the station all come from the
 * fields.
 */
package unnamed;

import com.allenia.moov.network.responses.GasPlaceResponse;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.main.map.cluster.ClusterItemType;
import com.allenia.moov.ui.widget.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the marker of one fuel station on the map and keeps it among the stations shown.
 */
public final class GasMarkerCallback extends Lambda implements Function1 {
    public final MapFragment mapFragment;
    public final GasPlaceResponse.GasPlaceResponseDetail detail;

    public GasMarkerCallback(MapFragment mapFragment, GasPlaceResponse.GasPlaceResponseDetail detail) {
        super(1);
        this.mapFragment = mapFragment;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object values) {
        // The map view is read at call time, so the fragment's view binding must exist when this
        // runs.
        MapView mapView = mapFragment.getViewBinding().mapView;
        GasPlaceResponse.GasPlaceResponseDetail.Geom geom = detail.getGeom();
        MapViewModel viewModel = mapFragment.getViewModel();
        viewModel.gasSelections.put(detail, mapView.createClusterItem(geom.getLat(), geom.getLon(), detail, ClusterItemType.GAS, false, false, null, false));
        viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
