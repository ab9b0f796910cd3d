/*
 * Lists the states of the rent history screen as a closed set of subclasses. Two of them carry
 * data: a single RentHistoryResponse for DriveDetails, or a list of them for DriveExperience. The
 * four stateless states are singletons reached through INSTANCE. The data-bearing classes compare,
 * hash and print by their payload, so two states with equal contents are interchangeable, while
 * the singletons keep Object identity equality.
 */
package com.allenia.moov.ui.main.profile.rent_history;

import com.allenia.moov.network.responses.RentHistoryResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class RentHistoryState {

    public static final class DriveDetails extends RentHistoryState {
        public final RentHistoryResponse details;

        public DriveDetails(RentHistoryResponse details) {
            // A null details argument throws at construction, so hashCode and toString can use the
            // field without a check.
            Intrinsics.checkNotNullParameter(details, "details");
            this.details = details;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof DriveDetails) && Intrinsics.areEqual(this.details, ((DriveDetails) obj).details);
        }

        @Override
        public final int hashCode() {
            return this.details.hashCode();
        }

        @Override
        public final String toString() {
            return "DriveDetails(details=" + this.details + ')';
        }
    }

    public static final class DriveExperience extends RentHistoryState {
        public final ArrayList<RentHistoryResponse> item;

        public DriveExperience(ArrayList<RentHistoryResponse> item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares the lists element by element through ArrayList.equals, so two states built
            // from different lists with equal items are equal.
            return (obj instanceof DriveExperience) && Intrinsics.areEqual(this.item, ((DriveExperience) obj).item);
        }

        @Override
        public final int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public final String toString() {
            return "DriveExperience(item=" + this.item + ')';
        }
    }

    public static final class Dismissed extends RentHistoryState {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Unavailable extends RentHistoryState {
        public static final Unavailable INSTANCE = new Unavailable();
    }

    public static final class Refreshing extends RentHistoryState {
        public static final Refreshing INSTANCE = new Refreshing();
    }

    public static final class Empty extends RentHistoryState {
        public static final Empty INSTANCE = new Empty();
    }
}
