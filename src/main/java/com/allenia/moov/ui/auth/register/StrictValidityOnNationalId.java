/*
 * licenseValid observer for nationalId. It re-runs the strict check and stores the result with
 * setValue. The national ID rule (exactly 11 characters) applies only to INFORMATION forms with
 * NATIVE nationality.
 */
package com.allenia.moov.ui.auth.register;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StrictValidityOnNationalId extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> data;
    public final RegisterViewModel viewModel;

    public StrictValidityOnNationalId(MediatorLiveData<Boolean> data, RegisterViewModel viewModel) {
        super(1);
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String nationalId = (String) obj;
        Boolean value = RegisterViewModel.isFormValidWithPassportPhotos(viewModel);
        data.setValue(value);
        return Unit.INSTANCE;
    }
}
