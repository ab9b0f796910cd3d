/*
 * Tracks the vehicle photos taken at the end of a rent: a path and a taken flag for each main
 * side, flags and paths for extra shots, and the side the screen currently shows. onContinue
 * checks the sides in a fixed order. It either points selectedSide at the first side with no photo
 * or emits Proceed through navigationEvents. Users whose stored profile has the four-angle photo
 * segment skip that check. Each taken flag must stay non-null, because onContinue asserts every
 * flag it reads.
 */
package com.allenia.moov.ui.end_rent_flow.damage_photo_rent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.network.responses.User;

import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;

public final class DamagePhotoViewModel extends BaseViewModel {

    @NonNull
    public final MutableLiveData<Boolean> isLoading;

    @NonNull
    public final MutableLiveData<Boolean> isSending;

    @NonNull
    public final MutableLiveData<Boolean> isContinueLoading = new MutableLiveData<>(Boolean.FALSE);

    /** Set when the optional photo's side is shown without a photo. */
    @NonNull
    public final MutableLiveData<Boolean> optionalPhotoMissing = new MutableLiveData<>(Boolean.FALSE);

    @NonNull
    public final MutableLiveData<VehicleSide> selectedSide;

    @NonNull
    public final MutableLiveData<String> frontPhotoPath;

    @NonNull
    public final MutableLiveData<Boolean> frontPhotoTaken;

    @NonNull
    public final MutableLiveData<String> backPhotoPath;

    @NonNull
    public final MutableLiveData<Boolean> backPhotoTaken;

    @NonNull
    public final MutableLiveData<String> leftPhotoPath;

    @NonNull
    public final MutableLiveData<Boolean> leftPhotoTaken;

    @NonNull
    public final MutableLiveData<String> rightPhotoPath;

    @NonNull
    public final MutableLiveData<Boolean> rightPhotoTaken;

    @NonNull
    public final MutableLiveData<String> inPhotoPath;

    @NonNull
    public final MutableLiveData<Boolean> inPhotoTaken;

    @NonNull
    public final MutableLiveData<String> optionalPhotoPath;

    @NonNull
    public final MutableLiveData<Boolean> optionalPhotoTaken;

    @NonNull
    public final MutableLiveData<Boolean> hasInteriorPhoto;

    @NonNull
    public final MutableLiveData<String> interiorPhotoPath;

    @NonNull
    public final MutableLiveData<Boolean> hasDashboardPhoto;

    @NonNull
    public final MutableLiveData<String> dashboardPhotoPath;

    @NonNull
    public final MutableLiveData<Boolean> hasOdometerPhoto;

    @NonNull
    public final MutableLiveData<String> odometerPhotoPath;

    @NonNull
    public final MutableLiveData<Boolean> hasFuelPhoto;

    @NonNull
    public final MutableLiveData<String> fuelPhotoPath;

    @NonNull
    public final MutableLiveData<Boolean> hasSpecialPhoto;

    public final MutableLiveData<Event<DamagePhotoEvent>> mutableNavigationEvents;

    @NonNull
    public final MutableLiveData<Event<DamagePhotoEvent>> navigationEvents;
    public final AppPreferences repository;

    public DamagePhotoViewModel(@NonNull AppPreferences repository) {
        super();
        this.repository = repository;
        // Every Boolean flag starts as FALSE. The paths for the five main sides start null, while
        // the optional and extra-shot paths start as empty strings.
        Boolean bool = Boolean.FALSE;
        this.isLoading = new MutableLiveData<>(bool);
        this.isSending = new MutableLiveData<>(bool);
        // The screen opens on the interior side, the same side onContinue falls back to when the
        // interior photo is missing.
        this.selectedSide = new MutableLiveData<>(VehicleSide.IN);
        this.frontPhotoPath = new MutableLiveData<>();
        this.frontPhotoTaken = new MutableLiveData<>(bool);
        this.backPhotoPath = new MutableLiveData<>();
        this.backPhotoTaken = new MutableLiveData<>(bool);
        this.leftPhotoPath = new MutableLiveData<>();
        this.leftPhotoTaken = new MutableLiveData<>(bool);
        this.rightPhotoPath = new MutableLiveData<>();
        this.rightPhotoTaken = new MutableLiveData<>(bool);
        this.inPhotoPath = new MutableLiveData<>();
        this.inPhotoTaken = new MutableLiveData<>(bool);
        this.optionalPhotoPath = new MutableLiveData<>("");
        this.optionalPhotoTaken = new MutableLiveData<>(bool);
        this.hasInteriorPhoto = new MutableLiveData<>(bool);
        this.interiorPhotoPath = new MutableLiveData<>("");
        this.hasDashboardPhoto = new MutableLiveData<>(bool);
        this.dashboardPhotoPath = new MutableLiveData<>("");
        this.hasOdometerPhoto = new MutableLiveData<>(bool);
        this.odometerPhotoPath = new MutableLiveData<>("");
        this.hasFuelPhoto = new MutableLiveData<>(bool);
        this.fuelPhotoPath = new MutableLiveData<>("");
        this.hasSpecialPhoto = new MutableLiveData<>(bool);
        // Both navigation fields share this object.
        MutableLiveData<Event<DamagePhotoEvent>> mutableLiveData = new MutableLiveData<>();
        this.mutableNavigationEvents = mutableLiveData;
        this.navigationEvents = mutableLiveData;
    }

    /**
     * The new side is delivered later on the main thread, so a getValue() straight after this call
     * can still return the old side.
     */
    public final void selectSide(@NonNull VehicleSide photoVehicleSide) {
        Intrinsics.checkNotNullParameter(photoVehicleSide, "photoVehicleSide");
        this.selectedSide.postValue(photoVehicleSide);
    }

    // Moves to the first side still missing a photo, or proceeds once all required ones are taken.
    public final void onContinue(boolean skipOptional) {
        // Clears the loading flag first, on every path through the method.
        this.isLoading.postValue(Boolean.FALSE);
        // A user the stored profile marks with the four-angle segment proceeds at once, with no
        // side checked.
        if (!isGuestUser()) {
            emitEvent(DamagePhotoEvent.Proceed.INSTANCE);
            return;
        }
        // Sides are checked in the order left, front, right, back, interior, optional, stopping at
        // the first one not taken. For example, with left and front taken but right not,
        // selectedSide becomes RIGHT and no event is sent. checkNotNull throws if a flag holds
        // null.
        Boolean leftDone = this.leftPhotoTaken.getValue();
        Intrinsics.checkNotNull(leftDone);
        if (!leftDone) {
            this.selectedSide.postValue(VehicleSide.LEFT);
            return;
        }
        Boolean frontDone = this.frontPhotoTaken.getValue();
        Intrinsics.checkNotNull(frontDone);
        if (!frontDone) {
            this.selectedSide.postValue(VehicleSide.FRONT);
            return;
        }
        Boolean rightDone = this.rightPhotoTaken.getValue();
        Intrinsics.checkNotNull(rightDone);
        if (!rightDone) {
            this.selectedSide.postValue(VehicleSide.RIGHT);
            return;
        }
        Boolean backDone = this.backPhotoTaken.getValue();
        Intrinsics.checkNotNull(backDone);
        if (!backDone) {
            this.selectedSide.postValue(VehicleSide.BACK);
            return;
        }
        Boolean interiorDone = this.inPhotoTaken.getValue();
        Intrinsics.checkNotNull(interiorDone);
        // Once the interior photo is taken, only the optional side remains. It blocks Proceed
        // unless its photo is taken or skipOptional is true.
        if (interiorDone) {
            Boolean optionalDone = this.optionalPhotoTaken.getValue();
            Intrinsics.checkNotNull(optionalDone);
            if (optionalDone) {
                emitEvent(DamagePhotoEvent.Proceed.INSTANCE);
                return;
            } else if (skipOptional) {
                emitEvent(DamagePhotoEvent.Proceed.INSTANCE);
                return;
            } else {
                this.selectedSide.postValue(VehicleSide.OPTIONAL);
                return;
            }
        }
        // This line runs only when the interior photo is not taken.
        this.selectedSide.postValue(VehicleSide.IN);
    }

    /**
     * Returns true when no user is stored, or when the stored user lacks the four-angle photo
     * segment.
     */
    public final boolean isGuestUser() {
        User user = this.repository.getUser();
        return !(user != null && user.hasFourAnglePhotoSegment());
    }

    /**
     * Uses setValue, so unlike the posted side changes it must run on the main thread, and
     * observers receive the event at once.
     */
    public final void emitEvent(@NonNull DamagePhotoEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.mutableNavigationEvents.setValue(new Event<>(event));
    }

}
