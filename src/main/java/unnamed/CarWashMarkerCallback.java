/*
 * Runs when a result list arrives for one car wash. It draws a circle on the map at the wash's
 * coordinates, stores a cluster item for the wash in the view model's carWashSelections, and
 * clears the loading flag. The list is only null-checked; everything drawn comes from the captured
 * detail. A missing geometry or coordinate falls back to 0.0, and a missing working range falls
 * back to 200.0.
 */
package unnamed;

import com.google.android.gms.maps.model.Circle;
import com.allenia.moov.network.responses.CarWashPlaceResponse;
import com.allenia.moov.ui.main.map.MapFragment;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.main.map.cluster.ClusterItemType;
import com.allenia.moov.ui.widget.MapView;

import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarWashMarkerCallback extends Lambda implements Function1 {
  public final MapFragment mapFragment;
  public final CarWashPlaceResponse.CarWashResponseDetail detail;

  public CarWashMarkerCallback(MapFragment mapFragment, CarWashPlaceResponse.CarWashResponseDetail detail) {
    super(1);
    this.mapFragment = mapFragment;
    this.detail = detail;
  }

  @Override
  public final Object invoke(Object result) {
    Intrinsics.checkNotNullParameter((List) result, "it");
    BaseBindingFragment fragment = this.mapFragment;
    MapView circleMapView = ((MapFragmentBinding) fragment.getViewBinding()).mapView;
    CarWashPlaceResponse.CarWashResponseDetail detail = this.detail;
    CarWashPlaceResponse.CarWashResponseDetail.Geom geom = detail.getGeom();
    double longitude = 0.0;
    Double lat;
    double x;
    // x takes the latitude and y the longitude; a null geometry or a null value gives 0.0.
    if(geom != null && (lat = geom.getLat()) != null) {
      x = lat.doubleValue();
    } else {
      x = 0.0;
    }

    CarWashPlaceResponse.CarWashResponseDetail.Geom geom2 = detail.getGeom();
    Double lon;
    double y;
    if(geom2 != null && (lon = geom2.getLon()) != null) {
      y = lon.doubleValue();
    } else {
      y = 0.0;
    }

    ClusterItemType type = ClusterItemType.WASH;
    Double range = detail.getWorkingRange();
    // The Circle returned here is passed into createClusterItem below.
    Circle circle = circleMapView.addVehicleCircle(x, y, type, (range != null ? range.doubleValue() : 200.0));

    // Keyed by detail, so a later call for an equal detail replaces the earlier entry.
    HashMap<CarWashPlaceResponse.CarWashResponseDetail, Object> carWashSelections = ((MapViewModel) fragment.getViewModel()).carWashSelections;
    MapView mapView = ((MapFragmentBinding) fragment.getViewBinding()).mapView;
    Intrinsics.checkNotNullExpressionValue(mapView, "viewBinding.mapView");
    CarWashPlaceResponse.CarWashResponseDetail.Geom geom3 = detail.getGeom();
    Double markerLat;
    double latitude;
    if(geom3 != null && (markerLat = geom3.getLat()) != null) {
      latitude = markerLat.doubleValue();
    } else {
      latitude = 0.0;
    }

    // longitude already starts at 0.0, so only a present value overwrites it.
    CarWashPlaceResponse.CarWashResponseDetail.Geom geom4 = detail.getGeom();
    if(geom4 != null) {
      Double markerLon = geom4.getLon();
      if(markerLon != null) {
        longitude = markerLon.doubleValue();
      }
    }

    // latitude and longitude are read again from the geometry, with the same 0.0 fallbacks as x
    // and y.
    carWashSelections.put(detail, mapView.createClusterItem(latitude, longitude, this.detail, type, false, true, circle, false));

    ((MapViewModel) fragment.getViewModel()).setLoading(false);

    return Unit.INSTANCE;
  }
}
