/*
 * Holds the damage photo screen's state, taken from saved navigation arguments, and derives
 * whether the form can be submitted. The constructor reads the damage side and a JSON damage
 * detail, then wires submitEnabled as a MediatorLiveData that reruns canSubmit whenever
 * description or photoTaken changes. Actions go out through mutableEvent, which event exposes.
 */
package com.allenia.moov.ui.start_rent_flow.damage_photo;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.allenia.moov.data.DamageSide;
import com.allenia.moov.network.responses.ImageResponse;

import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DamagePhotoViewModel extends BaseViewModel {
    public final ApiService api;
    public final AppPreferences useCase;
    public final MutableLiveData<Event<DamagePhotoAction>> mutableEvent;
    public final MutableLiveData<Event<DamagePhotoAction>> event;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<String> imageUrl;
    public final MutableLiveData<Boolean> photoTaken;
    public final DamageSide side;
    public final ImageResponse damageDetail;
    public final MutableLiveData<String> description;
    public final MediatorLiveData<Boolean> submitEnabled;

    public DamagePhotoViewModel(SavedStateHandle savedStateHandle, ApiService api, AppPreferences useCase) {
        this.api = api;
        this.useCase = useCase;
        this.mutableEvent = new MutableLiveData<>();
        this.event = this.mutableEvent;
        this.loading = new MutableLiveData();
        this.imageUrl = new MutableLiveData();
        // Starts as false rather than empty because canSubmit requires a non-null value here.
        this.photoTaken = new MutableLiveData(false);
        this.side = (DamageSide) savedStateHandle.get("damage_side");
        // Gson yields null when damage_detail is missing, and no check follows, so damageDetail
        // may be null.
        this.damageDetail = (ImageResponse) new Gson().fromJson((String) savedStateHandle.get("damage_detail"), ImageResponse.class);
        this.description = new MutableLiveData();

        // Recomputes the submit state whenever the description or the photo state changes
        MediatorLiveData<Boolean> data = new MediatorLiveData<>();
        // MediatorLiveData only forwards source changes while submitEnabled has an active
        // observer.
        data.addSource(this.description, new FunctionObserver(value -> {
            data.setValue(canSubmit(this));
            return Unit.INSTANCE;
        }));
        data.addSource(this.photoTaken, new FunctionObserver(value -> {
            data.setValue(canSubmit(this));
            return Unit.INSTANCE;
        }));
        this.submitEnabled = data;
    }

    // Submitting needs a non-empty description and a taken photo
    public static final boolean canSubmit(DamagePhotoViewModel viewModel) {
        // For example, description "scratch" with photoTaken true gives true; a null or empty
        // description, or photoTaken false, gives false.
        CharSequence value = viewModel.description.getValue();
        if (!(value == null || value.length() == 0)) {
            Boolean taken = viewModel.photoTaken.getValue();
            // Throws if photoTaken was ever set to null.
            Intrinsics.checkNotNull(taken);
            if (taken) {
                return true;
            }
        }
        return false;
    }

}
