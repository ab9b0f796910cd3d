/*
 * Holds the map screen's state as LiveData fields and turns user actions and network results into
 * updates of those fields or into one-shot MapAction commands sent through `events`. Most requests
 * run in viewModelScope, post their result into a field and switch loading off afterwards. Many
 * fields are a second name for the same LiveData object, so a write through one name reaches every
 * observer of the other. Starting a rent goes through moov, which calls checkCanRent; onError
 * records the HTTP code that moov reads afterwards. The gear and body filter toggles feed
 * filterSelected and filterHits, and the radar's start, end and distance fields feed datesValid.
 */
package com.allenia.moov.ui.main.map

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.allenia.moov.data.BodyType
import com.allenia.moov.data.CanRentStatus
import com.allenia.moov.helper.PriceRuleType
import com.allenia.moov.network.requests.LocationSuggestionsRequest
import com.allenia.moov.network.requests.RadarRequest
import com.allenia.moov.network.responses.AppConfigResponse
import com.allenia.moov.network.responses.CarWashPlaceResponse
import com.allenia.moov.network.responses.ChargeStationPlaceResponse
import com.allenia.moov.network.responses.DropZoneResponse
import com.allenia.moov.network.responses.GasPlaceResponse
import com.allenia.moov.network.responses.Location
import com.allenia.moov.network.responses.Package
import com.allenia.moov.network.responses.ParkPlaceResponse
import com.allenia.moov.network.responses.RadarResponse
import com.allenia.moov.network.responses.RentDiscountResponse
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.RouteSuggestionsResponse
import com.allenia.moov.network.responses.SearchAddressEvents
import com.allenia.moov.network.responses.SearchResponse
import com.allenia.moov.network.responses.ServiceAreaResponse
import com.allenia.moov.network.responses.StatusResponse
import com.allenia.moov.network.responses.VehiclePackageResponse
import com.allenia.moov.ui.main.BottomMenuState
import com.allenia.moov.ui.main.map.cluster.ClusterItemType
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import unnamed.Analytics
import unnamed.ApiService
import unnamed.AppPreferences
import unnamed.AuthApi
import unnamed.BaseViewModel
import unnamed.CancelRentRepository
import unnamed.DateUtils
import unnamed.Event
import unnamed.EventsLiveData
import unnamed.Result
import unnamed.SearchRepository
import unnamed.fetchDropZoneArea
import unnamed.fetchVehicles
import unnamed.loadGasStations
import unnamed.saveRadar
import unnamed.showChargeStationPlaceCoroutine

/**
 * apiService and mapRepository have the same type; paymentSource holds the cached park places, the
 * selected price tab, the price rules and the walkthrough flag that the methods below read and
 * write.
 */
class MapViewModel(
    val searchRepository: SearchRepository, val authApi: AuthApi, val apiService: ApiService,
    val mapRepository: ApiService, @JvmField val appPreferences: AppPreferences, @JvmField val paymentSource: CancelRentRepository
) : BaseViewModel() {

    /**
     * getRadar sends no request while this is true, and refreshRadar clears it before asking
     * again.
     */
    var radarChecked = false
    /**
     * selectPackage sets this to whether a package was passed in.
     */
    var packageSelected = false

    /**
     * Every MapAction is wrapped in Event and sent here. Calls to setValue run inside
     * viewModelScope coroutines or main-thread callbacks, because viewModelScope runs on the main
     * dispatcher by default; postValue can be called from any thread.
     */
    @JvmField val events: MutableLiveData<Event<MapAction>> = EventsLiveData()
    val eventsLiveData get() = events

    /**
     * loadRouteJob and loading (the fields) are this same object.
     */
    @JvmField val loadingState = MutableLiveData<Boolean>(false)
    val loadingStateLiveData get() = loadingState

    @JvmField val showLoading = MutableLiveData(true)
    val showLoadingLiveData get() = showLoading

    /**
     * Latitude first, longitude second. getLocationRequest, launchSearchRefresh and
     * fetchRouteSuggestions stop without doing anything while this has no value.
     */
    @JvmField val currentLocation = MutableLiveData<Pair<Double, Double>>()
    /**
     * This is the same object as currentLocation, not a getter or a copy.
     */
    @JvmField val currentLocationLiveData = currentLocation

    @JvmField val searchHits = MutableLiveData<ArrayList<SearchResponse.Hit>>()
    val searchHitsLiveData get() = searchHits

    @JvmField val searchResponse = MutableLiveData<SearchResponse>()
    val searchResponseLiveData get() = searchResponse

    /**
     * The Long is 0 after a network fetch and the cached count divided by 12 when loadParkPlaces
     * reuses cached places.
     */
    @JvmField val parkPlaces = MutableLiveData<Pair<List<ParkPlaceResponse.ParkPlaceResponseDetail>, Long>>()
    val parkPlacesLiveData get() = parkPlaces

    @JvmField val gasPlaces = MutableLiveData<Pair<List<GasPlaceResponse.GasPlaceResponseDetail>, Long>>()
    val gasPlacesLiveData get() = gasPlaces

    /**
     * This reads the stored user once, at construction. checkWalkthrough checks this snapshot's
     * isApproved.
     */
    @JvmField val currentUser = MutableLiveData(appPreferences.getUser())

    @JvmField val registrationStatus = MutableLiveData<StatusResponse.RegistrationStatus>()
    val registrationStatusLiveData get() = registrationStatus

    @JvmField val selectedItem = MutableLiveData<SearchResponse.Hit>()
    val selectedItemLiveData get() = selectedItem

    @JvmField val packages = MutableLiveData<List<Package>>()
    val packagesLiveData get() = packages

    @JvmField val usageTimes = MutableLiveData<List<VehiclePackageResponse.UsageTimes>>()
    val usageTimesLiveData get() = usageTimes

    @JvmField val parkSelectionDetail = MutableLiveData<ParkPlaceResponse.ParkPlaceResponseDetail>()
    val parkSelectionDetailLiveData get() = parkSelectionDetail

    @JvmField val gasSelectionDetail = MutableLiveData<GasPlaceResponse.GasPlaceResponseDetail>()
    val gasSelectionDetailLiveData get() = gasSelectionDetail

    @JvmField val carWashSelectionDetail = MutableLiveData<CarWashPlaceResponse.CarWashResponseDetail>()
    val carWashSelectionDetailLiveData get() = carWashSelectionDetail

    @JvmField val chargeSelectionDetail = MutableLiveData<ChargeStationPlaceResponse.ChargeStationResponseDetail>()
    val chargeSelectionDetailLiveData get() = chargeSelectionDetail

    @JvmField val selectedPackage = MutableLiveData<Package>()
    val selectedPackageLiveData get() = selectedPackage

    @JvmField val selectedPackageAlt = MutableLiveData<Package>()
    val selectedPackageAltLiveData get() = selectedPackageAlt

    @JvmField val chosenPackage = MutableLiveData<Package>()
    val chosenPackageLiveData get() = chosenPackage

    @JvmField val rentState = MutableLiveData<RentStateResponse>()
    val rentStateLiveData: LiveData<RentStateResponse> get() = rentState

    @JvmField val bottomMenuState = MutableLiveData<BottomMenuState>()
    val bottomMenuStateLiveData get() = bottomMenuState

    @JvmField val serviceArea = MutableLiveData<ServiceAreaResponse>()
    val serviceAreaLiveData get() = serviceArea

    /**
     * This is the same object as serviceArea, so fetchServiceArea's result reaches serviceArea,
     * serviceAreaLiveData and getWalkthroughState alike.
     */
    private val walkthroughSource = serviceArea
    fun getWalkthroughState() = walkthroughSource

    /**
     * The showLoading argument decides only whether loading is switched on. Loading is switched
     * off again after either a success or a failure.
     */
    fun fetchServiceArea(showLoading: Boolean) {
        viewModelScope.launch {
            setLoadingState(showLoading)
            when (val result = apiService.getServiceArea()) {
                is Result.Success -> walkthroughSource.postValue(result.data)
                is Result.Failure -> onError(result.exception)
            }
            setLoadingState(false)
        }
    }

    @JvmField val dropZone = MutableLiveData<DropZoneResponse>()
    val dropZoneLiveData get() = dropZone

    @JvmField val listLoading = MutableLiveData<Boolean>()
    val listLoadingLiveData get() = listLoading

    @JvmField val userMessage = MutableLiveData("")
    val userMessageLiveData get() = userMessage

    @JvmField val carWashPlaces = MutableLiveData<Pair<CarWashPlaceResponse, Long>>()
    val carWashPlacesLiveData get() = carWashPlaces

    @JvmField val chargePlaces = MutableLiveData<Pair<ChargeStationPlaceResponse, Long>>()
    val chargePlacesLiveData get() = chargePlaces

    @JvmField val packagePriceMessages = MutableLiveData<VehiclePackageResponse.PackagePriceMessages>()
    val packagePriceMessagesLiveData get() = packagePriceMessages

    @JvmField val searchText = MutableLiveData<String>()
    @JvmField val showSearch = MutableLiveData(false)
    @JvmField val showRoute = MutableLiveData(false)

    @JvmField val routeAddresses = MutableLiveData<Pair<String, List<LatLng>>>()

    @JvmField val routeSuggestions = MutableLiveData<RouteSuggestionsResponse.Data>()

    @JvmField val searchAddress = MutableLiveData<String>()
    @JvmField val searchAddressEvents = MutableLiveData<SearchAddressEvents>()

    @JvmField val appConfig = MutableLiveData<AppConfigResponse>()
    @JvmField val rentDiscounts = MutableLiveData<List<RentDiscountResponse.Data>>()

    @JvmField val discountVisible = MutableLiveData(false)

    // true only when the stored customer exists and is approved
    @JvmField val canRentWithoutDebt: Boolean = appPreferences.getUser()?.customer != null &&
            appPreferences.getUser()?.customer?.isApproved == true

    /**
     * Each toggle below starts as false unless it is given another starting value.
     */
    @JvmField val showServiceArea = MutableLiveData(true)
    @JvmField val areaInfo = MutableLiveData<DropZoneResponse.DropZone.AreaInfo?>(null)
    @JvmField val sedanFilter = MutableLiveData(false)
    @JvmField val vanFilter = MutableLiveData(false)
    @JvmField val cleaningDiscountActive = MutableLiveData(false)
    @JvmField val chargingDiscountActive = MutableLiveData(false)
    @JvmField val parkingFilter = MutableLiveData(false)
    @JvmField val cleaningFilter = MutableLiveData(false)
    @JvmField val chargingFilter = MutableLiveData(false)
    @JvmField val cameraFollowing = MutableLiveData(true)
    @JvmField val fuelFilter = MutableLiveData(false)
    @JvmField val electricFilter = MutableLiveData(false)
    @JvmField val hybridFilter = MutableLiveData(false)
    @JvmField val startDate: MutableLiveData<String> = MutableLiveData()
    @JvmField val endDateVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val endDate: MutableLiveData<String> = MutableLiveData()
    @JvmField val endTime: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * applyFilter sets this to true and clearFilters sets it to false; while it is true,
     * selectBodyType and selectGearType run applyFilter again before they flip a toggle.
     */
    @JvmField val filtersActive: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val filterCount: MutableLiveData<Int> = MutableLiveData(0)
    @JvmField val manualGearFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val automaticGearFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val sedanBodyFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val suvBodyFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val hatchbackBodyFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * getRadar sets this to true when the radar is found; radarSearchActive is the same object.
     */
    @JvmField val radarAvailable: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val priceFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val discountFilter: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * isRadarDateRangeValid parses both strings with the pattern "dd.MM.yyyy HH:mm", so any other
     * non-empty text makes parse throw.
     */
    @JvmField val startDateTime: MutableLiveData<String> = MutableLiveData()
    @JvmField val endDateTime: MutableLiveData<String> = MutableLiveData()
    @JvmField val userSession: AppPreferences = appPreferences
    @JvmField val selectedCluster = MutableLiveData<Any?>(null)
    /**
     * Starts at 1.0; getRadar stores the saved radar's distance here, and getLocationRequest
     * truncates it to an Int, so 2.7 becomes 2.
     */
    @JvmField val zoomLevel = MutableLiveData(1.0f)
    /**
     * In the code here, getRadar only ever sets these two to true, depending on the radar's gear
     * types.
     */
    @JvmField val manualAvailable = MutableLiveData(false)
    @JvmField val automaticAvailable = MutableLiveData(false)

    /**
     * Recomputed each time any of the three sources changes. The result is true only when both
     * times are present, the distance is above 0 and the start is strictly earlier, so a start and
     * an end that are both 10:00 give false.
     */
    @JvmField val datesValid = MediatorLiveData<Boolean>().apply {
        addSource(startDateTime) { value = isRadarDateRangeValid() }
        addSource(endDateTime) { value = isRadarDateRangeValid() }
        addSource(zoomLevel) { value = isRadarDateRangeValid() }
    }
    /**
     * onError posts the last HTTP status here, and moov compares it with 500. It has no value
     * until the first error.
     */
    private val errorCode = MutableLiveData<Int>()
    /**
     * A token must be stored when the view model is built; the value does not change afterwards.
     */
    @JvmField val hasUser: Boolean = appPreferences.getToken() != null
    @JvmField val hitSelections = HashMap<SearchResponse.Hit, Any?>()
    @JvmField val parkSelections = HashMap<ParkPlaceResponse.ParkPlaceResponseDetail, Any>()
    @JvmField val gasSelections = HashMap<GasPlaceResponse.GasPlaceResponseDetail, Any>()
    @JvmField val carWashSelections = HashMap<CarWashPlaceResponse.CarWashResponseDetail, Any>()
    @JvmField val chargeSelections = HashMap<ChargeStationPlaceResponse.ChargeStationResponseDetail, Any>()

    /**
     * Read once from the stored app config; it stays null when there is no config or no featured
     * car.
     */
    @JvmField val featuredCarId: String? = appPreferences.appConfig?.featuredCar?.text

    // the radar sheet's Manual toggle (RadarFragmentBinding's name): the manual gearbox the radar looks for (saveRadar)
    @JvmField val mapEnabled = manualAvailable

    /**
     * Computed once during construction, when selectedPackage has no value yet, so it starts as
     * null. Later package choices do not change it.
     */
    @JvmField var selectedPackageId: Int? = selectedPackageLiveData.value?.id

    // The names the map's callbacks, coroutines and bindings use for the state above.
    @JvmField val customerRepository = authApi
    /**
     * Each name here is the same object as the field it is given, not a copy; for example
     * selectedVehicle, selectedVehicleData, selectedSearchHit and getManualGearFilterSource are
     * all selectedItem.
     */
    @JvmField val chargeStationRepository = apiService
    @JvmField val preferenceManager = appPreferences
    @JvmField val filterState = paymentSource
    @JvmField val pickupLoadingSource = rentState
    @JvmField var radarLoaded = false
    @JvmField val userLocation = currentLocation
    @JvmField val getPickupLoadingSource = rentState
    @JvmField val getManualGearFilterSource = selectedItem
    @JvmField val selectedVehicle = selectedItem
    @JvmField val selectedVehicleData = selectedItem
    @JvmField val selectedPackageData = selectedPackage
    @JvmField val selectedSearchHit = selectedItem
    @JvmField val packageList = packages
    @JvmField val route = routeAddresses
    @JvmField val radarSearchActive = radarAvailable
    @JvmField val radarDistance = zoomLevel
    @JvmField val radarStartDate = startDateTime
    @JvmField val radarEndDate = endDateTime
    @JvmField val loadRadarItems = parkSelectionDetail
    @JvmField val getRentStateSource = gasSelectionDetail
    @JvmField val searchAddressEventsSource = carWashSelectionDetail
    @JvmField val selectedChargeStation = chargeSelectionDetail
    @JvmField val getCurrentUserSession = usageTimes
    /**
     * createServiceAreaJob sets this to true before it asks for the drop zones.
     */
    @JvmField val dropZoneSelected = MutableLiveData(false)
    /** True while at least one gear or body filter is chosen. */
    @JvmField val filterSelected = MediatorLiveData<Boolean>(false).apply {
        // The lambda ignores the value it receives and reads all five toggles again each time. So
        // if manual is switched off while sedan is on, the result stays true.
        val update = { _: Boolean? ->
            value = listOf(manualGearFilter, automaticGearFilter, sedanBodyFilter, suvBodyFilter, hatchbackBodyFilter).any { it.value == true }
        }
        listOf(manualGearFilter, automaticGearFilter, sedanBodyFilter, suvBodyFilter, hatchbackBodyFilter).forEach { addSource(it, update) }
    }
    @JvmField val selectedPair = MutableLiveData<Any?>(null)
    /**
     * uiEvent, priceViewState and events are a single object.
     */
    @JvmField val uiEvent = events

    /** What the map's screen shows besides the map: the registration sheet, the controls, the filters. */
    @JvmField val registrationVisible = MutableLiveData(true)
    @JvmField val mapControlsVisible = MutableLiveData(true)
    @JvmField val filtersEnabled = MutableLiveData(true)
    @JvmField val serviceAreaEnabled = MutableLiveData(true)
    /**
     * setFilterButtonsVisible and setFiltersEnabled both write filtersEnabled, which this field
     * also is.
     */
    @JvmField val filterAccessAllowed = filtersEnabled
    @JvmField val walkthroughShown = MutableLiveData(false)
    @JvmField val packageData = paymentSource
    @JvmField val priceViewState = events
    @JvmField val loadRouteJob = loadingState
    @JvmField val loading = loadingState
    /**
     * This is endDateVisible under another name.
     */
    @JvmField val dateVisible = endDateVisible
    @JvmField val returnAddressVisible = MutableLiveData(false)
    /**
     * These two are cleaningDiscountActive and chargingDiscountActive, which applyPriceRule and
     * applyDiscounts set.
     */
    @JvmField val primaryPriceRuleSource = cleaningDiscountActive
    @JvmField val secondaryPriceRuleSource = chargingDiscountActive
    @JvmField val activeRentInfo = rentDiscounts

    /** The cars around a place are asked for, at most the given count of hops away. */
    fun loadMapRegionJob(lat: Double, lng: Double, count: Int?, loading: Boolean) = loadRadar(lat, lng, count, loading)

    /**
     * These setters use postValue, so they can be called off the main thread, and observers see
     * the new value on a later main-loop pass.
     */
    fun setRegistrationVisible(visible: Boolean) = registrationVisible.postValue(visible)

    /**
     * The flag is inverted: closed = true hides the registration sheet.
     */
    fun setRegistrationStatusClosed(closed: Boolean) = registrationVisible.postValue(!closed)

    fun setMapControlsVisible(visible: Boolean) = mapControlsVisible.postValue(visible)

    fun setFilterButtonsVisible(visible: Boolean) = filtersEnabled.postValue(visible)

    fun setFiltersEnabled(enabled: Boolean) = filtersEnabled.postValue(enabled)

    fun setServiceAreaEnabled(enabled: Boolean) = serviceAreaEnabled.postValue(enabled)

    /**
     * Prefers selectedPackageAlt over selectedPackage; see getPackage.
     */
    fun getSelectedPackage() = getPackage()

    /**
     * isPhotoTestCurrent and isPhotoTestGroup both return isNewUser's result.
     */
    fun isPhotoTestCurrent() = isNewUser()

    /** The radar of the user is asked for again. */
    fun refreshRadar() {
        // getRadar only sends a request while this flag is false, so clearing it first lets the
        // request run again. hasUser and canRentWithoutDebt must still both be true.
        radarChecked = false
        getRadar()
    }

    /** Navigation to the place opens outside the app. */
    fun openNavigation(lat: Double?, lon: Double?) =
        events.postValue(Event(MapAction.OpenNavigation(lat ?: 0.0, lon ?: 0.0)))

    /**
     * dropZone and navigateTo both post OpenNavigation through openNavigation, which sends 0.0 in
     * place of a null coordinate.
     */
    fun dropZone(lat: Double?, lon: Double?) = openNavigation(lat, lon)

    fun navigateTo(lat: Double?, lon: Double?) = openNavigation(lat, lon)

    /**
     * A null image list is sent as an empty list.
     */
    fun openPhotoViewer(position: Int, images: List<String>?) = showImages(position, images ?: emptyList())

    /**
     * Whatever the method's name, each of these three posts CloseCard with the type it is given.
     */
    fun selectClusterItemType(type: ClusterItemType) = showClusterItem(type)

    fun hideClusterItem(type: ClusterItemType) = showClusterItem(type)

    fun dismissCard(type: ClusterItemType) = showClusterItem(type)

    /** Discounts of the rent in progress (missions). */
    fun loadRentDiscounts() = getRentMission()

    /**
     * Both of these set the shared loading state to the given value.
     */
    fun setRentStateLoading(loading: Boolean) = setLoadingState(loading)

    fun setFinishRentLoading(loading: Boolean) = setLoadingState(loading)

    fun isPhotoTestGroup() = isNewUser()

    /** The car of the rent state is looked up again, to be shown on the map. */
    fun loadVehicle(vehicleId: String) = viewModelScope.launch { startVehicleTrack(vehicleId) }

    fun retryFetchRentState(latitude: Double, longitude: Double) = viewModelScope.launch { fetchRentStateRetryContinuation() }

    /** The rent state is asked again, for the user at the given place. */
    fun fetchRentState(loading: Boolean, latitude: Double, longitude: Double) =
        viewModelScope.launch { fetchRentStateContinuation(loading, latitude, longitude) }

    /** The rent-or-check flow of the chosen car. */
    fun createPackageJob(loading: Boolean) = moov()

    /**
     * handleRentState and createPackageJob both run moov.
     */
    fun handleRentState() = moov()

    fun sendAction(action: MapAction) = handleEvent(action)

    /** The chosen package stays the selected one: read once selectPackage's posted choice is set. */
    fun updateSelectedPackage() = viewModelScope.launch(Dispatchers.Main) { selectedPackage.value = getPackage() }

    fun saveRadarJob() = viewModelScope.launch { saveRadar() }

    /** The drop zones are asked for and shown. */
    fun createServiceAreaJob(loading: Boolean) = viewModelScope.launch {
        // Posted before the request, so observers learn a drop-zone load was started even if it
        // then fails.
        dropZoneSelected.postValue(true)
        // fetchDropZoneArea receives this view model to read from and write into.
        fetchDropZoneArea(this@MapViewModel, loading)
    }

    fun applyFilters() = applyFilter()

    fun loadGasStationsJob() = viewModelScope.launch { loadGasStations() }

    fun loadChargeStationsJob() = viewModelScope.launch { showChargeStationPlaceCoroutine(this@MapViewModel) }

    /** The parking places are asked for and shown (cached ones at once). */
    suspend fun loadParkPlaces() {
        // The park-place cache lives in paymentSource, under its name filterState. Once the cache
        // holds places, this call shows them and makes no request.
        if (filterState.parkPlaces.isNotEmpty()) {
            // Integer division, so 30 cached places give 2 and 11 give 0.
            parkPlaces.postValue(Pair(filterState.parkPlaces, (filterState.parkPlaces.size / 12).toLong()))
            return
        }
        setLoading(true)
        when (val result = apiService.parkPlace()) {
            is Result.Success -> result.data.data?.let {
                // Caching the list here makes later calls take the early return above.
                filterState.parkPlaces = it
                parkPlaces.postValue(Pair(it, 0L))
            }
            is Result.Error -> onError(result.exception)
        }
        // Reached after a success or an error alike, since neither branch returns early.
        setLoading(false)
    }

    /**
     * The hits that pass the chosen filters: one of the chosen gears and one of the chosen body
     * styles; where none is chosen, every car passes.
     */
    fun filterHits(hits: List<SearchResponse.Hit>): List<SearchResponse.Hit> {
        // When neither gear toggle is on this list is empty, and every gear type passes.
        val gears = listOfNotNull(
            SearchResponse.Hit.GearType.MANUEL.takeIf { manualGearFilter.value == true },
            SearchResponse.Hit.GearType.AUTOMATIC.takeIf { automaticGearFilter.value == true },
        )
        val bodies = listOfNotNull(
            BodyType.SEDAN.takeIf { sedanBodyFilter.value == true },
            BodyType.SUV.takeIf { suvBodyFilter.value == true },
            BodyType.HATCHBACK.takeIf { hatchbackBodyFilter.value == true },
        )
        // Gears are compared as enum values. Body styles are compared as text, ignoring case,
        // against each BodyType's type, so a hit whose modelBodyStyle is null fails whenever a
        // body toggle is on. With manual and SUV chosen, a manual hatchback and an automatic SUV
        // both drop out.
        return hits.filter { hit ->
            (gears.isEmpty() || hit.gearType in gears) && (bodies.isEmpty() || bodies.any { it.type.equals(hit.modelBodyStyle, true) })
        }
    }

    /** The packages of the car and their prices are asked for with the given package. */
    fun packageListJob(selected: Package) = viewModelScope.launch { packageList(selected) }

    fun deleteRadarJob() = viewModelScope.launch { deleteRadarContinuation() }

    fun finishRentJob() = viewModelScope.launch { canFinishRentContinuation() }

    fun cancelPriceJob() = viewModelScope.launch { cancelPrice() }

    /** After a rent can end: the rent's end flow is opened. */
    fun loadRouteJob() = events.postValue(Event(MapAction.EndRent.INSTANCE))

    /**
     * The app config is requested once, when the view model is created. A result that is not
     * Success is dropped and appConfig stays empty.
     */
    init {
        viewModelScope.launch {
            (apiService.getAppConfig() as? Result.Success)?.let { appConfig.postValue(it.data) }
        }
    }

    // returns true when the current user may start a rent, otherwise posts the matching action
    private suspend fun checkCanRent(): Boolean {
        // The user is turned away here only when there is no token and the stored customer is not
        // approved; a token alone, or an approved stored customer alone, is enough to go on to the
        // live check.
        if (!hasUser && !canRentWithoutDebt) {
            events.postValue(Event(MapAction.Nothing.INSTANCE))
            return false
        }
        // The live user from the server decides the result; the stored copy is used only in the
        // 500 branch below.
        val result = authApi.getCurrentUser()
        if (result is Result.Success) {
            val user = result.data
            // A debt shows the message and ShowDebtError, then falls through to the final return
            // false. The detail must not be null because of the !!, while the title may be null.
            if (user.customer?.canRent?.status == CanRentStatus.HAS_DEBT.type) {
                userMessage.postValue(user.customer!!.canRent!!.detail!!)
                events.postValue(
                    Event(
                        MapAction.ShowDebtError(
                            user.customer!!.canRent!!.detail,
                            user.customer!!.canRent!!.title
                        )
                    )
                )
            } else {
                // Together with the next check, this continues only when isApproved is exactly
                // true. A false or null value goes to findVehicleType instead, which routes by the
                // stored registration status.
                if (user.customer?.isApproved != false) {
                    if (user.customer?.isApproved != null) {
                        if (user.customer!!.canRent?.result == false) {
                            userMessage.postValue(user.customer!!.canRent!!.detail!!)
                            events.postValue(Event(MapAction.ShowCanRentMessage(user.customer!!.canRent!!.detail!!)))
                            return false
                        }
                        if (user.customer!!.isActive == false) {
                            events.postValue(Event(MapAction.ShowInactiveAccount.INSTANCE))
                            return false
                        }
                        // This is the only path that returns true: an approved customer whose
                        // canRent.result is not false and whose isActive is not false.
                        return true
                    }
                }
                // When no registration status is stored, nothing is posted and the method returns
                // false.
                appPreferences.getRegisterStatus()?.getRegistrationStatus()?.let { findVehicleType(it) }
            }
        } else if (result is Result.Error) {
            // This records the code in errorCode and logs or reports the exception before the
            // fallback below.
            onError(result.exception)
            // A 500 from the failed call just above means the live user could not be fetched, so the
            // decision falls back to the user cached in preferences.
            if ((result.exception as? HttpException)?.code() == 500) {
                // The checks run in order: approved, allowed and active posts StartRent; then not
                // approved; then inactive; then not allowed, with its detail. Even the StartRent
                // path returns false, so moov does nothing further in that case.
                if (appPreferences.getUser()?.customer?.isApproved == true &&
                    appPreferences.getUser()?.customer?.canRent?.result == true &&
                    appPreferences.getUser()?.customer?.isActive == true
                ) {
                    events.postValue(Event(MapAction.StartRent.INSTANCE))
                } else if (appPreferences.getUser()?.customer?.isApproved == false) {
                    events.postValue(Event(MapAction.ShowNotApproved.INSTANCE))
                } else if (appPreferences.getUser()?.customer?.isActive == false) {
                    events.postValue(Event(MapAction.ShowInactiveAccountError.INSTANCE))
                } else if (appPreferences.getUser()?.customer?.canRent?.result == false) {
                    events.postValue(
                        Event(MapAction.ShowCanRentMessage(appPreferences.getUser()?.customer?.canRent?.detail!!))
                    )
                } else {
                    // userMessage starts as "", so this value is never null unless a caller sets
                    // it to null.
                    events.postValue(Event(MapAction.ShowCanRentMessage(userMessageLiveData.value!!)))
                }
            }
        }
        return false
    }

    /**
     * A new SimpleDateFormat is built for each parse, and no formatter is shared between calls.
     * Both strings must match the pattern, or parse throws.
     */
    private fun isRadarDateRangeValid(): Boolean {
        if (!startDateTime.value.isNullOrEmpty() && !endDateTime.value.isNullOrEmpty() && zoomLevel.value!! > 0f) {
            val start = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).parse(startDateTime.value!!)!!
            val end = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).parse(endDateTime.value!!)!!
            if (start < end) {
                return true
            }
        }
        return false
    }

    /**
     * On success the discounts are stored and ShowRentMission carries the same list. A 404 is
     * treated as having no missions and is not reported; any other error goes through onError.
     */
    fun getRentMission() {
        viewModelScope.launch {
            setLoadingState(true)
            val result = apiService.getRentDiscounts()
            if (result is Result.Success) {
                // setValue is allowed here because viewModelScope's coroutines run on the main
                // thread by default.
                rentDiscounts.value = result.data.data

                events.setValue(Event(MapAction.ShowRentMission(result.data.data)))
                setLoadingState(false)
            } else if (result is Result.Error && result.getHttpCode() != 404) {
                onError(result.exception)
                setLoadingState(false)
            } else {
                setLoadingState(false)
            }
        }
    }

    /**
     * Nothing happens unless checkCanRent returns true. All of its other outcomes have already
     * posted their own action.
     */
    fun moov() {
        viewModelScope.launch {
            setLoadingState(true)
            if (checkCanRent()) {
                // errorCode still holds the code from the last failure; a value of 500 selects the
                // branch that trusts the stored user.
                if (errorCode.value != 500) {
                    // The stored user is read here, not the live user that checkCanRent fetched.
                    if (appPreferences.getUser()?.customer?.canRent?.result == true) {
                        events.setValue(Event(MapAction.StartRent.INSTANCE))
                    } else {
                        // A stored customer that is approved or not yet decided gets its canRent
                        // detail, when there is one, and the method ends here. A missing customer
                        // or an isApproved of false goes on to route by registration status.
                        if (appPreferences.getUser()?.customer != null) {
                            if (appPreferences.getUser()?.customer?.isApproved != false) {
                                appPreferences.getUser()?.customer?.canRent?.detail?.let {
                                    events.postValue(Event(MapAction.ShowCanRentMessage(it)))
                                }
                                setLoadingState(false)
                                // Loading is switched off before this early return because the
                                // setLoadingState at the end of the method is skipped.
                                return@launch
                            }
                        }
                        appPreferences.getRegisterStatus()?.getRegistrationStatus()?.let { findVehicleType(it) }
                    }
                } else {
                    // Same order as checkCanRent's fallback, but without the isActive check.
                    if (appPreferences.getUser()?.customer?.isApproved == true) {
                        events.postValue(Event(MapAction.StartRent.INSTANCE))
                    } else if (appPreferences.getUser()?.customer?.isApproved == false) {
                        events.postValue(Event(MapAction.ShowNotApproved.INSTANCE))
                    } else if (appPreferences.getUser()?.customer?.canRent?.result == false) {
                        events.postValue(
                            Event(MapAction.ShowCanRentMessage(appPreferences.getUser()?.customer?.canRent?.detail!!))
                        )
                    } else {
                        events.postValue(Event(MapAction.ShowCanRentMessage(userMessageLiveData.value!!)))
                    }
                }
            }
            setLoadingState(false)
        }
    }

    /**
     * A request is sent only with a token, an approved stored customer and no earlier check. An
     * approved customer who fails the other two conditions gets Nothing; otherwise nothing is
     * posted.
     */
    fun getRadar() {
        if (hasUser && canRentWithoutDebt && !radarChecked) {
            viewModelScope.launch {
                when (val result = searchRepository.getRadar()) {
                    is Result.Success -> {
                        val radarItem = result.data.data
                        radarAvailable.postValue(true)
                        // The radar's distance becomes the zoom level, which datesValid and
                        // getLocationRequest read.
                        zoomLevel.postValue(radarItem.radarDetail.distance.toFloat())
                        startDateTime.postValue(DateUtils.formatRadarDate(radarItem.startDate))
                        endDateTime.postValue(DateUtils.formatRadarDate(radarItem.endDate))
                        // These are substring checks, so a gear type that contains both words sets
                        // both flags. The gear type must not be null.
                        if (radarItem.radarDetail.gearType!!.contains("MANUEL")) {
                            manualAvailable.postValue(true)
                        }
                        if (radarItem.radarDetail.gearType!!.contains("AUTOMATIC")) {
                            automaticAvailable.postValue(true)
                        }
                        events.postValue(Event(MapAction.ShowRadar(radarItem)))
                    }
                    is Result.Error -> {
                        // Only a 404 posts RadarNotFound; any other error is not reported.
                        if ((result.exception as? HttpException)?.code() == 404) {
                            events.postValue(Event(MapAction.RadarNotFound.INSTANCE))
                        }
                    }
                }
                setLoadingState(false)
            }
        } else if (canRentWithoutDebt) {
            events.postValue(Event(MapAction.Nothing.INSTANCE))
        }
    }

    /**
     * When selectPackage has posted a non-null choice, that choice wins; otherwise selectedPackage
     * is returned, and the result is null when neither is set.
     */
    fun getPackage(): Package? {
        return if (selectedPackageAltLiveData.value != null) {
            selectedPackageAltLiveData.value
        } else {
            selectedPackageLiveData.value
        }
    }

    override fun onError(e: Exception) {
        // A failure that is not an HttpException is recorded as 0.
        val code = (e as? HttpException)?.code() ?: 0
        // Stores the last HTTP status seen, or 0 for a non-HTTP failure. moov reads 500 here to
        // switch to a fallback path that relies on the cached user.
        errorCode.postValue(code)
        // 404 and 500 are only logged to Analytics. Every other code, 0 included, is handed to
        // BaseViewModel's onError.
        if (code == 404 || code == 500) {
            Analytics.logError(e)
        } else {
            super.onError(e)
        }
    }

    /**
     * Builds a radar preview from the current location and zoom without any network call; with no
     * location it does nothing. The zoom is truncated, so 3.9 becomes 3.
     */
    fun getLocationRequest() {
        val currentLocation = currentLocation.value ?: return
        val radarRequest = RadarRequest(
            Location(
                currentLocation.first,
                currentLocation.second
            ),
            zoomLevel.value!!.toInt(),
            null, "", ""
        )
        events.postValue(Event(MapAction.PreviewRadar(RadarResponse.RadarItem(radarRequest))))
    }

    fun handleEvent(event: MapAction) {
        events.postValue(Event(event))
    }

    fun selectBodyType(bodyType: BodyType) {
        // An applied filter is sent again, but only when there are search hits, and this happens
        // before the toggle below changes.
        if (filtersActive.value == true) {
            applyFilter()
        }

        // Each call flips the matching toggle, so choosing the same type twice undoes the first
        // call. The !! holds because every toggle starts as false.
        if (bodyType == BodyType.SUV) suvBodyFilter.value = !suvBodyFilter.value!!
        if (bodyType == BodyType.HATCHBACK) hatchbackBodyFilter.value =
            !hatchbackBodyFilter.value!!
        if (bodyType == BodyType.SEDAN) sedanBodyFilter.value = !sedanBodyFilter.value!!
    }

    fun selectGearType(gearType: SearchResponse.Hit.GearType) {
        if (filtersActive.value == true) {
            applyFilter()
        }

        // Works like selectBodyType for the two gear toggles.
        if (gearType == SearchResponse.Hit.GearType.MANUEL) manualGearFilter.value = !manualGearFilter.value!!
        if (gearType == SearchResponse.Hit.GearType.AUTOMATIC) automaticGearFilter.value =
            !automaticGearFilter.value!!
    }

    /**
     * The same value goes to the shared loading state and to listLoading.
     */
    fun setListViewFilter(value: Boolean) {
        setLoadingState(value)
        listLoading.value = value
    }

    /**
     * Maps a registration status to the sheet to show, for example VIDEO_PENDING to
     * ShowLicenseError. Statuses not listed here post nothing.
     */
    fun findVehicleType(status: StatusResponse.RegistrationStatus) {
        when (status) {
            StatusResponse.RegistrationStatus.WAITING_APPROVED -> events.postValue(Event(MapAction.ShowRegistration.INSTANCE))
            StatusResponse.RegistrationStatus.LICENSE_REJECTED, StatusResponse.RegistrationStatus.AGREEMENT_REJECTED,
            StatusResponse.RegistrationStatus.VIDEO_REJECTED, StatusResponse.RegistrationStatus.EMAIL_REJECTED
            -> events.postValue(Event(MapAction.ShowRegistrationError.INSTANCE))
            StatusResponse.RegistrationStatus.NOT_REGISTERED, StatusResponse.RegistrationStatus.VIDEO_PENDING,
            StatusResponse.RegistrationStatus.LICENSE_PENDING
            -> events.postValue(Event(MapAction.ShowLicenseError.INSTANCE))
            StatusResponse.RegistrationStatus.EMAIL_PENDING -> events.postValue(Event(MapAction.ShowPendingApproval.INSTANCE))
            else -> {}
        }
    }

    /**
     * Switching the five toggles off makes filterSelected recompute to false. The filter stored in
     * preferences is cleared along with the live state, and FilterVehicle(false) is posted last.
     */
    fun clearFilters() {
        sedanBodyFilter.value = false
        hatchbackBodyFilter.value = false
        suvBodyFilter.value = false
        automaticGearFilter.value = false
        manualGearFilter.value = false
        filterCount.value = 0
        appPreferences.setFilter(null)
        priceFilter.value = false
        filtersActive.value = false
        events.postValue(Event(MapAction.FilterVehicle(false)))
    }

    fun selectPackage(p: Package?, s: String?) {
        // When no tab is given, "perMinuteTab" is used.
        val tab = s ?: "perMinuteTab"

        paymentSource.selectedTab = tab
        packageSelected = p != null
        // Posted, so getPackage sees the new choice only after the main loop applies it.
        selectedPackageAlt.postValue(p)
    }

    fun showClusterItem(clusterItemType: ClusterItemType) {
        events.postValue(Event(MapAction.CloseCard(clusterItemType)))
    }

    fun showImages(position: Int, images: List<String>) {
        events.postValue(Event(MapAction.ShowImage(images, position)))
    }

    fun findPriceRuleSubRule(hit: SearchResponse.Hit?): String? {
        // Returns the titleText of the rule whose id equals the hit's priceRuleId. The result is
        // null for a null hit, for no match, or when more than one rule has that id.
        return paymentSource.getPriceRules().singleOrNull { hit != null && it.id == hit.priceRuleId }?.titleText
    }

    fun applyPriceRule(integer: Int?) {
        // Only a single matching rule with a subRule counts. CLEANING and CHARGING switch their
        // flag on, any other type is ignored, and neither flag is ever switched off here.
        val subRule = paymentSource.getPriceRules().singleOrNull { it.id == integer }?.subRule
        if (subRule != null) {
            when (PriceRuleType.fromSubRule(subRule)) {
                PriceRuleType.CLEANING -> {
                    cleaningDiscountActive.setValue(true)
                }
                PriceRuleType.CHARGING -> {
                    chargingDiscountActive.setValue(true)
                }
                else -> {}
            }
        }
    }

    /**
     * Each CLEANING or CHARGING discount switches its flag on and sends its own event, so two
     * cleaning discounts send Discount1 twice; an empty list does nothing. Must run on the main
     * thread because of setValue.
     */
    fun applyDiscounts(discountRentList: List<RentDiscountResponse.Data>) {
        for (rentDiscount in discountRentList) {
            when (PriceRuleType.fromSubRule(rentDiscount.rule.subRule)) {
                PriceRuleType.CLEANING -> {
                    cleaningDiscountActive.setValue(true)
                    events.setValue(Event(MapAction.Discount1.INSTANCE))
                }
                PriceRuleType.CHARGING -> {
                    chargingDiscountActive.setValue(true)
                    events.setValue(Event(MapAction.Discount2.INSTANCE))
                }
                else -> {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun checkWalkthrough() {
        // The walkthrough needs the SPECIAL_AREA_WALKTHROUGH_IS_ACTIVE value read through
        // Analytics, a refresh token, and a currentUser that was approved when the view model was
        // built.
        if (Analytics.getValue("SPECIAL_AREA_WALKTHROUGH_IS_ACTIVE").asBoolean()) {
            val token = appPreferences.getToken()
            if (token?.refreshToken != null && currentUser.value?.isApproved == true) {

                // It is shown while the stored count is below 3, so a count of 2 shows it and 3
                // does not. The paymentSource flag is cleared before the event is sent, so a
                // second call in the same session skips it.
                if (paymentSource.showWalkthrough && appPreferences.getWalkthroughShowCount() < 3) {
                    paymentSource.showWalkthrough = false
                    events.setValue(Event(MapAction.ShowWalkthrough.INSTANCE))
                }
            }
        }
    }

    fun applyFilter() {
        // With null or empty search hits, filtersActive and the event are left unchanged.
        if (!(searchHits.value).isNullOrEmpty()) {
            filtersActive.setValue(true)
            events.postValue(Event(MapAction.FilterVehicle(true)))
        }
    }

    fun logViewOnMap() {
        Analytics.logEvent(Bundle().apply {
            putString(
                "vehicle_id",
                selectedItemLiveData.value?.id
            )
            // The label is "new" when isNewUser is false and "curent" otherwise.
            putString("photo_ab_test", if (!isNewUser()) "new" else "curent")
            putBoolean(
                "has_vehicle_photo",
                (selectedItemLiveData.value?.locationImages?.size ?: 0) >= 4
            )

        }, "view_on_map")
    }

    /**
     * True when there is no stored user or the user's four-angle photo segment check is not true.
     */
    fun isNewUser(): Boolean = appPreferences.getUser()?.hasFourAnglePhotoSegment() != true

    fun launchSearchRefresh(loading: Boolean): Job {
        return viewModelScope.launch {
            // Without a current location the job finishes without a search.
            currentLocation.value?.let { fetchVehicles(loading, it.first, it.second, null) }
        }
    }

    fun moveCamera(lat: Double, lng: Double) {
        events.postValue(Event(MapAction.MoveCamera(lat, lng)))
    }

    fun showFetchedEvent() {
        events.postValue(Event(MapAction.ShowEvent.INSTANCE))
    }

    fun hideEvent() {
        events.setValue(Event(MapAction.HideEvent.INSTANCE))
    }

    fun setCameraFollowing(newValue: Boolean) {
        cameraFollowing.value = newValue
    }

    fun hideLoading() {
        showLoading.setValue(false)
    }

    fun fetchUser() {
        viewModelScope.launch {
            // The user is always fetched without showing loading.
            fetchUserContinuation(false)
        }
    }

    fun fetchRouteSuggestions(query: String) {
        viewModelScope.launch {
            // The request needs a current location; a failed request leaves routeSuggestions
            // unchanged.
            val location = currentLocation.value ?: return@launch
            (apiService.getRouteSuggestions(LocationSuggestionsRequest(null, LocationSuggestionsRequest.Location(location.first, location.second), null, query)) as? Result.Success)
                ?.let { routeSuggestions.postValue(it.data.data) }
        }
    }

    fun fetchRegistrationStatus(loading: Boolean): Job {
        return viewModelScope.launch {
            fetchRegistrationStatusContinuation(loading)
        }
    }

    /**
     * Calls fetchVehicles with the position, with zoom null and refresh true unless other values
     * are given.
     */
    fun loadRadar(lat: Double, lng: Double, zoom: Int? = null, refresh: Boolean = true): Job {
        return viewModelScope.launch {
            fetchVehicles(refresh, lat, lng, zoom)
        }
    }

    fun loadRouteJob(lat: Double, lng: Double) {
        viewModelScope.launch {
            // Coordinates are joined as "lat,lng" with Kotlin's Double formatting, so 41.0 and
            // 29.0 become "41.0,29.0".
            fetchRentLocationContinuation("$lat,$lng")
        }
    }

    fun startEndProcess(loading: Boolean): Job {
        return viewModelScope.launch {
            // Calls the startEndProcess that takes no arguments.
            startEndProcess()
        }
    }

    fun waitRentService() {
        viewModelScope.launch {
            waitRentServiceCoroutine()
        }
    }

    fun filterPackagesByUsageTime(
        packageResponse: List<Package>, usageTimes: VehiclePackageResponse.UsageTimes,
        source: String?
    ): ArrayList<Package> {
        // The analytics event is logged before any filtering, even when no package matches.
        Analytics.logEvent(Bundle().apply {
            putString("duration", usageTimes.key)
            putString("source", source)
        }, "filtered_package_list_viewed")

        val filteredPackages = ArrayList<Package>()

        // Keeps, in their original order, the packages whose usageTimeKey contains usageTimes.key;
        // packages with a null usageTimeKey are skipped.
        packageResponse.forEach { `package` ->
            `package`.usageTimeKey?.let { usageTimeKeys ->
                if (usageTimeKeys.contains(usageTimes.key)) {
                    filteredPackages.add(`package`)
                }
            }
        }

        return filteredPackages
    }
}
