/*
 * States of the account deletion flow. Cancelled and Confirmed are stateless singletons. The two
 * popup states each carry the DeleteAccountResponse to show, and they compare, hash and print by
 * it.
 */
package com.allenia.moov.ui.auth.deleteaccount;

import com.allenia.moov.network.responses.DeleteAccountResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeleteAccountState {

    public static final class Cancelled extends DeleteAccountState {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class Confirmed extends DeleteAccountState {
        public static final Confirmed INSTANCE = new Confirmed();
    }

    public static final class ShowActiveRentPopup extends DeleteAccountState {
        public final DeleteAccountResponse data;

        public ShowActiveRentPopup(DeleteAccountResponse data) {
            // A null response is rejected here, so data is never null and hashCode below cannot
            // fail on it.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final String toString() {
            return "ShowActiveRentPopup(data=" + this.data + ")";
        }

        public final int hashCode() {
            // Delegates to the response, so equality and hashing follow DeleteAccountResponse's
            // own equals and hashCode.
            return this.data.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof check keeps the two popup types apart: a ShowActiveRentPopup never
            // equals a ShowDebtOtherPopup, even when both hold the same response.
            if (!(obj instanceof DeleteAccountState.ShowActiveRentPopup)) {
                return false;
            }
            DeleteAccountState.ShowActiveRentPopup showActiveRentPopup = (DeleteAccountState.ShowActiveRentPopup) obj;
            if (!Intrinsics.areEqual(this.data, showActiveRentPopup.data)) {
                return false;
            }
            return true;
        }
    }

    public static final class ShowDebtOtherPopup extends DeleteAccountState {
        public final DeleteAccountResponse data;

        public ShowDebtOtherPopup(DeleteAccountResponse data) {
            // The same non-null rule applies as in ShowActiveRentPopup, and one response object
            // can back either popup.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final String toString() {
            return "ShowDebtOtherPopup(data=" + this.data + ")";
        }

        public final int hashCode() {
            return this.data.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteAccountState.ShowDebtOtherPopup)) {
                return false;
            }
            DeleteAccountState.ShowDebtOtherPopup showDebtOtherPopup = (DeleteAccountState.ShowDebtOtherPopup) obj;
            // areEqual is a null-safe equals; because data is non-null, it reduces to
            // data.equals(other.data).
            if (!Intrinsics.areEqual(this.data, showDebtOtherPopup.data)) {
                return false;
            }
            return true;
        }
    }
}
