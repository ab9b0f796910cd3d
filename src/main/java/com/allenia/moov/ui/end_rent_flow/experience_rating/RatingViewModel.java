/*
 * Backs the end-of-rent experience rating screen. It restores the rent state from the "rent_info"
 * JSON, holds the rating and comment, and derives isSubmitEnabled from the rating through a
 * mediator. onRating packs the rating and comment into one feedback request and passes it to
 * saveExperience. The events and the rafResponse data are each exposed under two fields that point
 * to one object.
 */
package com.allenia.moov.ui.end_rent_flow.experience_rating;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.allenia.moov.network.responses.FeedbackRequest;
import com.allenia.moov.network.responses.RafResponse;
import com.allenia.moov.network.responses.RentStateResponse;

import java.util.ArrayList;

import unnamed.ApiService;
import unnamed.BaseViewModel;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;

public final class RatingViewModel extends BaseViewModel {
    @NonNull
    public final RentStateResponse rentState;
    @NonNull
    public final MutableLiveData<Event<RatingEvent>> events;
    @NonNull
    public final MutableLiveData<RafResponse> rafResponse;
    @NonNull
    public final MutableLiveData<Float> rating;
    @NonNull
    public final MutableLiveData<Float> lastRating;
    @NonNull
    public final MutableLiveData<String> comment;
    @NonNull
    public final MediatorLiveData<Boolean> isSubmitEnabled;
    public final ApiService repository;
    @NonNull
    public final MutableLiveData<Event<RatingEvent>> mutableEvents;
    @NonNull
    public final MutableLiveData<RafResponse> mutableRafResponse;

    public RatingViewModel(@NonNull SavedStateHandle savedStateHandle, @NonNull ApiService repository) {
        super();
        this.repository = repository;
        // Parsing must give a non-null rent state or the next check throws, so "rent_info" has to
        // be set before this view model is built.
        RentStateResponse rentState = new Gson().fromJson((String) savedStateHandle.get("rent_info"), RentStateResponse.class);
        Intrinsics.checkNotNullExpressionValue(rentState, "Gson().fromJson(\n       …nse::class.java\n        )");
        this.rentState = rentState;
        MutableLiveData<Event<RatingEvent>> eventData = new MutableLiveData<>();
        this.mutableEvents = eventData;
        this.events = eventData;
        MutableLiveData<RafResponse> rafResponseData = new MutableLiveData<>();
        this.mutableRafResponse = rafResponseData;
        this.rafResponse = rafResponseData;
        // The rating and last rating both start at 0.0, so the mediator reports submit as disabled
        // on its first run.
        Float zero = Float.valueOf(0.0F);
        MutableLiveData<Float> ratingData = new MutableLiveData<>(zero);
        this.rating = ratingData;
        this.lastRating = new MutableLiveData<>(zero);
        this.comment = new MutableLiveData<>("");
        MediatorLiveData<Boolean> submitEnabled = new MediatorLiveData<>();
        // While the mediator is observed, it reruns RatingEnabledMapper on each rating change. The
        // adapter makes the observer compare equal by the function it wraps.
        submitEnabled.addSource(ratingData, new ObserverAdapter(new RatingEnabledMapper(
                submitEnabled, this)));
        this.isSubmitEnabled = submitEnabled;
    }

    /** Sends the trip's rating (the bar's value and the comment) as its driving-experience feedback. */
    public final void onRating() {
        ArrayList<FeedbackRequest> list = new ArrayList<>();
        Float value = this.rating.getValue();
        // The float rating is cut to an int, so 3.5 is sent as 3, and a null rating is sent as 0.
        // The comment is passed on as it stands.
        list.add(new FeedbackRequest(value == null ? 0 : (int) value.floatValue(), this.comment.getValue(), "driving_experience"));
        SaveExperienceCoroutineKt.saveExperience(this, list);
    }

    /** The second button: leaves the screen without a rating (the screen closes on Idle). */
    public final void openWebPage() {
        // Uses setValue, so it must be called on the main thread.
        this.events.setValue(new Event<>(RatingEvent.Idle.INSTANCE));
    }
}
