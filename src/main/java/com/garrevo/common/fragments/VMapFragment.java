/*
 * Hosts a Google MapView inside a fragment, passes the fragment lifecycle on to it, and configures
 * the map once it arrives asynchronously: UI settings, an initial camera, and a ClusterManager
 * that groups VClusterItem markers. Callers feed items through addItemsOnMap or addItemOnMap and
 * register three kinds of listener: map-ready observers, cluster-toggle observers, and item-click
 * listeners. The two observer kinds are notified by runnables posted to the main looper. A marker
 * click records selectedItem, and the inner info-window adapter later reads it to fill the popup.
 * onCreateView must run first because it creates the observer sets and the MapView, and the item
 * methods need mClusterManager, which exists only after the map is ready and a context is
 * attached.
 */
package com.garrevo.common.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.allenia.moov.R;
import com.garrevo.common.api.interfaces.fm.ClusterObserver;
import com.garrevo.common.api.interfaces.fm.MapReadyObserver;
import com.garrevo.common.map.CarIconItemClusterRenderer;
import com.garrevo.common.map.VClusterItem;
import com.garrevo.common.map.interfaces.VClusterItemClickListener;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import timber.log.Timber;

/**
 * The ClusterManager sends item clicks and info-window clicks back to this fragment, and map
 * clicks arrive through onMapClick. handleEvent and handleMapClickEvent do nothing here, so
 * subclasses can override them.
 */
public class VMapFragment extends Fragment implements
		ClusterManager.OnClusterItemInfoWindowClickListener<VClusterItem>,
		ClusterManager.OnClusterItemClickListener, VClusterItemClickListener, GoogleMap.OnMapClickListener {

	/**
	 * Key under which the MapView's own state is nested inside the fragment's saved bundle;
	 * onSaveInstanceState writes it and onCreateView reads it back.
	 */
	private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

	/**
	 * Replaced by a new instance each time clearMap runs, so a reference taken earlier from
	 * getClusterManager can point at a manager the map no longer uses.
	 */
	protected ClusterManager<VClusterItem> mClusterManager;
	/**
	 * Stays null until onMapReady delivers the map, so public users must check it first.
	 */
	public GoogleMap mMap;
	private MapView mMapView;
	private boolean mapReady;
	/**
	 * Created in onCreateView, so observers can only be registered after the view exists, and a
	 * recreated view starts with empty sets.
	 */
	private HashSet<MapReadyObserver> mapReadyObservers;
	private HashSet<ClusterObserver> clusterObservers;

	private GoogleMap.InfoWindowAdapter infoWindowAdapter;
	private VClusterItem selectedItem;

	/**
	 * Filled with a CarIconItemClusterRenderer only while null, so a renderer set earlier through
	 * setClusterRenderer survives setup; clearMap resets it to null, so the default renderer comes
	 * back after a clear.
	 */
	public ClusterRenderer<VClusterItem> clusterRenderer;

	private OnMapReadyCallback onMapReadyCallback;

	public boolean isCluster; //Eğer isCluster = true ise aynı noktada birden fazla varlık olduğunda bu noktadaki araçların cluster halinde gösterilmesi aksi taktirde ayrı markerlarla gösterilmesi sağlanacaktır
	/**
	 * When false, both add methods ignore their items; items already on the map stay.
	 */
	private boolean displaysAsset = true;

	// planlayıcı kısmı için kullanılıyor
	public boolean isPlanner;

	private View rootView;
	/**
	 * Each of these receives item clicks through onClusterItemClick and map clicks through
	 * onMapClick, in the order they were added.
	 */
	private List<VClusterItemClickListener> actionListeners = new ArrayList<>();
	/**
	 * Radius in meters used by meterToLatitude and meterToLongitude to turn meter offsets into
	 * degrees.
	 */
	private static final double EARTH_RADIUS = 6366198;
	/**
	 * Request code that onRequestPermissionsResult matches to recognise the location request made
	 * in setMapType.
	 */
	private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
	protected ImageView cluster;
	protected ImageView mapType;

	/**
	 * Set to true only when a camera move starts from a user gesture; camera moves made by code
	 * leave it unchanged.
	 */
	protected boolean isUserScrolled;

	@Override
	public void onStart() {
		super.onStart();
		if(mMapView!=null) mMapView.onStart();
	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.map_fragment,
				container, false);
		mapReadyObservers = new HashSet<>();
		clusterObservers = new HashSet<>();

		// Reset to true on every view creation, so the toggle state does not outlive the view.
		isCluster = true;

		mMapView = (MapView) rootView.findViewById(R.id.mapView);

		cluster = (ImageView) rootView.findViewById(R.id.clusterBtn);
		cluster.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//cluster and uncluster with button
				isCluster = !isCluster;
				// Only the observers are told about the new state; the fragment itself does not
				// re-render, so each observer decides how to redraw.
				triggerClusterObservers(isCluster);
			}
		});

		mapType = (ImageView) rootView.findViewById(R.id.mapTypeBtn);
		mapType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps before the map has arrived are ignored.
				if(mMap==null) return;
				// Hybrid switches to normal and every other type switches to hybrid; the current
				// traffic and my-location settings are passed through unchanged.
				if(mMap.getMapType() == GoogleMap.MAP_TYPE_HYBRID){
					setMapType(GoogleMap.MAP_TYPE_NORMAL, mMap.isTrafficEnabled(), mMap.isMyLocationEnabled());
				}
				else{
					setMapType(GoogleMap.MAP_TYPE_HYBRID, mMap.isTrafficEnabled(), mMap.isMyLocationEnabled());
				}
			}
		});

		// On first creation there is no saved state, so the MapView receives null; onCreate has to
		// run before getMapAsync.
		Bundle mapViewBundle = null;
		try {
			if(savedInstanceState != null) {
				mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
			}

			mMapView.onCreate(mapViewBundle);

		} catch (Exception e) {
			// The failure is logged and the user sees a long toast, but setup continues with the
			// same MapView.
			Timber.e(e, "Map view onCreate failed.");
			Toast.makeText(getActivity(),"Google Haritalar'da bir problem oluştu. Lütfen tekrar deneyin.",Toast.LENGTH_LONG).show();
		}

		try{
			// Initializes the Maps SDK so that factory classes such as CameraUpdateFactory can be
			// used; a failure is only logged.
			MapsInitializer.initialize(getActivity());
		} catch(Exception e){
			Timber.e(e, "Map view initialize failed.");
		}
		mMapView.getMapAsync(new OnMapReadyCallback() {

			@Override
			public void onMapReady(GoogleMap googleMap) {
				mMap = googleMap;
				FragmentActivity act = getActivity();
				if(act!=null){
					// Tints the two overlay buttons white over hybrid imagery and black otherwise,
					// the same rule setMapType applies after a type change.
					if(mMap.getMapType() == GoogleMap.MAP_TYPE_HYBRID){
						cluster.getDrawable().mutate().setColorFilter(ContextCompat.getColor(act, android.R.color.white), PorterDuff.Mode.SRC_ATOP);
						mapType.getDrawable().mutate().setColorFilter(ContextCompat.getColor(act, android.R.color.white), PorterDuff.Mode.SRC_ATOP);
					}
					else{
						cluster.getDrawable().mutate().setColorFilter(ContextCompat.getColor(act, android.R.color.black), PorterDuff.Mode.SRC_ATOP);
						mapType.getDrawable().mutate().setColorFilter(ContextCompat.getColor(act, android.R.color.black), PorterDuff.Mode.SRC_ATOP);
					}
				}

				// triggerObservers only posts a runnable, so the observers run after this callback
				// has returned and setUpMapIfNeeded has already built the cluster manager they may
				// use.
				setMapReady(true);
				triggerObservers();
				setUpMapIfNeeded();
			}
		});

		return rootView;
	}

	public synchronized boolean isMapReady() {
		return mapReady;
	}

	public synchronized void setMapReady(boolean mapReady) {
		this.mapReady = mapReady;
	}
	
	public void removeObserver(MapReadyObserver observer){
		mapReadyObservers.remove(observer);
	}
	
	/**
	 * Observers added after triggerObservers has run are not called back for the earlier map-ready
	 * event.
	 */
	public void addAssetSetChangedObserver(MapReadyObserver observer){
		isMapReady();
		mapReadyObservers.add(observer);
	}

	public void removeClusterObserver(ClusterObserver observer){
		if(clusterObservers !=null)
			clusterObservers.remove(observer);
	}

	public void addClusterObserver(ClusterObserver observer){
			clusterObservers.add(observer);
	}

	public void addClusterItemListener(VClusterItemClickListener listener){
		actionListeners.add(listener);
	}

	/**
	 * A new main-looper Handler posts the loop, and the set is read when the runnable runs, so
	 * observers added before then are included.
	 */
	public void triggerObservers(){

		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {

			@Override
			public void run() {
				for (MapReadyObserver observer : mapReadyObservers) {
					observer.assetsReady();
				}
			}
		});
	}
	/**
	 * The flag is captured as a final copy, so later toggles do not change the value this posted
	 * runnable delivers.
	 */
	public void triggerClusterObservers(final boolean isCluster){

		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {

			@Override
			public void run() {
				if(clusterObservers != null)
					for (ClusterObserver observer : clusterObservers) {
						observer.assetsReady(isCluster);
				}
			}
		});
	}

	/**
	 * Only affects later add calls; it neither hides nor removes markers already clustered.
	 */
	public void setDisplaysAsset(boolean displaysAsset) {
		this.displaysAsset = displaysAsset;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		if(mMapView!=null){
			// Reuses a nested bundle if one is already present; otherwise it creates one and
			// attaches it before the MapView writes into it.
			Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
			if (mapViewBundle == null) {
				mapViewBundle = new Bundle();
				outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
			}

			mMapView.onSaveInstanceState(mapViewBundle);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if(mMapView!=null) mMapView.onResume();
	}

	@Override
	public void onPause() {
		// The MapView is paused before super, the reverse of onResume, where super runs first.
		if(mMapView!=null) mMapView.onPause();
		super.onPause();
	}

	@Override
	public void onStop() {
		if(mMapView!=null) mMapView.onStop();
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// The MapView is destroyed with the view, not in onDestroy, because the next onCreateView
		// inflates a new one.
		if(mMapView!=null) mMapView.onDestroy();
		super.onDestroyView();
	}

	@Override
	public void onLowMemory() {
		if(mMapView!=null) mMapView.onLowMemory();
		super.onLowMemory();
	}

	private void setUpMapIfNeeded() {
		if (mMap != null) {
			setUpMap();
			// The external callback runs after setUpMap, so it can already use getClusterManager
			// and the info window adapter.
			if (onMapReadyCallback != null) {
				onMapReadyCallback.onMapReady(mMap);
			}
		}
	}

	protected void setUpMap() {
		mMap.getUiSettings().setMapToolbarEnabled(true);
		mMap.getUiSettings().setZoomControlsEnabled(false);
		mMap.getUiSettings().setRotateGesturesEnabled(false);
		mMap.setBuildingsEnabled(true);
		// Every map setup starts the camera at this fixed coordinate at zoom 5.
		mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
				new LatLng(41.022417, 28.975061), 5.00f));
		mMap.setOnMapClickListener(this);
		// The default adapter is built only if none exists, so one supplied earlier through
		// setInfoWindowAdapter is kept.
		if(infoWindowAdapter == null)
			infoWindowAdapter = new VClusterItemInfoWindowAdapter();

		createClusterManager();
	}
	
	private void createClusterManager() {
		// Without an attached context no manager is built, and mClusterManager keeps its previous
		// value, which may be null.
		if(getContext()==null)
			return;

		mClusterManager = new ClusterManager<>(getAppContext(), mMap);

		// Reclusters on every camera move, so the grouping follows the zoom level.
		mMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
			@Override
			public void onCameraMove() {
				mClusterManager.cluster();
			}
		});

		if (!isPlanner) {


			mMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
				@Override
				public void onCameraMoveStarted(int i) {
					// Only REASON_GESTURE counts, so animateCamera calls such as
					// centerToClusterItem do not set isUserScrolled.
					if(i== GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE){
						isUserScrolled = true;
					}
				}
			});
		}

		// The map hands marker clicks, info windows and info-window clicks to the cluster manager,
		// whose MarkerManager then passes them to the marker collection that uses
		// infoWindowAdapter.
		mMap.setOnMarkerClickListener(mClusterManager);
		mMap.setInfoWindowAdapter(mClusterManager.getMarkerManager());

		mMap.setOnInfoWindowClickListener(mClusterManager);
		mClusterManager.setOnClusterItemInfoWindowClickListener(this);

		mClusterManager.getMarkerCollection().setInfoWindowAdapter(
				infoWindowAdapter);

		if (clusterRenderer == null)
			clusterRenderer = new CarIconItemClusterRenderer(getContext(), mMap, mClusterManager);

		mClusterManager.setRenderer(getClusterRenderer());


		// A cluster click zooms three levels in, rounded down (zoom 5.4 gives floor(8.4) = 8),
		// over 300 ms. Returning true stops the map's default marker handling.
		mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<VClusterItem>() {

			@Override
			public boolean onClusterClick(Cluster<VClusterItem> cluster) {
				mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(),
						(float) Math.floor(mMap.getCameraPosition().zoom+3)), 300, null);
				return true;
			}
		});
		// Single-item clicks go to onClusterItemClick below.
		mClusterManager.setOnClusterItemClickListener(this);
	}

	/**
	 * The base version ignores the flag and returns the current renderer; subclasses can override
	 * it to pick a renderer by flag.
	 */
	protected ClusterRenderer<VClusterItem> getClusterRenderer(boolean isCluster) {
		return clusterRenderer;
	}

	/**
	 * Returns the activity, which is null once the fragment is detached.
	 */
	protected Context getAppContext() {
		return getActivity();
	}

	/**
	 * Pans to the item while keeping the current zoom.
	 */
	public void centerToClusterItem(VClusterItem mItem){
		if(mMap == null) return;
		mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mItem.getPosition(), mMap.getCameraPosition().zoom), 300, null);
	}

	/**
	 * Removes every marker and overlay, then builds a fresh cluster manager and default renderer
	 * and reinstalls all map listeners. The map and the previous cluster manager must both already
	 * exist.
	 */
	public void clearMap() {
		mMap.clear();
		mClusterManager.clearItems();
		clusterRenderer = null;
		createClusterManager();
	}

	public void clearMap(boolean isCluster) {
		mMap.clear();
		mClusterManager.clearItems();
		clusterRenderer = null;
		createClusterManager(isCluster);
	}

	/**
	 * Unlike the no-argument version, this installs no camera-move-started listener, so any one
	 * set earlier stays on the map; the renderer comes from the overridable
	 * getClusterRenderer(isCluster).
	 */
	private void createClusterManager(boolean isCluster) {
		if(getContext()==null)
			return;

		mClusterManager = new ClusterManager<>(getAppContext(), mMap);

		mMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
			@Override
			public void onCameraMove() {
				mClusterManager.cluster();
			}
		});



		mMap.setOnMarkerClickListener(mClusterManager);
		mMap.setInfoWindowAdapter(mClusterManager.getMarkerManager());

		mMap.setOnInfoWindowClickListener(mClusterManager);
		mClusterManager.setOnClusterItemInfoWindowClickListener(this);

		mClusterManager.getMarkerCollection().setInfoWindowAdapter(
				infoWindowAdapter);

		if (clusterRenderer == null)
			clusterRenderer = new CarIconItemClusterRenderer(getContext(), mMap, mClusterManager);

		mClusterManager.setRenderer(getClusterRenderer(isCluster));

		mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<VClusterItem>() {

			@Override
			public boolean onClusterClick(Cluster<VClusterItem> cluster) {
				mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(),
						(float) Math.floor(mMap.getCameraPosition().zoom+3)), 300, null);
				return true;
			}
		});
		mClusterManager.setOnClusterItemClickListener(this);
	}

	public void zoomMap(){
		// Moves the camera to its own current position, so zoom, target, tilt and bearing stay the
		// same.
		mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.getCameraPosition()));
	}

	public void zoomMap(LatLng latLng){

		// Zooms to level 16 at the given point and keeps the current tilt and bearing.
		CameraPosition camera = new CameraPosition(latLng, 16, mMap.getCameraPosition().tilt, mMap.getCameraPosition().bearing);

		mMap.moveCamera(CameraUpdateFactory.newCameraPosition(camera));
	}

	public void zoomMap(LatLng latLng, Float zoom){
		// The boxed zoom is unboxed here, so passing null throws.
		CameraPosition camera = new CameraPosition(latLng, zoom,mMap.getCameraPosition().tilt, mMap.getCameraPosition().bearing);

		mMap.moveCamera(CameraUpdateFactory.newCameraPosition(camera));
	}
	/**
	 * Empty, so info-window clicks have no effect unless a subclass overrides this.
	 */
	@Override
	public void onClusterItemInfoWindowClick(VClusterItem item) {

	}

	/**
	 * All items are added first and clustered once. In planner mode clustering waits for the next
	 * camera move. cluster() hands its work to an executor, so a rejected task is logged rather
	 * than thrown.
	 */
	public void addItemsOnMap(ArrayList<VClusterItem> selectedItems) {
		if(displaysAsset){
			for(VClusterItem vci: selectedItems){
				mClusterManager.addItem(vci);
			}
			try {
				if(!isPlanner) mClusterManager.cluster();
			}
			catch (RejectedExecutionException rex){
				Timber.e(rex,"addItemsOnMap error");
			}
		}
	}

	public void addItemOnMap(VClusterItem selectedItem) {
		if(displaysAsset){
			mClusterManager.addItem(selectedItem);
			try {
				// Clusters after every single add, even in planner mode.
				mClusterManager.cluster();
			}
			catch (RejectedExecutionException rex){
				Timber.e(rex,"addItemOnMap error");
			}
		}
	}

	/**
	 * Applies at once to both the map and the marker collection, but the next cluster manager
	 * setup points the map back at the MarkerManager.
	 */
	public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter infoWindowAdapter) {
		this.infoWindowAdapter = infoWindowAdapter;
		if(mMap!=null) mMap.setInfoWindowAdapter(infoWindowAdapter);
		if(mClusterManager!=null) mClusterManager.getMarkerCollection().setInfoWindowAdapter(
				infoWindowAdapter);
	}

	/**
	 * selectedItem is set before the listeners run, so getSelectedItem already returns the new
	 * item inside them. Returning false lets the map do its default click handling, which opens
	 * the info window that reads selectedItem.
	 */
	public boolean onClusterItemClick(ClusterItem item) {
		selectedItem= (VClusterItem) item;
		for(VClusterItemClickListener listener: actionListeners){
			listener.handleEvent(selectedItem);
		}
		return false;
	}

	@Override
	public void handleEvent(VClusterItem vClusterItem) {
		//override this
	}

	@Override
	public void handleMapClickEvent() {
		//override this
	}

	public void removeClusterItemListener(VClusterItemClickListener listener){
		actionListeners.remove(listener);
	}

	/**
	 * Every marker whose title equals the item's title is moved to the item's current position;
	 * markers with other titles are untouched.
	 */
	public void removeItemFromMap(VClusterItem selectedItem) {
		Collection<Marker> markers = mClusterManager.getMarkerCollection().getMarkers();
		for(Marker marker: markers){
			if(marker.getTitle().equals(selectedItem.getTitle())){
				marker.setPosition(selectedItem.getPosition());
			}
		}
	}

	public VClusterItem getSelectedItem() {
		return selectedItem;
	}

	/**
	 * The tapped coordinates are dropped; listeners only learn that the map was clicked.
	 */
	@Override
	public void onMapClick(LatLng latLng) {
		for(VClusterItemClickListener listener: actionListeners){
			listener.handleMapClickEvent();
		}
	}

	/**
	 * Arc length divided by radius gives radians, which are then turned into degrees: 709 m /
	 * 6366198 ≈ 1.114e-4 rad ≈ 0.00638°.
	 */
	private static double meterToLatitude(double meter) {
		return Math.toDegrees(meter / EARTH_RADIUS);
	}

	/**
	 * Longitude circles shrink by cos(latitude), so the same distance covers more degrees; at 60°
	 * cos is 0.5, so 709 m becomes about 0.01276°.
	 */
	private static double meterToLongitude(double meter, double currentlatitude) {
		return Math.toDegrees(meter / (Math.cos(Math.toRadians(currentlatitude)) * EARTH_RADIUS));
	}

	/**
	 * Positive values move north and east. It is a flat, small-offset approximation around the
	 * current point.
	 */
	private static LatLng move(LatLng current, double northMeter,
							   double eastMeter) {
		double longDiff = meterToLongitude(eastMeter, current.latitude);
		double latDiff = meterToLatitude(northMeter);
		return new LatLng(current.latitude + latDiff, current.longitude
				+ longDiff);
	}

	/**
	 * Builds bounds around every item, then adds a square 1418 m on a side (709 m each way) around
	 * their center. A single item still yields a viewport about 2005 m across diagonally. An empty
	 * list throws when the first build runs.
	 */
	public LatLngBounds createBoundsWithMinDiagonal(
			ArrayList<VClusterItem> markers) {
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		double side = 1418;
		for (VClusterItem marker : markers) {
			builder.include(marker.getPosition());
		}
		LatLng center = builder.build().getCenter();

		LatLng northEast = move(center, side / 2, side / 2);
		LatLng southWest = move(center, -side / 2, -side / 2);
		builder.include(southWest);
		builder.include(northEast);
		return builder.build();
	}

	public ClusterManager<VClusterItem> getClusterManager() {
		return mClusterManager;
	}

	public GoogleMap.InfoWindowAdapter getInfoWindowAdapter() {
		return infoWindowAdapter;
	}

	protected ClusterRenderer<VClusterItem> getClusterRenderer() {
		return clusterRenderer;
	}

	@Override
	public View getView() {
		return rootView;
	}

	/**
	 * One inflated view is reused for every marker, and its text comes from selectedItem rather
	 * than from the marker passed in.
	 */
	public class VClusterItemInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {


		private String urlString = null;
		private View myContentsView;

		public VClusterItemInfoWindowAdapter() {
			// Inflating in the constructor needs an attached activity; setUpMap creates this only
			// after the map is ready.
			myContentsView = getActivity().getLayoutInflater().inflate(R.layout.map_info_window_layout, null);
		}

		@Override
		public View getInfoContents(Marker marker) {
			// The map uses this only when getInfoWindow returns null, which it never does here.
			return null;
		}

		@Override
		public View getInfoWindow(Marker marker) {

			TextView tvTitle = ((TextView) myContentsView.findViewById(R.id.textView1));
			TextView tvSnippet = ((TextView) myContentsView.findViewById(R.id.textView2));
			// With no item selected yet, the view keeps whatever text it already shows, either the
			// layout default or the previous item.
			if (selectedItem != null) {

				tvTitle.setText(selectedItem.getTitle());
				tvSnippet.setText(selectedItem.getSubtitle());
				// Only the image URL string is stored; nothing here loads the image.
				if (selectedItem.getImage() != null) {
					setUrl(selectedItem.getImage());
				}
			}
			return myContentsView;
		}

		public void setUrl(String urlString) {
			this.urlString = urlString;
		}

		class ConnectUrl extends AsyncTask<String, Void, Bitmap> {

			/**
			 * Opens a connection to the first argument and decodes the response stream into a
			 * bitmap; any exception is printed and null is returned.
			 */
			@Override
			protected Bitmap doInBackground(String... params) {
				try {
					URL conn = new URL(params[0]);

					Bitmap bmpimg = BitmapFactory.decodeStream(conn.openConnection().getInputStream());
					conn.openConnection().getInputStream().close();
					return bmpimg;
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}
		}
	}

	/**
	 * Runs each time setup completes, so it must be set before the map becomes ready to see the
	 * first run.
	 */
	public void setOnMapReadyCallback(OnMapReadyCallback onMapReadyCallback) {
		this.onMapReadyCallback = onMapReadyCallback;
	}

	/**
	 * Takes effect at once if a cluster manager exists; otherwise it is used at creation because a
	 * non-null renderer is not replaced.
	 */
	public void setClusterRenderer(
			ClusterRenderer<VClusterItem> clusterRenderer) {
		this.clusterRenderer = clusterRenderer;
		if(mClusterManager!=null) mClusterManager.setRenderer(this.clusterRenderer);
	}
	
	/**
	 * Sets the type, retints the buttons for it, then applies traffic. My-location is applied only
	 * if fine-location permission is already held; otherwise permission is requested and
	 * enableLocation is not stored.
	 */
	protected void setMapType(int type, boolean enableTraffic, boolean enableLocation) {
		mMap.setMapType(type);
		FragmentActivity act = getActivity();
		if(act!=null){
			if(mMap.getMapType() == GoogleMap.MAP_TYPE_HYBRID){
				cluster.getDrawable().mutate().setColorFilter(ContextCompat.getColor(act, android.R.color.white), PorterDuff.Mode.SRC_ATOP);
				mapType.getDrawable().mutate().setColorFilter(ContextCompat.getColor(act, android.R.color.white), PorterDuff.Mode.SRC_ATOP);
			}
			else{
				cluster.getDrawable().mutate().setColorFilter(ContextCompat.getColor(act, android.R.color.black), PorterDuff.Mode.SRC_ATOP);
				mapType.getDrawable().mutate().setColorFilter(ContextCompat.getColor(act, android.R.color.black), PorterDuff.Mode.SRC_ATOP);
			}
		}
		mMap.setTrafficEnabled(enableTraffic);

		if(act!=null){
			if (ContextCompat.checkSelfPermission(act,
					android.Manifest.permission.ACCESS_FINE_LOCATION)
					!= PackageManager.PERMISSION_GRANTED) {

				if (ContextCompat.checkSelfPermission(act,
						android.Manifest.permission.ACCESS_FINE_LOCATION)
						!= PackageManager.PERMISSION_GRANTED) {
					requestPermissions(
							new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
							MY_PERMISSIONS_REQUEST_LOCATION);
				}
			} else {
				mMap.setMyLocationEnabled(enableLocation);
			}
		}
	}


	public void setTraffic(boolean on){
		if(mMap!=null) mMap.setTrafficEnabled(on);
	}


	/**
	 * Only the location request code is handled. Cancelled requests arrive with empty arrays and
	 * fall to the toast, and a grant turns my-location on regardless of the value setMapType was
	 * given.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String permissions[], int[] grantResults) {
		switch (requestCode) {
			case MY_PERMISSIONS_REQUEST_LOCATION: {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

					// Check Permissions Now
					if (ContextCompat.checkSelfPermission(getAppContext(),
							android.Manifest.permission.ACCESS_FINE_LOCATION)
							== PackageManager.PERMISSION_GRANTED)
						mMap.setMyLocationEnabled(true);


				} else {

					Toast.makeText(getAppContext(), "permission denied",
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}
}
