/*
 * Models the events the payment method screen reacts to: dismissal, loading, opening the address
 * or card list with an id, a profile added or updated, and an input error. The data-free states
 * are singletons reached by INSTANCE and compare by identity. The data-carrying ones take their
 * equality, hash and text from their single field. The id-carrying list states accept null, while
 * the profile and input states throw NullPointerException on null at construction.
 */
package com.allenia.moov.ui.main.profile.paymentmethod;

import com.allenia.moov.network.responses.PaymentProfileItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentMethodState {

    /**
     * There is no equals override, so a fresh new Dismissed() would not equal INSTANCE; the same
     * holds for Loading.
     */
    public static final class Dismissed extends PaymentMethodState {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Loading extends PaymentMethodState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class OpenAddressList extends PaymentMethodState {
        public final String addressId;

        /**
         * addressId may be null. hashCode maps null to 0 and equals treats two null ids as equal,
         * so new OpenAddressList(null) equals another new OpenAddressList(null).
         */
        public OpenAddressList(String addressId) {
            this.addressId = addressId;
        }

        public String toString() {
            return "OpenAddressList(addressId=" + this.addressId + ")";
        }

        public int hashCode() {
            String addressId = this.addressId;
            return addressId == null ? 0 : addressId.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenAddressList)) {
                return false;
            }
            return Intrinsics.areEqual(this.addressId, ((OpenAddressList) obj).addressId);
        }
    }

    public static final class OpenCreditCardList extends PaymentMethodState {
        public final String cardId;

        /**
         * Same null handling as OpenAddressList: a null cardId hashes to 0, and two null ids
         * compare equal.
         */
        public OpenCreditCardList(String cardId) {
            this.cardId = cardId;
        }

        public String toString() {
            return "OpenCreditCardList(cardId=" + this.cardId + ")";
        }

        public int hashCode() {
            String cardId = this.cardId;
            return cardId == null ? 0 : cardId.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenCreditCardList)) {
                return false;
            }
            return Intrinsics.areEqual(this.cardId, ((OpenCreditCardList) obj).cardId);
        }
    }

    public static final class PaymentMethodAdded extends PaymentMethodState {
        public final PaymentProfileItem paymentProfileItem;

        /**
         * Throws NullPointerException on a null item, so paymentProfileItem is never null and
         * hashCode can call it directly.
         */
        public PaymentMethodAdded(PaymentProfileItem paymentProfileItem) {
            Intrinsics.checkNotNullParameter(paymentProfileItem, "paymentProfileItem");
            this.paymentProfileItem = paymentProfileItem;
        }

        public String toString() {
            return "AddedSucessfullly(paymentProfileItem=" + this.paymentProfileItem + ")";
        }

        public int hashCode() {
            return this.paymentProfileItem.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentMethodAdded)) {
                return false;
            }
            // Equality follows PaymentProfileItem.equals, so two events for equal items are equal
            // even when they are different instances.
            return Intrinsics.areEqual(this.paymentProfileItem, ((PaymentMethodAdded) obj).paymentProfileItem);
        }
    }

    public static final class ShowInputError extends PaymentMethodState {
        public final PaymentMethodInputEnums input;

        public ShowInputError(PaymentMethodInputEnums paymentMethodInputEnums) {
            // Rejects null like the profile states do, which lets hashCode and toString use input
            // without a null check.
            Intrinsics.checkNotNullParameter(paymentMethodInputEnums, "input");
            this.input = paymentMethodInputEnums;
        }

        public String toString() {
            return "ShowInputError(input=" + this.input + ")";
        }

        public int hashCode() {
            return this.input.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowInputError)) {
                return false;
            }
            // Compares input by reference with ==, unlike the other states, which go through
            // Intrinsics.areEqual. Two errors match only when they hold the same input object.
            return this.input == ((ShowInputError) obj).input;
        }
    }

    public static final class UpdatedSuccessfully extends PaymentMethodState {
        public final PaymentProfileItem paymentProfileItem;

        /**
         * Mirrors PaymentMethodAdded field for field. An update never equals an add for the same
         * item, because each equals checks its own class first.
         */
        public UpdatedSuccessfully(PaymentProfileItem paymentProfileItem) {
            Intrinsics.checkNotNullParameter(paymentProfileItem, "paymentProfileItem");
            this.paymentProfileItem = paymentProfileItem;
        }

        public String toString() {
            return "UpdatedSuccessfully(paymentProfileItem=" + this.paymentProfileItem + ")";
        }

        public int hashCode() {
            return this.paymentProfileItem.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatedSuccessfully)) {
                return false;
            }
            return Intrinsics.areEqual(this.paymentProfileItem, ((UpdatedSuccessfully) obj).paymentProfileItem);
        }
    }
}
