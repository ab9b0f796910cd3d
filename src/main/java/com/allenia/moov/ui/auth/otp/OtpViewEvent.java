/*
 * Lists the events the code-entry screen reacts to. Loading, Resent, Verified, Closed and
 * Unavailable carry no data and are singletons with one shared INSTANCE. ShowError,
 * ShowGsmNumberChangedModal and ShowAlreadyRegisteredError each carry one value and implement
 * equals, hashCode and toString by hand, so events with equal values compare equal.
 */
package com.allenia.moov.ui.auth.otp;

import kotlin.jvm.internal.Intrinsics;

public abstract class OtpViewEvent {

    public static final class ShowError extends OtpViewEvent {
        public final OtpError error;

        public ShowError(OtpError otpError) {
            super();
            this.error = otpError;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            return "ShowError(error=" + this.error + ")";
        }

        @Override
        public boolean equals(Object obj) {
            // Gives the same result as the identity-first form in the other classes: identical
            // objects are equal; otherwise the other object must be a ShowError with an equal
            // error.
            if (this != obj) {
                return (obj instanceof ShowError) && Intrinsics.areEqual(this.error, ((ShowError) obj).error);
            }
            return true;
        }
    }

    public static final class Loading extends OtpViewEvent {

        public static final Loading INSTANCE = new Loading();
    }

    public static final class Resent extends OtpViewEvent {

        public static final Resent INSTANCE = new Resent();
    }

    public static final class ShowGsmNumberChangedModal extends OtpViewEvent {
        /**
         * OtpViewModel builds this from the parsed API error detail through String.valueOf, so it
         * holds the text "null" rather than null when no detail was parsed.
         */
        public final String description;

        public ShowGsmNumberChangedModal(String description) {
            super();
            this.description = description;
        }

        @Override
        public int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public String toString() {
            // Labels the field "desc" rather than with its full name.
            return "ShowGsmNumberChangedModal(desc=" + this.description + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof ShowGsmNumberChangedModal) && Intrinsics.areEqual(this.description, ((ShowGsmNumberChangedModal) obj).description)) {
                return true;
            }
            return false;
        }
    }

    public static final class ShowAlreadyRegisteredError extends OtpViewEvent {
        /**
         * Filled the same way as description, but from a 409 response.
         */
        public final String detail;

        public ShowAlreadyRegisteredError(String detail) {
            super();
            this.detail = detail;
        }

        @Override
        public String toString() {
            return "ShowAlreadyRegisteredError(detail=" + this.detail + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof ShowAlreadyRegisteredError) && Intrinsics.areEqual(this.detail, ((ShowAlreadyRegisteredError) obj).detail)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same single field that equals compares, so equal events hash alike.
            return this.detail.hashCode();
        }
    }

    public static final class Verified extends OtpViewEvent {

        public static final Verified INSTANCE = new Verified();
    }

    public static final class Closed extends OtpViewEvent {

        public static final Closed INSTANCE = new Closed();
    }

    public static final class Unavailable extends OtpViewEvent {

        public static final Unavailable INSTANCE = new Unavailable();
    }
}
