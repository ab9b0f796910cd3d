/*
 * Holds what the rental summary screen shows. It restores the rent state passed in as JSON under
 * the "rent_info" saved-state key, and keeps text live data for duration, distance, fuel level,
 * base price, extra charges, discount and voucher code. Each of these starts with a placeholder
 * value. Events go through a single live data object that two fields point to.
 */
package com.allenia.moov.ui.end_rent_flow.car_rental_summary;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.allenia.moov.network.responses.RentStateResponse;

import unnamed.ApiService;
import unnamed.BaseViewModel;
import unnamed.CancelRentRepository;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;

public final class CarRentalSummaryViewModel extends BaseViewModel {

    public final ApiService repository;
    public final CancelRentRepository userStore;

    @NonNull
    public final RentStateResponse rentState;

    public final MutableLiveData<Event<CarRentalSummaryEvent>> uiEvents;

    @NonNull
    public final MutableLiveData<Event<CarRentalSummaryEvent>> events;

    @NonNull
    public final MutableLiveData<String> rentDuration;

    @NonNull
    public final MutableLiveData<String> rentDistance;

    @NonNull
    public final MutableLiveData<String> fuelLevel;

    @NonNull
    public final MutableLiveData<String> basePrice;

    @NonNull
    public final MutableLiveData<String> extraCharges;

    @NonNull
    public final MutableLiveData<String> discount;

    @NonNull
    public final MutableLiveData<String> voucherCode;

    public CarRentalSummaryViewModel(
            SavedStateHandle savedStateHandle,
            ApiService repository,
            CancelRentRepository userStore
    ) {
        super();
        this.repository = repository;
        this.userStore = userStore;
        // Gson parses the string stored under "rent_info". The following check throws if the
        // result is null, as it is when the key is absent, so this view model cannot be built
        // without a rent state.
        RentStateResponse rentState = new Gson().fromJson((String) savedStateHandle.get("rent_info"), RentStateResponse.class);
        Intrinsics.checkNotNullExpressionValue(rentState, "Gson().fromJson(\n       …nse::class.java\n        )");
        this.rentState = rentState;
        // uiEvents and events are the same object, so a value set through one reaches observers of
        // the other.
        MutableLiveData<Event<CarRentalSummaryEvent>> mutableLiveData = new MutableLiveData<>();
        this.uiEvents = mutableLiveData;
        this.events = mutableLiveData;
        this.rentDuration = new MutableLiveData<>("-");
        this.rentDistance = new MutableLiveData<>("-");
        this.fuelLevel = new MutableLiveData<>("-");
        // The three money fields start as a dash with the lira sign, the other readings as a plain
        // dash, and the voucher code as empty text.
        this.basePrice = new MutableLiveData<>("- ₺");
        this.extraCharges = new MutableLiveData<>("- ₺");
        this.discount = new MutableLiveData<>("- ₺");
        this.voucherCode = new MutableLiveData<>("");
        new MutableLiveData<>(Boolean.FALSE);
    }

}
