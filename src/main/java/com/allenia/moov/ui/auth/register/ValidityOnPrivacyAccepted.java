/*
 * For a LICENSE form, isFormValid requires licenseBackPhotoTaken to equal TRUE exactly, so null
 * and false both make informationValid false. invoke writes the result with setValue, which has to
 * run on the main thread.
 */
package com.allenia.moov.ui.auth.register;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * informationValid observer for licenseBackPhotoTaken. The new value is ignored, and isFormValid
 * re-reads every field including this one.
 */
public final class ValidityOnPrivacyAccepted extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> data;
    public final RegisterViewModel viewModel;

    public ValidityOnPrivacyAccepted(MediatorLiveData<Boolean> data, RegisterViewModel viewModel) {
        super(1);
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null emission casts without error; any non-Boolean value throws ClassCastException.
        Boolean licenseBackPhotoTaken = (Boolean) obj;
        Boolean value = RegisterViewModel.isFormValid(viewModel);
        data.setValue(value);
        return Unit.INSTANCE;
    }
}
