/*
 * Builds the current-damage screen's state from saved navigation arguments and turns a chosen
 * vehicle side into a navigation event. The constructor reads a modal flag and a JSON rent state,
 * then creates empty LiveData holders and an empty damages list. openDamageDetail searches that
 * list, which must be filled before any lookup can match, and posts the first matching photo
 * through mutableEvent, which event exposes to observers.
 */
package com.allenia.moov.ui.start_rent_flow.current_damage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.allenia.moov.data.DamageSide;
import com.allenia.moov.network.responses.ImageResponse;
import com.allenia.moov.network.responses.RentStateResponse;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ApiService;
import unnamed.BaseViewModel;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentDamageViewModel extends BaseViewModel {
    public final ApiService api;
    public final boolean openAsModal;
    public final RentStateResponse rentState;
    public final MutableLiveData<Event<DamageDetailAction>> mutableEvent;
    public final MutableLiveData<Event<DamageDetailAction>> event;
    /**
     * Order matters here: when several entries share a label, openDamageDetail picks the earliest
     * one.
     */
    public final ArrayList<ImageResponse> damages;

    /**
     * One holder per vehicle part photo, each created with no value, so observers receive nothing
     * until one is set.
     */
    public final MutableLiveData<ImageResponse> frontPhoto;
    public final MutableLiveData<ImageResponse> rearPhoto;
    public final MutableLiveData<ImageResponse> leftPhoto;
    public final MutableLiveData<ImageResponse> rightPhoto;
    public final MutableLiveData<ImageResponse> roofPhoto;

    public final MutableLiveData<ImageResponse> hoodPhoto;
    public final MutableLiveData<ImageResponse> trunkPhoto;
    public final MutableLiveData<ImageResponse> wheelPhoto;
    public final MutableLiveData<ImageResponse> interiorPhoto;

    public CurrentDamageViewModel(SavedStateHandle savedStateHandle, ApiService api) {
        this.api = api;

        Boolean openAsModalArg = (Boolean) savedStateHandle.get("open_as_modal");
        // A missing open_as_modal argument counts as false instead of failing on unboxing.
        this.openAsModal = openAsModalArg != null ? openAsModalArg.booleanValue() : false;
        // Gson returns null for a missing rent_info string, and the next check then throws, so the
        // screen cannot start without rent data.
        RentStateResponse rentState = new Gson().fromJson((String) savedStateHandle.get("rent_info"), RentStateResponse.class);
        Intrinsics.checkNotNullExpressionValue(rentState, "Gson().fromJson(\n       \u2026esponse::class.java\n    )");
        this.rentState = rentState;
        this.mutableEvent = new MutableLiveData<>();
        this.event = this.mutableEvent;
        this.damages = new ArrayList<>();
        this.frontPhoto = new MutableLiveData<>();
        this.rearPhoto = new MutableLiveData<>();
        this.leftPhoto = new MutableLiveData<>();
        this.rightPhoto = new MutableLiveData<>();
        this.roofPhoto = new MutableLiveData<>();

        this.hoodPhoto = new MutableLiveData<>();
        this.trunkPhoto = new MutableLiveData<>();
        this.wheelPhoto = new MutableLiveData<>();
        this.interiorPhoto = new MutableLiveData<>();
    }

    /**
     * Looks up the first damage whose label equals the side's code and emits a navigation event
     * for it; with no match, or an empty list, nothing is emitted.
     */
    public final void openDamageDetail(DamageSide item) {
        // Throws at once on a null side instead of failing later inside the loop.
        Intrinsics.checkNotNullParameter(item, "item");

        Iterator iterator = this.damages.iterator();

        // Finds the damage photo whose label matches the selected side
        Object match;
        while(true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }

            match = iterator.next();
            ImageResponse candidate = (ImageResponse)match;
            // areEqual tolerates null labels; for example, labels ["front", "rear"] with code
            // "rear" stop the loop at the second entry.
            if (Intrinsics.areEqual(candidate.getLabel(), item.getCode())) {
                break;
            }
        }

        ImageResponse damage = (ImageResponse)match;
        if (damage == null) {
            return;
        }
        // setValue delivers synchronously and must run on the main thread, as LiveData requires.
        this.mutableEvent.setValue(new Event<>(new DamageDetailAction.NavigateDamageDetail(damage)));
    }
}
