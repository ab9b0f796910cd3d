/*
 * Declares the address endpoints for Retrofit, which builds the calls at runtime. Each suspend
 * function returns the decoded body, or throws when the call fails or the status is not a success.
 */
package unnamed

import com.allenia.moov.network.responses.profile.AddressRequest
import com.allenia.moov.network.responses.profile.AddressResponse
import com.allenia.moov.network.responses.profile.CityListResponse
import com.allenia.moov.network.responses.profile.DeleteAddressResponse
import com.allenia.moov.network.responses.profile.DistrictListResponse
import com.allenia.moov.network.responses.profile.TownshipListResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The customer's billing addresses and the city, township and district lists, on the api host.
 * [DefaultAddressRepository] wraps it; districts and townships are read from a full URL.
 */
interface AddressService {

    @POST("v1/customer/address/")
    suspend fun addAddress(@Body request: AddressRequest): AddressResponse.AddressItem

    /**
     * The id fills {id} in the path and is URL-encoded by Retrofit.
     */
    @DELETE("v1/customer/address/{id}")
    suspend fun deleteAddress(@Path("id") id: String): DeleteAddressResponse

    @GET("v1/customer/address/")
    suspend fun getAddresses(): AddressResponse

    @GET("v1/customer/address/{id}")
    suspend fun getAddress(@Path("id") id: String): AddressResponse.AddressItem

    /**
     * The request always carries order_by=name in its query.
     */
    @GET("v1/location/city?order_by=name")
    suspend fun getCities(): CityListResponse

    @GET
    suspend fun getDistrictList(@Url query: String): DistrictListResponse

    @GET
    suspend fun getTownshipList(@Url query: String): TownshipListResponse

    /**
     * Sends the full address item back, not the AddressRequest that addAddress sends.
     */
    @PUT("v1/customer/address/{id}")
    suspend fun updateAddress(@Path("id") id: String, @Body request: AddressResponse.AddressItem): AddressResponse.AddressItem
}
