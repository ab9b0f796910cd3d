/*
 * Describes the states of an invite request. Idle and Loading are singletons with no payload.
 * InviteResult carries the server's InviteResponse and is compared by value through
 * Intrinsics.areEqual, so two results with equal responses are equal.
 */
package com.allenia.moov.ui.main.profile.invite;

import com.allenia.moov.network.responses.profile.InviteResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class InviteEvent {

    public static final class Idle extends InviteEvent {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends InviteEvent {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * Its toString gives InviteResult(inviteResponse=...) with the response's own text, which
     * makes logged results easy to read.
     */
    public static final class InviteResult extends InviteEvent {
        public final InviteResponse inviteResponse;

        public InviteResult(InviteResponse inviteResponse) {
            this.inviteResponse = inviteResponse;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InviteResult)) {
                return false;
            }
            InviteResult other = (InviteResult) o;
            return Intrinsics.areEqual(inviteResponse, other.inviteResponse);
        }

        @Override
        public final int hashCode() {
            // Throws if inviteResponse is null, although equals tolerates null through Intrinsics.areEqual.
            return inviteResponse.hashCode();
        }

        @Override
        public final String toString() {
            return "InviteResult(inviteResponse=" + inviteResponse + ")";
        }
    }
}
