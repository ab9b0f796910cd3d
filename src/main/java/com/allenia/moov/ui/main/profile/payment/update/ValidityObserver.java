/*
 * Adapts a Kotlin one-argument function, here an ExpiryDateValidator, to the LiveData Observer
 * interface by forwarding each changed value to that function.
 */
package com.allenia.moov.ui.main.profile.payment.update;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValidityObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ValidityObserver(ExpiryDateValidator validator) {
        this.function = validator;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Two observers are equal when the other is both an Observer and a FunctionAdapter wrapping an
     * equal function, so two ValidityObservers around equal validators compare equal. hashCode
     * comes from the same function to stay consistent with this.
     */
    @Override
    public final boolean equals(Object other) {
        boolean same;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            same = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
