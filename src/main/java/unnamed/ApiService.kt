/*
 * Lists every main-API operation the screens use. Each is a suspend function that returns a
 * Result, read as Result.Success with data or Result.Failure with an exception, as
 * AnnouncementsViewModel does, so callers branch on the outcome instead of catching. The last
 * group are interface bodies that forward to calls above, so an implementation that overrides the
 * target changes the alias as well.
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
 * The main API (the app's api host) as the screens use it: each call returns its outcome as a
 * [Result] instead of throwing. [DefaultSkyRepository] implements it over [MoovApiService].
 */
interface ApiService {

    suspend fun getAppConfig(): Result<AppConfigResponse>

    suspend fun getDevice(): Result<DeviceInfo>

    /**
     * Sends a DeviceInfo and receives one back, the same type that getDevice reads.
     */
    suspend fun registerDevice(deviceInfo: DeviceInfo): Result<DeviceInfo>

    suspend fun countries(): Result<CountryResponse>

    suspend fun getServiceArea(): Result<ServiceAreaResponse>

    suspend fun getRouteSuggestions(request: LocationSuggestionsRequest?): Result<RouteSuggestionsResponse>

    suspend fun parkPlace(): Result<ParkPlaceResponse>

    suspend fun gasStation(): Result<GasPlaceResponse>

    suspend fun getCarWashPlace(): Result<CarWashPlaceResponse>

    suspend fun getChargeStationPlace(): Result<ChargeStationPlaceResponse>

    suspend fun getDropZoneArea(areaId: String?): Result<DropZoneResponse>

    /**
     * Returns a plain list, the type that AdjustHelper.createEvent takes as its price list.
     */
    suspend fun getPriceRules(): Result<List<PriceRulesResponse>>

    suspend fun getVideoText(): Result<VideoTextResponse>

    suspend fun startEndProcess(): Result<DialogDataResponse>

    suspend fun getMembershipAgreement(): Result<MembershipAgreementResponse>

    /**
     * Returns text rather than a response object, as getPreInform and getUsagePermission do.
     */
    suspend fun getDistanceAggrement(): Result<String>

    suspend fun getPreInform(): Result<String>

    suspend fun approveMembershipAgreement(agreementId: String?): Result<MembershipAgreementResponse>

    suspend fun getUsagePermission(): Result<String>

    suspend fun getCampaign(): Result<CampaignResponse>

    /**
     * The success value is typed Any, so callers get no typed data back, only the outcome.
     */
    suspend fun updateLastLocation(location: String?): Result<Any>

    /**
     * Several rent calls answer with RentStateResponse: this one, getCancelPrice, waitVehicleRent,
     * startRent, endRent, openVehicleDoors, getCarRentalSummary, getRentState and cancelRent.
     */
    suspend fun startVehicleRent(): Result<RentStateResponse>

    suspend fun getCancelPrice(): Result<RentStateResponse>

    /**
     * The amount is an Int, so a fractional amount must be converted by the caller before the
     * call.
     */
    suspend fun installmentOptions(amount: Int, type: String?): Result<InstallmentResponse>

    suspend fun waitVehicleRent(packageId: Int): Result<RentStateResponse>

    /**
     * Twelve positional parameters, several sharing String? or Int?, so callers should name their
     * arguments; swapping startLocationId and endLocationId would still compile.
     */
    suspend fun startRent(startLocation: String?, startPlaceId: String?, startLocationId: Int?, endLocation: String?, endLocationId: Int?, vehicleId: String?, rentType: RentType?, routeId: String?, routeCount: Int?, isPackage: Boolean, isStartedWithRoute: Boolean?, fuelLevel: Int?): Result<RentStateResponse>

    suspend fun canRentFinish(): Result<CanFinishResponse>

    suspend fun endRent(rentId: String?): Result<RentStateResponse>

    suspend fun feedback(rentId: String?, feedBackList: FeedBackList? ): Result<FeedbackResponse>

    suspend fun openVehicleDoors(vehicleId: String?): Result<RentStateResponse>

    suspend fun getCleanlinessTags(): Result<CleanlinessTagResponse>

    /**
     * Has the same shape as feedback; the two differ only by name, so the right one must be chosen
     * for cleanliness tags.
     */
    suspend fun cleanlinessFeedback(rentId: String?, feedBackList: FeedBackList? ): Result<FeedbackResponse>

    suspend fun getCarRentalSummary(rentId: String?): Result<RentStateResponse>

    suspend fun getRentDiscount(): Result<RentDiscountResponse>

    suspend fun getRentState(): Result<RentStateResponse>

    /**
     * Paged: the caller passes a page and its size and gets that page as a java.util.ArrayList.
     */
    suspend fun getRentHistories(page: Int, pageSize: Int ): Result<ArrayList<RentHistoryResponse>>

    suspend fun getRentHistoryDetail(rentId: String?): Result<RentHistoryDetailResponse>

    /**
     * Takes the rent id as an Int, unlike the String? ids used elsewhere.
     */
    suspend fun cancelRent(id: Int, reason: String?): Result<RentStateResponse>

    suspend fun getCancelReasonList(filter: CancelReasonListRequest.Filter?): Result<CancelReasonData>

    suspend fun payPending(rentId: String?, type: String?): Result<PayPendingResponse>

    /**
     * AnnouncementsViewModel passes null for the id.
     */
    suspend fun getAvailableVouchers(id: String?): Result<AvailableVouchersResponse>

    /**
     * Multipart upload: the file part and two text bodies, all nullable, go with the rent id.
     */
    suspend fun uploadImage(rentId: String?, part: MultipartBody.Part?, requestBody: RequestBody?, typeBody: RequestBody? ): Result<ImageResponse>

    suspend fun uploadCrashImage(part: MultipartBody.Part?, body: RequestBody? ): Result<ImageResponse>

    suspend fun inviteFriend(phone: String?): Result<InviteResponse>

    suspend fun getRafSummary(): Result<RafSummaryResponse>

    suspend fun getRaf(): Result<RafResponse>

    suspend fun invitedFriends(): Result<List<InvitedResponse>>

    /**
     * isRaf is not nullable, so every caller must state whether the code is a referral one.
     */
    suspend fun validateVoucherCode(code: String?, campaignCode: String?, count: Int?, isRaf: Boolean ): Result<CouponResponse>

    suspend fun deleteAccount(): Result<DeleteAccountResponse>

    suspend fun getVehicleList(id: Int): Result<VehicleListResponse>

    /**
     * AnnouncementsViewModel.openCms passes a conditional campaign's id as text, or null.
     */
    suspend fun getCmsContentDetail(contentId: String?): Result<CmsContentDetailResponse>

    suspend fun getVehicleImages(vehicleId: String?): Result<VehicleImageResponse>

    // The screens call some of the calls above under other names.

    suspend fun getRentDiscounts(): Result<RentDiscountResponse> = getRentDiscount()

    suspend fun getCampaigns(): Result<CampaignResponse> = getCampaign()

    /**
     * Uses the same paging as getRentHistories, with the arguments in the same order.
     */
    suspend fun getRentHistory(page: Int, pageSize: Int): Result<ArrayList<RentHistoryResponse>> = getRentHistories(page, pageSize)

    suspend fun validateVoucher(code: String?, vehicleId: String?, packageId: Int?, isRaf: Boolean): Result<CouponResponse> =
        validateVoucherCode(code, vehicleId, packageId, isRaf)

    suspend fun uploadRentPhoto(imageType: String?, image: MultipartBody.Part?, label: RequestBody?, description: RequestBody?): Result<ImageResponse> =
        uploadImage(imageType, image, label, description)

    suspend fun uploadDamagePhoto(imageType: String?, image: MultipartBody.Part?, label: RequestBody?, description: RequestBody?): Result<ImageResponse> =
        uploadImage(imageType, image, label, description)

    suspend fun uploadCancelPhoto(imageType: String?, image: MultipartBody.Part?, label: RequestBody?, description: RequestBody?): Result<ImageResponse> =
        uploadImage(imageType, image, label, description)
}
