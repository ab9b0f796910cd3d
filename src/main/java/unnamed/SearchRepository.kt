/*
 * Wraps each search API call so that failures come back as values: every method catches Exception
 * and returns Result.Error, and otherwise returns Result.Success holding the API response. The
 * address methods first turn a latitude/longitude pair into a PinLocation. The two vehicle
 * searches build their requests differently: searchNearby sends a SearchRequest, while search
 * sends a key-value map. Both pass the response through applySearchResponse before returning,
 * which writes it into the shared searchState and applies that state's price rules.
 */
package unnamed

import com.allenia.moov.data.SearchScreenSource
import com.allenia.moov.helper.SearchPriceMapper
import com.allenia.moov.network.requests.LocationSuggestionsRequest
import com.allenia.moov.network.requests.RadarRequest
import com.allenia.moov.network.requests.SearchAddressRequest
import com.allenia.moov.network.responses.Location
import com.allenia.moov.network.responses.PackageSuggestionsResponse
import com.allenia.moov.network.responses.RadarResponse
import com.allenia.moov.network.responses.SearchAddressFromMapResponse
import com.allenia.moov.network.responses.SearchAddressResponse
import com.allenia.moov.network.responses.SearchRequest
import com.allenia.moov.network.responses.SearchResponse
import com.allenia.moov.network.responses.VehiclePackageResponse

/**
 * Vehicle search, addresses, radar and packages as the screens use them; [DefaultSearchRepository]
 * implements it over the search API.
 */
interface SearchRepository {
    suspend fun createRadar(request: RadarRequest): Result<RadarResponse>
    suspend fun deleteRadar(): Result<Any>
    suspend fun searchAddress(km: Pair<Double, Double>?, s: String?): Result<SearchAddressResponse>
    suspend fun getAddressByLocation(km: Pair<Double, Double>): Result<SearchAddressFromMapResponse>
    suspend fun packageSuggestions(request: LocationSuggestionsRequest): Result<PackageSuggestionsResponse>
    suspend fun getRadar(): Result<RadarResponse>
    suspend fun getVehiclePackages(modelId: String?, packageId: Int?, type: String?): Result<VehiclePackageResponse>
    suspend fun searchNearby(lat: Double, lon: Double, radius: Int?, screenSource: SearchScreenSource): Result<SearchResponse>
    suspend fun search(modelId: String?, lat: Double, lon: Double, screenSource: SearchScreenSource): Result<SearchResponse>
}

/**
 * api serves every call, but only searchNearby and search write to searchState, so anything
 * reading it sees the response from the most recent of those two calls that reached
 * applySearchResponse.
 */
class DefaultSearchRepository(
    private val api: UserRepository,
    private val searchState: CancelRentRepository,
) : SearchRepository {

    override suspend fun createRadar(request: RadarRequest) = try {
        Result.Success(api.createRadar(request))
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun deleteRadar() = try {
        Result.Success(api.deleteRadar())
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * A null km sends a request with a null pin and only the text s. Otherwise first is latitude
     * and second is longitude, so 41.0 to 29.0 becomes lat 41.0 and lon 29.0.
     */
    override suspend fun searchAddress(km: Pair<Double, Double>?,s: String?) = try {
        val model = km?.let {
            SearchAddressRequest.PinLocation(lat = it.first, lon = it.second)
        }
        Result.Success(
            api.searchAddress(
                SearchAddressRequest(model, s)
            )
        )
    } catch (e: Exception) {
        Result.Error(e)
    }


    override suspend fun getAddressByLocation(km: Pair<Double, Double>) = try {
        // Unlike searchAddress, the pair is required here and the request carries only the pin,
        // with no text.
        val model = SearchAddressRequest.PinLocation(lat = km.first, lon = km.second)
        val request = SearchAddressRequest(model)
        Result.Success(api.getAddressByLocation(request))
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun packageSuggestions(request: LocationSuggestionsRequest) = try {
        Result.Success(api.packageSuggestions(request))
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun getRadar() = try {
        Result.Success(api.getRadar())
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun getVehiclePackages(
        modelId: String?,
        packageId: Int?,
        type: String?
    ) = try {
        // All three filters are forwarded unchanged, nulls included.
        Result.Success(api.getVehiclePackages(modelId, packageId, type))
    } catch (e: Exception) {
        Result.Error(e)
    }



    override suspend fun searchNearby(
        lat: Double,
        lon: Double,
        radius: Int?,
        screenSource: SearchScreenSource,
    ): Result<SearchResponse> = try {
        // The radius argument travels in the request's size field, and a null radius is passed
        // through as null.
        val res = api.searchNearby(
            SearchRequest(
                location = Location(lat, lon),
                size = radius,
                screenSource = screenSource.screen,
            )
        )
        // The state is updated before Success is built, so code that checks searchState after a
        // Success sees this response. If the update throws, the call returns Error even though the
        // API answered.
        applySearchResponse(res)
        Result.Success(res)
    } catch (e: Exception) {
        Result.Error(e)
    }

    override suspend fun search(
        modelId: String?,
        lat: Double,
        lon: Double,
        screenSource: SearchScreenSource,
    ): Result<SearchResponse> {
        val params = hashMapOf<String, Any?>().apply {
            // A null modelId is still put into the map, so the key is present with a null value in
            // the params handed to api.search.
            put("vehicle_id", modelId)
            put("pin_location", Location(lat, lon))
            put("screen_source", screenSource.screen)
        }
        return try {
            val res = api.search(params)
            // This runs the same state update as searchNearby, so the two searches overwrite each
            // other's stored models, packages and response.
            applySearchResponse(res)
            Result.Success(res)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    // Keeps the latest search result in the shared search state and applies its prices.
    private fun applySearchResponse(res: SearchResponse) {
        // A null models or prices throws here, and the caller's try turns it into Result.Error.
        // If only prices is null, models has already been replaced.
        searchState.models = res.models!!
        searchState.packages = res.prices!!
        searchState.searchResponse = res
        SearchPriceMapper.applyPricesToHits(res, searchState.priceRules)
    }
}
