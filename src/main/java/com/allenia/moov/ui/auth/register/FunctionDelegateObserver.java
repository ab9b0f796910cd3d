/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so RegisterViewModel can pass
 * its per-field validity functions to MediatorLiveData.addSource. onChanged hands each emitted
 * value to the function and drops whatever it returns.
 */
package com.allenia.moov.ui.auth.register;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionDelegateObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionDelegateObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object value) {
        if (value instanceof Observer && value instanceof FunctionAdapter) {
            // Any Observer that is also a FunctionAdapter compares by its delegate, not by
            // its class.
            return Intrinsics.areEqual(function, ((FunctionAdapter) value).getFunctionDelegate());
        } else return false;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        // Matches equals: two wrappers around equal functions give the same hash.
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
