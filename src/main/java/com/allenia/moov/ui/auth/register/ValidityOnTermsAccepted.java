package com.allenia.moov.ui.auth.register;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * informationValid observer for licenseFrontPhotoTaken. The new value is ignored, and the full
 * check re-reads it as a field.
 */
public final class ValidityOnTermsAccepted extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> data;
    public final RegisterViewModel viewModel;

    public ValidityOnTermsAccepted(MediatorLiveData<Boolean> data, RegisterViewModel viewModel) {
        super(1);
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value casts fine. Only a non-Boolean fails. setValue needs the main thread.
        Boolean licenseFrontPhotoTaken = (Boolean) obj;
        Boolean value = RegisterViewModel.isFormValid(viewModel);
        data.setValue(value);
        return Unit.INSTANCE;
    }
}
