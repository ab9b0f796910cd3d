/*
 * Passes each request through to the injected api and reports its outcome as a Result, with
 * Result.Success for the returned value and Result.Error for any Exception caught. The class keeps
 * no state of its own beyond its two constructor dependencies. It reads session only for the
 * user's language, in getDropZoneArea and getUsagePermission. Some methods build request objects
 * or force nullable arguments with !! before calling the api, and some cast loosely typed
 * responses such as Gson LinkedTreeMap bodies. No method here depends on another being called
 * first.
 */
package unnamed

import com.google.gson.internal.LinkedTreeMap
import com.allenia.moov.data.DeviceInfo
import com.allenia.moov.data.Language
import com.allenia.moov.data.RentType
import com.allenia.moov.network.requests.AggreementRequest
import com.allenia.moov.network.requests.CampaignRequest
import com.allenia.moov.network.requests.CancelReasonListRequest
import com.allenia.moov.network.requests.CarWashPlaceRequest
import com.allenia.moov.network.requests.DropZoneRequest
import com.allenia.moov.network.requests.InstallmentRequest
import com.allenia.moov.network.requests.LastLocationRequest
import com.allenia.moov.network.requests.LocationSuggestionsRequest
import com.allenia.moov.network.requests.StartRentRequest
import com.allenia.moov.network.responses.AppConfigResponse
import com.allenia.moov.network.responses.AvailableVouchersResponse
import com.allenia.moov.network.responses.CampaignResponse
import com.allenia.moov.network.responses.CanFinishResponse
import com.allenia.moov.network.responses.CancelReasonData
import com.allenia.moov.network.responses.CancelRequest
import com.allenia.moov.network.responses.CarWashPlaceResponse
import com.allenia.moov.network.responses.ChargeStationPlaceResponse
import com.allenia.moov.network.responses.CleanlinessTagResponse
import com.allenia.moov.network.responses.CmsContentDetailResponse
import com.allenia.moov.network.responses.CountryResponse
import com.allenia.moov.network.responses.CouponResponse
import com.allenia.moov.network.responses.DeleteAccountResponse
import com.allenia.moov.network.responses.DialogDataResponse
import com.allenia.moov.network.responses.DropZoneResponse
import com.allenia.moov.network.responses.FeedBackList
import com.allenia.moov.network.responses.FeedbackResponse
import com.allenia.moov.network.responses.GasPlaceRequest
import com.allenia.moov.network.responses.GasPlaceResponse
import com.allenia.moov.network.responses.ImageResponse
import com.allenia.moov.network.responses.InstallmentResponse
import com.allenia.moov.network.responses.MembershipAgreementResponse
import com.allenia.moov.network.responses.ParkPlaceRequest
import com.allenia.moov.network.responses.ParkPlaceResponse
import com.allenia.moov.network.responses.PayPendingResponse
import com.allenia.moov.network.responses.PriceRulesResponse
import com.allenia.moov.network.responses.RafResponse
import com.allenia.moov.network.responses.RafSummaryResponse
import com.allenia.moov.network.responses.RentDiscountResponse
import com.allenia.moov.network.responses.RentHistoryDetailResponse
import com.allenia.moov.network.responses.RentHistoryResponse
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.RouteSuggestionsResponse
import com.allenia.moov.network.responses.ServiceAreaResponse
import com.allenia.moov.network.responses.VehicleImageResponse
import com.allenia.moov.network.responses.VehicleListResponse
import com.allenia.moov.network.responses.VideoTextResponse
import com.allenia.moov.network.responses.profile.InviteResponse
import com.allenia.moov.network.responses.profile.InvitedResponse

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Wraps each API call and turns its outcome into a [Result].
 */
class DefaultSkyRepository constructor(
    private val api: MoovApiService,
    private val session: AppPreferences,
): ApiService {

    /**
     * The api call sits inside the try, so anything it throws comes back as Result.Error instead
     * of propagating. Because CancellationException is an Exception, a cancelled coroutine also
     * ends here as Result.Error, and most methods below share this shape.
     */
    override suspend fun getAppConfig(): Result<AppConfigResponse> {
        return try {
            val response = api.fetchAppConfig()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Takes no argument and returns the api's DeviceInfo unchanged; registerDevice below is the
     * call that sends one.
     */
    override suspend fun getDevice(): Result<DeviceInfo> {
        return try {
            val response = api.fetchDeviceInfo()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun registerDevice(deviceInfo: DeviceInfo): Result<DeviceInfo> {
        return try {
            // The api result is wrapped directly without a local variable, which behaves the same
            // as the other methods.
            Result.Success(api.registerDevice(deviceInfo))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun countries(): Result<CountryResponse> {
        return try {
            // Returns the whole CountryResponse as received; no filtering or sorting is done here.
            val response = api.fetchCountries()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getServiceArea(): Result<ServiceAreaResponse> {
        return try {
            val response = api.fetchServiceAreas()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * The nullable request is forwarded unchanged, so whether a null request is accepted depends
     * entirely on the api.
     */
    override suspend fun getRouteSuggestions(request: LocationSuggestionsRequest?): Result<RouteSuggestionsResponse> {
        return try {
            val response = api.fetchRouteSuggestions(request)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun parkPlace(): Result<ParkPlaceResponse> {
        return try {
            // The request is always built with its defaults. Callers cannot vary it through this
            // method.
            val request = ParkPlaceRequest()
            val response = api.searchParkPlaces(request)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun gasStation(): Result<GasPlaceResponse> {
        return try {
            // Like parkPlace, the request takes its defaults.
            val request = GasPlaceRequest()
            val response = api.searchGasStations(request)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getCarWashPlace(): Result<CarWashPlaceResponse> {
        return try {
            // The request takes its defaults, as in the other place searches.
            val request = CarWashPlaceRequest()
            val response = api.searchCarWashes(request)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getChargeStationPlace(): Result<ChargeStationPlaceResponse> {
        return try {
            // The request takes its defaults, as in the other place searches.
            val request = CarWashPlaceRequest()
            val response = api.searchChargePoints(request)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getDropZoneArea(areaId: String?): Result<DropZoneResponse> {
        return try {
            // The request names the app and the user's language; the drop zones are not filtered by
            // areaId.
            val request = DropZoneRequest(language = session.getLanguage() ?: "")
            val response = api.fetchDropZones(request)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getPriceRules(): Result<List<PriceRulesResponse>> {
        return try {
            // The response is already a List<PriceRulesResponse> and is returned as is, including
            // when it is empty.
            val response = api.fetchPriceRules()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getVideoText(): Result<VideoTextResponse> {
        return try {
            val response = api.fetchVideoText()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun startEndProcess(): Result<DialogDataResponse> {
        return try {
            // Fetches dialog data for the start/end process; nothing is sent besides the call
            // itself.
            val response = api.fetchStartEndProcess()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getMembershipAgreement(): Result<MembershipAgreementResponse> {
        return try {
            val response = api.fetchMembershipAgreement()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Returns the "html" field of the response.
     */
    override suspend fun getDistanceAggrement(): Result<String> {
        return try {
            // The cast checks only that the body is a LinkedTreeMap, since its type arguments are
            // erased at runtime. A body of another class throws ClassCastException. A missing or
            // non-string "html" value makes the second cast throw. Both are caught and returned as
            // Result.Error.
            val response = api.fetchDistanceAgreement() as LinkedTreeMap<String, Any>
            Result.Success(response["html"] as String)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Returns the "html" field of the response.
     */
    override suspend fun getPreInform(): Result<String> {
        return try {
            // Same extraction as getDistanceAggrement, reading "html" from the pre-inform
            // endpoint's body.
            val response = api.fetchPreInformAgreement() as LinkedTreeMap<String, Any>
            Result.Success(response["html"] as String)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun approveMembershipAgreement(agreementId: String?): Result<MembershipAgreementResponse> {
        return try {
            // agreementId is nullable and forwarded unchanged; the approved agreement comes back
            // as a MembershipAgreementResponse.
            val response = api.approveMembershipAgreement(agreementId)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Returns the "content" of the first "data" entry; errors from the request
     * and from reading the response reach the caller.
     */
    override suspend fun getUsagePermission(): Result<String> {
        // The slug depends on comparing the stored language with Language.TURKISH.language. If
        // they match, the request asks for "data-clarification". Any other value, including a null
        // language, selects "data-clarification-en".
        val request = if (session.getLanguage() == Language.TURKISH.language) {
            AggreementRequest(slug = "data-clarification")
        } else {
            AggreementRequest(slug = "data-clarification-en")
        }
        // These three lines run before the try. For example, a body whose "data" list is empty
        // makes data[0] throw IndexOutOfBoundsException. A body without "data" makes the list cast
        // throw. Neither is turned into Result.Error here.
        val response = api.fetchAgreementContent(request) as LinkedTreeMap<String, Any>
        val data = response["data"] as List<LinkedTreeMap<String, Any>>
        val content = data[0]["content"] as String
        return try {
            Result.Success(content)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getCampaign(): Result<CampaignResponse> {
        return try {
            // The campaign request is always sent with its defaults from here.
            val request = CampaignRequest()
            val response = api.fetchCampaigns(request)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun updateLastLocation(location: String?): Result<Any> {
        return try {
            // A null location makes !! throw NullPointerException before the api is called, and
            // the method returns Result.Error. Otherwise whatever the api returns is passed back
            // as Any.
            val request = LastLocationRequest(location!!)
            val response = api.updateLastLocation(request)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun startVehicleRent(): Result<RentStateResponse> {
        return try {
            // Takes no vehicle or location; the rent session state comes back as a
            // RentStateResponse.
            val response = api.startRentSession()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getCancelPrice(): Result<RentStateResponse> {
        return try {
            // The result is cast to RentStateResponse, so a body of another type throws
            // ClassCastException, which is caught and returned as Result.Error.
            val response = api.fetchCancelPrice() as RentStateResponse
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun installmentOptions(amount: Int, type: String?): Result<InstallmentResponse> {
        return try {
            // A null type throws at !! and returns Result.Error without calling the api. The
            // amount is passed as given, with no check for zero or negative values.
            val request = InstallmentRequest(amount, type!!)
            val response = api.calculateInstallment(request)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun waitVehicleRent(packageId: Int): Result<RentStateResponse> {
        return try {
            // packageId is sent as is; the response describes the rent state while waiting on that
            // package.
            val response = api.waitForPackage(packageId)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun startRent(
        startLocation: String?,
        startPlaceId: String?,
        startLocationId: Int?,
        endLocation: String?,
        endLocationId: Int?,
        vehicleId: String?,
        rentType: RentType?,
        routeId: String?,
        routeCount: Int?,
        isPackage: Boolean,
        isStartedWithRoute: Boolean?,
        fuelLevel: Int?,
    ): Result<RentStateResponse> {
        return try {
            // Arguments are passed by position and in a different order from this method's
            // parameters. Any reordering must follow the StartRentRequest constructor, not the
            // signature above: the first (startLocation) is the add-on, vehicleId the car.
            val request = StartRentRequest(
                startLocation,
                startLocationId,
                startPlaceId!!,
                endLocationId,
                vehicleId!!,
                endLocation,
                routeId,
                routeCount,
                isPackage,
                isStartedWithRoute,
                fuelLevel
            )
            // rentType is not part of StartRentRequest; it is passed beside the request and may be
            // null.
            val response = api.startRent(rentType, request)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun canRentFinish(): Result<CanFinishResponse> {
        return try {
            // Asks whether the current rent can be finished; callers would check this before
            // endRent.
            val response = api.canFinishRent()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun endRent(rentId: String?): Result<RentStateResponse> {
        return try {
            // rentId may be null and is forwarded unchanged; the ended rent's state comes back.
            val response = api.endRent(rentId)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun feedback(
        rentId: String?,
        feedBackList: FeedBackList?
    ): Result<FeedbackResponse> {
        return try {
            // Posts through submitFeedback. cleanlinessFeedback takes the same arguments but calls
            // updateFeedback, so the two are not interchangeable.
            val response = api.submitFeedback(rentId, feedBackList)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun openVehicleDoors(vehicleId: String?): Result<RentStateResponse> {
        return try {
            // Opens the doors of the given vehicle and returns the resulting rent state; a null
            // vehicleId is forwarded.
            val response = api.openDoors(vehicleId)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getCleanlinessTags(): Result<CleanlinessTagResponse> {
        return try {
            // Fetches the tags that cleanlinessFeedback can report against; nothing is cached
            // between calls.
            val response = api.fetchCleanlinessTags()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun cleanlinessFeedback(
        rentId: String?,
        feedBackList: FeedBackList?
    ): Result<FeedbackResponse> {
        return try {
            // Same arguments as feedback, but routed to updateFeedback.
            val response = api.updateFeedback(rentId, feedBackList)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getCarRentalSummary(rentId: String?): Result<RentStateResponse> {
        return try {
            // Despite returning a RentStateResponse, this reads the rent detail for rentId, which
            // differs from the history detail fetched by getRentHistoryDetail.
            val response = api.fetchRentDetail(rentId)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getRentDiscount(): Result<RentDiscountResponse> {
        return try {
            val response = api.fetchDiscountedMissions()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getRentState(): Result<RentStateResponse> {
        return try {
            // Reads the current rent without an id; the server decides which rent that is.
            val response = api.fetchCurrentRent()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getRentHistories(
        page: Int,
        pageSize: Int
    ): Result<ArrayList<RentHistoryResponse>> {
        return try {
            // page and pageSize are passed straight through, with no check for zero or negative
            // values; an empty page is returned as an empty list.
            val response = api.fetchRentHistories(page, pageSize)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getRentHistoryDetail(rentId: String?): Result<RentHistoryDetailResponse> {
        return try {
            val response = api.fetchRentHistoryDetail(rentId)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun cancelRent(id: Int, reason: String?): Result<RentStateResponse> {
        return try {
            // The reason goes in the request body and may be null; the id is passed separately to
            // cancelRent.
            val request = CancelRequest(reason)
            val response = api.cancelRent(id, request)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getCancelReasonList(filter: CancelReasonListRequest.Filter?): Result<CancelReasonData> {
        return try {
            // A null filter throws at !! and returns Result.Error before any search is made.
            val request = CancelReasonListRequest(filter!!)
            val response = api.searchCancelReasons(request)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun payPending(rentId: String?, type: String?): Result<PayPendingResponse> {
        return try {
            // Both rentId and type are nullable and forwarded unchanged to the pending payment
            // lookup.
            val response = api.fetchPendingPayment(rentId, type)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getAvailableVouchers(id: String?): Result<AvailableVouchersResponse> {
        return try {
            // id may be null and is passed as is; the vouchers usable for it come back unchanged.
            val response = api.fetchAvailableVouchers(id)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun uploadImage(
        rentId: String?,
        part: MultipartBody.Part?,
        requestBody: RequestBody?,
        typeBody: RequestBody?
    ): Result<ImageResponse> {
        return try {
            // All four multipart pieces are nullable and forwarded unchanged; building the image
            // part and its bodies is left to the caller.
            val response = api.uploadRentImage(rentId, part, requestBody, typeBody)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun uploadCrashImage(
        part: MultipartBody.Part?,
        body: RequestBody?
    ): Result<ImageResponse> {
        return try {
            // Unlike uploadImage, no rentId or type body is sent, only the image part and one
            // body.
            val response = api.uploadCrashImage(part, body)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun inviteFriend(phone: String?): Result<InviteResponse> {
        return try {
            // The second argument is always null here. The result is cast to InviteResponse, so a
            // body of another type comes back as Result.Error.
            val response = api.inviteFriend(phone, null) as InviteResponse
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getRafSummary(): Result<RafSummaryResponse> {
        return try {
            // Fetches the summary view; getRaf below reads the score from a separate endpoint.
            val response = api.fetchRafSummary()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getRaf(): Result<RafResponse> {
        return try {
            val response = api.fetchRafScore()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun invitedFriends(): Result<List<InvitedResponse>> {
        return try {
            // Only the List class is checked at runtime because the element type is erased. An
            // element of another type is not caught here and fails later, where the caller reads
            // it.
            val response = api.fetchInvitedFriends() as List<InvitedResponse>
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun validateVoucherCode(
        code: String?,
        campaignCode: String?,
        count: Int?,
        isRaf: Boolean
    ): Result<CouponResponse> {
        return try {
            // code, campaignCode and count are nullable and forwarded unchanged; isRaf is always
            // sent as a definite Boolean.
            val response = api.searchVoucher(code, campaignCode, count, isRaf)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun deleteAccount(): Result<DeleteAccountResponse> {
        return try {
            // The deletion request goes through requestKvkkDeletion with no arguments, and its
            // response is returned unchanged.
            val response = api.requestKvkkDeletion()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getVehicleList(id: Int): Result<VehicleListResponse> {
        return try {
            // The Int id is passed as is to fetch vehicle models.
            val response = api.fetchVehicleModels(id)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getCmsContentDetail(contentId: String?): Result<CmsContentDetailResponse> {
        return try {
            // A null contentId is forwarded; the api decides how to handle it.
            val response = api.fetchCmsContentDetail(contentId)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getVehicleImages(vehicleId: String?): Result<VehicleImageResponse> {
        return try {
            // Returns the image list for vehicleId unchanged; a null id is forwarded.
            val response = api.fetchVehicleImages(vehicleId)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
