/*
 * Defines the one-shot events a phone-number sign-in screen reacts to. NavigateToOtp carries
 * everything the code-entry step needs, Conflict has no data and is a shared singleton, and
 * ShowError wraps a GsmError. NavigateToOtp and ShowError implement equality and hashing by hand,
 * so two events with equal fields compare equal.
 */
package com.allenia.moov.ui.auth.gsm;

import com.allenia.moov.data.AuthType;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHelper;

public abstract class GsmAuthEvent {

    public static final class NavigateToOtp extends GsmAuthEvent {

        public final AuthType authType;

        public final String token;

        public final String countryCode;

        public final String phoneNumber;

        /**
         * Seconds handed on to the next step; GsmViewModel.navigateToOtp fills it from its own
         * duration argument.
         */
        public final int duration;

        /**
         * Only authType and token are checked for null. countryCode and phoneNumber are stored
         * as given.
         */
        public NavigateToOtp(AuthType authType, String token, String countryCode, String phoneNumber, int duration) {
            super();
            Intrinsics.checkNotNullParameter(authType, "type");
            Intrinsics.checkNotNullParameter(token, "token");
            this.authType = authType;
            this.token = token;
            this.countryCode = countryCode;
            this.phoneNumber = phoneNumber;
            this.duration = duration;
        }

        @Override
        public int hashCode() {
            // Folds the fields in the same order equals compares them, starting from authType's
            // hash times 31, and adds duration at the end unscaled; keep this in step with equals
            // when a field changes.
            int hashCombine = this.authType.hashCode() * 31;
            int hashCombine2 = StringHelper.hashCombine(this.token, hashCombine, 31);
            int hashCombine3 = StringHelper.hashCombine(this.countryCode, hashCombine2, 31);
            return StringHelper.hashCombine(this.phoneNumber, hashCombine3, 31) + this.duration;
        }

        @Override
        public String toString() {
            // toString labels authType as "type", the same name passed to Intrinsics.checkNotNullParameter.
            return "NavigateToOtp(type=" + this.authType + ", token=" + this.token + ", countryCode=" + this.countryCode + ", phoneNumber=" + this.phoneNumber + ", duration=" + this.duration + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToOtp)) {
                return false;
            }
            NavigateToOtp navigateToOtp = (NavigateToOtp) obj;
            // authType is compared by reference and the strings through Intrinsics.areEqual, which
            // counts two nulls as equal. countryCode and phoneNumber may be null because the
            // constructor does not check them.
            if (this.authType != navigateToOtp.authType || !Intrinsics.areEqual(this.token, navigateToOtp.token) || !Intrinsics.areEqual(this.countryCode, navigateToOtp.countryCode) || !Intrinsics.areEqual(this.phoneNumber, navigateToOtp.phoneNumber)) {
                return false;
            }
            if (this.duration == navigateToOtp.duration) {
                return true;
            }
            return false;
        }
    }

    public static final class Conflict extends GsmAuthEvent {

        /**
         * GsmViewModel posts this INSTANCE, and the class keeps Object's identity equality.
         */
        public static final com.allenia.moov.ui.auth.gsm.GsmAuthEvent.Conflict INSTANCE = new com.allenia.moov.ui.auth.gsm.GsmAuthEvent.Conflict();
    }

    public static final class ShowError extends GsmAuthEvent {

        public final GsmError error;

        public ShowError(GsmError gsmError) {
            super();
            this.error = gsmError;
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
            if (this == obj) {
                return true;
            }
            // Two ShowError events are equal when their errors are equal by Intrinsics.areEqual,
            // whatever object holds them.
            if ((obj instanceof ShowError) && Intrinsics.areEqual(this.error, ((ShowError) obj).error)) {
                return true;
            }
            return false;
        }
    }
}
