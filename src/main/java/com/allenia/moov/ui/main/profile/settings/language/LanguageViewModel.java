/*
 * Holds the language list for the settings screen and reports each change through the events
 * LiveData as an OnViewDataChange event.
 */
package com.allenia.moov.ui.main.profile.settings.language;

import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.data.LanguageItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.Event;

public final class LanguageViewModel extends BaseViewModel {
    public final MutableLiveData<Event<LanguageEvent>> events;
    public final AppPreferences navigator;
    public final ArrayList<LanguageItem> languages;
    /**
     * Refers to the same LiveData object as events, so observing either one sees the same events.
     */
    public final MutableLiveData eventLiveDataView;
    public LanguageViewModel(AppPreferences navigator) {
        super();
        this.navigator = navigator;
        this.events = new MutableLiveData();
        this.eventLiveDataView = this.events;
        new MutableLiveData((Object)false);
        this.languages = new ArrayList();
    }

    /** Shows these languages. */
    public final void setData(List<LanguageItem> items) {
        // Clears before adding so the list holds exactly the given items, in order. The event then
        // carries this same list object, not a copy.
        languages.clear();
        languages.addAll(items);
        events.setValue(new Event<>(new LanguageEvent.OnViewDataChange(languages)));
    }

    /** Shows the list again, with the stored language checked. */
    public final void updateSelectedLang() {
        // Sends a fresh copy of the current list, so this event's list is a different object from
        // earlier ones while holding equal items.
        events.setValue(new Event<>(new LanguageEvent.OnViewDataChange(new ArrayList<>(languages))));
    }
}
