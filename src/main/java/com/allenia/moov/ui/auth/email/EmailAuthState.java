/*
 * Represents an email sign-in flow as one of three states: Idle, Sending or Sent. No state holds
 * any data, and each exposes one shared INSTANCE, so states can be compared by identity.
 */
package com.allenia.moov.ui.auth.email;

public abstract class EmailAuthState {

    public static final class Idle extends EmailAuthState {

        public static final com.allenia.moov.ui.auth.email.EmailAuthState.Idle INSTANCE = new com.allenia.moov.ui.auth.email.EmailAuthState.Idle();
    }

    public static final class Sent extends EmailAuthState {

        public static final com.allenia.moov.ui.auth.email.EmailAuthState.Sent INSTANCE = new com.allenia.moov.ui.auth.email.EmailAuthState.Sent();
    }

    public static final class Sending extends EmailAuthState {

        public static final com.allenia.moov.ui.auth.email.EmailAuthState.Sending INSTANCE = new com.allenia.moov.ui.auth.email.EmailAuthState.Sending();
    }
}
