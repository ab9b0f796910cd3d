package com.allenia.moov.ui.auth.register;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * licenseValid observer for licenseBackPhotoTaken. The new value is ignored, and the strict check
 * requires it to read exactly TRUE.
 */
public final class StrictValidityOnPrivacyAccepted extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> data;
    public final RegisterViewModel viewModel;

    public StrictValidityOnPrivacyAccepted(MediatorLiveData<Boolean> data, RegisterViewModel viewModel) {
        super(1);
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value casts fine. Only a non-Boolean fails. setValue needs the main thread.
        Boolean licenseBackPhotoTaken = (Boolean) obj;
        Boolean value = RegisterViewModel.isFormValidWithPassportPhotos(viewModel);
        data.setValue(value);
        return Unit.INSTANCE;
    }
}
