/*
 * A Runnable that puts place markers on the map fragment for one of two responses, chosen by kind:
 * 0 handles car wash results, and any other value handles gas places. A place reaches its marker
 * callback only when the place, its geometry, latitude and longitude are all non-null. Afterwards
 * clusters are cleared and the view model's loading flag is turned off.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.allenia.moov.network.responses.CarWashPlaceResponse;
import com.allenia.moov.network.responses.GasPlaceResponse;
import com.allenia.moov.ui.main.map.MapFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MapPlacesRunnable implements Runnable {
    public final int kind;

    public final Pair data;
    public final MapFragment mapFragment;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Pair exploreData = this.data;
                Intrinsics.checkNotNullParameter(exploreData, "$data");
                MapFragment fragment = this.mapFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CarWashPlaceResponse response = (CarWashPlaceResponse) exploreData.getFirst();

                // getData() may return null. In that case no car wash markers are added, but the
                // markers are still refreshed and loading still ends.
                Iterable<CarWashPlaceResponse.CarWashResponseDetail> placeDetails = response.getData();
                if (placeDetails != null) {
                    for (CarWashPlaceResponse.CarWashResponseDetail placeDetail : placeDetails) {
                        // Putting the fields into one list lets a single contains(null) check skip
                        // any place with no geometry or coordinate. exploreData is appended too,
                        // and the whole list goes to the callback.
                        List values = CollectionsKt.listOf(placeDetail, placeDetail.getGeom(), placeDetail.getGeom() != null ? placeDetail.getGeom().getLat() : null, placeDetail.getGeom() != null ? placeDetail.getGeom().getLon() : null, exploreData);
                        if (!values.contains(null)) new CarWashMarkerCallback(fragment, placeDetail).invoke(values);
                    }
                }

                GoogleMap googleMap = fragment.getBinding().mapView.googleMap;
                // Markers are refreshed only once the map object exists. Clusters and the loading
                // flag are handled either way.
                if (googleMap != null) fragment.refreshMarkers(googleMap);
                fragment.getBinding().mapView.clearClusters();
                fragment.getViewModel().setLoading(false);
                return;
            }
            default: {
                Pair placesData = this.data;
                Intrinsics.checkNotNullParameter(placesData, "$gas");
                MapFragment fragment = this.mapFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Here the pair's first element is iterated directly as the place list, and no
                // marker refresh follows the loop.
                for (GasPlaceResponse.GasPlaceResponseDetail placeDetail : (Iterable<GasPlaceResponse.GasPlaceResponseDetail>) placesData.getFirst()) {
                    List values = CollectionsKt.listOf(placeDetail, placeDetail.getGeom(), placeDetail.getGeom() != null ? placeDetail.getGeom().getLat() : null, placeDetail.getGeom() != null ? placeDetail.getGeom().getLon() : null);
                    if (!values.contains(null)) new GasMarkerCallback(fragment, placeDetail).invoke(values);
                }
                fragment.getBinding().mapView.clearClusters();
                fragment.getViewModel().setLoading(false);
                return;
            }
        }
    }

    public MapPlacesRunnable(Pair data, MapFragment mapFragment, int kind) {
        this.kind = kind;
        this.data = data;
        this.mapFragment = mapFragment;
    }
}
