/*
 * Lists the states the debt payment screen can publish: a completed payment with its detail text,
 * a chosen payment method id, a loading flag, and the stateless Dismissed and Idle singletons.
 * DebtPaymentViewModel wraps these in Event objects for its state LiveData. Data-carrying
 * subclasses compare, hash and print by their fields, while the singletons use identity equality.
 */
package com.allenia.moov.ui.main.profile.rent_history.debt_payment;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentState {

    public static final class CompleteDebtPayment extends PaymentState {
        public final String detail;

        public CompleteDebtPayment(String detail) {
            // A null detail throws at construction, which lets hashCode call detail.hashCode()
            // without a guard.
            Intrinsics.checkNotNullParameter(detail, "detail");
            this.detail = detail;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof CompleteDebtPayment) && Intrinsics.areEqual(this.detail, ((CompleteDebtPayment) obj).detail);
        }

        @Override
        public final int hashCode() {
            return this.detail.hashCode();
        }

        @Override
        public final String toString() {
            return "CompleteDebtPayment(detail=" + this.detail + ')';
        }
    }

    public static final class SelectPaymentMethod extends PaymentState {
        public final String paymentMethodId;

        public SelectPaymentMethod(String paymentMethodId) {
            // Unlike CompleteDebtPayment, the id is stored without a null check; equals accepts
            // null through Intrinsics.areEqual.
            this.paymentMethodId = paymentMethodId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof SelectPaymentMethod) && Intrinsics.areEqual(this.paymentMethodId, ((SelectPaymentMethod) obj).paymentMethodId);
        }

        @Override
        public final int hashCode() {
            return this.paymentMethodId.hashCode();
        }

        @Override
        public final String toString() {
            return "SelectPaymentMethod(paymentMethodId=" + this.paymentMethodId + ')';
        }
    }

    public static final class LoadingState extends PaymentState {
        public final boolean isLoading;

        public LoadingState() {
            // The no-argument constructor always sets isLoading to true, so every LoadingState
            // equals every other and hashes to 1.
            this.isLoading = true;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof LoadingState) && this.isLoading == ((LoadingState) obj).isLoading;
        }

        @Override
        public final int hashCode() {
            // Maps true to 1 and false to 0.
            boolean loading = this.isLoading;
            if (loading) {
                return 1;
            }
            return loading ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "LoadingState(isLoading=" + this.isLoading + ')';
        }
    }

    public static final class Dismissed extends PaymentState {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Idle extends PaymentState {
        public static final Idle INSTANCE = new Idle();
    }
}
