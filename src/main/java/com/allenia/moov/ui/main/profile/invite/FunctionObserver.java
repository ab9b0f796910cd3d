/*
 * Wraps a function so LiveData can call it as an Observer, passing each new value straight to the
 * function. equals and hashCode defer to the wrapped function, so two wrappers around the same
 * function count as the same observer when LiveData or MediatorLiveData compare observers.
 */
package com.allenia.moov.ui.main.profile.invite;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to a LiveData Observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
	public final Function1 function;

	public FunctionObserver(InputNotEmptyMapper function) {
		this.function = function;
	}

	@Override
	public final Function<?> getFunctionDelegate() {
		return function;
	}

	@Override
	public final void onChanged(Object value) {
		function.invoke(value);
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof Observer && other instanceof FunctionAdapter) {
			return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return function.hashCode();
	}
}
