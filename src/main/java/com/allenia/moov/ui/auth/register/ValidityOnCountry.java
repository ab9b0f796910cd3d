/*
 * informationValid observer for country. invoke discards the emitted item and stores isFormValid.
 * For a FOREIGN applicant on an INFORMATION form, a null country makes the result false; otherwise
 * the country does not affect it.
 */
package com.allenia.moov.ui.auth.register;

import androidx.lifecycle.MediatorLiveData;

import com.allenia.moov.network.responses.CountryResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ValidityOnCountry extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> data;
    public final RegisterViewModel viewModel;

    public ValidityOnCountry(MediatorLiveData<Boolean> data, RegisterViewModel viewModel) {
        super(1);
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        CountryResponse.Item country = (CountryResponse.Item) obj;
        Boolean value = RegisterViewModel.isFormValid(viewModel);
        data.setValue(value);
        return Unit.INSTANCE;
    }
}
