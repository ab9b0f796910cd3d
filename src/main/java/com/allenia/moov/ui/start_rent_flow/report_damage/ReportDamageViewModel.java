/*
 * Holds the state of the report-damage screen: whether it is shown as a modal, the rent state
 * decoded from saved arguments, one photo holder per vehicle area, and an event stream. Choosing a
 * damaged area becomes a ReportDamagePart event for observers of events.
 */
package com.allenia.moov.ui.start_rent_flow.report_damage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.allenia.moov.data.DamageSide;
import com.allenia.moov.network.responses.ImageResponse;
import com.allenia.moov.network.responses.RentStateResponse;

import unnamed.ApiService;
import unnamed.BaseViewModel;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;

public final class ReportDamageViewModel extends BaseViewModel {
    public final ApiService repository;

    public final RentStateResponse rentState;

    /**
     * mutableEvents and events are the same instance, so observers of events receive what
     * reportDamage posts.
     */
    public final MutableLiveData<Event<ReportDamageEvent>> mutableEvents;

    public final MutableLiveData<Event<ReportDamageEvent>> events;

    public final MutableLiveData<Boolean> isModal;

    public final MutableLiveData<ImageResponse> frontPhoto;

    public final MutableLiveData<ImageResponse> rearPhoto;

    public final MutableLiveData<ImageResponse> leftPhoto;

    public final MutableLiveData<ImageResponse> rightPhoto;

    public final MutableLiveData<ImageResponse> roofPhoto;

    public final MutableLiveData<ImageResponse> interiorPhoto;

    public final MutableLiveData<ImageResponse> wheelPhoto;

    public final MutableLiveData<ImageResponse> dashboardPhoto;

    public final MutableLiveData<ImageResponse> extraPhoto;

    public ReportDamageViewModel(SavedStateHandle savedStateHandle, ApiService apiService) {
        this.repository = apiService;
        // A missing "open_as_modal" entry defaults to false.
        Boolean bool = (Boolean) savedStateHandle.get("open_as_modal");
        this.isModal = new MutableLiveData<>(bool != null ? bool.booleanValue() : false);
        // "rent_info" must hold RentStateResponse JSON. Gson returns null for a null string, and
        // the check below then throws, so construction fails.
        RentStateResponse rentState = new Gson().fromJson((String) savedStateHandle.get("rent_info"), RentStateResponse.class);
        Intrinsics.checkNotNullExpressionValue(rentState, "Gson().fromJson(\n       \u2026esponse::class.java\n    )");
        this.rentState = rentState;
        MutableLiveData<Event<ReportDamageEvent>> mutableLiveData = new MutableLiveData<>();
        this.mutableEvents = mutableLiveData;
        this.events = mutableLiveData;
        // Every photo holder starts with no value.
        this.frontPhoto = new MutableLiveData<>();
        this.rearPhoto = new MutableLiveData<>();
        this.leftPhoto = new MutableLiveData<>();
        this.rightPhoto = new MutableLiveData<>();
        this.roofPhoto = new MutableLiveData<>();
        this.interiorPhoto = new MutableLiveData<>();
        this.wheelPhoto = new MutableLiveData<>();
        this.dashboardPhoto = new MutableLiveData<>();
        this.extraPhoto = new MutableLiveData<>();
    }

    /**
     * This uses setValue, so call it on the main thread.
     */
    public final void setModal(boolean modal) {
        this.isModal.setValue(modal);
    }

    /**
     * Posts with postValue, so it may be called from any thread. The event reaches observers once
     * the main thread runs it, and if several posts arrive before then, only the last is kept.
     */
    public final void reportDamage(DamageSide damageSide) {
        Intrinsics.checkNotNullParameter(damageSide, "item");
        this.mutableEvents.postValue(new Event<>(new ReportDamageEvent.ReportDamagePart(damageSide)));
    }
}
