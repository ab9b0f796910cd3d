/*
 * Lists the states and navigation requests of the payment method list screen as subclasses of one
 * abstract type. Two kinds carry a PaymentProfileItem, reject a null item when constructed and
 * compare by value. The other six carry no data and expose one shared instance each; they do not
 * override equals, so they compare by identity.
 */
package com.allenia.moov.ui.main.profile.payment.list;

import com.allenia.moov.network.responses.PaymentProfileItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentListState {

    public static final class NavigateToUpdatePaymentMethod extends PaymentListState {
        public final PaymentProfileItem item;

        /**
         * isFinish is part of equality and hashing, so the same item with different flags gives
         * two unequal states.
         */
        public final boolean isFinish;

        public NavigateToUpdatePaymentMethod(PaymentProfileItem item, boolean isFinish) {
            super();
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
            this.isFinish = isFinish;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToUpdatePaymentMethod)) {
                return false;
            }
            NavigateToUpdatePaymentMethod t = (NavigateToUpdatePaymentMethod) o;
            return Intrinsics.areEqual(item, t.item) && isFinish == t.isFinish;
        }

        @Override
        public int hashCode() {
            // Folds the flag into the item's hash: for an item hash of 10, isFinish true gives 311
            // and false gives 310.
            return this.item.hashCode() * 31 + (isFinish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "NavigateToUpdatePaymentMethod(item=" + item + ", isFinish=" + isFinish + ')';
        }
    }

    public static final class NavigateToPreviousPage extends PaymentListState {
        public final PaymentProfileItem item;

        public NavigateToPreviousPage(PaymentProfileItem item) {
            super();
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToPreviousPage)) {
                return false;
            }
            NavigateToPreviousPage t = (NavigateToPreviousPage) o;
            // Equal when the items are equal; item cannot be null here because the constructor
            // rejects null.
            return Intrinsics.areEqual(item, t.item);
        }

        @Override
        public int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToPreviousPage(item=" + item + ')';
        }
    }

    /**
     * Compares by identity like the other kinds without data, so a newly constructed Initial would
     * not equal instance.
     */
    public static final class Initial extends PaymentListState {
        public static final Initial instance = new Initial();
    }

    public static final class Close extends PaymentListState {
        public static final Close instance = new Close();
    }

    public static final class Back extends PaymentListState {
        public static final Back instance = new Back();
    }

    public static final class Done extends PaymentListState {
        public static final Done instance = new Done();
    }

    public static final class Retry extends PaymentListState {
        public static final Retry instance = new Retry();
    }

    public static final class Empty extends PaymentListState {
        public static final Empty instance = new Empty();
    }
}
