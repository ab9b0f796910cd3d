/*
 * Holds the welcome screen's event stream; event is the same LiveData object as mutableEvent,
 * exposed without its type argument for observers.
 */
package com.allenia.moov.ui.prelogin.welcome;

import androidx.lifecycle.MutableLiveData;

import unnamed.BaseViewModel;
import unnamed.Event;

public final class WelcomeViewModel extends BaseViewModel {
	public final MutableLiveData<Event<WelcomeAction>> mutableEvent = new MutableLiveData<>();
	public final MutableLiveData event = mutableEvent;
}
