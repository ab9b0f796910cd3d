/*
 * Turns taps on profile rows into MembershipInfoState events and keeps the list of rows shown on
 * the membership info screen. onItemSelected maps each row type to a state, and updateItems
 * refills the inherited items list and posts it as ViewDataChange; both go through postState onto
 * the single state LiveData. registrationStatus is a separate public LiveData that nothing in this
 * class sets.
 */
package com.allenia.moov.ui.main.profile.membership_info;

import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.data.ProfileItem;
import com.allenia.moov.network.responses.StatusResponse;

import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.AuthApi;
import unnamed.ProfileItemsHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Event;

public final class MembershipInfoViewModel extends ProfileItemsHolder {

    public final MutableLiveData<Event<MembershipInfoState>> mutableState = new MutableLiveData<>();
    public final MutableLiveData<Event<MembershipInfoState>> state = mutableState;
    public final MutableLiveData<StatusResponse> registrationStatus = new MutableLiveData<>();

    public final AppPreferences navigator;
    public final AuthApi useCase;

    public MembershipInfoViewModel(AppPreferences navigator, AuthApi useCase) {
        super(navigator);
        this.navigator = navigator;
        this.useCase = useCase;
    }

    public final void postState(MembershipInfoState state) {
        mutableState.setValue(new Event<>(state));
    }


    /**
     * Rows for user info, driving license, approve email and digital membership post only while
     * the row is not active, so tapping an active row does nothing. Delete account and membership
     * policy post on every tap, and any other type falls to default and posts nothing.
     */
    @Override
    public final void onItemSelected(ProfileItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getType()) {
            case USERINFO:
                if (!item.isActive()) {
                    postState(MembershipInfoState.UserInfo.instance);
                }

                break;

            case DRIVINGLICENSE:
                if (!item.isActive()) {
                    postState(MembershipInfoState.DrivingLicense.instance);
                }
                break;

            case DELETE_ACCOUNT:
                postState(MembershipInfoState.DeleteAccount.instance);
                break;

            case MEMBERSHIPPOLICY:
                postState(MembershipInfoState.MembershipPolicy.instance);
                break;

            case APPROVEEMAIL:
                if (!item.isActive()) {
                    postState(MembershipInfoState.ApproveEmail.instance);
                }
                break;

            case DIGITALMEMBERSHIP:
                if (!item.isActive()) {
                    postState(MembershipInfoState.DigitalMembership.instance);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Copies into the existing list rather than replacing it; passing that same list as newItems
     * would empty it at clear before addAll copies anything.
     */
    public final void updateItems(ArrayList<ProfileItem> newItems) {
        ArrayList<ProfileItem> items = this.items;
        items.clear();
        items.addAll(newItems);
        postState(new MembershipInfoState.ViewDataChange(items));
    }

    public final AppPreferences getNavigator() {
        return navigator;
    }
}
