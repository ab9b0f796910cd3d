/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and passes each changed value to
 * that function. Equality and hashing follow the wrapped function, so two adapters around the same
 * function count as the same observer.
 */
package com.allenia.moov.ui.end_rent_flow.experience_rating;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(RatingEnabledMapper function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Another object matches only if it is both an Observer and a FunctionAdapter and its
        // delegate equals this function; anything else returns false.
        boolean isFunctionObserver = (other instanceof Observer) && (other instanceof FunctionAdapter);
        if (isFunctionObserver) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return isFunctionObserver;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
