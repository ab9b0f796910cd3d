/*
 * Defines the one-shot messages the rental summary view model can emit: a refreshed rent state, a
 * voucher status text, or an idle no-op. The two kinds that carry data compare by value, so events
 * with equal payloads are equal. Idle carries no data and is used through its single shared
 * instance.
 */
package com.allenia.moov.ui.end_rent_flow.car_rental_summary;

import androidx.annotation.NonNull;

import com.allenia.moov.network.responses.RentStateResponse;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderUtils;

public abstract class CarRentalSummaryEvent {

    /**
     * Carries a rent state for the summary to redraw. The field is not checked for null, and both
     * equals() and hashCode() allow it, with a null state hashing to 0.
     */
    public static final class UpdateCarRentalSummary extends CarRentalSummaryEvent {
        public final RentStateResponse rentState;

        public UpdateCarRentalSummary(RentStateResponse rentState) {
            this.rentState = rentState;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdateCarRentalSummary)) return false;
            UpdateCarRentalSummary other = (UpdateCarRentalSummary) o;
            // This comparison accepts null, so two events that both hold a null rent state are
            // equal.
            return Intrinsics.areEqual(this.rentState, other.rentState);
        }

        @Override
        public final int hashCode() {
            return this.rentState == null ? 0 : this.rentState.hashCode();
        }

        @Override
        public final String toString() {
            return "UpdateCarRentalSummary(rentState=" + this.rentState + ")";
        }
    }

    public static final class VoucherStatusMessage extends CarRentalSummaryEvent {
        @NonNull
        public final String message;

        /**
         * The message is rejected at construction if null, which is why hashCode() below calls
         * message.hashCode() with no null guard.
         */
        public VoucherStatusMessage(@NonNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @NonNull
        @Override
        public final String toString() {
            return StringBuilderUtils.build(new StringBuilder("VoucherStatusMessage(message="), message, ")");
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof VoucherStatusMessage)) return false;
            VoucherStatusMessage other = (VoucherStatusMessage) o;
            return Intrinsics.areEqual(this.message, other.message);
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }
    }

    /**
     * Idle has no fields and no equals override, so comparison is by identity against INSTANCE.
     */
    public static final class Idle extends CarRentalSummaryEvent {
        public static final Idle INSTANCE = new Idle();
    }
}
