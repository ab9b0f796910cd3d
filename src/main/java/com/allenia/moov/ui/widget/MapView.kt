/*
 * Wraps a Google Maps fragment in a FrameLayout and draws on it: vehicle markers, radius and radar
 * circles, drop-zone polygons and service areas, along with camera moves. initMap must run first.
 * It installs a SupportMapFragment and passes the callbacks to MapReadyListener. Most methods
 * reach the map through the nullable googleMap field, so calls made before that field is set do
 * nothing. Cluster selection is shared state: createClusterItem, reinsertClusterItem and
 * clearSelection all read and write selectedItem, lastClicked and the per-type clicked lists. They
 * replace items in clusterManager rather than changing them in place.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.allenia.moov.R
import com.allenia.moov.data.FuelType
import com.allenia.moov.network.responses.DropZoneResponse
import com.allenia.moov.network.responses.RadarResponse
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.SearchResponse
import com.allenia.moov.network.responses.ServiceAreaResponse
import com.allenia.moov.ui.main.map.cluster.ClusterItemType
import unnamed.ClusterListener
import unnamed.MapClusterItem
import unnamed.ClusterManager
import unnamed.MapIconResolver
import unnamed.MapReadyListener
import unnamed.CancelRentRepository
import unnamed.ServiceAreaMapHelper
import unnamed.dp

class MapView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet, 0) {
    /**
     * This layout is rendered into a bitmap by addVehicleMarker.
     */
    private val markerLayoutRes: Int = R.layout.view_selected_map_marker
    /**
     * The marker bitmap's width and height are fixed pixel counts, so the icon's size does not
     * follow screen density.
     */
    private val markerWidth: Int = 195
    private val markerHeight: Int = 195
    private var mapFragment: SupportMapFragment? = null
    /**
     * None of the code here assigns googleMap or clusterManager; until they are set, calls through
     * them here do nothing, and the Circle-returning methods return null.
     */
    @JvmField var googleMap: GoogleMap? = null
    @JvmField var clusterManager: ClusterManager<MapClusterItem>? = null

    /**
     * selectedItem is the item last created with markAsSelected, and lastClicked is the one last
     * created with only selected; clearSelection resets both.
     */
    var selectedItem: MapClusterItem? = null
    var lastClicked: MapClusterItem? = null


    /**
     * Each list collects the replacement items that reinsertClusterItem makes for its type;
     * nothing here removes from them, so they grow with every reinsertion, including the
     * deselecting ones from clearSelection.
     */
    var carWashClickedList = ArrayList<MapClusterItem>()
    var parkClickedList = ArrayList<MapClusterItem>()
    var gasClickedList = ArrayList<MapClusterItem>()
    var chargeClickedList = ArrayList<MapClusterItem>()
    @JvmField var mapInitialized = false

    /**
     * After addVehicleMarker at most one of these holds a marker, because it removes both before
     * adding.
     */
    private var preRentMarker: Marker? = null
    private var rentMarker: Marker? = null
    /**
     * Holds only circles from addRadarCircle, kept so removeRadarCircles can take them off the
     * map.
     */
    private val radarCircles = ArrayList<Circle>()



    /**
     * Inflating view_map supplies the R.id.mapContainer that initMap adds its fragment into.
     */
    init {
        inflate(context, R.layout.view_map, this)
    }

    fun initMap(
        fragmentManager: FragmentManager,
        sessionManager: CancelRentRepository? = null,
        onItemClick: ((MapClusterItem) -> Unit)? = null,
        onMarkerClick: ((Double, Double) -> Unit)? = null,
        onCameraIdle: ((GoogleMap) -> Unit)? = null,
        onMapReady: ((GoogleMap) -> Unit)? = null

    ) {
        // Removing the earlier fragment keeps repeated initMap calls from stacking a second map in
        // the container.
        mapFragment?.let {
            fragmentManager.beginTransaction().remove(it).commit()
        }

        mapFragment = SupportMapFragment.newInstance()
        // commit() only schedules the transaction; getMapAsync can follow at once because it
        // delivers the map to its callback later.
        fragmentManager.beginTransaction().add(R.id.mapContainer, mapFragment!!).commit()

        // MapReadyListener gets this view and every callback given here; all are optional, so the
        // initMapWithCallback overloads pass only the ones they need.
        mapFragment?.getMapAsync(
            MapReadyListener(
                this,
                onItemClick,
                onMarkerClick,
                sessionManager,
                onMapReady,
                onCameraIdle,
            )
        )
    }


    /** A map with no clusters of its own: only the ready callback comes. */
    fun initMapWithCallback(fragmentManager: FragmentManager, onMapReady: (GoogleMap) -> Any?) =
        initMap(fragmentManager, onMapReady = { onMapReady(it) })

    /** A map with no clusters of its own, told when its camera stops and when it is ready. */
    fun initMapWithCallback(fragmentManager: FragmentManager, onCameraIdle: (GoogleMap) -> Unit, onMapReady: (GoogleMap) -> Any?) =
        initMap(fragmentManager, onCameraIdle = onCameraIdle, onMapReady = { onMapReady(it) })

    /** The camera moves to the place (latitude, longitude). */
    fun panToLocation(coordinates: List<Double>) = zoomToLocation(coordinates[0], coordinates[1])

    /**
     * Jumps without animation, unlike zoomToLocation.
     */
    fun moveCamera(latitude: Double, longitude: Double, zoomLevel: Float) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoomLevel))
    }

    fun fitCameraToHit(
        pickupHit: SearchResponse.Hit,
        dropOffLatLng: Pair<Double, Double>? = null,
        bottomPadding: Int
    ) {
        val builder = LatLngBounds.Builder()

        builder.include(LatLng(pickupHit.getLatitude(), pickupHit.getLongitude()))
        // Without a drop-off the bounds hold only the pickup point.
        dropOffLatLng?.let {
            builder.include(LatLng(it.first, it.second))
        }

        val bounds = builder.build()
        // The bounds are built before this check; with no map the method returns without touching
        // the camera.
        val map = googleMap ?: return

        val padHorizontal = 32.dp + 54.dp + 16.dp
        val padTop = 64.dp

        // Padding order is left, top, right, bottom: left 32.dp, top 64.dp, right the sum 32.dp +
        // 54.dp + 16.dp, bottom from the caller. newLatLngBounds then gets 0 because the map
        // padding supplies the margins.
        map.setPadding(32.dp, padTop, padHorizontal, bottomPadding)
        val update = CameraUpdateFactory.newLatLngBounds(bounds, 0)
        map.animateCamera(update)
        // Padding is cleared right after the animation is issued, so later camera moves use no
        // padding.
        map.setPadding(0, 0, 0, 0)
    }

    /**
     * Only removes the item from the cluster manager; it neither re-clusters nor touches
     * selectedItem or lastClicked.
     */
    fun notifyItemClicked(item: MapClusterItem) {
        clusterManager?.removeItem(item)

    }

    fun setMyLocationEnabled(isEnabled: Boolean) {
        googleMap?.isMyLocationEnabled = isEnabled
    }

    fun setScrollGesturesEnabled(isEnabled: Boolean) {
        googleMap?.uiSettings?.isScrollGesturesEnabled = isEnabled
    }

    fun drawServiceArea(serviceAreaResponse: ServiceAreaResponse, isDraw: Boolean) {
        try {
            // A true isDraw goes to drawServiceAreaLayer and false to drawServiceArea; any
            // exception from either is caught and dropped.
            if (isDraw) {
                ServiceAreaMapHelper.drawServiceAreaLayer(googleMap, serviceAreaResponse)
            } else {
                ServiceAreaMapHelper.drawServiceArea(googleMap, serviceAreaResponse)
            }

        } catch (e: Exception) {
        }
    }

    /**
     * A null zoomLevel falls back to 15, the same as leaving it out.
     */
    fun zoomToLocation(latitude: Double, longitude: Double, zoomLevel: Float? = 15f) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                zoomLevel ?: 15f
            )
        )
    }

    fun addVehicleCircle(
        latitude: Double,
        longitude: Double,
        iconType: ClusterItemType,
        radius: Double
    ): Circle? {
        val options = MarkerOptions()
        options.position(LatLng(latitude, longitude))

        // CHARGE gets a yellow stroke and fill; WASH, PARK, GAS and every other type get orange.
        val (marker, strokeColor, fillColor) = when (iconType) {
            ClusterItemType.WASH -> Triple(
                R.drawable.ic_wash_marker,
                R.color.orange_70,
                R.color.orange_20
            )

            ClusterItemType.PARK -> Triple(
                R.drawable.ic_park_marker_normal,
                R.color.orange_70,
                R.color.orange_20
            )

            ClusterItemType.GAS -> Triple(
                R.drawable.ic_fuel_marker_normal,
                R.color.orange_70,
                R.color.orange_20
            )

            ClusterItemType.CHARGE -> Triple(
                R.drawable.ic_charge_marker,
                R.color.yellow_70,
                R.color.yellow_20
            )

            else -> Triple(null, R.color.orange_70, R.color.orange_20)
        }

        options.icon(marker?.let { getMarkerIcon(it) })

        // The circle is centred at (latitude, longitude); it is not tracked in radarCircles, so
        // removeRadarCircles leaves it on the map.
        val circle = googleMap?.addCircle(
            CircleOptions()
                .center(options.position)
                .radius(radius)
                .strokeWidth(2.5f)
                .strokeColor(ContextCompat.getColor(context, strokeColor))
                .fillColor(ContextCompat.getColor(context, fillColor))
        )
        // Tagging with iconType and making the circle clickable lets whoever handles circle clicks
        // read the type back from tag.
        circle?.tag = iconType

        circle?.isClickable = true

        return circle
    }


    fun addRadarCircle(radar: RadarResponse.RadarItem): Circle? {
        // Centre and radius come from the radar's pinLocation and distance; CircleOptions takes
        // the radius in metres.
        val options = CircleOptions()
            .center(LatLng(radar.radarDetail.pinLocation.lat, radar.radarDetail.pinLocation.lon))
            .radius(radar.radarDetail.distance.toDouble())
            .strokeWidth(1.0f)
            .strokeColor(ContextCompat.getColor(context, R.color.Primary60))
            .fillColor(ContextCompat.getColor(context, R.color.light_blue))

        // Only circles actually added are tagged with their radar item and stored in radarCircles.
        val circle = googleMap?.addCircle(options)?.also {
            it.radius = radar.radarDetail.distance.toDouble()
            it.tag = radar
            it.isClickable = true
            radarCircles.add(it)
        }

        return circle
    }

    /** The radar circles drawn so far leave the map; its markers and other shapes stay. */
    fun removeRadarCircles() {
        radarCircles.forEach { it.remove() }
        radarCircles.clear()
    }

    fun addDropZonePolygons(dropZoneResponse: DropZoneResponse) {
        // Each ring of each feature becomes its own filled polygon, tagged with the drop zone it
        // came from.
        dropZoneResponse.data.forEach { dropZone ->
            val allCoordinatesList = mutableListOf<ArrayList<LatLng>>()

            // FeatureCollection içindeki tüm feature'ları işle
            dropZone.area.features.forEach { feature ->
                val geometry = feature.geometry
                // A point p becomes LatLng(p[1], p[0]); for example, [29.0, 41.0] gives latitude
                // 41.0, longitude 29.0.
                geometry.coordinates.forEach { ring ->
                    val latLngList = ArrayList<LatLng>()
                    // Koordinatlar [boylam, enlem] sırasında
                    ring.forEach { point ->
                        latLngList.add(LatLng(point[1], point[0]))
                    }
                    // Empty rings are skipped so no polygon is built from zero points.
                    if (latLngList.size > 0) {
                        allCoordinatesList.add(latLngList)
                    }
                }
            }

            // Koordinatları kullanarak polygonları çiz
            allCoordinatesList.forEach { latLngList ->
                val polygon = googleMap?.addPolygon(
                    PolygonOptions()
                        .addAll(latLngList)
                        .fillColor(Color.argb(40, 93, 62, 188))
                        .strokeColor(Color.argb(255, 93, 62, 188))
                        .strokeWidth(5f)
                        .clickable(true)
                )
                // Storing the polygon in ServiceAreaMapHelper.polygons puts it in that helper's
                // list; the tag lets a polygon click be traced back to its drop zone.
                polygon?.let {
                    ServiceAreaMapHelper.polygons.add(it)
                }
                polygon?.tag = dropZone
            }
        }
    }

    /**
     * Draws on the googleMap parameter, not the field. The cluster item built here only serves to
     * pick the feature icon and is never added to clusterManager.
     */
    fun addVehicleMarker(
        context: Context,
        vehicle: SearchResponse.Hit,
        googleMap: GoogleMap,
        rentState: RentStateResponse.State,
        sessionManager: CancelRentRepository,
    ) {
        val markerOptions = MarkerOptions()
        // A missing geom makes the marker's position fall back to 0.0, while the cluster item
        // takes its coordinates from getLatitude and getLongitude.
        markerOptions.position(LatLng(vehicle.geom?.lat ?: 0.0, vehicle.geom?.lon ?: 0.0))

        val clusterItem = MapClusterItem(
            vehicle.getLatitude(),
            vehicle.getLongitude(),
            vehicle,
            ClusterItemType.VEHICLE,
            true,
            false,
            null,
            false
        )

        val fuelType = FuelType.fromType(vehicle.fuelType)

        val markerBinding = LayoutInflater.from(context).inflate(markerLayoutRes, null)
        // RENT with an electric fuel type gives ic_car_marker_inrent_electric, and RENT otherwise
        // gives ic_car_marker_in_rent. Any other state gives the electric or plain pre-rent
        // drawable.
        val markerDrawableId = when (rentState) {
            RentStateResponse.State.RENT -> if (fuelType == FuelType.ELECTRIC) {
                R.drawable.ic_car_marker_inrent_electric
            } else {
                R.drawable.ic_car_marker_in_rent
            }

            else -> if (fuelType == FuelType.ELECTRIC) {
                R.drawable.ic_electric_car_marker_pre_rent
            } else {
                R.drawable.ic_car_marker_pre_rent
            }
        }

        markerBinding.findViewById<ImageView>(R.id.marker_car_iv)!!
            .setImageDrawable(ContextCompat.getDrawable(context, markerDrawableId))

        val markerFeatureIcon = MapIconResolver.resolveClusterIcon(
            item = clusterItem,
            sessionManager = sessionManager,
            context = context
        )
        markerBinding.findViewById<ImageView>(R.id.marker_feature_iv)!!
            .setImageDrawable(markerFeatureIcon)

        // The inflated view has no parent, so it is measured and laid out by hand at 195 by 195
        // before it is drawn into the bitmap.
        markerBinding.measure(
            View.MeasureSpec.makeMeasureSpec(markerWidth, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(markerHeight, View.MeasureSpec.UNSPECIFIED)
        )
        markerBinding.layout(0, 0, markerWidth, markerHeight)

        val bitmap = Bitmap.createBitmap(
            markerWidth,
            markerHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        markerBinding.draw(canvas)

        val markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap)
        markerOptions.icon(markerIcon)

        // Both earlier vehicle markers go first, so a change of state never leaves the old marker
        // on the map.
        removePreRentMarker()
        removeRentMarker()

        val addedMarker = googleMap.addMarker(markerOptions)

        // The marker is kept in the field matching rentState, so the next call or
        // removeRentMarker/removePreRentMarker can take it off.
        when (rentState) {
            RentStateResponse.State.RENT -> this.rentMarker = addedMarker
            else -> this.preRentMarker = addedMarker
        }
    }


    /**
     * Both branches can run. When selectedItem and lastClicked are both set, both are put back
     * unselected, but only the item replacing lastClicked is returned; with neither set, the
     * result is null.
     */
    fun clearSelection(): MapClusterItem? {
        var reinsert: MapClusterItem? = null
        if (selectedItem != null) {
            // Eğer seçili varsa normale döndür
            reinsert = reinsertClusterItem(selectedItem!!, selected = false, active = false)
            // Reinserting with both flags false leaves selectedItem as it was, so it is cleared
            // here explicitly; lastClicked below is cleared the same way.
            selectedItem = null
            clusterManager?.cluster()
        }
        if (lastClicked != null) {
            // Eğer son tıklanan varsa normale döndür
            reinsert = reinsertClusterItem(lastClicked!!, selected = false, active = false)
            lastClicked = null
            clusterManager?.cluster()
        }
        return reinsert
    }

    /**
     * The old item leaves the cluster manager and a new one joins with the same position, data and
     * type. It takes selected as given, receives active as markAsSelected, and carries no circle.
     */
    fun reinsertClusterItem(item: MapClusterItem, selected: Boolean, active: Boolean): MapClusterItem {
        clusterManager?.removeItem(item)
        val newItem = createClusterItem(item.lat, item.lon, item.data, item.type, selected = selected, markAsSelected = active)

        when (item.type) {
            ClusterItemType.WASH -> carWashClickedList.add(newItem)
            ClusterItemType.PARK -> parkClickedList.add(newItem)
            ClusterItemType.GAS -> gasClickedList.add(newItem)
            ClusterItemType.CHARGE -> chargeClickedList.add(newItem)
            else -> Unit
        }

        return newItem
    }

    /**
     * markAsSelected wins over selected: with both true, the item becomes selectedItem and
     * lastClicked stays as it was. The item is added without re-clustering.
     */
    fun createClusterItem(
        lat: Double,
        lng: Double,
        data: Any,
        type: ClusterItemType,
        selected: Boolean = false,
        active: Boolean = false,
        rad: Circle? = null,
        markAsSelected: Boolean = false
    ): MapClusterItem {
        val markerItem = MapClusterItem(lat, lng, data, type, selected, active, rad, markAsSelected)

        if (markAsSelected) {
            this.selectedItem = markerItem
        } else if (selected) {
            this.lastClicked = markerItem
        }

        clusterManager?.addItem(markerItem)

        return markerItem
    }

    /**
     * Removes no items; it only asks clusterManager to cluster again.
     */
    fun clearClusters() {
        clusterManager?.cluster()
    }

    /** Told to draw the clusters again. */
    @JvmField val clusterListener: ClusterListener = ClusterListener { clearClusters() }

    /** The map's marker taps stop going to the clusters. */
    fun stopClustering() {
        googleMap?.setOnMarkerClickListener(null)
    }

    /** The map's marker taps go to the clusters. */
    fun startClustering() {
        googleMap?.setOnMarkerClickListener(clusterManager)
    }

    /**
     * Clearing the field after removal makes a second call do nothing.
     */
    fun removeRentMarker() {
        rentMarker?.let { ServiceAreaMapHelper.removeMarker(it) }
        rentMarker = null
    }

    fun removePreRentMarker() {
        preRentMarker?.let { ServiceAreaMapHelper.removeMarker(it) }
        preRentMarker = null
    }

    /**
     * ServiceAreaMapHelper builds the icon with this view's context.
     */
    fun getMarkerIcon(markerResource: Int): BitmapDescriptor {
        return ServiceAreaMapHelper.createBitmapDescriptor(markerResource, context)
    }
}
