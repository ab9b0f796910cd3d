/*
 * Keeps informationValid current as the license issue date changes. For a LICENSE form,
 * isFormValid requires that date to be exactly 10 characters. The Boolean it returns is written
 * with setValue on the main thread.
 */
package com.allenia.moov.ui.auth.register;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * informationValid observer for licenseIssueDate. The emitted value is ignored and isFormValid
 * re-reads every field.
 */
public final class ValidityOnLicenseNumber extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> data;
    public final RegisterViewModel viewModel;

    public ValidityOnLicenseNumber(MediatorLiveData<Boolean> data, RegisterViewModel viewModel) {
        super(1);
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String licenseIssueDate = (String) obj;
        Boolean value = RegisterViewModel.isFormValid(viewModel);
        data.setValue(value);
        return Unit.INSTANCE;
    }
}
