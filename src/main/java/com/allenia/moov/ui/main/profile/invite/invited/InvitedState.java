/*
 * Defines three kinds of InvitedState, each wrapping an ArrayList of InvitedResponse that may be
 * null; InvitedViewModel.postState wraps a state in an Event and pushes it to observers. Each
 * subclass implements value equality over its list, so two states match only when they are the
 * same subclass and hold equal lists, and hashCode agrees with that equality. A state keeps the
 * list reference it is given without copying it, so later changes to that list show through the
 * state.
 */
package com.allenia.moov.ui.main.profile.invite.invited;

import com.allenia.moov.network.responses.profile.InvitedResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class InvitedState {

    public static final class AcquiredList extends InvitedState {
        public final ArrayList<InvitedResponse> value;

        /**
         * No null check is made, and equals, hashCode and toString each handle a null list.
         */
        public AcquiredList(ArrayList<InvitedResponse> value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // The printed label is InvitedAcquiredList rather than the class name, and a null list
            // prints as value=null.
            return "InvitedAcquiredList("
                    + "value=" + value
                    + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof check keeps kinds apart: an AcquiredList and a PendingList that hold
            // equal lists are not equal.
            if (!(o instanceof AcquiredList)) {
                return false;
            }
            AcquiredList that = (AcquiredList) o;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns 0 for a null list, which matches equals, where two null lists compare equal
            // through Intrinsics.areEqual.
            return this.value == null ? 0 : this.value.hashCode();
        }
    }

    public static final class PendingList extends InvitedState {

        public final ArrayList<InvitedResponse> value;

        public PendingList(ArrayList<InvitedResponse> value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "InvitedPendingList("
                    + "value=" + value
                    + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PendingList)) {
                return false;
            }
            PendingList that = (PendingList) o;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value == null ? 0 : this.value.hashCode();
        }
    }

    /**
     * Same shape as the other two kinds; only the class identity and the toString label differ, so
     * a UsedList never equals either of them.
     */
    public static final class UsedList extends InvitedState {
        public final ArrayList<InvitedResponse> value;

        public UsedList(ArrayList<InvitedResponse> value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "InvitedUsedList("
                    + "value=" + value
                    + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UsedList)) {
                return false;
            }
            UsedList that = (UsedList) o;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value == null ? 0 : this.value.hashCode();
        }
    }
}
