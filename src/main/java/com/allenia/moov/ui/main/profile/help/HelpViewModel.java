/*
 * Drives the help screen by turning a tapped help row into a HelpEvent, which goes out through
 * _events and is read by the view through event. The user is read once from preferences at
 * construction, so live support and contact fall back to a login event when no user was stored
 * then. Live support reads webChatConfig, which only setWebChatConfig fills, so that method must
 * run first for the event to carry a real title and URL. updateItems replaces the inherited row
 * list and publishes it again.
 */
package com.allenia.moov.ui.main.profile.help;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.data.ProfileItem;
import com.allenia.moov.data.WebChatConfig;
import com.allenia.moov.network.responses.User;

import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.CancelRentRepository;
import unnamed.Event;
import unnamed.ProfileItemsHolder;
import unnamed.StateMarkers;
import com.allenia.moov.network.utils.EndPointType;
import unnamed.StringLoader;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HelpViewModel extends ProfileItemsHolder {

	public final StringLoader repository;
	public final CancelRentRepository support;

	/**
	 * Only postEvent writes here, and event refers to the same object as an untyped view for
	 * reading.
	 */
	public final MutableLiveData<Event<HelpEvent>> _events;
	public final MutableLiveData event;

	public final String language;

	/**
	 * Stays null until setWebChatConfig runs. The LIVE_SUPPORT branch reads it.
	 */
	public WebChatConfig webChatConfig;

	/**
	 * Starts as FALSE. A handled selection sets it to TRUE at once with setValue, then clears it
	 * with postValue, which delivers FALSE later on the main thread.
	 */
	public final MutableLiveData<Boolean> loading;

	/**
	 * Set once and final, so a login made after the view model is built is not seen here.
	 */
	public final User user;

	public HelpViewModel(StringLoader repository, AppPreferences prefs, CancelRentRepository support) {
		super(prefs);
		this.repository = repository;
		this.support = support;
		_events = new MutableLiveData<>();
		event = _events;
		language = "tr";
		loading = new MutableLiveData<>(Boolean.FALSE);
		user = prefs.getUser();
	}

	@Override
	public final void onItemSelected(ProfileItem item) {
		// Only HOW, ABOUT, FAQ, LIVE_SUPPORT and CONTACT post an event. Every other type reaches
		// default and is ignored.
		switch (item.getType()) {
			case HOW:
				loading.setValue(Boolean.TRUE);
				if (Intrinsics.areEqual(loading.getValue(), Boolean.TRUE)) {
					postEvent(HelpEvent.NavigateToHow.INSTANCE);
					loading.postValue(Boolean.FALSE);
				}
				break;

			case ABOUT:
				loading.setValue(Boolean.TRUE);
				if (Intrinsics.areEqual(loading.getValue(), Boolean.TRUE)) {
					postEvent(new HelpEvent.NavigateToWebPage(item));
					loading.postValue(Boolean.FALSE);
				}
				break;

			case FAQ:
				loading.setValue(Boolean.TRUE);
				if (Intrinsics.areEqual(loading.getValue(), Boolean.TRUE)) {
					postEvent(new HelpEvent.NavigateToWebPage(item));
					loading.postValue(Boolean.FALSE);
				}
				break;

			case LIVE_SUPPORT:
				loading.setValue(Boolean.TRUE);
				if (Intrinsics.areEqual(loading.getValue(), Boolean.TRUE)) {
					if (user != null) {
						String title = null;
						String url = null;
						if (webChatConfig != null) {
							title = webChatConfig.getLocalizedName();
						}
						if (webChatConfig != null) {
							url = webChatConfig.getWebChatUrl();
						}
						// A missing config or missing field becomes an empty string. For example,
						// a null webChatConfig gives NavigateToLiveSupport(title=, result=).
						postEvent(new HelpEvent.NavigateToLiveSupport(
							title != null ? title : "",
							url != null ? url : "")
						);
					} else {
						postEvent(HelpEvent.NavigateToLogin.INSTANCE);
					}
				}
				loading.postValue(Boolean.FALSE);
				break;

			case CONTACT:
				loading.setValue(Boolean.TRUE);

				if (Intrinsics.areEqual(loading.getValue(), Boolean.TRUE)) {
					if (user != null) {
						// ContactUsCoroutine runs in the view model's scope. The loading flag is
						// cleared on the next step, right after the launch call returns.
						ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, new ContactUsCoroutine(this, null), 3);
					} else {
						postEvent(HelpEvent.NavigateToLogin.INSTANCE);
					}
				}

				loading.postValue(Boolean.FALSE);
				break;

			default:
				break;
		}
	}

	/**
	 * Looks up the live-support page for the user's nationality and the app's language, and hands it
	 * to the screen, which builds the help rows.
	 */
	public final void setWebChatConfig() {
		// The nationality code is null when no user is stored. The language comes from owner.
		webChatConfig = StateMarkers.getWebChatConfig(EndPointType.BASE_URL_WEBCHAT,
				user != null ? user.getNationalityCode() : null, owner.getLanguage());
		postEvent(new HelpEvent.WebChatConfigData(webChatConfig));
	}

	// UI ops

	public final void updateItems(ArrayList<ProfileItem> items) {
		// The list is cleared before adding, so the held list ends up equal to the argument, and
		// duplicates from earlier calls do not pile up.
		this.items.clear();
		this.items.addAll(items);
		postEvent(new HelpEvent.OnViewDataChange(this.items));
	}

	public final void postEvent(HelpEvent event) {
		// setValue delivers the event at once, and LiveData only allows it on the main thread, so
		// every caller of postEvent must be on that thread.
		_events.setValue(new Event<>(event));
	}
}
