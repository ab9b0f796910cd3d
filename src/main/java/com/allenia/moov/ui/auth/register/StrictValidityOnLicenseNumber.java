package com.allenia.moov.ui.auth.register;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * licenseValid observer for licenseIssueDate. It ignores the new value and re-runs the strict
 * check, because validity depends on every field.
 */
public final class StrictValidityOnLicenseNumber extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> data;
    public final RegisterViewModel viewModel;

    public StrictValidityOnLicenseNumber(MediatorLiveData<Boolean> data, RegisterViewModel viewModel) {
        super(1);
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails on a non-String value. setValue below requires the main thread.
        String licenseIssueDate = (String) obj;
        Boolean value = RegisterViewModel.isFormValidWithPassportPhotos(viewModel);
        data.setValue(value);
        return Unit.INSTANCE;
    }
}
