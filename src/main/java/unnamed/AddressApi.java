package unnamed;

import com.allenia.moov.network.responses.profile.AddressRequest;
import com.allenia.moov.network.responses.profile.AddressResponse;
import com.allenia.moov.network.responses.profile.CityListResponse;
import com.allenia.moov.network.responses.profile.DeleteAddressResponse;
import com.allenia.moov.network.responses.profile.DistrictListResponse;
import com.allenia.moov.network.responses.profile.TownshipListResponse;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style address endpoints. Each method takes a continuation and returns an Object, either
 * the result or a suspension marker.
 */
public interface AddressApi {
    Object addAddress(AddressRequest addressRequest, Continuation<? super ApiResponse<AddressResponse.AddressItem>> continuation);

    Object deleteAddress(String id, Continuation<? super ApiResponse<DeleteAddressResponse>> continuation);

    Object getAddress(String id, Continuation<? super ApiResponse<AddressResponse.AddressItem>> continuation);

    Object getAddresses(Continuation<? super ApiResponse<AddressResponse>> continuation);

    Object getCities(Continuation<? super ApiResponse<CityListResponse>> continuation);

    /**
     * cityId is the id posted to cityIndex when a city is selected.
     */
    Object getDistricts(int cityId, Continuation<? super ApiResponse<DistrictListResponse>> continuation);

    /**
     * Takes a district id, so a district must be chosen before townships can be requested.
     */
    Object getTownships(int districtId, Continuation<? super ApiResponse<TownshipListResponse>> continuation);

    Object updateAddress(AddressResponse.AddressItem addressItem, Continuation<? super ApiResponse<AddressResponse.AddressItem>> continuation);
}
