/*
 * Lists the six states a payment update flow can report; each is a data-free subclass reached
 * through its INSTANCE field.
 */
package com.allenia.moov.ui.main.profile.payment.update;

/**
 * No subclass overrides equals, so states match only by identity: a fresh new Idle() does not
 * equal Idle.INSTANCE, so compare against the INSTANCE fields.
 */
public abstract class PaymentUpdateState {

    public static final class Dismissed extends PaymentUpdateState {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Failure extends PaymentUpdateState {
        public static final Failure INSTANCE = new Failure();
    }

    public static final class Idle extends PaymentUpdateState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Saving extends PaymentUpdateState {
        public static final Saving INSTANCE = new Saving();
    }

    public static final class Success extends PaymentUpdateState {
        public static final Success INSTANCE = new Success();
    }

    public static final class Validating extends PaymentUpdateState {
        public static final Validating INSTANCE = new Validating();
    }
}
