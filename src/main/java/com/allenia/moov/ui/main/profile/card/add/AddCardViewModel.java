/*
 * Holds the add-card form: one String LiveData per input, plus loading state, card brand, the
 * selected card and an events stream. validate reads the current field values and posts a
 * ShowInputError event for each field that fails its check. clearForm resets every field to an
 * empty string. The isFromPaymentMethod saved-state argument is read once into fromPaymentMethod,
 * and postEvent is the only path through which events are emitted.
 */
package com.allenia.moov.ui.main.profile.card.add;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.network.responses.CardItem;

import unnamed.BaseViewModel;
import unnamed.CardRepository;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PaymentRepository;
import kotlin.text.StringsKt;

public final class AddCardViewModel extends BaseViewModel {

    public final CardRepository cardRepository;
    public final PaymentRepository paymentRepository;

    public final MutableLiveData<String> cardOwner;
    public final MutableLiveData<String> cardNumber;
    public final MutableLiveData<String> expiry;
    public final MutableLiveData<String> cvc;
    public final MutableLiveData<String> alias;
    public final MutableLiveData<CardItem> selectedCard;

    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isSubmitting;
    public final MutableLiveData<String> cardBrand;
    public final MutableLiveData<Event<CardAddEvent>> events;

    public final MutableLiveData eventsLiveData;

    public final boolean fromPaymentMethod;

    public AddCardViewModel(SavedStateHandle savedStateHandle, CardRepository cardRepository, PaymentRepository paymentRepository
                            ) {
        this.cardRepository = cardRepository;
        this.paymentRepository = paymentRepository;

        isLoading = new MutableLiveData<>(false);

        Boolean from = savedStateHandle.get("isFromPaymentMethod");
        // An absent key gives false.
        fromPaymentMethod = (from != null) ? from : false;

        Boolean fromEmpty = savedStateHandle.get("isFromEmptyList");
        new MutableLiveData<String>();

        events = new MutableLiveData<>();
        eventsLiveData = events;
        // Starts as null, unlike isLoading, so an observer sees no initial true or false value.
        isSubmitting = new MutableLiveData<>(null);
        selectedCard = new MutableLiveData<>();
        cardBrand = new MutableLiveData<>();
        // The text fields start as empty strings rather than null. This lets validate's length
        // checks run before any input, and it is also what lets expiry pass checkNotNull.
        alias = new MutableLiveData<>("");
        cardOwner = new MutableLiveData<>("");
        cardNumber = new MutableLiveData<>("");
        new MutableLiveData<String>();
        expiry = new MutableLiveData<>("");
        cvc = new MutableLiveData<>("");

    }

    // Posts an input error for every invalid field; true only when all fields are valid.
    public final boolean validate() {
        // All five fields are checked even after one fails, so a single call can post several
        // ShowInputError events in a row. valid only records whether any of them failed.
        boolean valid = true;
        // Each field follows the same pattern: null or empty posts the *_EMPTY error, and
        // otherwise a value that is too short posts the *_CHR error. For example, an owner of "ab"
        // (length 2) posts CARD_OWNER_CHR.
        if (this.cardOwner.getValue() == null || ((CharSequence)this.cardOwner.getValue()).length() == 0) {
            this.postEvent((CardAddEvent)(new CardAddEvent.ShowInputError(AddCardInputEnums.CARD_OWNER_EMPTY)));
            valid = false;
        } else if (((CharSequence)this.cardOwner.getValue()).length() < 3) {
            this.postEvent((CardAddEvent)(new CardAddEvent.ShowInputError(AddCardInputEnums.CARD_OWNER_CHR)));
            valid = false;
        }

        if (this.cardNumber.getValue() == null || ((CharSequence)this.cardNumber.getValue()).length() == 0) {
            this.postEvent((CardAddEvent)(new CardAddEvent.ShowInputError(AddCardInputEnums.PAN_EMPTY)));
            valid = false;
        } else if (((CharSequence)this.cardNumber.getValue()).length() < 19) {
            this.postEvent((CardAddEvent)(new CardAddEvent.ShowInputError(AddCardInputEnums.PAN_CHR)));
            valid = false;
        }

        String date = (String)this.expiry.getValue();
        // A null expiry is not reported as an input error. checkNotNull throws instead, so the
        // field must hold a string.
        Intrinsics.checkNotNull(date);
        // Slashes are removed before measuring. Five characters containing one slash leave four,
        // which passes, while "1/2" leaves two and posts EXPIRE_MONTH_YEAR_CHR.
        String value = StringsKt.replace(date, "/", "", false);
        if (value.length() == 0) {
            this.postEvent((CardAddEvent)(new CardAddEvent.ShowInputError(AddCardInputEnums.EXPIRE_MONTH_YEAR_EMPTY)));
            valid = false;
        } else if (value.length() < 4) {
            this.postEvent((CardAddEvent)(new CardAddEvent.ShowInputError(AddCardInputEnums.EXPIRE_MONTH_YEAR_CHR)));
            valid = false;
        }

        if (this.cvc.getValue() == null || ((CharSequence)this.cvc.getValue()).length() == 0) {
            this.postEvent((CardAddEvent)(new CardAddEvent.ShowInputError(AddCardInputEnums.CVC_EMPTY)));
            valid = false;
        } else if (((CharSequence)this.cvc.getValue()).length() < 3) {
            this.postEvent((CardAddEvent)(new CardAddEvent.ShowInputError(AddCardInputEnums.CVC_CHR)));
            valid = false;
        }

        if (this.alias.getValue() == null || ((CharSequence)this.alias.getValue()).length() == 0) {
            this.postEvent((CardAddEvent)(new CardAddEvent.ShowInputError(AddCardInputEnums.ALIAS_EMPTY)));
            valid = false;
        } else if (((CharSequence)this.alias.getValue()).length() < 3) {
            this.postEvent((CardAddEvent)(new CardAddEvent.ShowInputError(AddCardInputEnums.ALIAS_CHR)));
            valid = false;
        }

        return valid;
    }

    /**
     * The text fields are cleared with postValue, which applies later on the main thread, but
     * isLoading is cleared with setValue, which applies at once. Observers therefore see isLoading
     * become false before the fields become empty, and the call itself must run on the main
     * thread.
     */
    public final void clearForm() {
        this.cardBrand.postValue("");
        this.cardOwner.postValue("");
        this.cardNumber.postValue("");
        this.expiry.postValue("");
        this.cvc.postValue("");
        this.alias.postValue("");
        this.isLoading.setValue(false);
    }

    /**
     * Each event gets a new Event wrapper and is set synchronously, so this must be called on the
     * main thread.
     */
    public final void postEvent(CardAddEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        MutableLiveData events = this.events;
        events.setValue(new Event(event));

    }

}
