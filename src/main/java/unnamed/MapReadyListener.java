/*
 * Configures a Google map once it becomes ready and then hands it to the caller. onMapReady stores
 * the map on the MapView, positions the camera, enables the my-location layer when permitted,
 * hides the compass and location button, and marks the view initialized. When the first-load,
 * marker-click and place callbacks are all supplied, it also attaches a ClusterManager with a
 * screen-sized view-based algorithm and a MapClusterRenderer. It then installs the camera-idle
 * action and calls onMapReady with the configured map.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm;
import com.allenia.moov.ui.widget.MapView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapReadyListener implements OnMapReadyCallback {
   public final MapView mapView;
   public final Function1 onFirstLoad;
   public final Function2 markerClickHandler;
   public final CancelRentRepository placeProvider;
   public final Function1 onMapReady;
   public final Function1 onCameraIdle;

   public MapReadyListener(MapView mapView, Function1 onFirstLoad, Function2 markerClickHandler, CancelRentRepository placeProvider, Function1 onMapReady, Function1 onCameraIdle) {
      this.mapView = mapView;
      this.onFirstLoad = onFirstLoad;
      this.markerClickHandler = markerClickHandler;
      this.placeProvider = placeProvider;
      this.onMapReady = onMapReady;
      this.onCameraIdle = onCameraIdle;
   }

   @Override
   public final void onMapReady(GoogleMap googleMap) {
      MapView mapView = this.mapView;
      Function1 onMapReady = this.onMapReady;
      mapView.googleMap = googleMap;
      // Starts at zoom level 10 on the fixed centre point, before any clustering or callbacks are
      // attached, so the first frame already has a defined camera.
      googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ServiceAreaMapHelper.istanbulCenter, (float)10));
      Context context = mapView.getContext();
      // The my-location layer needs location permission at runtime, so it is enabled only when
      // every listed location permission is already granted; otherwise it stays off without
      // prompting.
      if (PermissionUtils.hasPermissions(context, PermissionUtils.LOCATION_PERMISSIONS)) {
         googleMap.setMyLocationEnabled(true);
      }

      googleMap.getUiSettings().setCompassEnabled(false);
      googleMap.getUiSettings().setMyLocationButtonEnabled(false);
      mapView.mapInitialized = true;
      // Clustering is set up only when all three optional callbacks are non-null; if any is
      // missing, the map still works but shows no clusters and handles no marker clicks.
      Function1 onFirstLoad = this.onFirstLoad;
      if (onFirstLoad != null) {
         Function2 markerClickHandler = this.markerClickHandler;
         if (markerClickHandler != null) {
            CancelRentRepository placeProvider = this.placeProvider;
            if (placeProvider != null) {
               GoogleMap map = mapView.googleMap;
               if (map != null) {
                  Context clusterContext = mapView.getContext();
                  ClusterManager<MapClusterItem> clusterManager = new ClusterManager<>(clusterContext, map);
                  mapView.clusterManager = clusterManager;
                  DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                  // The view-based algorithm takes a size in dp, so raw pixels are divided by
                  // density; for example, 1080 by 2340 pixels at density 2.625 gives 411 by 891.
                  int width = (int)((float)displayMetrics.widthPixels / displayMetrics.density);
                  int height = (int)((float)displayMetrics.heightPixels / displayMetrics.density);
                  clusterManager.setAlgorithm(new NonHierarchicalViewBasedAlgorithm<>(width, height));
                  context = mapView.getContext();
                  GoogleMap rendererMap = mapView.googleMap;
                  MapClusterRenderer renderer = new MapClusterRenderer(context, rendererMap, clusterManager, placeProvider);
                  clusterManager.setRenderer(renderer);
                  // This listener is replaced below by the MapCameraIdleAction, because a map holds
                  // only one camera-idle listener.
                  map.setOnCameraIdleListener(clusterManager);
                  MarkerClickAdapter markerClickAdapter = new MarkerClickAdapter(markerClickHandler);
                  clusterManager.setOnClusterClickListener(markerClickAdapter);
                  IndexedCallback clusterCallback = new IndexedCallback(7, mapView, onFirstLoad);
                  clusterManager.setOnClusterItemClickListener(clusterCallback);
               }
            }
         }
      }

      googleMap.setOnCameraIdleListener(new MapCameraIdleAction(this.onCameraIdle, googleMap));
      // Runs last, after mapInitialized is set and all listeners are attached, so the callback
      // receives a fully configured map.
      onMapReady.invoke(googleMap);
   }
}
