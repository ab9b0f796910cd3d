/*
 * Holds the invite screen's state: the entered text, a validity flag derived from it, and a stream
 * of wrapped InviteEvent values exposed through results.
 */
package com.allenia.moov.ui.main.profile.invite;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import unnamed.ApiService;
import unnamed.BaseViewModel;
import unnamed.Event;

public final class InviteViewModel extends BaseViewModel {

	public final ApiService repository;

	public final MutableLiveData<Event<InviteEvent>> _resultEvents;
	public final MutableLiveData results;

	public final MutableLiveData<String> inputText;

	public final MediatorLiveData<Boolean> inputValid;

	public InviteViewModel(ApiService repository) {
		this.repository = repository;
		_resultEvents = new MutableLiveData<>();
		results = _resultEvents;
		inputText = new MutableLiveData<>();

		MediatorLiveData<Boolean> valid = new MediatorLiveData<>();
		InputNotEmptyMapper mapper = new InputNotEmptyMapper(valid, this);
		// addSource makes inputValid recompute on each inputText change, but only while inputValid
		// has an active observer. Until inputText gets a value, inputValid stays null.
		valid.addSource(inputText, new FunctionObserver(mapper));
		inputValid = valid;
	}
}
