/*
 * A one-argument Kotlin function, used as a MediatorLiveData source callback, that sets
 * isFormValid from the view model's alias each time it runs. The form counts as valid only when
 * the alias has at least one character.
 */
package com.allenia.moov.ui.main.profile.payment.update;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ExpiryDateValidator extends Lambda implements Function1 {
    public final MediatorLiveData<Boolean> isFormValid;
    public final PaymentUpdateViewModel viewModel;

    public ExpiryDateValidator(MediatorLiveData<Boolean> isFormValid, PaymentUpdateViewModel viewModel) {
        // Declares arity 1 to Kotlin's Lambda base, matching Function1.
        super(1);
        this.isFormValid = isFormValid;
        this.viewModel = viewModel;
    }

    // Emits whether the alias field holds any text.
    @Override
    public Object invoke(Object value) {
        // The value passed in is not used; the current alias is read instead. A null value
        // and "" both emit false.
        CharSequence alias = (CharSequence) this.viewModel.alias.getValue();
        boolean isEmpty;
        if (alias != null && alias.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        // setValue must run on the main thread, which holds because source callbacks are delivered
        // there.
        this.isFormValid.setValue(!isEmpty);
        // Kotlin callers expect Unit from a function with no result.
        return Unit.INSTANCE;
    }
}
