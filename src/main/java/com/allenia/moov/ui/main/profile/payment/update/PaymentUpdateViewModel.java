/*
 * Sets up the observable fields for editing a payment profile: form text, saving and enablement
 * flags, the chosen address, and a stream of Event-wrapped PaymentUpdateState values. The only
 * link between fields is isFormValid, which a MediatorLiveData derives from alias by passing each
 * new alias value through ValidityObserver to ExpiryDateValidator. The constructor starts no work
 * of its own, and the two repositories are only stored.
 */
package com.allenia.moov.ui.main.profile.payment.update;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.network.responses.PaymentProfileItem;
import com.allenia.moov.network.responses.profile.AddressResponse;

import unnamed.BaseViewModel;
import unnamed.Event;
import unnamed.PaymentProfileRepository;
import unnamed.CardRepository;

public final class PaymentUpdateViewModel extends BaseViewModel {
    public final CardRepository cardRepository;
    public final PaymentProfileRepository profileRepository;
    public final MutableLiveData<Event<PaymentUpdateState>> state;
    public final MutableLiveData<String> paymentProfileId;
    public final MutableLiveData<PaymentProfileItem> paymentProfile;
    public final MutableLiveData paymentProfileData;
    public final MutableLiveData<Boolean> isSaving;
    public final MutableLiveData<String> paymentTypeModelId;
    public final MutableLiveData<String> alias;
    public final MutableLiveData<String> cvv;
    public final MutableLiveData<String> cardLabel;
    public final MutableLiveData<String> cardAlias;
    public final MutableLiveData<String> bankName;
    public final MutableLiveData<Boolean> isSaveEnabled;
    public final MediatorLiveData<Boolean> isFormValid;
    public final MutableLiveData<AddressResponse.AddressItem> selectedAddress;

    public PaymentUpdateViewModel(CardRepository cardRepository, PaymentProfileRepository paymentProfileRepository) {
        this.cardRepository = cardRepository;
        this.profileRepository = paymentProfileRepository;
        this.state = new MutableLiveData<>();
        this.paymentProfileId = new MutableLiveData<>();
        MutableLiveData<PaymentProfileItem> profileData = new MutableLiveData<>();
        this.paymentProfile = profileData;
        // paymentProfileData is the same object as paymentProfile, typed without a type argument,
        // so setting either one updates the observers of both.
        this.paymentProfileData = profileData;
        // isSaving starts as false, so it reads false rather than null before any save.
        this.isSaving = new MutableLiveData<>(Boolean.valueOf(false));
        this.paymentTypeModelId = new MutableLiveData<>();
        // These text fields start as "", while paymentProfileId and paymentTypeModelId start with no
        // value and read as null.
        this.alias = new MutableLiveData<>("");
        this.cvv = new MutableLiveData<>("");
        this.cardLabel = new MutableLiveData<>("");
        this.cardAlias = new MutableLiveData<>("");
        this.bankName = new MutableLiveData<>("");
        new MutableLiveData<>("");
        // Unlike isSaving, isSaveEnabled starts with no value and reads as null until it is set.
        this.isSaveEnabled = new MutableLiveData<>();
        // isFormValid is recomputed only when alias changes, and only while it has an active
        // observer. Edits to other fields leave it unchanged. It becomes true once alias holds at
        // least one character.
        MediatorLiveData<Boolean> mediatorLiveData = new MediatorLiveData<>();
        // ExpiryDateValidator is handed both the mediator and this view model. ValidityObserver
        // passes each new alias value to it and drops whatever it returns.
        mediatorLiveData.addSource(this.alias, new ValidityObserver(new ExpiryDateValidator(mediatorLiveData, this)));
        this.isFormValid = mediatorLiveData;
        this.selectedAddress = new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
