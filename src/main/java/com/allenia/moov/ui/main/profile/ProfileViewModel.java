/*
 * Turns taps on profile menu items into ProfileEvents and keeps the menu list that the screen
 * shows. onItemSelected maps each item type to an event, wrapping most of them in a loading flag
 * that is set true at once and posted back to false. postEvent wraps the event in an Event and
 * sets it on events, which the screen observes through eventsExposed. updateItems swaps the
 * inherited item list in place and announces it with OnViewDataChange, while updateUserProfile
 * starts a coroutine job in the view model's scope. Because setValue is used, postEvent and
 * onItemSelected must run on the main thread.
 */
package com.allenia.moov.ui.main.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.obsalio.Obsalio;
import com.allenia.moov.data.ProfileItem;
import com.allenia.moov.data.WebChatConfig;
import com.allenia.moov.network.responses.User;
import com.allenia.moov.network.utils.EndPointType;
import com.allenia.moov.utils.analytics.obsalio.events.InvitePageVisited;

import java.util.ArrayList;
import java.util.Date;

import unnamed.AppPreferences;
import unnamed.AuthApi;
import unnamed.ProfileItemsHolder;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StateMarkers;
import unnamed.ViewUtils;

public final class ProfileViewModel extends ProfileItemsHolder {
    public final AppPreferences context;
    /**
     * Checked for null before use in the LIVE_SUPPORT branch; when it is null that branch posts no
     * event.
     */
    public User currentUser;
    /**
     * Each event is wrapped in a fresh Event, so two taps on the same item post two distinct
     * values even though the singleton inside is the same.
     */
    public final MutableLiveData<Event<ProfileEvent>> events = new MutableLiveData<>();
    // Same live data as events, exposed to observers
    public final MutableLiveData<Event<ProfileEvent>> eventsExposed = events;
    /**
     * Starts at false; every handled menu tap sets it true and posts false again, so it reads true
     * only briefly between those calls.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final AuthApi repository;

    public ProfileViewModel(AppPreferences appPreferences, AuthApi authApi) {
        super(appPreferences);
        this.context = appPreferences;
        this.repository = authApi;
        // The stored user is read when the view model is built; updateUserProfile asks the backend
        // for it again while a token is held.
        this.currentUser = appPreferences.getUser();
    }

    @Override
    public void onItemSelected(ProfileItem profileItem) {
        Intrinsics.checkNotNullParameter(profileItem, "item");
        switch (profileItem.getType()) {
            case HEADER:
                // The FALSE is posted, so observers see it after the event.
                this.loading.setValue(Boolean.TRUE);
                postEvent(ProfileEvent.NavigateToHeader.INSTANCE);
                this.loading.postValue(Boolean.FALSE);
                return;
            case ACCOUNT:
                // From here on, most branches follow the same pattern: set true, check it, post
                // the navigation singleton, post false.
                this.loading.setValue(Boolean.TRUE);
                // The TRUE is set at once, so the check sees it and the navigation follows.
                if (Intrinsics.areEqual(this.loading.getValue(), true)) {
                    postEvent(ProfileEvent.NavigateToAccount.INSTANCE);
                    this.loading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case ALL_VEHICLES:
                this.loading.setValue(Boolean.TRUE);
                if (Intrinsics.areEqual(this.loading.getValue(), true)) {
                    postEvent(ProfileEvent.NavigateToAllVehicles.INSTANCE);
                    this.loading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case PRIVILEGES:
                this.loading.setValue(Boolean.TRUE);
                if (Intrinsics.areEqual(this.loading.getValue(), true)) {
                    postEvent(ProfileEvent.NavigateToPrivileges.INSTANCE);
                    this.loading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case HELP:
                this.loading.setValue(Boolean.TRUE);
                if (Intrinsics.areEqual(this.loading.getValue(), true)) {
                    postEvent(ProfileEvent.NavigateToHelp.INSTANCE);
                    this.loading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case SERVICE_ZONE:
                this.loading.setValue(Boolean.TRUE);
                if (Intrinsics.areEqual(this.loading.getValue(), true)) {
                    postEvent(ProfileEvent.NavigateToServiceZone.INSTANCE);
                    this.loading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case LANGUAGE:
                this.loading.setValue(Boolean.TRUE);
                if (Intrinsics.areEqual(this.loading.getValue(), true)) {
                    postEvent(ProfileEvent.NavigateToLanguage.INSTANCE);
                    this.loading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case INVITATION:
                // The visit is logged with the current time before loading is touched, on every
                // INVITATION tap.
                InvitePageVisited invitePageVisited = new InvitePageVisited();
                invitePageVisited.setVisitDate(new Date());
                Obsalio.sendEvent(invitePageVisited);
                this.loading.setValue(Boolean.TRUE);
                if (Intrinsics.areEqual(this.loading.getValue(), true)) {
                    postEvent(ProfileEvent.NavigateToInvitation.INSTANCE);
                    this.loading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case NOTIFICATION:
                this.loading.setValue(Boolean.TRUE);
                if (Intrinsics.areEqual(this.loading.getValue(), true)) {
                    postEvent(ProfileEvent.NavigateToNotification.INSTANCE);
                    this.loading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case AWARDS_AND_RULES:
                this.loading.setValue(Boolean.TRUE);
                if (Intrinsics.areEqual(this.loading.getValue(), true)) {
                    postEvent(ProfileEvent.NavigateToAwardsAndRules.INSTANCE);
                    this.loading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case LIVE_SUPPORT:
                this.loading.setValue(Boolean.TRUE);
                if (Intrinsics.areEqual(this.loading.getValue(), true)) {
                    // Live support needs the stored user's nationality code plus the app language
                    // to pick a web-chat config. If the user or the config is null nothing is
                    // posted, but loading is still reset below.
                    User user = this.currentUser;
                    if (user != null) {
                        WebChatConfig config = StateMarkers.getWebChatConfig(EndPointType.BASE_URL_WEBCHAT, user.getNationalityCode(), this.context.getLanguage());
                        if (config != null) {
                            // The config's localized name becomes the event title and its web-chat
                            // URL the result, matching the title-first constructor.
                            postEvent(new ProfileEvent.NavigateToLiveSupport(config.getLocalizedName(), config.getWebChatUrl()));
                        }
                    }
                }
                // Placed outside the checks so the flag goes back to false on every path through
                // this branch.
                this.loading.postValue(Boolean.FALSE);
                return;
            case PAYMENTMETHOD:
                this.loading.setValue(Boolean.TRUE);
                if (Intrinsics.areEqual(this.loading.getValue(), true)) {
                    postEvent(ProfileEvent.NavigateToPaymentMethod.INSTANCE);
                    this.loading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case RENTHISTORY:
                this.loading.setValue(Boolean.TRUE);
                if (Intrinsics.areEqual(this.loading.getValue(), true)) {
                    postEvent(ProfileEvent.NavigateToRentHistory.INSTANCE);
                    this.loading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case LOGOUT:
                this.loading.setValue(Boolean.TRUE);
                if (Intrinsics.areEqual(this.loading.getValue(), true)) {
                    postEvent(ProfileEvent.NavigateToLogout.INSTANCE);
                    this.loading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            // Other item types end here without posting an event or touching loading.
            default:
                return;
        }
    }

    /** Asks for the signed-in customer again; the menu is built anew with it (UpdateUserProfileJob). */
    public final void updateUserProfile() {
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared; this
        // method returns at once without waiting for it.
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> UpdateUserProfileJobKt.updateUserProfileJob(this, continuation), 3);
    }

    public final void postEvent(ProfileEvent profileEvent) {
        Intrinsics.checkNotNullParameter(profileEvent, "event");
        // setValue delivers synchronously to active observers and must be called on the main
        // thread; a call from a background thread throws.
        this.events.setValue(new Event<>(profileEvent));
    }

    public final void updateItems(ArrayList<ProfileItem> list) {
        // Clears before copying, so list must not be this same items object, or the menu would end
        // up empty.
        ArrayList<ProfileItem> items = this.items;
        items.clear();
        items.addAll(list);
        // The event carries the holder's own list rather than a copy, so observers also see later
        // updateItems changes through it.
        postEvent(new ProfileEvent.OnViewDataChange(items));
    }

    public final AppPreferences getDependencies() {
        // Returns the same preferences object that was passed to the constructor and given to the
        // parent holder.
        return this.context;
    }
}
