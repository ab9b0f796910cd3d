/*
 * For a FOREIGN applicant on an INFORMATION form, isFormValid needs the entry date to be exactly
 * 10 characters, with a null one counting as length 0. invoke stores that result on
 * informationValid via setValue.
 */
package com.allenia.moov.ui.auth.register;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * informationValid observer for entryDate. The emitted value is ignored and the whole form is
 * rechecked.
 */
public final class ValidityOnPassportExpiry extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> data;
    public final RegisterViewModel viewModel;

    public ValidityOnPassportExpiry(MediatorLiveData<Boolean> data, RegisterViewModel viewModel) {
        super(1);
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String entryDate = (String) obj;
        Boolean value = RegisterViewModel.isFormValid(viewModel);
        data.setValue(value);
        return Unit.INSTANCE;
    }
}
