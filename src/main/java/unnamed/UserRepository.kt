/*
 * Retrofit interface whose suspend functions each make one request to a path relative to the
 * search host's base URL and return the parsed body. Most calls send a request object as the body;
 * getVehiclePackages sends query parameters instead, and search sends a free-form map.
 */
package unnamed

import com.allenia.moov.network.requests.LocationSuggestionsRequest
import com.allenia.moov.network.requests.RadarRequest
import com.allenia.moov.network.requests.SearchAddressRequest
import com.allenia.moov.network.responses.PackageSuggestionsResponse
import com.allenia.moov.network.responses.RadarResponse
import com.allenia.moov.network.responses.SearchAddressFromMapResponse
import com.allenia.moov.network.responses.SearchAddressResponse
import com.allenia.moov.network.responses.SearchRequest
import com.allenia.moov.network.responses.SearchResponse
import com.allenia.moov.network.responses.VehiclePackageResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The search host (EndPointType.BASE_URL_SEARCH): vehicles, addresses, radar and packages.
 * [DefaultSearchRepository] wraps it.
 */
interface UserRepository {

    @POST("v1/radar/")
    suspend fun createRadar(@Body request: RadarRequest): RadarResponse

    /**
     * The response type is Any, so no particular body shape is expected.
     */
    @DELETE("v1/radar/")
    suspend fun deleteRadar(): Any

    @GET("v1/radar/")
    suspend fun getRadar(): RadarResponse

    @POST("v1/address/search")
    suspend fun searchAddress(@Body request: SearchAddressRequest): SearchAddressResponse

    @POST("v1/address/reverse")
    suspend fun getAddressByLocation(@Body request: SearchAddressRequest): SearchAddressFromMapResponse

    @POST("v1/package/suggestions")
    suspend fun packageSuggestions(@Body request: LocationSuggestionsRequest): PackageSuggestionsResponse

    /**
     * Retrofit leaves out null query values: modelId "m1" with a null package and type requests
     * v1/package/?model_id=m1.
     */
    @GET("v1/package/")
    suspend fun getVehiclePackages(
        @Query("model_id") modelId: String?,
        @Query("package_id") packageId: Int?,
        @Query("type") type: String?
    ): VehiclePackageResponse

    @POST("v1/vehicle/nearby")
    suspend fun searchNearby(@Body request: SearchRequest): SearchResponse

    /**
     * The map's keys and values become the body as given, so callers choose the field names.
     */
    @POST("v1/vehicle/search")
    suspend fun search(@Body params: HashMap<String, Any?>): SearchResponse
}
