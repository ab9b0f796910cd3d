/*
 * Holds the observable fields for the payment method form and a stream of Event-wrapped
 * PaymentMethodState values. The profile id is read once from the SavedStateHandle at construction
 * and stays fixed. The repositories are only stored, and nothing is loaded or derived here.
 */
package com.allenia.moov.ui.main.profile.paymentmethod;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.network.responses.CardItem;
import com.allenia.moov.network.responses.PaymentProfileItem;
import com.allenia.moov.network.responses.profile.AddressResponse;

import unnamed.BaseViewModel;
import unnamed.Event;
import unnamed.PaymentProfileRepository;
import unnamed.CardRepository;

public final class PaymentMethodViewModel extends BaseViewModel {
    public final PaymentProfileRepository repository;
    public final CardRepository cardRepository;
    public final String paymentProfileId;
    public final MutableLiveData<PaymentProfileItem> paymentProfile;
    public final MutableLiveData paymentProfileData;
    public final MutableLiveData<AddressResponse.AddressItem> selectedAddress;
    public final MutableLiveData<CardItem> selectedCard;
    /**
     * Field initializers like this one run before the constructor body, so cardNumber, alias and
     * switchChecked already hold "", "" and false when the constructor starts.
     */
    public final MutableLiveData<String> cardNumber = new MutableLiveData("");
    public final MutableLiveData<String> selectedAddressId;
    public final MutableLiveData<Event<PaymentMethodState>> state;
    public final MutableLiveData<Boolean> isSaving;
    public final MutableLiveData<Boolean> isCardValid;
    public final MutableLiveData<Boolean> isFormValid;
    public final MutableLiveData<String> alias = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> switchChecked = new MutableLiveData<>(false);
    /**
     * Both presence flags start with no value and read as null, not false, until they are set.
     */
    public final MutableLiveData<Boolean> selectedCardPresence = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectedAddressPresence = new MutableLiveData<>();

    public PaymentMethodViewModel(SavedStateHandle savedStateHandle, PaymentProfileRepository paymentProfileRepository, CardRepository cardRepository) {
        this.repository = paymentProfileRepository;
        this.cardRepository = cardRepository;
        // Reads the "arg_payment_profile_Id" key. A missing key gives null, and a stored value
        // that is not a String makes this cast throw ClassCastException.
        this.paymentProfileId = (String) savedStateHandle.get("arg_payment_profile_Id");
        new MutableLiveData<>(savedStateHandle.get("arg_payment_profile_is_update"));
        MutableLiveData<PaymentProfileItem> profileData = new MutableLiveData<>();
        this.paymentProfile = profileData;
        // Same object as paymentProfile, exposed without a type argument.
        this.paymentProfileData = profileData;
        this.selectedAddress = new MutableLiveData<>();
        this.selectedCard = new MutableLiveData<>();
        this.selectedAddressId = new MutableLiveData<>();
        this.state = new MutableLiveData<>();
        this.isSaving = new MutableLiveData<>();
        this.isCardValid = new MutableLiveData<>();
        // isSaving, isCardValid and isFormValid all start empty and read as null until they are
        // set.
        this.isFormValid = new MutableLiveData<>();
    }
}
