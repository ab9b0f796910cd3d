/*
 * Closed set of events for the rent-finish on-boarding screen. Six events take no arguments and
 * each is one shared instance; ShowWifiModal carries the error response to show in a modal. The
 * base constructor is private, so only the classes nested here can extend it.
 */
package com.allenia.moov.ui.end_rent_flow.rent_finish_on_boarding;

import com.allenia.moov.network.responses.CustomGenericModalErrorResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class RentFinishEvent {

    private RentFinishEvent() {
    }

    /**
     * Each argument-free event keeps its one instance in INSTANCE behind a private constructor, so
     * the default identity equals is enough to compare them.
     */
    public static final class Finish extends RentFinishEvent {

        public static final Finish INSTANCE = new Finish();

        private Finish() {
        }
    }

    public static final class Restart extends RentFinishEvent {

        public static final Restart INSTANCE = new Restart();

        private Restart() {
        }
    }

    public static final class Retry extends RentFinishEvent {

        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }

    public static final class Dismiss extends RentFinishEvent {

        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }

    public static final class Skip extends RentFinishEvent {

        public static final Skip INSTANCE = new Skip();

        private Skip() {
        }
    }

    public static final class Complete extends RentFinishEvent {

        public static final Complete INSTANCE = new Complete();

        private Complete() {
        }
    }

    /**
     * Compares by value: two instances are equal when their error responses are equal under
     * Intrinsics.areEqual, which also counts two nulls as equal.
     */
    public static final class ShowWifiModal extends RentFinishEvent {

        public final CustomGenericModalErrorResponse errorResponse;

        public ShowWifiModal(CustomGenericModalErrorResponse errorResponse) {
            this.errorResponse = errorResponse;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ShowWifiModal)) return false;
            ShowWifiModal showWifiModal = (ShowWifiModal) obj;
            return Intrinsics.areEqual(errorResponse, showWifiModal.errorResponse);
        }

        @Override
        public int hashCode() {
            // Reads errorResponse directly, so hashing needs a non-null response even though
            // equals accepts null.
            return errorResponse.hashCode();
        }

        @Override
        public String toString() {
            return "ShowWifiModal(errorResponse=" + errorResponse + ')';
        }
    }
}
