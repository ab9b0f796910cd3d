/*
 * Defines the two states of the redirect screen's token flow: a shared Idle singleton and a
 * ReloadWithNewToken carrying the fetched Token, which TokenResponseCallback wraps in an Event for
 * RedirectViewModel.
 */
package com.allenia.moov.ui.main.profile.redirect_to_web_page;

import com.allenia.moov.network.responses.Token;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReloadState {

    public static final class Idle extends ReloadState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class ReloadWithNewToken extends ReloadState {
        public final Token newToken;

        public ReloadWithNewToken(Token newToken) {
            this.newToken = newToken;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two instances are equal when their tokens match by Token.equals, and two null tokens
            // also count as equal.
            return (obj instanceof ReloadWithNewToken) && Intrinsics.areEqual(this.newToken, ((ReloadWithNewToken) obj).newToken);
        }

        @Override
        public final int hashCode() {
            return this.newToken.hashCode();
        }

        @Override
        public final String toString() {
            return "ReloadWithNewToken(newToken=" + this.newToken + ')';
        }
    }
}
