/*
 * Defines the events the account screen reacts to, as subclasses nested under one abstract base.
 * Events without data are singletons reached through INSTANCE. UserAgreement and ViewDataChange
 * carry a list and compare by its contents, so two events built from equal lists count as equal.
 */
package com.allenia.moov.ui.main.profile.account;

import com.allenia.moov.data.ProfileItem;
import com.allenia.moov.network.responses.MembershipAgreementResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageRequestFactory;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountEvent {

    /**
     * The stateless subclasses keep Object's identity equals, so code that matches one of them by
     * equality must use the shared INSTANCE rather than a new object.
     */
    public static final class Header extends AccountEvent {
        public static final Header INSTANCE = new Header();
    }

    public final static class MembershipInfo extends AccountEvent {
        public static final MembershipInfo INSTANCE = new MembershipInfo();
    }

    public final static class UserAgreement extends AccountEvent {
        /**
         * Stored as passed in, without a copy, so later changes to the caller's list show through
         * this event.
         */
        public final List<MembershipAgreementResponse.MembershipAgreementResponseDetail> memberShip;

        public UserAgreement(List<MembershipAgreementResponse.MembershipAgreementResponseDetail> memberships) {
            this.memberShip = memberships;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;

            if (!(other instanceof UserAgreement)) return false;

            UserAgreement otherSelf = (UserAgreement) other;

            // Intrinsics.areEqual treats two null lists as equal and otherwise defers to
            // List.equals, which requires the same elements in the same order.
            if (!Intrinsics.areEqual(memberShip, otherSelf.memberShip)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return this.memberShip.hashCode();
        }

        @Override
        public String toString() {
            return "UserAgreement(memberShip=" + this.memberShip + ')';
        }
    }

    public final static class DrivingLicense extends AccountEvent {
        public static final DrivingLicense INSTANCE = new DrivingLicense();
    }

    public final static class Debts extends AccountEvent {
        public static final Debts INSTANCE = new Debts();
    }

    public final static class ApproveEmail extends AccountEvent {
        public static final ApproveEmail INSTANCE = new ApproveEmail();
    }

    public final static class ViewDataChange extends AccountEvent {
        public final ArrayList<ProfileItem> items;

        public ViewDataChange(ArrayList<ProfileItem> items) {
            // Rejects a null list up front with Kotlin's null-parameter exception, so equals and
            // hashCode can rely on items being present.
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;

            if (!(other instanceof ViewDataChange)) return false;

            ViewDataChange otherSelf = (ViewDataChange) other;

            if (!Intrinsics.areEqual(items, otherSelf.items)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public String toString() {
            return ImageRequestFactory.appendAndBuild(new StringBuilder("OnViewDataChange(items="), this.items, ")");
        }
    }
}
