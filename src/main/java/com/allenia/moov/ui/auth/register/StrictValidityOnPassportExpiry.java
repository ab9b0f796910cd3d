/*
 * Keeps licenseValid in step with the entry date. The strict check requires exactly 10 characters
 * there, but only for FOREIGN applicants on an INFORMATION form. The result is written with
 * setValue on the main thread.
 */
package com.allenia.moov.ui.auth.register;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * licenseValid observer for entryDate. The emitted value is unused, and the strict check
 * re-reads every field.
 */
public final class StrictValidityOnPassportExpiry extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> data;
    public final RegisterViewModel viewModel;

    public StrictValidityOnPassportExpiry(MediatorLiveData<Boolean> data, RegisterViewModel viewModel) {
        super(1);
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null entry date casts without error and counts as length 0.
        String entryDate = (String) obj;
        Boolean value = RegisterViewModel.isFormValidWithPassportPhotos(viewModel);
        data.setValue(value);
        return Unit.INSTANCE;
    }
}
