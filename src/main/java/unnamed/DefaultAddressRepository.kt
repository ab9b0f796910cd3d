/*
 * Adapts each AddressService call into a Result. Every method awaits one service call and wraps
 * the reply in Result.Success, or wraps any Exception it throws in Result.Error, so callers never
 * get a thrown failure from the service. The district and township lookups first build a full
 * query URL from baseUrl and pass that to the service. The other methods pass ids or request
 * bodies straight through. No state is kept between calls.
 */
package unnamed

import com.allenia.moov.network.responses.profile.AddressRequest
import com.allenia.moov.network.utils.EndPointType
import com.allenia.moov.network.responses.profile.AddressResponse
import com.allenia.moov.network.responses.profile.CityListResponse
import com.allenia.moov.network.responses.profile.DeleteAddressResponse
import com.allenia.moov.network.responses.profile.DistrictListResponse
import com.allenia.moov.network.responses.profile.TownshipListResponse

class DefaultAddressRepository(
    private val api: AddressService,
) : AddressApi {

    override suspend fun addAddress(request: AddressRequest): Result<AddressResponse.AddressItem> {
        // Cancellation of the calling coroutine also comes back here as Result.Error, since
        // CancellationException is an Exception; the same holds for every method below.
        return try {
            val response = api.addAddress(request = request)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun deleteAddress(id: String): Result<DeleteAddressResponse> {
        return try {
            val response = api.deleteAddress(id = id)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getAddresses(): Result<AddressResponse> {
        return try {
            val response = api.getAddresses()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getAddress(id: String): Result<AddressResponse.AddressItem> {
        return try {
            val response = api.getAddress(id = id)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getCities(): Result<CityListResponse> {
        return try {
            val response = api.getCities()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getDistricts(townshipId: Int): Result<DistrictListResponse> {
        // On the api host (its base URL, like the app's other calls); the township id is put inside
        // the query parameter, and results are sorted by name.
        val query = "${baseUrl(EndPointType.BASE_URL_SKY)}v1/location/district?query=township_id=$townshipId&order_by=name"
        return try {
            val response = api.getDistrictList(query = query)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun getTownships(cityId: Int): Result<TownshipListResponse> {
        // For cityId 34 this gives the base URL followed by
        // v1/location/township?query=city_id=34&order_by=name; it is built before the try, so a
        // failure while building it is not turned into Result.Error.
        val query = "${baseUrl(EndPointType.BASE_URL_SKY)}v1/location/township?query=city_id=$cityId&order_by=name"
        return try {
            val response = api.getTownshipList(query = query)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun updateAddress(item: AddressResponse.AddressItem): Result<AddressResponse.AddressItem> {
        return try {
            // A null id throws inside the try, so the method returns Result.Error and no update
            // request is sent.
            val response = api.updateAddress(id = item.id!!, request = item)
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
