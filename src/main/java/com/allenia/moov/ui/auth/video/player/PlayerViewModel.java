/*
 * Holds a player screen's event stream and a play flag; eventsView is the same object as events,
 * under a raw type.
 */
package com.allenia.moov.ui.auth.video.player;

import androidx.lifecycle.MutableLiveData;

import unnamed.BaseViewModel;
import unnamed.Event;

public final class PlayerViewModel extends BaseViewModel {
    public final MutableLiveData<Event<PlayerAction>> events = new MutableLiveData<>();

    public final MutableLiveData eventsView;

    public final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>();

    public PlayerViewModel() {
        eventsView = this.events;
    }
}
