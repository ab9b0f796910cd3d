/*
 * Holds the token-reload result for the web-page redirect screen: TokenResponseCallback writes a
 * ReloadState event into tokenResult, and observers read the same object through tokenResultLive.
 */
package com.allenia.moov.ui.main.profile.redirect_to_web_page;

import androidx.lifecycle.MutableLiveData;

import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.Event;

public final class RedirectViewModel extends BaseViewModel {
    public final AppPreferences repository;
    public final MutableLiveData<Event<ReloadState>> tokenResult;
    public final MutableLiveData tokenResultLive;

    public RedirectViewModel(AppPreferences repository) {
        this.repository = repository;
        this.tokenResult = new MutableLiveData<>();
        this.tokenResultLive = tokenResult;
    }
}
