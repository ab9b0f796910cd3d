/*
 * Turns taps on profile rows into account-screen events and republishes the row list.
 * onItemSelected maps a row's ProfileType to a singleton AccountEvent, except the
 * membership-policy row, which hands the work to a coroutine. updateItems refills the inherited
 * items list and announces it. Both paths end in postEvent, which wraps the event and sets it on
 * the LiveData that events also points to.
 */
package com.allenia.moov.ui.main.profile.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.data.ProfileItem;
import com.allenia.moov.data.ProfileType;
import com.allenia.moov.network.responses.MembershipAgreementResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.ProfileItemsHolder;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils;

public final class AccountViewModel extends ProfileItemsHolder {

    public final ApiService profileRepository;

    public final MutableLiveData<List<MembershipAgreementResponse.MembershipAgreementResponseDetail>> membershipAgreements;

    public final MutableLiveData<Event<AccountEvent>> events;
    public final MutableLiveData<Event<AccountEvent>> mutableEvents;

    public AccountViewModel(ApiService profileRepository, AppPreferences userRepository) {
        super(userRepository);
        this.profileRepository = profileRepository;
        membershipAgreements = new MutableLiveData<>();

        mutableEvents = new MutableLiveData<>();
        // events is the same object as mutableEvents, so observers of events see the values set
        // through postEvent.
        events = mutableEvents;
    }

    @Override
    public final void onItemSelected(ProfileItem profileItem) {
        Intrinsics.checkNotNullParameter(profileItem, "item");
        ProfileType type = profileItem.getType();
        switch (type) {
            case DRIVINGLICENSE: {
                postEvent(AccountEvent.DrivingLicense.INSTANCE);
                break;
            }
            case HEADER: {
                postEvent(AccountEvent.Header.INSTANCE);
                break;
            }
            case MEMBERSHIPINFO: {
                postEvent(AccountEvent.MembershipInfo.INSTANCE);
                break;
            }
            case MEMBERSHIPPOLICY: {
                // No event is posted for this row; ViewUtils.launch receives the view-model scope
                // and a LoadMembershipAgreementsCoroutine for this view model.
                ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, new LoadMembershipAgreementsCoroutine(this, null), 3);
                break;
            }
            case DEBTS: {
                postEvent(AccountEvent.Debts.INSTANCE);
                break;
            }
            case APPROVEEMAIL: {
                postEvent(AccountEvent.ApproveEmail.INSTANCE);
                break;
            }
            // Any other type falls back to the Header event.
            default:
                postEvent(AccountEvent.Header.INSTANCE);
        }

    }

    public final void updateItems(ArrayList<ProfileItem> listItems) {
        // The holder's own list is cleared and then refilled in place, so passing that same list
        // as listItems would leave it empty.
        ArrayList<ProfileItem> items = this.items;
        items.clear();
        items.addAll(listItems);
        // The event shares this list rather than a copy, so a later updateItems also changes what
        // an earlier event holds.
        postEvent(new AccountEvent.ViewDataChange(items));
    }

    public final void postEvent(AccountEvent event) {
        // setValue is LiveData's main-thread setter, so postEvent must run on the main thread.
        mutableEvents.setValue(new Event<>(event));
    }
}
