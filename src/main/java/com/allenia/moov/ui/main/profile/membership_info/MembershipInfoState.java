/*
 * Lists what the membership info screen can be told to do, as subclasses of one abstract type that
 * MembershipInfoViewModel posts inside an Event. Most kinds carry no data and expose one shared
 * instance; they do not override equals, so they compare by identity, and the viewmodel posts
 * those instance fields. RegistrationStatus and ViewDataChange carry a payload, reject null when
 * constructed and compare by that payload.
 */
package com.allenia.moov.ui.main.profile.membership_info;

import com.allenia.moov.data.ProfileItem;
import com.allenia.moov.network.responses.StatusResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class MembershipInfoState {

    public static final class MembershipPolicy extends MembershipInfoState {
        public static final MembershipPolicy instance = new MembershipPolicy();
    }

    public static final class UserInfo extends MembershipInfoState {
        public static final UserInfo instance = new UserInfo();

    }

    public static final class DrivingLicense extends MembershipInfoState {
        public static final DrivingLicense instance = new DrivingLicense();

    }

    public static final class DigitalMembership extends MembershipInfoState {
        public static final DigitalMembership instance = new DigitalMembership();

    }

    public static final class ApproveEmail extends MembershipInfoState {
        public static final ApproveEmail instance = new ApproveEmail();

    }

    public static final class RegistrationStatus extends MembershipInfoState {
        public final StatusResponse statusResponse;

        public RegistrationStatus(StatusResponse statusResponse) {
            super();
            // Throws before assignment if statusResponse is null, which lets hashCode call
            // statusResponse.hashCode with no null check.
            Intrinsics.checkNotNullParameter(statusResponse, "statusResponse");
            this.statusResponse = statusResponse;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegistrationStatus)) {
                return false;
            }
            RegistrationStatus that = (RegistrationStatus) o;
            if (!Intrinsics.areEqual(this.statusResponse, that.statusResponse)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.statusResponse.hashCode();
        }

        @Override
        public String toString() {
            return "RegistrationStatus(statusResponse=" + this.statusResponse + ")";
        }
    }

    public static final class DeleteAccount extends MembershipInfoState {
        public static final DeleteAccount instance = new DeleteAccount();

    }

    /**
     * Keeps the list reference it is given; MembershipInfoViewModel.updateItems passes its own
     * items list, so the state reflects later updates to that list.
     */
    public static final class ViewDataChange extends MembershipInfoState {

        public final ArrayList<ProfileItem> items;

        public ViewDataChange(ArrayList<ProfileItem> items) {
            super();
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        @Override
        public String toString() {
            // The printed label is OnViewDataChange, not the class name.
            return "OnViewDataChange(items="
                    + items
                    + ")";
        }

        /**
         * Two ViewDataChange states built on the same list object stay equal after that list
         * changes, since both read the same contents.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ViewDataChange)) {
                return false;
            }
            ViewDataChange that = (ViewDataChange) o;
            // Intrinsics.areEqual delegates to ArrayList.equals, which compares elements in order.
            if (!Intrinsics.areEqual(this.items, that.items)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return items.hashCode();
        }
    }

}
