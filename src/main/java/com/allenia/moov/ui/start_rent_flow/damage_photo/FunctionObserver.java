/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each changed value to
 * it and discarding the function's result.
 */
package com.allenia.moov.ui.start_rent_flow.damage_photo;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

	public final Function1 function;

	public FunctionObserver(Function1 fn) {
		this.function = fn;
	}

	@Override
	public final void onChanged(Object value) {
		this.function.invoke(value);
	}

	@Override
	public final Function<?> getFunctionDelegate() {
		return this.function;
	}

	@Override
	public final int hashCode() {
		return this.function.hashCode();
	}

	@Override
	public final boolean equals(Object other) {
		// Equal to any observer adapter that wraps an equal function, matching hashCode, which
		// also comes from the function.
		if (other instanceof Observer && other instanceof FunctionAdapter) {
			return Intrinsics.areEqual(function, ((FunctionAdapter)other).getFunctionDelegate());
		}
		return false;
	}

}
