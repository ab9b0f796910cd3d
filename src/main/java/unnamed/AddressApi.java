/*
 * Declares the remote address operations: adding, reading, updating and deleting a user's
 * addresses, and looking up cities, districts and townships. Each method takes a Kotlin
 * Continuation and returns Object, the coroutine calling convention where the return is either the
 * finished value or a marker that the call has suspended.
 */
package unnamed;

import com.allenia.moov.network.responses.profile.AddressRequest;
import com.allenia.moov.network.responses.profile.AddressResponse;
import com.allenia.moov.network.responses.profile.CityListResponse;
import com.allenia.moov.network.responses.profile.DeleteAddressResponse;
import com.allenia.moov.network.responses.profile.DistrictListResponse;
import com.allenia.moov.network.responses.profile.TownshipListResponse;
import kotlin.coroutines.Continuation;

public interface AddressApi {
    Object addAddress(AddressRequest addressRequest, Continuation<? super Result<AddressResponse.AddressItem>> continuation);

    Object deleteAddress(String id, Continuation<? super Result<DeleteAddressResponse>> continuation);

    Object getAddress(String id, Continuation<? super Result<AddressResponse.AddressItem>> continuation);

    Object getAddresses(Continuation<? super Result<AddressResponse>> continuation);

    Object getCities(Continuation<? super Result<CityListResponse>> continuation);

    /**
     * The location lookups take int ids, while the single-address read and the delete take a
     * String id.
     */
    Object getDistricts(int cityId, Continuation<? super Result<DistrictListResponse>> continuation);

    Object getTownships(int districtId, Continuation<? super Result<TownshipListResponse>> continuation);

    Object updateAddress(AddressResponse.AddressItem addressItem, Continuation<? super Result<AddressResponse.AddressItem>> continuation);
}
