/*
 * Recomputes whether the invite input is valid; FunctionObserver calls it on each inputText
 * change.
 */
package com.allenia.moov.ui.main.profile.invite;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Marks the input as valid whenever the entered text is not empty.
public final class InputNotEmptyMapper extends Lambda implements Function1 {
	public final MediatorLiveData<Boolean> valid;
	public final InviteViewModel viewModel;

	public InputNotEmptyMapper(MediatorLiveData<Boolean> valid, InviteViewModel viewModel) {
		super(1);
		this.valid = valid;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object text) {
		// The argument is ignored and inputText is read again from the view model. A null or empty
		// value gives false, and text such as "a" gives true.
		CharSequence value = viewModel.inputText.getValue();
		valid.setValue(!(value == null || value.length() == 0));
		return Unit.INSTANCE;
	}
}
