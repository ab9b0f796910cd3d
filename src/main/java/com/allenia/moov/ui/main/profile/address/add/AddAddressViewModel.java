/*
 * Holds the form state for adding an address and checks it before saving. Each form field is its
 * own LiveData, seeded in the constructor with defaults: an empty string for most text fields, the
 * user's name for fullName, and empty option lists. validateInput reads those values, posts a
 * ShowInputError through postEvent for each rule that fails and returns whether all of them
 * passed. It does not stop at the first failure, so one call can raise several errors.
 */
package com.allenia.moov.ui.main.profile.address.add;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.network.responses.User;
import com.allenia.moov.network.responses.profile.AddressResponse;
import com.allenia.moov.network.responses.profile.CityListResponse;
import com.allenia.moov.network.responses.profile.DistrictListResponse;
import com.allenia.moov.network.responses.profile.TownshipListResponse;
import com.allenia.moov.ui.main.profile.payment.add_address.AddAddressInputEnums;
import com.allenia.moov.ui.main.profile.payment.add_address.AddressType;

import java.util.List;

import unnamed.Analytics;
import unnamed.AddressApi;
import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.Event;
import unnamed.IdentityNumbers;
import kotlin.math.MathKt;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class AddAddressViewModel extends BaseViewModel {

    public final AddressApi addressRepository;
    public final AppPreferences userRepository;
    /**
     * Fixed at construction from the saved state arguments.
     */
    public final boolean isFromPaymentMethod;
    public boolean isFromEmptyList;

    public final MutableLiveData<Event<AddAddressEvent>> events;
    public final MutableLiveData<AddressResponse.AddressItem> addressItem;

    public final MutableLiveData<Event<AddAddressEvent>> mutableEvents;

    public final MutableLiveData<AddressType> addressType;

    public final MutableLiveData<Boolean> isSaving;
    public final MutableLiveData<String> fullName;
    public final MutableLiveData<String> phone;
    public final MutableLiveData<String> address;

    public final MutableLiveData<Boolean> isCompany;
    public final MutableLiveData<Boolean> isDefault;

    public final MutableLiveData<String> addressTitle;
    public final MutableLiveData<List<CityListResponse.CityList>> cities;
    public final MutableLiveData<List<CityListResponse.CityList>> cityOptions;
    public final MutableLiveData<String> city;
    public final MutableLiveData<Integer> cityIndex;
    public final MutableLiveData<Boolean> isDomestic;
    public final MutableLiveData<List<TownshipListResponse.TownshipList>> townships;
    public final MutableLiveData<List<TownshipListResponse.TownshipList>> townshipOptions;
    public final MutableLiveData<Boolean> isTownshipEnabled;
    public final MutableLiveData<Integer> townshipIndex;
    public final MutableLiveData<String> township;
    public final MutableLiveData<List<DistrictListResponse.DistrictList>> districts;
    public final MutableLiveData<List<DistrictListResponse.DistrictList>> districtOptions;
    public final MutableLiveData<Boolean> isDistrictEnabled;
    public final MutableLiveData<Integer> districtIndex;
    public final MutableLiveData<String> district;
    public final MutableLiveData<String> companyName;
    public final MutableLiveData<String> note;
    public final MutableLiveData<String> doorNo;
    public final MutableLiveData<String> taxOffice;
    public final MutableLiveData<String> taxNo;
    public final MutableLiveData<String> building;
    public final MutableLiveData<CityListResponse.CityList> selectedCity;
    public final MutableLiveData<TownshipListResponse.TownshipList> selectedTownship;
    public final MutableLiveData<DistrictListResponse.DistrictList> selectedDistrict;
    public final MutableLiveData<String> postalCode;
    public final MutableLiveData<Boolean> isTaxInfoVisible;
    public final MutableLiveData<Boolean> isAddressVisible;
    public final MutableLiveData<Boolean> isCorporateAddress;

    public AddAddressViewModel(SavedStateHandle savedStateHandle, AddressApi addressRepository, AppPreferences userRepository) {
        super();
        this.addressRepository = addressRepository;
        this.userRepository = userRepository;
        // SavedStateHandle.get returns null when the key is missing, which the next line turns
        // into false.
        Boolean isFromPaymentMethod = (Boolean)savedStateHandle.get("isFromPaymentMethod");
        this.isFromPaymentMethod = isFromPaymentMethod != null ? isFromPaymentMethod : false;
        Boolean isFromEmptyList = (Boolean)savedStateHandle.get("isFromEmptyList");
        if (isFromEmptyList != null) {
            isFromEmptyList.booleanValue();
        }

        addressItem = new MutableLiveData<>();
        mutableEvents = new MutableLiveData<>();
        events = mutableEvents;
        addressType = new MutableLiveData<>(AddressType.INDIVISUAL);
        addressType.getValue();
        addressType.getValue();
        isSaving = new MutableLiveData<>(false);
        User user;
        User lastNameUser;
        // Seeded with the stored user's first and last name joined by one space, each read through
        // its own getUser call.
        fullName = new MutableLiveData<>(((user = userRepository.getUser()) != null ? user.getFirstName() : null) + " " + ((lastNameUser = userRepository.getUser()) != null ? lastNameUser.getLastName() : null));
        phone = new MutableLiveData<>("");
        address = new MutableLiveData<>("");
        isCompany = new MutableLiveData<>(false);
        isDefault = new MutableLiveData<>(false);
        addressTitle = new MutableLiveData<>("");
        cities = new MutableLiveData<>(Collections.emptyList());
        // cityOptions is not a copy but the same LiveData as cities; townshipOptions and
        // districtOptions alias townships and districts the same way, so a value set under one
        // name is seen through both.
        cityOptions = cities;
        city = new MutableLiveData<>("");
        cityIndex = new MutableLiveData<>();
        isDomestic = new MutableLiveData<>(true);
        townships = new MutableLiveData<>(Collections.emptyList());
        townshipOptions = townships;
        // The township and district pickers start disabled, and isDomestic starts true.
        isTownshipEnabled = new MutableLiveData<>(false);
        townshipIndex = new MutableLiveData<>();
        // township has no initial value, unlike city and district, so until it is set
        // validateInput sees null and reports TOWNSHIP_EMPTY.
        township = new MutableLiveData<>();
        districts = new MutableLiveData<>(Collections.emptyList());
        districtOptions = districts;
        isDistrictEnabled = new MutableLiveData<>(false);
        districtIndex = new MutableLiveData<>();
        district = new MutableLiveData<>("");
        companyName = new MutableLiveData<>("");
        note = new MutableLiveData<>("");
        doorNo = new MutableLiveData<>("");
        taxOffice = new MutableLiveData<>("");
        taxNo = new MutableLiveData<>("");
        building = new MutableLiveData<>("");
        selectedCity = new MutableLiveData<>();
        selectedTownship = new MutableLiveData<>();
        selectedDistrict = new MutableLiveData<>();
        postalCode = new MutableLiveData<>();
        isTaxInfoVisible = new MutableLiveData<>(false);
        isAddressVisible = new MutableLiveData<>(true);
        isCorporateAddress = new MutableLiveData<>(false);

        // The false given above is replaced at once by the flag Analytics returns for the
        // CORPORATE_ADDRESS key.
        isCorporateAddress.setValue(Analytics.getValue("CORPORATE_ADDRESS").asBoolean());

    }

    /**
     * Reads whatever values the LiveData fields hold at call time, so it reflects what the form
     * last wrote; it is static and takes the view model explicitly.
     */
    public static final boolean validateInput(AddAddressViewModel viewModel) {
        boolean isValid = true;
        // For the name, null or empty gives NAME_EMPTY and one or two characters give NAME_CHR;
        // for example "Al" fails and "Ali" passes.
        if (viewModel.fullName.getValue() == null || viewModel.fullName.getValue().length() == 0) {
            viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.NAME_EMPTY));
            isValid = false;
        } else {
            if (viewModel.fullName.getValue().length() >= 3) {
                isValid = true;
            } else {
                viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.NAME_CHR));
                isValid = false;
            }
        }
        if(viewModel.addressTitle.getValue() == null || viewModel.addressTitle.getValue().length() == 0) {
            viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.ADDRESS_TITLE_EMPTY));
            isValid = false;
        }
        // The address needs at least 10 characters: a 9-character value such as "Main St 5" posts
        // ADDRESS_CHR.
        if(viewModel.address.getValue() == null || viewModel.address.getValue().length() == 0) {
            viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.ADDRESS_EMPTY));
            isValid = false;
        } else {
            if (viewModel.address.getValue().length() < 10) {
                isValid = false;
                viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.ADDRESS_CHR));
            }
        }
        // City, township and district are checked only for being set and non-empty, not against
        // the loaded option lists.
        if (viewModel.city.getValue() == null || viewModel.city.getValue().length() == 0) {
            viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.CITY_EMPTY));
            isValid = false;
        }
        if (viewModel.township.getValue() == null || viewModel.township.getValue().length() == 0) {
            viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.TOWNSHIP_EMPTY));
            isValid = false;
        }
        if (viewModel.district.getValue() == null || viewModel.district.getValue().length() == 0) {
            viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.DISTRICT_EMPTY));
            isValid = false;
        }

        // Company rules apply only when isCompany holds true; false or null skips the whole block.
        if (Intrinsics.areEqual(viewModel.isCompany.getValue(), true)) {
            if (viewModel.companyName.getValue().length() == 0) {
                viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.COMPANY_EMPTY));
                isValid = false;
            }
            // For the tax number, empty gives TAX_NO_EMPTY and one or two characters give
            // TAX_NO_CHR; the format checks further down run only after the tax office passes.
            if (viewModel.taxNo.getValue().length() == 0) {
                viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.TAX_NO_EMPTY));
                isValid = false;
            } else {
                if (viewModel.taxNo.getValue().length() < 3) {
                    viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.TAX_NO_CHR));
                    isValid = false;
                }
            }

            // For the tax office, empty gives TAX_OFFICE_EMPTY and fewer than three characters
            // give TAX_OFFICE_CHR; only a tax office of three or more characters leads on to the
            // length-based tax number checks.
            if (viewModel.taxOffice.getValue().length() == 0) {
                isValid = false;
                viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.TAX_OFFICE_EMPTY));
            } else {
                if (viewModel.taxOffice.getValue().length() < 3) {
                    isValid = false;
                    viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.TAX_OFFICE_CHR));
                } else {
                    // An 11-character tax number is judged by
                    // IdentityNumbers.isValidIdentityNumber alone.
                    if (viewModel.taxNo.getValue().length() == 11) {
                        if (!IdentityNumbers.isValidIdentityNumber(viewModel.taxNo.getValue())) {
                            viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.TAX_NO_CHR));
                            isValid = false;
                        }
                    } else {
                        if (viewModel.taxNo.getValue().length() == 10) {
                            // 10-digit tax number: all digits (a leading '-' is tolerated) and a matching check digit
                            String taxNumber = viewModel.taxNo.getValue();
                            boolean hasValidCheckDigit = false;
                            boolean allDigits = true;
                            // A failed character scan leaves hasValidCheckDigit false, so any
                            // non-digit past the first position rejects the number without
                            // computing a sum.
                            for (int index = 0; index < taxNumber.length(); index++) {
                                if (!(index == 0 && taxNumber.charAt(index) == '-' || Character.isDigit(taxNumber.charAt(index)))) {
                                    allDigits = false;
                                    break;
                                }
                            }
                            if (allDigits) {
                                // The tenth character is the check digit, compared against a sum
                                // built from the first nine.
                                int checkDigit = Character.getNumericValue(taxNumber.charAt(9));
                                int sum = 0;
                                for (int position = 1; position <= 9; position++) {
                                    // Each of the first nine digits has 10 minus its 1-based
                                    // position added, modulo 10 (9 for the first digit, down to 1
                                    // for the ninth); in "1234567890" each digit equals its
                                    // position, so every shifted value is (p + 10 - p) % 10 = 0.
                                    int digit = (Character.getNumericValue(taxNumber.charAt(position - 1)) + 10 - position) % 10;
                                    // A shifted 9 is added as is; any other value v adds 2^(10 -
                                    // position) * v modulo 9, rounded back to an int, e.g. v = 8
                                    // at position 2 adds 256 * 8 = 2048, and 2048 % 9 = 5.
                                    if (digit == 9) {
                                        sum += digit;
                                    } else {
                                        sum = MathKt.roundToInt(Math.pow(2.0, 10 - position) * digit % 9 + sum);
                                    }
                                }
                                // The check digit must equal (10 - sum % 10) % 10: a sum of 0, as
                                // for "1234567890", requires 0, and a sum of 14 requires 6.
                                hasValidCheckDigit = checkDigit == (10 - sum % 10) % 10;
                            }
                            if (!hasValidCheckDigit) {
                                viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.TAX_NO_CHR));
                                isValid = false;
                            }
                        } else if (viewModel.taxNo.getValue().length() >= 1 && viewModel.taxNo.getValue().length() < 10) {
                            isValid = false;
                            viewModel.postEvent(new AddAddressEvent.ShowInputError(AddAddressInputEnums.TAX_NO_CHR));
                        }
                    }
                }
            }
        }
        // True only when no rule above posted an error.
        return isValid;
    }

    public final void postEvent(AddAddressEvent event) {
        // A null event fails here with Kotlin's null-parameter exception and never reaches
        // observers.
        Intrinsics.checkNotNullParameter(event, "event");
        // setValue is LiveData's main-thread setter, so validateInput and any other caller of
        // postEvent must run on the main thread.
        mutableEvents.setValue(new Event<>(event));
    }
}
