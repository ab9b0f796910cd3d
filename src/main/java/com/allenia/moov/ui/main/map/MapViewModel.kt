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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import unnamed.Analytics
import unnamed.ApiService
import unnamed.AppPreferences
import unnamed.AuthApi
import unnamed.BaseViewModel
import unnamed.DateUtils
import unnamed.Disposer
import unnamed.Event
import unnamed.PaymentSource
import unnamed.Result
import unnamed.SearchRepository

class MapViewModel(
    private val searchRepository: SearchRepository, private val authApi: AuthApi, private val apiService: ApiService,
    private val disposer: Disposer, val appPreferences: AppPreferences, val paymentSource: PaymentSource
) : BaseViewModel() {

    var radarChecked = false
    var packageSelected = false

    val events = MutableLiveData<Event<MapAction>>()
    val eventsLiveData get() = events

    private val loadingState = MutableLiveData<Boolean>(false)
    val loadingStateLiveData get() = loadingState

    private val showLoading = MutableLiveData(true)
    val showLoadingLiveData get() = showLoading

    private val currentLocation = MutableLiveData<Pair<Double, Double>>()
    val currentLocationLiveData get() = currentLocation

    private val searchHits = MutableLiveData<ArrayList<SearchResponse.Hit>>()
    val searchHitsLiveData get() = searchHits

    private val searchResponse = MutableLiveData<SearchResponse>()
    val searchResponseLiveData get() = searchResponse

    private val parkPlaces = MutableLiveData<Pair<List<ParkPlaceResponse.ParkPlaceResponseDetail>, Long>>()
    val parkPlacesLiveData get() = parkPlaces

    private val gasPlaces = MutableLiveData<Pair<List<GasPlaceResponse.GasPlaceResponseDetail>, Long>>()
    val gasPlacesLiveData get() = gasPlaces

    val currentUser = MutableLiveData(appPreferences.getUser())

    val registrationStatus = MutableLiveData<StatusResponse.RegistrationStatus>()
    val registrationStatusLiveData get() = registrationStatus

    private val selectedItem = MutableLiveData<SearchResponse.Hit>()
    val selectedItemLiveData get() = selectedItem

    private val packages = MutableLiveData<List<Package>>()
    val packagesLiveData get() = packages

    private val usageTimes = MutableLiveData<List<VehiclePackageResponse.UsageTimes>>()
    val usageTimesLiveData get() = usageTimes

    private val parkSelectionDetail = MutableLiveData<ParkPlaceResponse.ParkPlaceResponseDetail>()
    val parkSelectionDetailLiveData get() = parkSelectionDetail

    private val gasSelectionDetail = MutableLiveData<GasPlaceResponse.GasPlaceResponseDetail>()
    val gasSelectionDetailLiveData get() = gasSelectionDetail

    private val carWashSelectionDetail = MutableLiveData<CarWashPlaceResponse.CarWashResponseDetail>()
    val carWashSelectionDetailLiveData get() = carWashSelectionDetail

    private val chargeSelectionDetail = MutableLiveData<ChargeStationPlaceResponse.ChargeStationResponseDetail>()
    val chargeSelectionDetailLiveData get() = chargeSelectionDetail

    private val selectedPackage = MutableLiveData<Package>()
    val selectedPackageLiveData get() = selectedPackage

    private val selectedPackageAlt = MutableLiveData<Package>()
    val selectedPackageAltLiveData get() = selectedPackageAlt

    private val chosenPackage = MutableLiveData<Package>()
    val chosenPackageLiveData get() = chosenPackage

    private val rentState = MutableLiveData<RentStateResponse>()
    val rentStateLiveData: LiveData<RentStateResponse> get() = rentState

    private val bottomMenuState = MutableLiveData<BottomMenuState>()
    val bottomMenuStateLiveData get() = bottomMenuState

    private val serviceArea = MutableLiveData<ServiceAreaResponse>()
    val serviceAreaLiveData get() = serviceArea

    private val dropZone = MutableLiveData<DropZoneResponse>()
    val dropZoneLiveData get() = dropZone

    private val listLoading = MutableLiveData<Boolean>()
    val listLoadingLiveData get() = listLoading

    private val userMessage = MutableLiveData("")
    val userMessageLiveData get() = userMessage

    private val carWashPlaces = MutableLiveData<Pair<CarWashPlaceResponse, Long>>()
    val carWashPlacesLiveData get() = carWashPlaces

    private val chargePlaces = MutableLiveData<Pair<ChargeStationPlaceResponse, Long>>()
    val chargePlacesLiveData get() = chargePlaces

    private val packagePriceMessages = MutableLiveData<VehiclePackageResponse.PackagePriceMessages>()
    val packagePriceMessagesLiveData get() = packagePriceMessages

    private val searchText = MutableLiveData<String>()
    val showSearch = MutableLiveData(false)
    private val showRoute = MutableLiveData(false)

    val routeAddresses = MutableLiveData<Pair<String, List<LatLng>>>()

    val routeSuggestions = MutableLiveData<RouteSuggestionsResponse.Data>()

    val searchAddress = MutableLiveData<String>()
    val searchAddressEvents = MutableLiveData<SearchAddressEvents>()

    private val appConfig = MutableLiveData<AppConfigResponse>()
    val rentDiscounts = MutableLiveData<List<RentDiscountResponse.Data>>()

    private val discountVisible = MutableLiveData(false)

    // true only when the stored customer exists and is approved
    private val canRentWithoutDebt: Boolean = appPreferences.getUser()?.customer != null &&
            appPreferences.getUser()?.customer?.isApproved == true

    private val showServiceArea = MutableLiveData(true)
    private val areaInfo = MutableLiveData<DropZoneResponse.DropZone.AreaInfo?>(null)
    private val sedanFilter = MutableLiveData(false)
    val vanFilter = MutableLiveData(false)
    val cleaningDiscountActive = MutableLiveData(false)
    val chargingDiscountActive = MutableLiveData(false)
    val parkingFilter = MutableLiveData(false)
    private val cameraFollowing = MutableLiveData(true)
    private val fuelFilter = MutableLiveData(false)
    val electricFilter = MutableLiveData(false)
    private val hybridFilter = MutableLiveData(false)
    private val startDate: MutableLiveData<String> = MutableLiveData()
    private val endDateVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    private val endDate: MutableLiveData<String> = MutableLiveData()
    private val endTime: MutableLiveData<String?> = MutableLiveData(null)

    private val filtersActive: MutableLiveData<Boolean> = MutableLiveData(false)
    private val filterCount: MutableLiveData<Int> = MutableLiveData(0)
    private val manualGearFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    private val automaticGearFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    private val sedanBodyFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    private val suvBodyFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    private val hatchbackBodyFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    val radarAvailable: MutableLiveData<Boolean> = MutableLiveData(false)
    val priceFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    private val discountFilter: MutableLiveData<Boolean> = MutableLiveData(false)

    private val startDateTime: MutableLiveData<String> = MutableLiveData()
    private val endDateTime: MutableLiveData<String> = MutableLiveData()
    private val userSession = MutableLiveData<Any?>(null)
    private val selectedCluster = MutableLiveData<Any?>(null)
    private val zoomLevel = MutableLiveData(1.0f)
    private val manualAvailable = MutableLiveData(false)
    private val automaticAvailable = MutableLiveData(false)

    /**
     * Recomputed whenever either bound or the zoom level changes, so observers always see the
     * result of the latest combination of the three values.
     */
    val datesValid = MediatorLiveData<Boolean>().apply {
        addSource(startDateTime) { value = isRadarDateRangeValid() }
        addSource(endDateTime) { value = isRadarDateRangeValid() }
        addSource(zoomLevel) { value = isRadarDateRangeValid() }
    }
    private val radarLoaded = MutableLiveData<Int>()
    /**
     * This is read once at construction, the same as canRentWithoutDebt.
     */
    private val hasUser: Boolean = appPreferences.getToken() != null
    private val hitSelections = HashMap<SearchResponse.Hit, Any>()
    private val parkSelections = HashMap<ParkPlaceResponse.ParkPlaceResponseDetail, Any>()
    private val gasSelections = HashMap<GasPlaceResponse.GasPlaceResponseDetail, Any>()
    private val carWashSelections = HashMap<CarWashPlaceResponse.CarWashResponseDetail, Any>()
    private val chargeSelections = HashMap<ChargeStationPlaceResponse.ChargeStationResponseDetail, Any>()

    private val featuredCarId: String? = appPreferences.appConfig?.featuredCar?.text

    val mapEnabled = true

    var selectedPackageId: Int? = selectedPackageLiveData.value?.id

    init {
        viewModelScope.launch {
            apiService.initialize()
        }
    }

    // returns true when the current user may start a rent, otherwise posts the matching action
    private suspend fun checkCanRent(): Boolean {
        // Without a token and without an approved cached customer, no network call is made.
        if (!hasUser && !canRentWithoutDebt) {
            events.postValue(Event(MapAction.Nothing))
            return false
        }
        val result = authApi.getCurrentUser()
        if (result is Result.Success) {
            val user = result.data
            // A debt status posts the message and the debt action, then returns false at the end.
            // The message, title and canRent are force-unwrapped, so the server must send them
            // with this status.
            if (user.customer?.canRent?.status == CanRentStatus.HAS_DEBT.type) {
                userMessage.postValue(user.customer!!.canRent!!.message!!)
                events.postValue(
                    Event(
                        MapAction.ShowDebt(
                            user.customer!!.canRent!!.message,
                            user.customer!!.canRent!!.title
                        )
                    )
                )
            } else {
                // A null customer, or one whose isApproved is null, skips the can-rent and active
                // checks and falls through to the registration status lookup, so it always ends
                // with a false result.
                if (user.customer?.isApproved != false) {
                    if (user.customer?.isApproved != null) {
                        if (user.customer!!.canRent?.result == false) {
                            userMessage.postValue(user.customer!!.canRent!!.message!!)
                            events.postValue(Event(MapAction.ShowCanRentMessage(user.customer!!.canRent!!.message!!)))
                            return false
                        }
                        if (user.customer!!.isActive == false) {
                            events.postValue(Event(MapAction.ShowInactiveAccount))
                            return false
                        }
                        return true
                    }
                }
                appPreferences.getStatus()?.registrationStatus?.let { findVehicleType(it) }
            }
        } else if (result is Result.Error) {
            onError(result.exception)
            // A 500 stored by onError just above means the live user could not be fetched, so the
            // decision falls back to the user cached in preferences.
            if (radarLoaded.value == 500) {
                if (appPreferences.getUser()?.customer?.isApproved == true &&
                    appPreferences.getUser()?.customer?.canRent?.result == true &&
                    appPreferences.getUser()?.customer?.isActive == true
                ) {
                    events.postValue(Event(MapAction.StartRent))
                } else if (appPreferences.getUser()?.customer?.isApproved == false) {
                    events.postValue(Event(MapAction.ShowNotApproved))
                } else if (appPreferences.getUser()?.customer?.isActive == false) {
                    events.postValue(Event(MapAction.ShowInactiveAccountError))
                } else if (appPreferences.getUser()?.customer?.canRent?.result == false) {
                    events.postValue(
                        Event(MapAction.ShowCanRentMessage(appPreferences.getUser()?.customer?.canRent?.message!!))
                    )
                } else {
                    events.postValue(Event(MapAction.ShowCanRentMessage(userMessageLiveData.value!!)))
                }
            }
        }
        return false
    }

    /**
     * Returns true only when both radar bounds are set, the zoom level is positive, and the start
     * is strictly before the end. Both strings must use the "dd.MM.yyyy HH:mm" pattern, so
     * "01.05.2024 10:00" to "01.05.2024 10:30" passes, while equal bounds fail.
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

    fun getRentMission() {
        viewModelScope.launch {
            setLoadingState(true)
            val result = apiService.getRentDiscounts()
            if (result is Result.Success) {
                rentDiscounts.value = result.data.data

                events.setValue(Event(MapAction.ShowRentMission(result.data.data)))
                setLoadingState(false)
            } else if (result is Result.Error && result.getHttpCode() != 404) {
                onError(result.exception)
                setLoadingState(false)
            }
        }
    }

    fun moov() {
        viewModelScope.launch {
            setLoadingState(true)
            if (checkCanRent()) {
                // After a successful check, a stored 500 makes the decision fall back to the
                // cached approval flags instead of canRent.
                if (radarLoaded.value != 500) {
                    if (appPreferences.getUser()?.customer?.canRent?.result == true) {
                        events.setValue(Event(MapAction.StartRent))
                    } else {
                        if (appPreferences.getUser()?.customer != null) {
                            if (appPreferences.getUser()?.customer?.isApproved != false) {
                                appPreferences.getUser()?.customer?.canRent?.message?.let {
                                    events.postValue(Event(MapAction.ShowCanRentMessage(it)))
                                }
                                // Loading is cleared here because the early return skips the final
                                // reset at the bottom of the launch block.
                                setLoadingState(false)
                                return@launch
                            }
                        }
                        appPreferences.getStatus()?.registrationStatus?.let { findVehicleType(it) }
                    }
                } else {
                    if (appPreferences.getUser()?.customer?.isApproved == true) {
                        events.postValue(Event(MapAction.StartRent))
                    } else if (appPreferences.getUser()?.customer?.isApproved == false) {
                        events.postValue(Event(MapAction.ShowNotApproved))
                    } else if (appPreferences.getUser()?.customer?.canRent?.result == false) {
                        events.postValue(
                            Event(MapAction.ShowCanRentMessage(appPreferences.getUser()?.customer?.canRent?.message!!))
                        )
                    } else {
                        // This depends on userMessage holding a value. It starts as an empty
                        // string and is filled by checkCanRent.
                        events.postValue(Event(MapAction.ShowCanRentMessage(userMessageLiveData.value!!)))
                    }
                }
            }
            setLoadingState(false)
        }
    }

    fun getRadar() {
        // The radar is only requested once it has not been checked yet, and only for a user with a
        // token who is approved in the cached data.
        if (hasUser && canRentWithoutDebt && !radarChecked) {
            viewModelScope.launch {
                when (val result = searchRepository.getRadar()) {
                    is Result.Success -> {
                        val radarItem = result.data.data
                        radarAvailable.postValue(true)
                        zoomLevel.postValue(radarItem.bottomSheet.area)
                        startDateTime.postValue(DateUtils.formatRadarDate(radarItem.startDate))
                        endDateTime.postValue(DateUtils.formatRadarDate(radarItem.endDate))
                        // The server spells the manual gear event key "MANUEL"; it must match the
                        // GearType name exactly.
                        if (radarItem.bottomSheet.events!!.contains("MANUEL")) {
                            manualAvailable.postValue(true)
                        }
                        if (radarItem.bottomSheet.events!!.contains("AUTOMATIC")) {
                            automaticAvailable.postValue(true)
                        }
                        events.postValue(Event(MapAction.ShowRadar(radarItem)))
                    }
                    is Result.Error -> {
                        // Only a 404 produces a visible action. Other failures finish silently,
                        // apart from the loading reset.
                        if ((result.exception as? HttpException)?.code() == 404) {
                            events.postValue(Event(MapAction.RadarNotFound))
                        }
                    }
                }
                setLoadingState(false)
            }
        } else if (canRentWithoutDebt) {
            events.postValue(Event(MapAction.Nothing))
        }
    }

    fun getPackage(): Package? {
        // The alternate package set through selectPackage takes priority over the primary
        // selection.
        return if (selectedPackageAltLiveData.value != null) {
            selectedPackageAltLiveData.value
        } else {
            selectedPackageLiveData.value
        }
    }

    override fun onError(e: Exception) {
        val code = (e as? HttpException)?.code() ?: 0
        // Stores the last HTTP status seen, or 0 for a non-HTTP failure. checkCanRent and moov
        // read 500 here to switch to a fallback path that relies on the cached user.
        radarLoaded.postValue(code)
        // 404 and 500 are only logged to analytics; every other failure goes through the base
        // error handling.
        if (code == 404 || code == 500) {
            Analytics.logError(e)
        } else {
            super.onError(e)
        }
    }

    fun getLocationRequest() {
        // Nothing is posted until a location has been received.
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
        // When filters are already active, they are re-applied before this toggle, so the filter
        // event is sent with the previous selection.
        if (filtersActive.value == true) {
            applyFilter()
        }

        if (bodyType == BodyType.SUV) suvBodyFilter.value = !suvBodyFilter.value!!
        if (bodyType == BodyType.HATCHBACK) hatchbackBodyFilter.value =
            !hatchbackBodyFilter.value!!
        if (bodyType == BodyType.SEDAN) sedanBodyFilter.value = !sedanBodyFilter.value!!
    }

    fun selectGearType(gearType: SearchResponse.Hit.GearType) {
        // This follows the same order as selectBodyType: re-apply first, then toggle.
        if (filtersActive.value == true) {
            applyFilter()
        }

        if (gearType == SearchResponse.Hit.GearType.MANUEL) manualGearFilter.value = !manualGearFilter.value!!
        if (gearType == SearchResponse.Hit.GearType.AUTOMATIC) automaticGearFilter.value =
            !automaticGearFilter.value!!
    }

    fun setListViewFilter(value: Boolean) {
        // List loading and the shared loading state are always set together.
        setLoadingState(value)
        listLoading.value = value
    }

    fun findVehicleType(status: StatusResponse.RegistrationStatus) {
        when (status) {
            StatusResponse.RegistrationStatus.WAITING_APPROVED -> events.postValue(Event(MapAction.OpenRegistration))
            StatusResponse.RegistrationStatus.LICENSE_REJECTED, StatusResponse.RegistrationStatus.AGREEMENT_REJECTED,
            StatusResponse.RegistrationStatus.VIDEO_REJECTED, StatusResponse.RegistrationStatus.EMAIL_REJECTED
            -> events.postValue(Event(MapAction.ShowRegistrationError))
            StatusResponse.RegistrationStatus.NOT_REGISTERED, StatusResponse.RegistrationStatus.VIDEO_PENDING,
            StatusResponse.RegistrationStatus.LICENSE_PENDING
            -> events.postValue(Event(MapAction.ShowLicenseError))
            StatusResponse.RegistrationStatus.EMAIL_PENDING -> events.postValue(Event(MapAction.ShowPendingApproval))
            else -> {}
        }
    }

    fun clearFilters() {
        sedanBodyFilter.value = false
        hatchbackBodyFilter.value = false
        suvBodyFilter.value = false
        automaticGearFilter.value = false
        manualGearFilter.value = false
        filterCount.value = 0
        // The stored filter is cleared as well, so it is not restored on the next launch.
        appPreferences.setFilter(null)
        priceFilter.value = false
        filtersActive.value = false
        events.postValue(Event(MapAction.FilterVehicle(false)))
    }

    fun selectPackage(p: Package?, s: String?) {
        // With no tab given, the tab falls back to "perMinuteTab". A null package clears the
        // alternate selection and resets packageSelected.
        val tab = s ?: "perMinuteTab"

        paymentSource.selectedTab = tab
        packageSelected = p != null
        selectedPackageAlt.postValue(p)
    }

    fun showClusterItem(clusterItemType: ClusterItemType) {
        events.postValue(Event(MapAction.CloseCard(clusterItemType)))
    }

    fun showImages(position: Int, images: List<String>) {
        events.postValue(Event(MapAction.ShowImage(images, position)))
    }

    fun findPriceRuleSubRule(hit: SearchResponse.Hit?): String? {
        // If no rule matches, or more than one rule has the same id, the result is null.
        return paymentSource.getPriceRules().singleOrNull { hit != null && it.id == hit.priceRuleId }?.title
    }

    fun applyPriceRule(integer: Int?) {
        // A missing id or a duplicated id gives no sub-rule, so neither discount flag changes. The
        // flags are only ever set to true here, never cleared.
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

    fun applyDiscounts(discountRentList: List<RentDiscountResponse.Data>) {
        // Each matching discount posts its own event with setValue, so this must run on the main
        // thread.
        for (rentDiscount in discountRentList) {
            when (PriceRuleType.fromSubRule(rentDiscount.rule.subRule)) {
                PriceRuleType.CLEANING -> {
                    cleaningDiscountActive.setValue(true)
                    events.setValue(Event(MapAction.Discount1))
                }
                PriceRuleType.CHARGING -> {
                    chargingDiscountActive.setValue(true)
                    events.setValue(Event(MapAction.Discount2))
                }
                else -> {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This releases the disposer's resources together with the view model.
        disposer.dispose()
    }

    fun checkWalkthrough() {
        // The walkthrough is controlled by a remote flag, and it also requires a refresh token and
        // an approved user.
        if (Analytics.getValue("SPECIAL_AREA_WALKTHROUGH_IS_ACTIVE").asBoolean()) {
            val token = appPreferences.getToken()
            if (token?.refreshToken != null && currentUser.value?.getIsApproved() == true) {

                // Shown at most once per session, because the flag is cleared before posting, and
                // only while the stored show count is below 3.
                if (paymentSource.showWalkthrough && appPreferences.getWalkthroughShowCount() < 3) {
                    paymentSource.showWalkthrough = false
                    events.setValue(Event(MapAction.Walkthrough))
                }
            }
        }
    }

    fun applyFilter() {
        // Filters are marked active only when there are search hits to filter. An empty or null
        // list leaves the state unchanged.
        if (!(searchHits.value).isNullOrEmpty()) {
            filtersActive.setValue(true)
            events.postValue(Event(MapAction.FilterVehicle(true)))
        }
    }

    fun logViewOnMap() {
        Analytics.logEvent(Bundle().apply {
            putString(
                "vehicle_id",
                selectedItemLiveData.value?.getId()
            )
            // isNewUser() being false maps to "new". The "curent" spelling is the value analytics
            // already receives, so it should not be changed.
            putString("photo_ab_test", if (!isNewUser()) "new" else "curent")
            putBoolean(
                "has_vehicle_photo",
                (selectedItemLiveData.value?.getLocationImages()?.size ?: 0) >= 4
            )

        }, "view_on_map")
    }

    /**
     * Returns true when the user is missing or has no four-angle photo segment.
     */
    fun isNewUser(): Boolean = appPreferences.getUser()?.hasFourAnglePhotoSegment() != true

    fun launchSearchRefresh(loading: Boolean): Job {
        return viewModelScope.launch {
            setLoadingState(true)
            apiService.refreshSearch()
            setLoadingState(false)
        }
    }

    fun moveCamera(lat: Double, lng: Double) {
        events.postValue(Event(MapAction.MoveCamera(lat, lng)))
    }

    fun showFetchedEvent() {
        events.postValue(Event(MapAction.ShowEvent))
    }

    fun hideEvent() {
        events.setValue(Event(MapAction.HideEvent))
    }

    fun setCameraFollowing(newValue: Boolean) {
        cameraFollowing.value = newValue
    }

    fun hideLoading() {
        showLoading.setValue(false)
    }

    fun fetchUser() {
        viewModelScope.launch {
            apiService.getCurrentUserSession()
        }
    }

    fun fetchRouteSuggestions(query: String) {
        viewModelScope.launch {
            searchRepository.getRouteSuggestions(query)
        }
    }

    fun fetchRegistrationStatus(loading: Boolean): Job {
        return viewModelScope.launch {
            authApi.getStatus()
        }
    }

    fun loadRadar(lat: Double, lng: Double, zoom: Int? = null, refresh: Boolean = true): Job {
        return viewModelScope.launch {
            searchRepository.getRadar(lat, lng, zoom, refresh)
        }
    }

    fun loadRouteJob(lat: Double, lng: Double) {
        viewModelScope.launch {
            searchRepository.getRoute(lat, lng)
        }
    }

    fun startEndProcess(loading: Boolean): Job {
        return viewModelScope.launch {
            authApi.updateUser(loading)
        }
    }

    fun waitRentService() {
        viewModelScope.launch {
            apiService.waitRentService()
        }
    }

    fun filterPackagesByUsageTime(
        packageResponse: List<Package>, usageTimes: VehiclePackageResponse.UsageTimes,
        source: String?
    ): ArrayList<Package> {
        // This event is logged on every call, even when no package matches.
        Analytics.logEvent(Bundle().apply {
            putString("duration", usageTimes.key)
            putString("source", source)
        }, "filtered_package_list_viewed")

        val filteredPackages = ArrayList<Package>()

        // Packages with no usage-time keys are never included. A package is kept when its keys
        // contain the selected key, and the original order is preserved.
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
