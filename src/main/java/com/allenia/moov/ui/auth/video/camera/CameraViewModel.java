/*
 * Holds the camera screen's state as observable LiveData fields and derives two values from them:
 * a text label from the count and a ready flag. The ready flag is a MediatorLiveData fed by both
 * isPhotoTaken and count, each through a FunctionObserver wrapping a lambda. Both lambdas ignore
 * their argument and read the current value of both sources, so whichever source changes, ready
 * reflects the pair. As with any MediatorLiveData, the sources are only followed while ready
 * itself has an active observer.
 */
package com.allenia.moov.ui.auth.video.camera;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.Event;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LabelFormatter;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CameraViewModel extends BaseViewModel {
    public final MutableLiveData<Event<CameraAction>> state;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isRecording;
    public final MutableLiveData<Boolean> isUploading;
    public final MutableLiveData<String> message;
    public final MutableLiveData<Integer> count;
    public final MutableLiveData<Boolean> isPhotoTaken;
    public final LiveData<String> countLabel;
    public final MediatorLiveData<Boolean> ready;
    public final AppPreferences repository;
    /**
     * The exact count at which ready turns true; set to 25 in the constructor.
     */
    public final int requiredCount;

    public CameraViewModel(AppPreferences repository) {
        this.repository = repository;
        this.requiredCount = 25;
        this.repository.getUser();
        this.state = new MutableLiveData();
        this.isLoading = new MutableLiveData();
        this.isRecording = new MutableLiveData();
        this.isUploading = new MutableLiveData();
        this.message = new MutableLiveData();
        this.count = new MutableLiveData();
        this.isPhotoTaken = new MutableLiveData();
        // The mapper rejects null, so count must not be set to null while countLabel is observed.
        this.countLabel = Transformations.map(this.count, IntToLabelMapper.INSTANCE);
        MediatorLiveData<Boolean> readyData = new MediatorLiveData<>();
        // Ready once a photo is taken or the required count is reached
        final Function1 onPhotoTakenChanged = it -> {
            boolean isReady = true;
            // A taken photo makes ready true at once. Otherwise the count must equal 25 exactly:
            // 24 gives false, 25 true, 26 false again, and a count never set (null) false.
            if (!Intrinsics.areEqual(this.isPhotoTaken.getValue(), Boolean.TRUE)) {
                Integer value = this.count.getValue();
                if (value == null || value != this.requiredCount) {
                    isReady = false;
                }
            }

            readyData.setValue(isReady);

            return Unit.INSTANCE;
        };
        readyData.addSource(this.isPhotoTaken, new CameraViewModel.FunctionObserver(onPhotoTakenChanged));
        // Same rule as onPhotoTakenChanged, repeated so a change of count alone also refreshes
        // ready.
        final Function1 onCountChanged = it -> {
            boolean isReady = true;
            if (!Intrinsics.areEqual(this.isPhotoTaken.getValue(), Boolean.TRUE)) {
                Integer value = this.count.getValue();
                if (value == null || value != this.requiredCount) {
                    isReady = false;
                }
            }

            readyData.setValue(isReady);

            return Unit.INSTANCE;
        };
        readyData.addSource(this.count, new FunctionObserver(onCountChanged));
        this.ready = readyData;
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer; onChanged passes each new value on and
     * drops the function's result.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        public final boolean equals(Object o) {
            boolean isEqual = false;
            if (o instanceof Observer && o instanceof FunctionAdapter) {
                // Two wrappers around the same function compare equal and share a hashCode, so
                // LiveData treats them as one observer.
                isEqual = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
            }

            return isEqual;
        }

        public int hashCode() {
            return this.function.hashCode();
        }

        public kotlin.Function<?> getFunctionDelegate() {
            return this.function;
        }

        public void onChanged(Object o) {
            this.function.invoke(o);
        }
    }

    /**
     * Turns each count into its label for countLabel; super(1) declares an arity of one.
     */
    public static final class IntToLabelMapper extends Lambda implements Function1 {
        public final static IntToLabelMapper INSTANCE = new IntToLabelMapper();

        public IntToLabelMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Integer it = (Integer) o;
            // Throws if the count is null rather than passing null to the formatter.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            return LabelFormatter.toLabel(it);
        }
    }
}
