package com.allenia.moov.ui.main.profile.invite;

import androidx.lifecycle.MediatorLiveData;

import unnamed.LambdaBase;
import unnamed.gk0;
import unnamed.sk2;

// Marks the input as valid whenever the entered text is not empty.
public final class InputNotEmptyMapper extends LambdaBase implements gk0 {
	public final MediatorLiveData<Boolean> valid;
	public final InviteViewModel viewModel;

	public InputNotEmptyMapper(MediatorLiveData<Boolean> valid, InviteViewModel viewModel) {
		super(1);
		this.valid = valid;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object p1) {
		CharSequence value = viewModel.inputText.getValue();
		// Null and "" both count as invalid; whitespace-only text counts as valid.
		valid.setValue(!(value == null || value.length() == 0));
		return sk2.a;
	}
}
