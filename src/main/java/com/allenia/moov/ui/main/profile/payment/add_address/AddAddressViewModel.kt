/*
 * Backs the payment billing address form. It loads city, district and township choices from the
 * address api in that order, and keeps the picked ids and the typed fields as LiveData for the
 * screen. It then sends the form to the api as a new address, or as a change to the one in
 * addressId. Each level's list is fetched only after its parent is picked, and picking a parent
 * clears the levels under it. The screen learns everything through one-shot events in viewEvent: a
 * list is ready, a field is missing, a save or delete finished, or a call failed.
 */
package com.allenia.moov.ui.main.profile.payment.add_address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.allenia.moov.data.AddressesAddressType
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.network.responses.profile.AddressRequest
import com.allenia.moov.network.responses.profile.AddressResponse
import kotlinx.coroutines.launch
import unnamed.AddressApi
import unnamed.AppPreferences
import unnamed.BaseViewModel
import unnamed.Event
import unnamed.Result

/**
 * A billing address as the payment address form reads it (the same JSON as the address list's items). The form's
 * district is the api's township (the level under the city) and its township (neighbourhood) the api's district.
 */
class BillingAddress(
    @SerializedName("id") val id: String?,
    @SerializedName("address_title") val title: String?,
    @SerializedName("identity_number") val tcNumber: String?,
    @SerializedName("company_title") val companyName: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("city_id") val cityId: Int?,
    @SerializedName("city") val city: String?,
    @SerializedName("township_id") val districtId: Int?,
    @SerializedName("township") val district: String?,
    @SerializedName("district_id") val townshipId: Int?,
    @SerializedName("district") val township: String?,
    @SerializedName("postal_code") val zipCode: String?,
    @SerializedName("tax_office") val taxOffice: String?,
    @SerializedName("tax_no") val taxNumber: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("phone_code") val phoneCode: String?
) {
    companion object {
        /**
         * Converts by writing the item to JSON and reading it back, so fields match by their JSON
         * names and any name the item does not write comes out null.
         */
        fun of(item: AddressResponse.AddressItem): BillingAddress = Gson().fromJson(Gson().toJson(item), BillingAddress::class.java)
    }
}

/** A city, district or township to pick. */
class PlaceOption(val id: Int, val name: String)

/** Events of the payment address form. */
sealed class AddAddressViewEvent {
    /**
     * SelectCity, SelectTownship and SelectDistrict tell the screen that the matching list has
     * just been filled and can be shown for picking.
     */
    object SelectCity : AddAddressViewEvent()
    object SelectTownship : AddAddressViewEvent()
    object SelectDistrict : AddAddressViewEvent()
    object ShowError : AddAddressViewEvent()
    /**
     * Carries the fetched address for the screen to fill its fields from; getAddressDetail itself
     * sets none of the LiveData fields.
     */
    class AddressLoaded(val address: BillingAddress) : AddAddressViewEvent()
    object NavigateToList : AddAddressViewEvent()
    object DeleteAddress : AddAddressViewEvent()
    object SelectCorporate : AddAddressViewEvent()
    object SelectIndividual : AddAddressViewEvent()
    object PickAddress : AddAddressViewEvent()
    class AddressAdded(val address: AddressResponse.AddressItem) : AddAddressViewEvent()
    class AddressUpdated(val address: AddressResponse.AddressItem) : AddAddressViewEvent()
    /**
     * Names the first empty required field, or the parent level that must be picked before a child
     * list can load.
     */
    class FieldError(val field: Field) : AddAddressViewEvent() {
        enum class Field { ADDRESS_TITLE, ADDRESS, CITY, DISTRICT, TOWNSHIP }
    }
}

/** The billing address of a new payment method: added, or (opened as modal with an id) changed or deleted. */
class AddAddressViewModel(
    savedStateHandle: SavedStateHandle,
    private val addressApi: AddressApi,
    private val preferences: AppPreferences
) : BaseViewModel() {
    /**
     * Both flags come from the screen's launch arguments and are false when the argument is
     * absent.
     */
    val openAsModal = savedStateHandle.get<Boolean>("arg_open_as_modal") ?: false
    val checkoutModal = savedStateHandle.get<Boolean>("arg_checkout_modal") ?: false
    val viewEvent = MutableLiveData<Event<AddAddressViewEvent>>()
    val cardItem = MutableLiveData<CardItem?>()
    /**
     * Starts as individual; save only checks whether it equals CORPORATE, so any other value is
     * saved as individual.
     */
    val addressType = MutableLiveData(AddressType.INDIVISUAL)
    val cityList = MutableLiveData<List<PlaceOption>>()
    val districtList = MutableLiveData<List<PlaceOption>>()
    val townshipList = MutableLiveData<List<PlaceOption>>()
    /**
     * While null, save creates a new address; once set, save updates that address and
     * deleteAddress removes it.
     */
    val addressId = MutableLiveData<String?>()
    val cityId = MutableLiveData<Int?>()
    val city = MutableLiveData<String?>()
    val districtId = MutableLiveData<Int?>()
    val district = MutableLiveData<String?>()
    val townshipId = MutableLiveData<Int?>()
    val township = MutableLiveData<String?>()
    /**
     * The select functions set these to true; nothing in this class sets them back to false.
     */
    val isCitySelected = MutableLiveData(false)
    val isDistrictSelected = MutableLiveData(false)
    val isTownshipSelected = MutableLiveData(false)
    val title = MutableLiveData<String?>()
    val tcNumber = MutableLiveData<String?>()
    val companyName = MutableLiveData<String?>()
    /**
     * companyTcNumber is sent as the identity number of a corporate address, tcNumber as that of
     * an individual one.
     */
    val companyTcNumber = MutableLiveData<String?>()
    val address = MutableLiveData<String?>()
    val zipCode = MutableLiveData<String?>()
    val taxOffice = MutableLiveData<String?>()
    val taxNumber = MutableLiveData<String?>()
    val phone = MutableLiveData<String?>()
    val phoneCode = MutableLiveData<String?>()
    val isFormValid = MutableLiveData(false)

    /**
     * Uses postValue, so it can be called from any thread, and observers receive the event on the
     * main thread.
     */
    private fun post(event: AddAddressViewEvent) = viewEvent.postValue(Event(event))

    fun onCityClicked() = viewModelScope.launch {
        when (val result = addressApi.getCities()) {
            is Result.Success -> {
                // A missing list becomes empty and a missing name an empty string, so the picker
                // always gets a list to show.
                cityList.value = result.data.data.orEmpty().map { PlaceOption(it.cityId, it.city.orEmpty()) }
                post(AddAddressViewEvent.SelectCity)
            }
            is Result.Error -> post(AddAddressViewEvent.ShowError)
        }
    }

    /**
     * The api's townships are this form's districts (see BillingAddress), so the district picker
     * is filled from getTownships for the picked city id.
     */
    fun onDistrictClicked() = viewModelScope.launch {
        // With no city picked there is nothing to query, so the screen is told to point at the
        // city field instead.
        val id = cityId.value ?: return@launch post(AddAddressViewEvent.FieldError(AddAddressViewEvent.FieldError.Field.CITY))
        when (val result = addressApi.getTownships(id)) {
            is Result.Success -> {
                districtList.value = result.data.data.map { PlaceOption(it.townshipId, it.township) }
                post(AddAddressViewEvent.SelectDistrict)
            }
            is Result.Error -> post(AddAddressViewEvent.ShowError)
        }
    }

    fun onTownshipClicked() = viewModelScope.launch {
        // The township picker needs a picked district; the api's districts under that district id
        // fill the township list.
        val id = districtId.value ?: return@launch post(AddAddressViewEvent.FieldError(AddAddressViewEvent.FieldError.Field.DISTRICT))
        when (val result = addressApi.getDistricts(id)) {
            is Result.Success -> {
                townshipList.value = result.data.data.orEmpty().map { PlaceOption(it.districtId, it.district.orEmpty()) }
                post(AddAddressViewEvent.SelectTownship)
            }
            is Result.Error -> post(AddAddressViewEvent.ShowError)
        }
    }

    /**
     * index is a position in the list last filled by onCityClicked; that list must have loaded and
     * the index must be in range, or this throws.
     */
    fun selectCity(index: Int) {
        val option = cityList.value!![index]
        cityId.value = option.id
        city.value = option.name
        isCitySelected.value = true
        // A new city makes the old district and township invalid, so both are cleared and save
        // cannot send a district of another city.
        districtId.value = null
        district.value = null
        townshipId.value = null
        township.value = null
    }

    fun selectDistrict(index: Int) {
        val option = districtList.value!![index]
        districtId.value = option.id
        district.value = option.name
        isDistrictSelected.value = true
        // A new district clears the township picked under the old one.
        townshipId.value = null
        township.value = null
    }

    fun selectTownship(index: Int) {
        val option = townshipList.value!![index]
        townshipId.value = option.id
        township.value = option.name
        isTownshipSelected.value = true
    }

    /**
     * Success hands the address to the screen as a BillingAddress; a failed call only posts
     * ShowError.
     */
    fun getAddressDetail(id: String) = viewModelScope.launch {
        when (val result = addressApi.getAddress(id)) {
            is Result.Success -> post(AddAddressViewEvent.AddressLoaded(BillingAddress.of(result.data)))
            is Result.Error -> post(AddAddressViewEvent.ShowError)
        }
    }

    /** The first empty required field, in the form's order. */
    private fun missingField(): AddAddressViewEvent.FieldError.Field? = when {
        // Example: with a title but no city and no address, CITY is reported, since it is checked
        // before ADDRESS.
        title.value.isNullOrBlank() -> AddAddressViewEvent.FieldError.Field.ADDRESS_TITLE
        city.value.isNullOrBlank() -> AddAddressViewEvent.FieldError.Field.CITY
        district.value.isNullOrBlank() -> AddAddressViewEvent.FieldError.Field.DISTRICT
        township.value.isNullOrBlank() -> AddAddressViewEvent.FieldError.Field.TOWNSHIP
        address.value.isNullOrBlank() -> AddAddressViewEvent.FieldError.Field.ADDRESS
        else -> null
    }

    fun save() {
        // A missing field stops the save before any api call and before loading is shown.
        missingField()?.let { return post(AddAddressViewEvent.FieldError(it)) }
        val corporate = addressType.value == AddressType.CORPORATE
        val type = if (corporate) AddressesAddressType.COMPANY.type else AddressesAddressType.INDIVIDUAL.type
        viewModelScope.launch {
            setLoading(true)
            val id = addressId.value
            // A corporate address is saved under the company name, and an individual one under the
            // signed-in user's first and last name, or null when there is no user.
            val name = if (corporate) companyName.value else preferences.user?.let { "${it.firstName} ${it.lastName}" }
            // With no addressId this creates the address; otherwise it sends the full item with
            // that id to replace it. Both calls pass 2 for corporate or 1 for individual next to
            // the type string.
            val result = if (id == null) addressApi.addAddress(AddressRequest(title.value, name, address.value, cityId.value,
                if (corporate) companyTcNumber.value else tcNumber.value, districtId.value, townshipId.value, zipCode.value, phone.value,
                taxNumber.value, taxOffice.value, if (corporate) 2 else 1, false, companyName.value, type))
            else addressApi.updateAddress(AddressResponse.AddressItem(title.value, name, address.value, cityId.value,
                districtId.value, townshipId.value, zipCode.value, phone.value, taxNumber.value, taxOffice.value, id,
                if (corporate) companyTcNumber.value else tcNumber.value, if (corporate) 2 else 1, false, companyName.value, type))
            // Loading ends before the result is handled, on success and failure alike.
            setLoading(false)
            // The event tells the screen whether this was an add or an update and carries the item
            // from the api's reply.
            when (result) {
                is Result.Success -> post(if (id == null) AddAddressViewEvent.AddressAdded(result.data) else AddAddressViewEvent.AddressUpdated(result.data))
                is Result.Error -> post(AddAddressViewEvent.ShowError)
            }
        }
    }

    /**
     * Only tells the screen; the api delete runs when the screen calls deleteAddress.
     */
    fun onDeleteClicked() = post(AddAddressViewEvent.DeleteAddress)

    fun onPickAddress() = post(AddAddressViewEvent.PickAddress)

    /**
     * On success the screen is sent to the list with NavigateToList; a failure posts ShowError.
     */
    fun deleteAddress() = viewModelScope.launch {
        when (addressApi.deleteAddress(addressId.value.orEmpty())) {
            is Result.Success -> post(AddAddressViewEvent.NavigateToList)
            is Result.Error -> post(AddAddressViewEvent.ShowError)
        }
    }
}
