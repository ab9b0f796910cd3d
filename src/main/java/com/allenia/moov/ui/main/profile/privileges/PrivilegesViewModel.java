/*
 * Turns a chosen profile item into a navigation event, and the current item list into a redraw
 * event, for the privileges screen. onItemSelected acts only on the featured cars, park place and
 * airport types, sending an analytics visit for the latter two, and each branch raises isLoading
 * before calling emitNavigation. emitNavigation emits only while isLoading is true and then clears
 * the flag. setItems refills the inherited items list and emits it.
 */
package com.allenia.moov.ui.main.profile.privileges;

import androidx.lifecycle.MutableLiveData;

import com.obsalio.Obsalio;
import com.allenia.moov.data.ProfileItem;
import com.allenia.moov.data.ProfileType;
import com.allenia.moov.utils.analytics.obsalio.events.AirportPageVisited;
import com.allenia.moov.utils.analytics.obsalio.events.OtoparkPageVisited;

import java.util.ArrayList;
import java.util.Date;

import unnamed.AppPreferences;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProfileItemsHolder;

public final class PrivilegesViewModel extends ProfileItemsHolder {
    public final MutableLiveData<Event<PrivilegesState>> mutableState;
    public final MutableLiveData state;
    public final MutableLiveData<Boolean> isLoading;

    public PrivilegesViewModel(AppPreferences appPreferences) {
        super(appPreferences);
        MutableLiveData<Event<PrivilegesState>> mVar = new MutableLiveData<>();
        this.mutableState = mVar;
        // state is the same object as mutableState without its type argument, so observers of
        // either one see every event.
        this.state = mVar;
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
    }

    @Override // unnamed.ProfileItemsHolder
    public void onItemSelected(ProfileItem profileItem) {
        Intrinsics.checkNotNullParameter(profileItem, "item");
        ProfileType type = profileItem.getType();
        // Any other ProfileType falls through every branch, so nothing happens and isLoading is
        // left unchanged.
        if (type == ProfileType.FEATUREDCARS) {
            this.isLoading.setValue(true);
            emitNavigation(profileItem);
        } else if (type == ProfileType.PARKPLACE) {
            this.isLoading.setValue(true);
            OtoparkPageVisited visited = new OtoparkPageVisited();
            visited.setVisitDate(new Date());
            Obsalio.sendEvent(visited);
            emitNavigation(profileItem);
        } else if (type == ProfileType.AIRPORT) {
            AirportPageVisited visited = new AirportPageVisited();
            visited.setVisitDate(new Date());
            Obsalio.sendEvent(visited);
            this.isLoading.setValue(true);
            emitNavigation(profileItem);
        }
    }

    public final void emitNavigation(ProfileItem profileItem) {
        MutableLiveData<Boolean> loading = this.isLoading;
        // Proceeds only when isLoading holds TRUE; a null or false value, such as from a direct
        // call before any selection, emits nothing.
        if (Intrinsics.areEqual(loading.getValue(), Boolean.TRUE)) {
            this.mutableState.setValue(new Event<>(new PrivilegesState.NavigateToWebPage(profileItem)));
            // postValue applies false later on the main thread, after the event was set
            // synchronously. A second call before that lands still sees TRUE and emits again.
            loading.postValue(Boolean.FALSE);
        }
    }

    public final void setItems(ArrayList<ProfileItem> arrayList) {
        // The items instance is reused. If the argument is items itself, clear()
        // empties it before addAll and the list ends up empty.
        this.items.clear();
        this.items.addAll(arrayList);
        this.mutableState.setValue(new Event<>(new PrivilegesState.OnViewDataChange(this.items)));
    }
}
