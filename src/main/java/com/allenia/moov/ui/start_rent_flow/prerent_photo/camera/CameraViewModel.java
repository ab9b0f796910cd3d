/*
 * Tracks a four-side vehicle photo session, with a taken flag and a URL holder for each side,
 * status flags, the side being shot and the side to shoot next. After a shot, checkNextSide reads
 * the current side and the four flags. It then posts the next untaken side to currentSideResult
 * or, once every side is taken, emits AllSidesCapturedEvent through the event stream. Sides are
 * visited in the fixed cycle FRONT, RIGHT, BACK, LEFT, starting from the current side.
 */
package com.allenia.moov.ui.start_rent_flow.prerent_photo.camera;

import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.data.VehicleSide;

import unnamed.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Event;
import unnamed.CancelRentRepository;

public final class CameraViewModel extends BaseViewModel {
    /**
     * eventLiveData and events are assigned the same instance, so observers of events see
     * everything emitEvent sets.
     */
    public final MutableLiveData<Event<CameraEvent>> eventLiveData;
    public final MutableLiveData<Event<CameraEvent>> events;

    /**
     * Each taken flag starts at false, and checkNextSide throws on a null flag it reaches, so set
     * these only to true or false.
     */
    public final MutableLiveData<Boolean> frontTaken;
    public final MutableLiveData<String> frontUrl;

    public final MutableLiveData<Boolean> backTaken;
    public final MutableLiveData<String> backUrl;

    public final MutableLiveData<Boolean> leftTaken;
    public final MutableLiveData<String> leftUrl;

    public final MutableLiveData<Boolean> rightTaken;
    public final MutableLiveData<String> rightUrl;

    public final MutableLiveData<Boolean> isCapturing;
    public final MutableLiveData<Boolean> isUploading;
    public final MutableLiveData<Boolean> hasError;
    public final MutableLiveData<Boolean> isDone;

    /**
     * Holds the name of a VehicleSide constant, which checkNextSide parses with
     * VehicleSide.valueOf. It must be an exact constant name before that call, or the parse
     * throws; a null value becomes the text "null".
     */
    public final MutableLiveData<String> currentSide;
    /**
     * Starts at LEFT and is updated by checkNextSide with postValue, so observers see a new side
     * only after the main thread runs the posted update.
     */
    public final MutableLiveData<VehicleSide> currentSideResult;
    public final MutableLiveData<String> photoPath;

    public final CancelRentRepository repository;

    public CameraViewModel(CancelRentRepository cancelRentRepository) {
        this.repository = cancelRentRepository;
        MutableLiveData<Event<CameraEvent>> mutableLiveData = new MutableLiveData<>();
        this.eventLiveData = mutableLiveData;
        this.events = mutableLiveData;
        this.frontTaken = new MutableLiveData<>(Boolean.valueOf(false));
        this.frontUrl = new MutableLiveData<>();
        this.backTaken = new MutableLiveData<>(Boolean.valueOf(false));
        this.backUrl = new MutableLiveData<>();
        this.leftTaken = new MutableLiveData<>(Boolean.valueOf(false));
        this.leftUrl = new MutableLiveData<>();
        this.rightTaken = new MutableLiveData<>(Boolean.valueOf(false));
        this.rightUrl = new MutableLiveData<>("");
        this.isCapturing = new MutableLiveData<>(Boolean.valueOf(false));
        this.isUploading = new MutableLiveData<>(Boolean.valueOf(false));
        this.hasError = new MutableLiveData<>(Boolean.valueOf(false));
        this.isDone = new MutableLiveData<>(Boolean.valueOf(false));
        this.currentSide = new MutableLiveData<>();
        this.photoPath = new MutableLiveData<>();
        this.currentSideResult = new MutableLiveData<>(VehicleSide.LEFT);
    }

    /**
     * Walks the cycle FRONT, RIGHT, BACK, LEFT from the current side, counting the current side
     * itself, and stops at the first untaken side. For example, with currentSide "BACK", back
     * taken and left not taken, it posts LEFT. With all four taken it emits AllSidesCapturedEvent
     * instead of posting a side. That path calls emitEvent, which uses setValue, so this method
     * must run on the main thread.
     */
    public final void checkNextSide() {
        // Capturing is cleared on every call, before any branch returns.
        this.isCapturing.postValue(false);
        if (VehicleSide.valueOf(String.valueOf(currentSide.getValue())) == VehicleSide.FRONT) {
            Boolean frontDone = frontTaken.getValue();
            Intrinsics.checkNotNull(frontDone);
            if (!frontDone) {
                currentSideResult.postValue(VehicleSide.FRONT);
                return;
            }
            // Front is done, so the walk continues to right, then back, then left.
            Boolean rightDone = rightTaken.getValue();
            Intrinsics.checkNotNull(rightDone);
            if (!rightDone) {
                currentSideResult.postValue(VehicleSide.RIGHT);
                return;
            }
            Boolean backDone = backTaken.getValue();
            Intrinsics.checkNotNull(backDone);
            if (!backDone) {
                currentSideResult.postValue(VehicleSide.BACK);
                return;
            }
            Boolean leftDone = leftTaken.getValue();
            Intrinsics.checkNotNull(leftDone);
            if (!leftDone) {
                currentSideResult.postValue(VehicleSide.LEFT);
                return;
            } else {
                emitEvent(CameraEvent.AllSidesCapturedEvent.INSTANCE);
                return;
            }
        }
        // From RIGHT, stay on RIGHT while it is untaken; otherwise try back, left, then front.
        VehicleSide sideForRight = VehicleSide.valueOf(String.valueOf(currentSide.getValue()));
        VehicleSide right = VehicleSide.RIGHT;
        if (sideForRight == right) {
            Boolean rightDone = rightTaken.getValue();
            Intrinsics.checkNotNull(rightDone);
            if (rightDone) {
                Boolean backDone = backTaken.getValue();
                Intrinsics.checkNotNull(backDone);
                if (!backDone) {
                    currentSideResult.postValue(VehicleSide.BACK);
                    return;
                }
                Boolean leftDone = leftTaken.getValue();
                Intrinsics.checkNotNull(leftDone);
                if (!leftDone) {
                    currentSideResult.postValue(VehicleSide.LEFT);
                    return;
                }
                Boolean frontDone = frontTaken.getValue();
                Intrinsics.checkNotNull(frontDone);
                if (!frontDone) {
                    currentSideResult.postValue(VehicleSide.FRONT);
                    return;
                } else {
                    emitEvent(CameraEvent.AllSidesCapturedEvent.INSTANCE);
                    return;
                }
            }
            currentSideResult.postValue(right);
            return;
        }
        // From BACK, stay on BACK while it is untaken; otherwise try left, front, then right. For
        // example, with back and left taken and front not, it posts FRONT.
        VehicleSide sideForBack = VehicleSide.valueOf(String.valueOf(currentSide.getValue()));
        VehicleSide back = VehicleSide.BACK;
        if (sideForBack == back) {
            Boolean backDone = backTaken.getValue();
            Intrinsics.checkNotNull(backDone);
            if (backDone) {
                Boolean leftDone = leftTaken.getValue();
                Intrinsics.checkNotNull(leftDone);
                if (!leftDone) {
                    currentSideResult.postValue(VehicleSide.LEFT);
                    return;
                }
                Boolean frontDone = frontTaken.getValue();
                Intrinsics.checkNotNull(frontDone);
                if (!frontDone) {
                    currentSideResult.postValue(VehicleSide.FRONT);
                    return;
                }
                Boolean rightDone = rightTaken.getValue();
                Intrinsics.checkNotNull(rightDone);
                if (!rightDone) {
                    currentSideResult.postValue(VehicleSide.RIGHT);
                    return;
                } else {
                    emitEvent(CameraEvent.AllSidesCapturedEvent.INSTANCE);
                    return;
                }
            }
            currentSideResult.postValue(back);
            return;
        }
        // Any other side, LEFT included, starts the walk at left, then goes to front, right and
        // back.
        Boolean leftDone = leftTaken.getValue();
        Intrinsics.checkNotNull(leftDone);
        if (!leftDone) {
            currentSideResult.postValue(VehicleSide.LEFT);
            return;
        }
        Boolean frontDone = frontTaken.getValue();
        Intrinsics.checkNotNull(frontDone);
        if (!frontDone) {
            currentSideResult.postValue(VehicleSide.FRONT);
            return;
        }
        Boolean rightDone = rightTaken.getValue();
        Intrinsics.checkNotNull(rightDone);
        if (!rightDone) {
            currentSideResult.postValue(VehicleSide.RIGHT);
            return;
        }
        Boolean backDone = backTaken.getValue();
        Intrinsics.checkNotNull(backDone);
        if (!backDone) {
            currentSideResult.postValue(back);
        } else {
            emitEvent(CameraEvent.AllSidesCapturedEvent.INSTANCE);
        }
    }

    /**
     * Wraps the event and sets it synchronously with setValue, so callers must be on the main
     * thread. A null event throws before anything is set.
     */
    public final void emitEvent(CameraEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.eventLiveData.setValue(new Event<>(event));
    }
}
