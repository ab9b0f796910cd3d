/*
 * Describes what the payment history screen shows: either the shared Loading value or a
 * PaymentHistoryList holding payment details. Callers branch on the subclass type. Only the list
 * variant defines equality, hashing and text, and all three come from its list.
 */
package com.allenia.moov.ui.main.profile.payment.paymenthistory;

import com.allenia.moov.network.responses.PaymentHistory;

import java.util.ArrayList;

import unnamed.ImageRequestFactory;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentHistoryState {

    public static final class Loading extends PaymentHistoryState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class PaymentHistoryList extends PaymentHistoryState {
        public final ArrayList<PaymentHistory.PaymentDetail> items;

        /**
         * Rejects a null list with a NullPointerException and keeps the caller's list itself, not
         * a copy, so later edits to that list show up in this state and change its hashCode.
         */
        public PaymentHistoryList(ArrayList<PaymentHistory.PaymentDetail> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, "items");
            this.items = arrayList;
        }

        public String toString() {
            return ImageRequestFactory.appendAndToString(new StringBuilder("PaymentHistoryList(items="), this.items, ")");
        }

        public int hashCode() {
            return this.items.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentHistoryList)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, ((PaymentHistoryList) obj).items);
        }
    }
}
