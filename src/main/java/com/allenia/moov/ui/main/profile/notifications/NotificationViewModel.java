/*
 * Exposes LiveData for the notification screen: an Event stream of NotificationState and the
 * current list of notifications, with the repository and AppPreferences held for callers. No
 * method here writes to either LiveData.
 */
package com.allenia.moov.ui.main.profile.notifications;

import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.network.responses.NotificationResponse;

import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.Event;
import unnamed.NotificationRepository;

public final class NotificationViewModel extends BaseViewModel {
    public final AppPreferences navigator;
    public final NotificationRepository repository;

    public NotificationViewModel(NotificationRepository repository, AppPreferences navigator) {
        this.repository = repository;
        this.navigator = navigator;
    }

    public final MutableLiveData<Event<NotificationState>> mutableState = new MutableLiveData<>();
    /**
     * Same instance as mutableState, so the two names refer to one stream; notifications aliases
     * mutableNotifications the same way.
     */
    public final MutableLiveData<Event<NotificationState>> state = mutableState;


    public final MutableLiveData<ArrayList<NotificationResponse.Notification>> mutableNotifications = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<NotificationResponse.Notification>> notifications = mutableNotifications;


}
