/*
 * Declares the app's backend endpoints as Retrofit suspend functions. Retrofit generates the
 * implementation, and each call sends one HTTP request and returns the converted body, throwing
 * HttpException on a non-2xx response. Paths starting with a slash resolve from the host root,
 * while the others are appended to the base URL's path. Several operations share a path and differ
 * only by HTTP method, as v1/rent/ does for starting (PUT), reading (GET) and cancelling (DELETE)
 * a rent. Most rent operations return RentStateResponse, so callers receive rent state after each
 * step.
 */
package unnamed

import com.allenia.moov.data.DeviceInfo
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
import com.allenia.moov.network.responses.AddOnRequest
import com.allenia.moov.network.responses.AddOnResponse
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

import com.google.gson.internal.LinkedTreeMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API service for moov services
 */
interface MoovApiService {
    //AppConfig
    @GET("/v1/app-config/all?source=MOOV")
    suspend fun fetchAppConfig(): AppConfigResponse

    //Rent
    @PUT("v1/rent/")
    suspend fun startRent(
        @Query("rent_type") type: RentType?, @Body request: StartRentRequest
    ): RentStateResponse

    //Add-ons: the list (AddOnListActivity) and the one accepted for the user's rent
    @POST("v1/addon/search")
    suspend fun fetchAddOns(@Body request: AddOnRequest): AddOnResponse

    /**
     * The id is URL-encoded into the path, and Retrofit throws IllegalArgumentException if it is
     * null.
     */
    @PUT("v1/rent/addon/{addon_id}")
    suspend fun addAddOn(@Path("addon_id") addOnId: String?): RentStateResponse

    /**
     * This uses the same relative path as startRent, and the GET method makes it a read of the
     * current rent.
     */
    @GET("v1/rent/")
    suspend fun fetchCurrentRent(): RentStateResponse

    /**
     * Reads one rent by its id, unlike fetchCurrentRent, which takes no id.
     */
    @GET("v1/rent/detail/{rent_id}")
    suspend fun fetchRentDetail(@Path("rent_id") rentId: String?): RentStateResponse

    /**
     * The leading slash makes this resolve from the host root rather than under the base URL's
     * path.
     */
    @GET("/v1/rent/discounted_missions")
    suspend fun fetchDiscountedMissions(): RentDiscountResponse

    //Vehicle
    @GET("v1/vehicle/vehicle/models")
    suspend fun fetchVehicleModels(@Query("limit") limit: Int): VehicleListResponse

    //Country
    @GET("v1/location/country?limit=250")
    suspend fun fetchCountries(): CountryResponse

    /**
     * Sends the location in the PATCH body and gets back the rent state.
     */
    @PATCH("v1/rent/update-last-location")
    suspend fun updateLastLocation(
        @Body request: LastLocationRequest
    ): RentStateResponse

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null code sends no qr_code
     * at all.
     */
    @POST("v1/rent/end")
    suspend fun endRent(@Query("qr_code") qrCodeValue: String?): RentStateResponse

    //CMS
    @POST("v1/cms/content/search")
    suspend fun fetchCampaigns(@Body request: CampaignRequest): CampaignResponse

    //Price Rules
    @GET("v1/price/rules")
    suspend fun fetchPriceRules(): List<PriceRulesResponse>


    /**
     * This has the same PUT URL and body type as updateFeedback, so both methods send identical
     * requests.
     */
    @PUT("v1/rent/feedback/{rent_id}")
    suspend fun submitFeedback(@Path("rent_id") rentId: String?,
                               @Body body: FeedBackList?): FeedbackResponse

    @PUT("v1/rent/feedback/{rent_id}")
    suspend fun updateFeedback(@Path("rent_id") rentId: String?,
                               @Body bodyMap: FeedBackList?): FeedbackResponse

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @GET("v1/cms/register-video-text/")
    suspend fun fetchVideoText(): VideoTextResponse

    /**
     * Returns Gson's untyped LinkedTreeMap, so callers read the agreement fields by string key.
     */
    @GET("/v1/agreement/distance_agreement/")
    suspend fun fetchDistanceAgreement(): LinkedTreeMap<String, Any>

    /**
     * A POST with no body, where the agreement id travels only as a query parameter and is dropped
     * when null.
     */
    @POST("/v1/customer/agreement/approve")
    suspend fun approveMembershipAgreement(@Query("agreement_id") agreementId: String?): MembershipAgreementResponse

    /**
     * A paged list in which limit and offset are non-null Ints, so both are sent on every call.
     */
    @GET("v1/rent/histories/")
    suspend fun fetchRentHistories(@Query("limit") limit: Int,
                           @Query("offset") offset: Int): ArrayList<RentHistoryResponse>

    /**
     * Uses the same base path as the list, with the rent id appended as a path segment.
     */
    @GET("v1/rent/histories/{rent_id}")
    suspend fun fetchRentHistoryDetail(@Path("rent_id") rentId: String?): RentHistoryDetailResponse

    //vouchers & RAF
    @GET("/v1/voucher/raf-summary")
    suspend fun fetchRafSummary(): RafSummaryResponse //get user rafSummary

    @GET("/v1/voucher/raf-score")
    suspend fun fetchRafScore(): RafResponse //get user rafScore

    /**
     * Either contact may be null, and a null one is left out of the query, so a call can send
     * phone, email, both or neither.
     */
    @PUT("v1/voucher/invite-friend")
    suspend fun inviteFriend(@Query("invited_phone") number:String?,@Query("invited_email") mail:String?):InviteResponse

    /**
     * Shares its path with inviteFriend, but GET reads the invited list instead of adding to it.
     */
    @GET("v1/voucher/invite-friend")
    suspend fun fetchInvitedFriends():List<InvitedResponse>

    @GET("/v1/voucher/available-vouchers")
    suspend fun fetchAvailableVouchers(@Query("code") code: String?):AvailableVouchersResponse

    @GET("v1/agreement/")
    suspend fun fetchMembershipAgreement():MembershipAgreementResponse

    /**
     * A POST with no body, under /service rather than /v1, and resolved from the host root.
     */
    @POST("/service/customer/customer-kvkk-request/")
    suspend fun requestKvkkDeletion():DeleteAccountResponse

    /**
     * Returns an untyped map, like fetchDistanceAgreement.
     */
    @GET("/v1/agreement/pre-inform/")
    suspend fun fetchPreInformAgreement():LinkedTreeMap<String, Any>

    /**
     * The request object is serialized by the converter as the body, and the content comes back as
     * an untyped map.
     */
    @POST("v1/cms/content")
    suspend fun fetchAgreementContent(@Body  request: AggreementRequest): LinkedTreeMap<String, Any>

    /**
     * A POST whose inputs are all query parameters. Null code, vehicle or package values are
     * omitted, while the Boolean flag is always sent as true or false.
     */
    @POST("v1/voucher/search")
    suspend fun searchVoucher(@Query("code") code: String?,
                              @Query("vehicle_id") vehicleId: String?,
                              @Query("package_id") packageId: Int?,
                              @Query("is_control_voucher_usable_type") isControlVoucherUsableType: Boolean): CouponResponse

    @GET("/v1/cms/content/{id}")
    suspend fun fetchCmsContentDetail(@Path("id") id:String?):CmsContentDetailResponse

    //Installment
    @POST("v1/price/calculate/installment")
    suspend fun calculateInstallment(@Body request: InstallmentRequest): InstallmentResponse

    @POST("/v1/service-area/special-area/drop-zone")
    suspend fun fetchDropZones(@Body dropZoneRequest: DropZoneRequest): DropZoneResponse

    //Payment pending

    @POST("v1/rent/pending/")
    suspend fun fetchPendingPayment(
        @Query("rent_id") id: String?,
        @Query("payment_profile_id") payment: String?
    ): PayPendingResponse


    //Cancel Rent
    @GET("v1/rent/cancel_price")
    suspend fun fetchCancelPrice():RentStateResponse

    @HTTP(method = "DELETE", path = "v1/rent/",hasBody = true)
    suspend fun cancelRent(@Query("cancel_reason_id") id:Int,@Body cancelDescription: CancelRequest):RentStateResponse



    //V2
    @POST("v1/rent/cancel_reason/search-v2")
    suspend fun searchCancelReasons(@Body request: CancelReasonListRequest): CancelReasonData

    //Park place

    @POST("v1/parkplace/search")
    suspend fun searchParkPlaces(@Body parkplaceRequst: ParkPlaceRequest):ParkPlaceResponse

    //CarWash

    @POST("/v1/carwash/search")
    suspend fun searchCarWashes(@Body parkplaceRequst: CarWashPlaceRequest):CarWashPlaceResponse

    //ChargeStation

    @POST("/v1/charge-point/search")
    suspend fun searchChargePoints(@Body parkplaceRequst: CarWashPlaceRequest):ChargeStationPlaceResponse

    //GasStation

    @POST("/v1/petrolstation/search")
    suspend fun searchGasStations(@Body gasplaceRequst: GasPlaceRequest):GasPlaceResponse

    //start-end process

    @PATCH("v1/rent/open_doors")
    suspend fun openDoors(@Query("qr_code") qrCodeValue: String?):RentStateResponse

    /**
     * A POST with neither body nor parameters.
     */
    @POST("/v1/rent/start-end-process")
    suspend fun fetchStartEndProcess():DialogDataResponse

    /**
     * Unlike startRent, this is a bodyless PATCH to v1/rent/start rather than a PUT to v1/rent/
     * with a request body.
     */
    @PATCH("v1/rent/start")
    suspend fun startRentSession():RentStateResponse

    @POST("/v1/rent/can/finish")
    suspend fun canFinishRent(): CanFinishResponse

    /**
     * The Kotlin parameter is named dropId but fills the {package_id} segment, and as an Int it is
     * always present.
     */
    @PATCH("v1/rent/wait/{package_id}")
    suspend fun waitForPackage(@Path("package_id") dropId: Int): RentStateResponse

    //Images
    @GET("v1/vehicle/{vehicle_id}/last_images")
    suspend fun fetchVehicleImages(@Path("vehicle_id") vehicleId: String?):VehicleImageResponse

    @Multipart
    @POST("v1/rent/upload")
    suspend fun uploadRentImage(
        @Query("image_type") imageType: String?, @Part image: MultipartBody.Part?,
        @Part("label") label: RequestBody?,
        @Part("description") description: RequestBody?
    ): ImageResponse

    /**
     * Posts to the upload path with image_type fixed to crash in the URL and no description part,
     * written from the host root unlike uploadRentImage.
     */
    @Multipart
    @POST("/v1/rent/upload?image_type=crash")
    suspend fun uploadCrashImage(@Part image: MultipartBody.Part?,
                                 @Part("label") label: RequestBody?): ImageResponse

    //Tags & Feedback

    @GET("/v1/rent/cleaning/label")
    suspend fun fetchCleanlinessTags():CleanlinessTagResponse

    //Service area
    @POST("v1/service-area/")
    suspend fun fetchServiceAreas():ServiceAreaResponse

    @POST("v1/geo/route-suggestions")
    suspend fun fetchRouteSuggestions(@Body request: LocationSuggestionsRequest?): RouteSuggestionsResponse

    /**
     * Uses the same POST path as registerDevice but sends no body, and both parse the reply as
     * DeviceInfo.
     */
    @POST("v1/customer/device/")
    suspend fun fetchDeviceInfo(): DeviceInfo

    /** Registers the device (push token, language, model) or updates its record. */
    @POST("v1/customer/device/")
    suspend fun registerDevice(@Body deviceInfo: DeviceInfo): DeviceInfo
}
