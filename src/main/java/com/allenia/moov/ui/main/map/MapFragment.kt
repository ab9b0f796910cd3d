package com.allenia.moov.ui.main.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.dateTimePicker
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.network.requests.LocationSuggestionsRequest
import com.allenia.moov.network.responses.AppConfigResponse
import com.allenia.moov.network.responses.RouteSuggestionsResponse
import com.allenia.moov.network.responses.SearchAddressEvents
import com.allenia.moov.network.responses.ChargeStationPlaceResponse
import com.allenia.moov.network.responses.ParkPlaceResponse
import com.allenia.moov.network.responses.Package
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.SearchResponse
import com.allenia.moov.network.responses.VehicleType
import com.allenia.moov.push.PushNotificationData
import com.allenia.moov.push.firebase.MessagingService
import com.allenia.moov.ui.end_rent_flow.EndRentDestination
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity
import com.allenia.moov.ui.main.MainViewModel
import com.allenia.moov.ui.main.cleanliness.CleanlinessFlowActivity
import com.allenia.moov.ui.main.map.cluster.ClusterItemType
import com.allenia.moov.ui.main.order.OrderActivity
import com.allenia.moov.ui.main.preview.PreviewActivity
import com.allenia.moov.ui.prelogin.PreLoginActivity
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity
import com.allenia.moov.ui.start_rent_flow.StartRentFlowDestination
import com.allenia.moov.ui.walkthrough.WalkThroughDialogFragment
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import com.allenia.moov.utils.MVLocationManager
import com.allenia.moov.utils.MapCameraCallback
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AddressSearchFragment
import unnamed.CampaignDialogFragment
import unnamed.AppPreferences
import unnamed.BaseBindingFragment
import unnamed.Callback2
import unnamed.RouteSuggestFragment
import unnamed.CarWashFilterCallback
import unnamed.ChargeStationDataHandler
import unnamed.ChargeStationFilterFunction
import unnamed.GasStationChangeHandler
import unnamed.GasStationFilterHandler
import unnamed.MapPlacesRunnable
import unnamed.ParkFilterStatusFunction
import unnamed.PlacesExpandAction
import unnamed.IntHolder
import unnamed.LottieDialog
import unnamed.MapBottomMenuStateHandler
import unnamed.MapClickListener
import unnamed.MapClickListener3
import unnamed.MapClusterItem
import unnamed.MapFragmentBinding
import unnamed.MapLoader
import unnamed.RentStateListener
import unnamed.RentStateDialogListener
import unnamed.formatAmount
import unnamed.MapVehicleSearchSliderAdapter
import unnamed.PushNotificationRouter
import unnamed.PushToastListener
import unnamed.RadarStatusHandler
import unnamed.RentStateChangedAdapter
import unnamed.ServiceAreaChangeRef
import unnamed.ServiceAreaMapHelper
import unnamed.ValueHolder6
import unnamed.VehicleSelectRunnable
import unnamed.VehicleSheetLayoutUpdater
import unnamed.VehiclesChangeHandler
import unnamed.WaitingVehicleAlertHandler
import unnamed.observeEvent
import unnamed.setVisible

/**
 * The map of the main screen: the cars around the user in clusters, the places and service areas,
 * and the sheets over it (vehicle, search, filter, radar, places, reservation and rent). The view
 * model's actions arrive in onViewEvent; the sheets' callbacks and the map's lambdas live in the
 * files beside this one.
 */
class MapFragment : BaseBindingFragment<MapFragmentBinding, MapViewModel>(R.layout.fragment_map), PushToastListener {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        const val STATIC_INIT = 0
        const val INIT_MARKER = 0
        const val defaultValue = 0

        /** Request code of the reservation screen. */
        const val REQUEST_ORDER = 11

        /** Request code of the cancel screen. */
        const val REQUEST_CANCEL = 12

        /** Request code of the end-rent flow. */
        const val REQUEST_END = 13

        /**
         * The case of a rent state in the map's handling of it: 1 in rent, 2 cancelled, 3 waiting
         * to start, 4 before the rent; -1 for none.
         */
        @JvmStatic
        fun stateCase(state: RentStateResponse.State?): Int = when (state) {
            RentStateResponse.State.RENT -> 1
            RentStateResponse.State.CANCEL -> 2
            RentStateResponse.State.WAITING_FOR_START -> 3
            RentStateResponse.State.PRE_RENT -> 4
            null -> -1
        }
    }

    override val viewModelClass = MapViewModel::class

    /** The main screen's state, shared with MainFragment and MainActivity. */
    val mainViewModel: MainViewModel by activityViewModels()

    lateinit var waitingVehicleBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var viewRentViewBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var radarViewBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var filterViewBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var viewVehicleSearchSliderViewBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var parkBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var gasBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var carWashBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var chargeStationBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var dropZoneBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var registrationStatusBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var registrationNewStatusBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var loginOrSignBottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var vehicleBottomSheetBehavior: BottomSheetBehavior<View>

    @JvmField var countdownTimer: CountDownTimer? = null
    @JvmField var loadingCountDownTimer: CountDownTimer? = null

    /** While true, the map does not take a new camera move as the user's. */
    @JvmField var isLocked = false
    @JvmField var elapsedTimer: Timer? = null
    @JvmField var pendingTimer: Timer? = null

    /** The page of the vehicle slider last shown. */
    var selectedIndex = -1

    private var locationManager: MVLocationManager? = null

    /** The route line of the last searched trip. */
    private var routeLine: Polyline? = null

    /** The vehicle sheet's rent button layout and the sheet's open height, shared with its callbacks. */
    private val buttonLayoutParams = ValueHolder6<androidx.constraintlayout.widget.ConstraintLayout.LayoutParams>()
    private val expandedHeight = IntHolder()

    override fun setupViews() {
        // a member's registration status is kept for the session (the notifications list reads it)
        if (viewModel.hasUser) viewModel.fetchRegistrationStatus(false)
        binding.setViewModel(viewModel)
        binding.waitingVehicleAlertView.setMapViewModel(viewModel)
        binding.waitingVehicleView.setViewModel(viewModel)
        binding.inrentView.setViewModel(viewModel)
        binding.radarView.setViewModel(viewModel)
        binding.filterView.setMapItem(viewModel)
        binding.vehicleSearchSliderView.setViewModel(viewModel)
        // the places' sheets show the tapped place (ClusterItemClickFunction posts it)
        binding.parkView.setItem(viewModel)
        binding.gasStationView.setViewModel(viewModel)
        binding.carWashView.setMapItem(viewModel)
        binding.chargeStationView.setViewModel(viewModel)
        binding.loader = MapLoader({ viewModel.launchSearchRefresh(false) })

        waitingVehicleBottomSheetBehavior = BottomSheetBehavior.from(binding.waitingVehicleView.root)
        viewRentViewBottomSheetBehavior = BottomSheetBehavior.from(binding.inrentView.root)
        radarViewBottomSheetBehavior = BottomSheetBehavior.from(binding.radarView.root)
        filterViewBottomSheetBehavior = BottomSheetBehavior.from(binding.filterView.root)
        viewVehicleSearchSliderViewBottomSheetBehavior = BottomSheetBehavior.from(binding.vehicleSearchSliderView.root)
        parkBottomSheetBehavior = BottomSheetBehavior.from(binding.parkView.root)
        gasBottomSheetBehavior = BottomSheetBehavior.from(binding.gasStationView.root)
        carWashBottomSheetBehavior = BottomSheetBehavior.from(binding.carWashView.root)
        chargeStationBottomSheetBehavior = BottomSheetBehavior.from(binding.chargeStationView.root)
        dropZoneBottomSheetBehavior = BottomSheetBehavior.from(binding.dropZoneView.root)
        // the drop zone's area info card opens the special-for-me page (its campaign)
        binding.dropZoneView.root.setOnClickListener(MapClickListener(this, 0))
        registrationStatusBottomSheetBehavior = BottomSheetBehavior.from(binding.registrationStatusView!!.root)
        registrationNewStatusBottomSheetBehavior = BottomSheetBehavior.from(binding.newRegistrationStatusView!!.root)
        loginOrSignBottomSheetBehavior = BottomSheetBehavior.from(binding.loginOrSignView!!.root)
        hideAllBottomSheets()
        binding.vehicleSearchSliderView.viewPager.adapter = MapVehicleSearchSliderAdapter(emptyList()) { selectVehicle(it, "card") }

        // The "where to?" banner opens the address search; its route suggestions come back to the map.
        binding.bannerLayout.setOnClickListener {
            AddressSearchFragment.newInstance {}.apply { setOnRouteSuggestions(::onRouteSuggestions) }.show(childFragmentManager, AddressSearchFragment.TAG)
        }
        binding.loginOrSignView!!.loginButton.setOnClickListener { openPreLogin() }
        binding.loginOrSignView!!.signButton.setOnClickListener { openPreLogin() }

        binding.mapView.initMap(
            childFragmentManager,
            viewModel.paymentSource,
            onItemClick = { ClusterItemClickFunction(this, it) },
            onMarkerClick = { latitude, longitude -> ClusterClickFunction(this, latitude, longitude) },
            onCameraIdle = { MapIdleFunction(this, it) },
            onMapReady = { onMapReady(it) },
        )

        viewModel.eventsLiveData.observeEvent(viewLifecycleOwner, ::onViewEvent)
        viewModel.searchHitsLiveData.observe(viewLifecycleOwner) { VehiclesChangeHandler(this).invoke(it) }
        viewModel.rentStateLiveData.observe(viewLifecycleOwner) { state ->
            // without an open rent (cancelled or ended) no car of the user's has a cleaning discount: its banner goes
            if (state != null) RentStateChangedAdapter(this).invoke(state) else {
                mainViewModel.setRentState(null)
                viewModel.cleaningDiscountActive.value = false
            }
        }
        viewModel.radarAvailable.observe(viewLifecycleOwner) { RadarStatusHandler(this).invoke(it) }
        viewModel.selectedPackage.observe(viewLifecycleOwner) { showPrice(it) }
        viewModel.cleaningDiscountActive.observe(viewLifecycleOwner) { binding.cleanlinessLayout.setVisible(it == true) }
        viewModel.serviceArea.observe(viewLifecycleOwner) { ServiceAreaChangeRef(this).invoke(it) }
        // The places buttons: the main one opens or closes the group; each kind's button turns its places on or off.
        binding.buttonGroupView.setOnPlacesClickListener { PlacesExpandAction(this).invoke(it) }
        binding.buttonGroupView.setUIListener { type: String? -> placesFilter(type)?.let { it.value = it.value != true } }
        viewModel.vanFilter.observe(viewLifecycleOwner) { ParkFilterStatusFunction(this).invoke(it) }
        viewModel.parkingFilter.observe(viewLifecycleOwner) { GasStationFilterHandler(this).invoke(it) }
        viewModel.chargingFilter.observe(viewLifecycleOwner) { CarWashFilterCallback(this).invoke(it) }
        viewModel.cleaningFilter.observe(viewLifecycleOwner) { ChargeStationFilterFunction(this).invoke(it) }
        viewModel.parkPlaces.observe(viewLifecycleOwner) { showParkPlaces(it) }
        viewModel.gasPlaces.observe(viewLifecycleOwner) { GasStationChangeHandler(this).invoke(it) }
        viewModel.carWashPlaces.observe(viewLifecycleOwner) { MapPlacesRunnable(it, this, 0).run() }
        viewModel.chargePlaces.observe(viewLifecycleOwner) { ChargeStationDataHandler(this).invoke(it) }
        viewModel.showSearch.observe(viewLifecycleOwner) { WaitingVehicleAlertHandler(this).invoke(false) }
        mainViewModel.bottomMenuState.observe(viewLifecycleOwner) {
            BottomMenuStateConsumer(this, it)
            MapBottomMenuStateHandler(this).invoke(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.dropZoneState.observe(viewLifecycleOwner) { sheet ->
            if (sheet != null) {
                sheet.setMapViewModel(viewModel)
                sheet.lifecycleOwner = viewLifecycleOwner
                vehicleBottomSheetBehavior = BottomSheetBehavior.from(sheet.root)
                vehicleBottomSheetBehavior.isHideable = true
                vehicleBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                // the sheet's usage-time row opens the picker of the car's usage times
                sheet.packageSelectLayout.setOnClickListener(MapClickListener3(this, 1))
            }
        }
    }

    /** The map is there: the user's position is followed, and the cars and the rent around it are asked for. */
    private fun onMapReady(map: GoogleMap) {
        if (viewModel.hasUser) viewModel.checkWalkthrough()
        locationManager = MVLocationManager(requireContext(), viewLifecycleOwner)
        viewLifecycleOwner.lifecycleScope.launch {
            locationManager!!.locationFlow.receiveAsFlow().collect { location ->
                val first = viewModel.currentLocationLiveData.value == null
                viewModel.currentLocationLiveData.value = location
                if (first) {
                    // once the camera reached the user, it follows no more (the sheet's package option then loads packages)
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.first, location.second), 15f), MapCameraCallback(ViewModelResetLambda(this@MapFragment)))
                    viewModel.fetchServiceArea(false)
                    viewModel.loadRadar(location.first, location.second, null, true)
                    if (viewModel.hasUser) viewModel.fetchRentState(false, location.first, location.second)
                }
            }
        }
    }

    /** The filter that shows one kind of place (the places buttons name them by VehicleType). */
    private fun placesFilter(type: String?) = when (type) {
        VehicleType.PARK.name -> viewModel.vanFilter
        VehicleType.STATION.name -> viewModel.parkingFilter
        VehicleType.CAR_WASH.name -> viewModel.chargingFilter
        VehicleType.CHARGE_STATION.name -> viewModel.cleaningFilter
        else -> null
    }

    /** The camera stopped: the clusters are worked out again for what the map shows. */
    fun onIdleListener(map: GoogleMap) {
        binding.mapView.clusterManager?.onCameraIdle()
    }

    // ---- the view model's actions

    fun onViewEvent(event: MapAction) {
        when (event) {
            is MapAction.MoveCamera -> binding.mapView.zoomToLocation(event.lat, event.lng)
            is MapAction.FilterVehicle -> applyVehicleFilters()
            is MapAction.ChangeLocation -> updateSearchResults(event.hits)
            is MapAction.UpdateRentVehicleMarker -> showRentVehicle(event.vehicle)
            is MapAction.ShowRadar -> binding.mapView.addRadarCircle(event.radar)
            is MapAction.PreviewRadar -> binding.mapView.addRadarCircle(event.radar)
            is MapAction.DeleteRadar -> {
                viewModel.radarAvailable.value = false
                binding.mapView.removeRadarCircles()
                binding.mapView.clusterManager?.cluster()
                radarViewBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            is MapAction.Nothing, is MapAction.LoginRequired -> {
                hideAllBottomSheets()
                loginOrSignBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            is MapAction.CloseCard -> hideSheets()
            is MapAction.OpenFilter -> {
                hideAllBottomSheets()
                filterViewBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            is MapAction.FilterUnavailable -> showError(R.string.something_went_wrong)
            is MapAction.ApplyFilters -> filterViewBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            is MapAction.MapActionClicked -> viewModel.currentLocation.value?.let { binding.mapView.zoomToLocation(it.first, it.second) }
            // the reserved car's sheet: its car and the user framed above the sheet
            is MapAction.LocateVehicle -> viewModel.rentState.value?.vehicleInfo?.let { binding.mapView.fitCameraToHit(it, viewModel.currentLocation.value, binding.waitingVehicleView.root.height) }
            is MapAction.ShowCanRentMessage -> showError(event.message)
            is MapAction.ShowDebtError -> showError(event.message ?: getString(R.string.something_went_wrong))
            is MapAction.ShowDefaultVehicle, is MapAction.PackagesLoaded -> showPrice(viewModel.getPackage())
            // the running rent's sheet: its button asks whether the rent can finish
            is MapAction.FeaturedCarClick -> if (viewModel.rentState.value?.state == RentStateResponse.State.RENT) viewModel.finishRentJob()
            // The car and package of the sheet go to the checkout; after a reservation the rent state is asked again.
            is MapAction.StartRent -> viewModel.selectedItem.value?.let { hit -> viewModel.getPackage()?.let { startActivityForResult(OrderActivity.createIntent(requireContext(), hit, it, viewModel.packageSelected, viewModel.route.value != null), REQUEST_ORDER) } }
            // A car's rent button while the reserved rent waits to start (RentStateAction): the start-rent flow at its
            // default screen, the car's damage (createIntent takes the view model's nullable rent state).
            is MapAction.RentNotStarted -> startActivity(StartRentFlowActivity.createIntent(requireContext(), StartRentFlowDestination.CURRENTDAMAGE, viewModel.rentState.value))
            is MapAction.EndRent -> startActivityForResult(EndRentFlowActivity.IntentFactory.createIntent(requireContext(), EndRentDestination.RENT_END_CONTROL, viewModel.rentState.value), REQUEST_END)
            // The refusal's title and reason; its button closes it, and Finish may be tried again.
            is MapAction.RentFinishWithDialog -> LottieDialog(requireContext(), 1, null, null, event.dialogData.buttonText, DismissSheetListener(),
                null, R.layout.view_common_dialog_modal, null, null, hashMapOf(R.id.description_text_view to event.dialogData.description), false,
                hashMapOf(R.id.title_text_view to event.dialogData.title), null, null, null).show()
            // The package suggestions of the searched trip: its cars and its route on the map.
            is MapAction.PackageSuggestions -> {
                viewModel.setLoading(false)
                showVehicles(event.data.data?.vehicles)
                val points = event.data.data?.route?.legs.orEmpty().flatMap { it.points.orEmpty() }.mapNotNull { p -> p.lat?.let { lat -> p.lon?.let { LatLng(lat, it) } } }
                routeLine?.remove()
                routeLine = binding.mapView.googleMap?.addPolyline(PolylineOptions().addAll(points))
            }
            // A photo of the reserved car on its sheet: the car's photos open full screen.
            is MapAction.ShowImage -> startActivity(PreviewActivity.IntentFactory.createIntent(requireContext(), event.images, event.position))
            // The reserved car's cancel button: the price of cancelling now, and on yes the cancel screen.
            is MapAction.CancelRent -> LottieDialog(requireContext(), 1, null, null, getString(R.string.yes), RentStateDialogListener(this, event.rentState),
                null, R.layout.view_lottie_custom_dialog, getString(R.string.no), DismissSheetListener(),
                hashMapOf(R.id.description_text_view to getString(R.string.CancelOrder_AreYouSure) + "\n" + getString(R.string.CancelOrder_NeedToPay,
                    getString(R.string.price_in_tl, (event.rentState.totalAmount ?: 0.0).formatAmount()))), false, null, null, null, null).show()
            // the walkthrough, counted: checkWalkthrough shows it while the count is below 3
            is MapAction.ShowWalkthrough -> WalkThroughDialogFragment().show(childFragmentManager, "WalkThroughDialogFragment")
                .also { viewModel.appPreferences.setWalkthroughShowCount(viewModel.appPreferences.getWalkthroughShowCount() + 1) }
            // The member is asked again to join the campaigns (the user's campaign_permission_reprompt).
            is MapAction.ShowCampaign -> CampaignDialogFragment().show(childFragmentManager, "CampaignDialogFragment")
            // The cleanliness banner of the reserved car: its rating, then the start-rent flow, for this rent.
            is MapAction.CleanlinessClicked -> startActivity(
                Intent(requireContext(), CleanlinessFlowActivity::class.java).putExtra("rent_info", Gson().toJson(viewModel.rentState.value))
            )
            // The route card of a searched trip: its sheet lists the suggestions; a link in one opens its web page.
            is MapAction.RouteSuggestionsClicked -> viewModel.routeSuggestions.value?.let { data ->
                RouteSuggestFragment.newInstance(data).apply { setCallback(WebPageRedirectLambda(this)) }.show(childFragmentManager, RouteSuggestFragment.TAG)
            }
            // The radar's start and end: a date-time picker writes them as the radar reads them.
            is MapAction.StartDateClicked -> pickRadarDate(viewModel.radarStartDate)
            is MapAction.EndDateClicked -> pickRadarDate(viewModel.radarEndDate)
            else -> {}
        }
    }

    private fun pickRadarDate(date: MutableLiveData<String>) = MaterialDialog(requireContext()).show {
        dateTimePicker { _, picked -> date.value = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(picked.time) }
    }

    /**
     * The address search chose a place: its route suggestions show on the map, and the package
     * suggestions of the trip (the search's session) are asked for from the user's place.
     */
    private fun onRouteSuggestions(response: RouteSuggestionsResponse, events: SearchAddressEvents?, requestId: String?, title: String?, target: LatLng?) {
        viewModel.routeSuggestions.value = response.data
        binding.routeSuggestionsTitle.text = response.data?.alert?.title
        viewModel.searchAddressEvents.value = events
        val here = viewModel.currentLocation.value ?: return
        viewModel.viewModelScope.launch {
            viewModel.packageSuggestions(LocationSuggestionsRequest(requestId, LocationSuggestionsRequest.Location(here.first, here.second),
                target?.let { LocationSuggestionsRequest.Location(it.latitude, it.longitude) }, title))
        }
    }

    /** The car's sheet shows the price of the chosen package and of the car's package. */
    private fun showPrice(selected: Package?) {
        val sheet = mainViewModel.vehicleInfo.value ?: return
        sheet.priceDescription.text = selected?.let { getString(R.string.price_in_tl, it.getFormattedPrice()) }
        // the package option shows the package chosen for the car (a usage time's, the packages sheet's), else the car's own
        sheet.packagePriceText.text = selected?.takeIf { viewModel.packageSelected }?.let { getString(R.string.price_in_tl, it.getFormattedPrice()) }
            ?: viewModel.selectedItem.value?.packages?.pricesPackage?.priceText()
    }

    // ---- sheets

    /** Every sheet over the map is hidden. */
    fun hideAllBottomSheets() {
        listOf(
            waitingVehicleBottomSheetBehavior, viewRentViewBottomSheetBehavior, radarViewBottomSheetBehavior,
            filterViewBottomSheetBehavior, viewVehicleSearchSliderViewBottomSheetBehavior, parkBottomSheetBehavior,
            gasBottomSheetBehavior, carWashBottomSheetBehavior, chargeStationBottomSheetBehavior,
            dropZoneBottomSheetBehavior, registrationStatusBottomSheetBehavior,
            registrationNewStatusBottomSheetBehavior, loginOrSignBottomSheetBehavior
        ).forEach {
            it.isHideable = true
            it.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /** The sheets of the places are hidden. */
    fun hideSheets() {
        listOf(parkBottomSheetBehavior, gasBottomSheetBehavior, carWashBottomSheetBehavior, chargeStationBottomSheetBehavior)
            .forEach { it.state = BottomSheetBehavior.STATE_HIDDEN }
    }

    /**
     * The sheets go back to the map's own: all hidden but the one of a held reservation or running rent, which
     * shows again unless a car's sheet is open (a tapped car's sheet stays alone).
     */
    fun resetBottomSheets() {
        hideAllBottomSheets()
        if (::vehicleBottomSheetBehavior.isInitialized && vehicleBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) return
        viewModel.rentStateLiveData.value?.let { RentStateChangedAdapter(this).invoke(it) }
    }

    /** The state of the sheets changed: the bottom menu shows unless a sheet covers it. */
    fun updateBottomSheetState() {
        setBottomMenuVisible(filterViewBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN)
    }

    fun setBottomMenuVisible(visible: Boolean) {
        activity?.findViewById<View>(R.id.bottom_navigation)?.setVisible(visible)
    }

    /** The vehicle sheet is laid out again after it closed. */
    fun refreshSheetLayout() {
        setBottomMenuVisible(true)
    }

    /** The radar sheet is bound to the view model before it opens. */
    fun prepareRadarView() {
        binding.radarView.setViewModel(viewModel)
        binding.radarView.executePendingBindings()
    }

    // ---- cars and markers

    /** The car's sheet opens for the hit, coming from the given source ("pin", "card" ...). */
    fun selectVehicle(hit: SearchResponse.Hit, source: String) {
        viewModel.selectedItem.value = hit
        val peekHeight = resources.displayMetrics.heightPixels / 2
        expandedHeight.value = resources.displayMetrics.heightPixels * 3 / 4
        Handler(Looper.getMainLooper()).post(
            VehicleSheetLayoutUpdater(this, peekHeight, expandedHeight, buttonLayoutParams, 0, 0)
        )
        Handler(Looper.getMainLooper()).post(
            VehicleSelectRunnable(this, hit, source, buttonLayoutParams, expandedHeight, 0, 0)
        )
        viewModel.logViewOnMap()
    }

    /** The marker of the car with the given id, among those of its type. */
    fun findClusterItem(type: VehicleType, id: String): MapClusterItem? =
        binding.mapView.clusterManager?.algorithm?.items?.firstOrNull {
            (it.data as? SearchResponse.Hit)?.id == id && (it.data as SearchResponse.Hit).findVehicleType(viewModel.filterState.models) == type
        }

    fun createVehicleItem(type: VehicleType, id: String): MapClusterItem? = findClusterItem(type, id)

    /** The markers of the places are taken off the map. */
    fun clearMarkers() {
        binding.mapView.clearSelection()
        binding.mapView.clusterManager?.cluster()
    }

    /** The markers of the cars of an earlier search or rent are taken off the map. */
    fun clearRentedItems() {
        binding.mapView.clusterManager?.let { manager ->
            manager.algorithm.items.filter { it.type == ClusterItemType.VEHICLE }.forEach { manager.removeItem(it) }
        }
        viewModel.hitSelections.clear()
    }

    /** The clusters are drawn again in a moment, once the markers settled. */
    fun refreshAfterDelay() {
        Handler(Looper.getMainLooper()).postDelayed({ if (view != null) binding.mapView.clusterManager?.cluster() }, 300L)
    }

    /** The cars of the search are shown in the slider. */
    fun updateSearchResults(hits: List<SearchResponse.Hit>?) {
        binding.vehicleSearchSliderView.viewPager.adapter = MapVehicleSearchSliderAdapter(hits ?: emptyList()) { selectVehicle(it, "card") }
    }

    /** The slider shows the given car. */
    fun updateSliderSelection(adapter: MapVehicleSearchSliderAdapter, hit: SearchResponse.Hit?) {
        val index = adapter.hits.indexOf(hit)
        if (index >= 0) {
            selectedIndex = index
            binding.vehicleSearchSliderView.viewPager.currentItem = index
        }
    }

    /** The cars that pass the filters are drawn. */
    fun applyVehicleFilters() {
        val hits = viewModel.searchHitsLiveData.value ?: return
        showVehicles(viewModel.filterHits(hits))
    }

    /**
     * The packages of the usage time chosen on the car's sheet (UsageTimesHandler): the first of
     * them becomes the sheet's package (the sheet's list of them, PackageAdapter, stays out).
     */
    fun applyFilters(packages: List<*>?) {
        packages?.filterIsInstance<Package>()?.firstOrNull()?.let {
            viewModel.selectPackage(it, "tab")
            showPrice(it)
            mainViewModel.vehicleInfo.value?.actionButton?.apply { setButtonEnabled(true); setInactive(false) }
        }
    }

    /** Only the given cars are drawn on the map. */
    fun showVehicles(hits: List<*>?) {
        clearRentedItems()
        hits?.filterIsInstance<SearchResponse.Hit>()?.forEach { hit ->
            viewModel.hitSelections[hit] = binding.mapView.createClusterItem(hit.getLatitude(), hit.getLongitude(), hit, ClusterItemType.VEHICLE)
        }
        binding.mapView.clearClusters()
        updateSearchResults(hits?.filterIsInstance<SearchResponse.Hit>())
    }

    /** The car of the running rent or reservation is drawn by its own marker. */
    private fun showRentVehicle(vehicle: SearchResponse.Hit) {
        val map = binding.mapView.googleMap ?: return
        val state = viewModel.rentStateLiveData.value?.state ?: return
        binding.mapView.addVehicleMarker(requireContext(), vehicle, map, state, viewModel.paymentSource)
    }

    /** The markers of one kind of place are taken off the map. */
    private fun removePlaces(selections: MutableMap<*, *>, clicked: MutableList<MapClusterItem>) {
        selections.values.forEach { (it as? MapClusterItem)?.let { item -> binding.mapView.clusterManager?.removeItem(item) } }
        clicked.forEach { binding.mapView.clusterManager?.removeItem(it) }
        selections.clear()
        clicked.clear()
        binding.mapView.clearClusters()
    }

    fun removeCarWashPlaces() = removePlaces(viewModel.carWashSelections, binding.mapView.carWashClickedList)

    fun clearGasItems() = removePlaces(viewModel.gasSelections, binding.mapView.gasClickedList)

    fun hideChargeStations() = removePlaces(viewModel.chargeSelections, binding.mapView.chargeClickedList)

    /** The charge points are put on the map, each in its place. */
    fun showChargeStations(places: Pair<ChargeStationPlaceResponse, Long>) {
        places.first.data?.forEach { station ->
            val lat = station.geom?.lat ?: return@forEach
            val lon = station.geom?.lon ?: return@forEach
            viewModel.chargeSelections[station] = binding.mapView.createClusterItem(lat, lon, station, ClusterItemType.CHARGE)
        }
        binding.mapView.clearClusters()
        viewModel.setLoading(false)
    }

    /** The parking places are put on the map, each in its place. */
    fun showParkPlaces(places: Pair<List<ParkPlaceResponse.ParkPlaceResponseDetail>, Long>) {
        places.first.forEach { park ->
            val lat = park.geom?.lat ?: return@forEach
            val lon = park.geom?.lon ?: return@forEach
            viewModel.parkSelections[park] = binding.mapView.createClusterItem(lat, lon, park, ClusterItemType.PARK)
        }
        binding.mapView.clearClusters()
        viewModel.setLoading(false)
    }

    /** The map's markers are drawn again. */
    fun refreshMarkers(map: GoogleMap) {
        binding.mapView.clusterManager?.cluster()
    }

    fun onDelayedUpdate() = refreshAfterDelay()

    /** No push message waits to be shown over the map. */
    fun isPopupPending(): Boolean = false

    fun showPendingPopup() {}

    /** A package of the list was chosen for the car. */
    fun onPackageSelected(selected: Package) {
        viewModel.selectPackage(selected, "packagedTab")
        viewModel.updateSelectedPackage()
        // the sheet's button, off while the packaged trip had no package (CheckedChangeListener), rents with it
        mainViewModel.vehicleInfo.value?.actionButton?.apply { setButtonEnabled(true); setInactive(false) }
    }

    /** A sheet of its own (packages, usage times, tips) opens over the map. */
    fun showFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        if (fragment is DialogFragment) {
            fragment.show(childFragmentManager, tag)
        } else {
            childFragmentManager.beginTransaction().add(fragment, tag).apply { if (addToBackStack) addToBackStack(tag) }.commit()
        }
    }

    fun showDialog(fragment: Fragment, tag: String, addToBackStack: Boolean) = showFragment(fragment, tag, addToBackStack)

    fun getConfigStore(): AppPreferences = viewModel.appPreferences

    fun updatePriceRuleBanner(priceRuleId: Int?, message: String?) {
        viewModel.applyPriceRule(priceRuleId)
    }

    fun onPushReceived(data: PushNotificationData) {
    }

    // ---- push

    /** The push toasts shown over the map, with their pushes. */
    private val pushToasts = mutableMapOf<ToastBar, PushNotificationData>()

    /** While the map shows, pushes with a type come to it from the messaging service. */
    override fun onResume() {
        super.onResume()
        MessagingService.setPushNotificationReceiverListener(this)
    }

    override fun onPause() {
        MessagingService.setPushNotificationReceiverListener(null)
        super.onPause()
    }

    /** The message comes on the service's thread; its type is acted on on the main thread. */
    override fun showPushDialog(pushNotificationData: PushNotificationData) {
        Handler(Looper.getMainLooper()).post { PushNotificationRouter.dispatch(pushNotificationData, this) }
    }

    override fun showPushToast(pushNotificationData: PushNotificationData, type: ToastView.Type) {
        val activity = activity as? AppCompatActivity ?: return
        val toast = ToastBar.show(activity, type, pushNotificationData.title, pushNotificationData.body).setDuration(5000)
        pushToasts[toast] = pushNotificationData
        toast.show()
    }

    override fun dismissPush(pushNotificationData: PushNotificationData) {
        pushToasts.filterValues { it.pushTypeId == pushNotificationData.pushTypeId }.keys.forEach {
            it.dismiss()
            pushToasts.remove(it)
        }
    }

    /** The app's pushes in the notification shade have been dealt with on the screen. */
    override fun clearPushes() {
        NotificationManagerCompat.from(requireContext()).cancelAll()
    }

    // ---- rent

    /** The map goes back to the cars around the user. */
    fun resetMapState() {
        hideAllBottomSheets()
        binding.mapView.clearSelection()
    }

    fun setupMap() = resetMapState()

    fun resetRentView() = binding.inrentView.executePendingBindings()

    /** The sheet of the reserved car opens. */
    fun showRentInfo() {
        waitingVehicleBottomSheetBehavior.isHideable = false
        waitingVehicleBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showActiveRentView() {
        viewRentViewBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun showElectricInfo() = binding.waitingVehicleView.executePendingBindings()

    fun showFuelInfo() = binding.waitingVehicleView.executePendingBindings()

    fun updateRentState(priceRuleId: Int?, state: RentStateResponse.State?) = viewModel.applyPriceRule(priceRuleId)

    fun onRegistrationStatusExpanded() = setBottomMenuVisible(false)

    fun onRegistrationStatusSheetExpanded() = setBottomMenuVisible(false)

    /** The rent state goes on to the main screen and its bottom menu. */
    fun getRentStateHandler() = RentStateListener { mainViewModel.setRentState(it) }

    fun getAppState(): AppPreferences = viewModel.appPreferences

    fun getAppConfigHolder(): AppPreferences = viewModel.appPreferences

    fun getConfigRepository(): AppPreferences = viewModel.appPreferences

    fun getConfigHolder(): AppPreferences = viewModel.appPreferences

    fun getSharedViewModel(): MainViewModel = mainViewModel

    fun vehicleInfoState(): MainViewModel = mainViewModel

    val vehicleSheetViewModel: MainViewModel get() = mainViewModel

    private fun openPreLogin() {
        startActivity(PreLoginActivity.createIntent(requireContext(), false, false))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a reservation, a cancel or an end the rent state is asked again; the cancel screen left without a
        // cancel too, since the sheets were hidden before it opened.
        if (requestCode == REQUEST_CANCEL || (requestCode == REQUEST_ORDER || requestCode == REQUEST_END) && resultCode == Activity.RESULT_OK) {
            viewModel.currentLocationLiveData.value?.let { viewModel.fetchRentState(true, it.first, it.second) }
        }
        // An ended rent shows its summary.
        if (requestCode == REQUEST_END && resultCode == Activity.RESULT_OK) {
            startActivity(EndRentFlowActivity.IntentFactory.createIntent(requireContext(), EndRentDestination.SUMMARY, viewModel.rentState.value))
        }
        viewModel.currentLocationLiveData.value?.let { viewModel.loadRadar(it.first, it.second, null, false) }
    }
}
