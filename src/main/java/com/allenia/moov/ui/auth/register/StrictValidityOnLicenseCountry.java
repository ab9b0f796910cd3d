/*
 * licenseValid observer for licenseCountry. invoke discards the emitted item and stores
 * isFormValidWithPassportPhotos. For a LICENSE form, a null licenseCountry makes that false, and a
 * chosen one leaves the result to the remaining checks.
 */
package com.allenia.moov.ui.auth.register;

import androidx.lifecycle.MediatorLiveData;

import com.allenia.moov.network.responses.CountryResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StrictValidityOnLicenseCountry extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> data;
    public final RegisterViewModel viewModel;

    public StrictValidityOnLicenseCountry(MediatorLiveData<Boolean> data, RegisterViewModel viewModel) {
        super(1);
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        CountryResponse.Item licenseCountry = (CountryResponse.Item) obj;
        Boolean value = RegisterViewModel.isFormValidWithPassportPhotos(viewModel);
        data.setValue(value);
        return Unit.INSTANCE;
    }
}
