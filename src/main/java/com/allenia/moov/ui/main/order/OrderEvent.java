/*
 * Defines the events the order screen reacts to, each a final class nested in one abstract base.
 * Events without data are reached through a static instance field and keep Object's identity
 * equality. Each event with data holds a single final field and compares, hashes and prints by
 * that field alone. OrderViewModel wraps an event in Event before putting it on eventLiveData, as
 * handleError does with ShowServerError.instance and Start3dFlowLoader does with
 * Start3dSecure.instance.
 */
package com.allenia.moov.ui.main.order;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members, so a receiver tells events apart only by their nested class.
 */
public abstract class OrderEvent {

    public static final class ShowLoading extends OrderEvent {
        /**
         * ShowLoading overrides no equals, so a ShowLoading equals only itself; a second object
         * made with new would not equal this instance.
         */
        public static final ShowLoading instance = new ShowLoading();
    }

    public static final class ShowDismissed extends OrderEvent {
        public static final ShowDismissed instance = new ShowDismissed();
    }

    public static final class ShowRetry extends OrderEvent {
        public static final ShowRetry instance = new ShowRetry();
    }

    public static final class ShowCustomError extends OrderEvent {
        /**
         * Unlike most data events here, the constructor has no null check, so description can be
         * null; equals still matches two null descriptions through areEqual, and toString prints
         * ShowCustomError(description=null).
         */
        public final String description;

        public ShowCustomError(String desc) {
            this.description = desc;
        }

        @NotNull
        @Override
        public final String toString() {
            // Prints the field as is: new ShowCustomError("Card declined") gives
            // ShowCustomError(description=Card declined).
            return "ShowCustomError(description=" + this.description + ')';
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            if (!(other instanceof OrderEvent.ShowCustomError)) {
                return false;
            }
            OrderEvent.ShowCustomError that = (OrderEvent.ShowCustomError) other;
            // Example: two ShowCustomError objects built from "Card declined" are equal and share
            // the same hash, so they count once in a set.
            return Intrinsics.areEqual(this.description, that.description);
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }
    }

    public static final class ShowError extends OrderEvent {

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            // With no field to compare, any two ShowError objects are equal.
            if (!(other instanceof OrderEvent.ShowError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // the error is always null, so hashing it fails
            throw new NullPointerException();
        }

        @NotNull
        @Override
        public final String toString() {
            return "ShowError(error=null)";
        }
    }

    public static final class ShowOrderConfirmed extends OrderEvent {
        public static final ShowOrderConfirmed instance = new ShowOrderConfirmed();
    }

    public static final class ShowServerError extends OrderEvent {
        public static final ShowServerError instance = new ShowServerError();
    }

    public static final class NavigateToLogin extends OrderEvent {
        public static final NavigateToLogin instance = new NavigateToLogin();
    }

    public static final class ShowWebView extends OrderEvent {
        public final String html;

        public ShowWebView(@NotNull final String html) {
            super();
            // Rejects a null html at construction, which is what lets hashCode call
            // html.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(html, "html");
            this.html = html;
        }

        @NotNull
        @Override
        public final String toString() {
            return "ShowWebView(html=" + this.html + ')';
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderEvent.ShowWebView)) {
                return false;
            }
            OrderEvent.ShowWebView that = (OrderEvent.ShowWebView) other;
            return Intrinsics.areEqual(this.html, that.html);
        }

        @Override
        public final int hashCode() {
            return this.html.hashCode();
        }
    }
    /**
     * Carries the id of the chosen payment method; the constructor rejects a null id, and equality
     * and hash depend on the id alone.
     */
    public static final class SelectPaymentMethod extends OrderEvent {
    @NotNull
    public final String paymentMethodId;

    public SelectPaymentMethod(@NotNull final String paymentMethodId) {
        super();
        Intrinsics.checkNotNullParameter(paymentMethodId, "paymentMethodId");
        this.paymentMethodId = paymentMethodId;
    }

    @NotNull
    @Override
    public final String toString() {
        return "SelectPaymentMethod(paymentMethodId=" + this.paymentMethodId + ')';
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectPaymentMethod)) {
            return false;
        }
        OrderEvent.SelectPaymentMethod that = (OrderEvent.SelectPaymentMethod) other;
        return Intrinsics.areEqual(this.paymentMethodId, that.paymentMethodId);
    }

     @Override
    public final int hashCode() {
        return paymentMethodId.hashCode();
    }
}

      /**
       * NavigateBack, NavigateToHome and NavigateToPaymentSelection carry nothing and override no
       * equals, so each object equals only itself; comparing against the shared instance matches
       * only when that same object was posted.
       */
      public static final class NavigateBack extends OrderEvent {
          public static final NavigateBack instance = new NavigateBack();
      }

      public static final class NavigateToHome extends OrderEvent {
        public static final NavigateToHome instance = new NavigateToHome();
     }


    public static final class NavigateToPaymentSelection extends OrderEvent {
        public static final NavigateToPaymentSelection instance = new NavigateToPaymentSelection();
    }

    /**
     * Holds a description text; the constructor rejects a null description, so its hashCode never
     * meets null.
     */
    public static final class ShowWarningPriceChanged extends OrderEvent {

        public final String description;

        public ShowWarningPriceChanged(
            @NotNull final String description) {
            super();
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        @NotNull
        @Override
        public final String toString() {
            return "ShowWarningPriceChanged(description=" + this.description + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderEvent.ShowWarningPriceChanged)) {
                return false;
            }
            OrderEvent.ShowWarningPriceChanged that = (OrderEvent.ShowWarningPriceChanged) other;
            return Intrinsics.areEqual(this.description, that.description);
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

    }

    public static final class NavigateToPayment extends OrderEvent {
        public static final NavigateToPayment instance = new NavigateToPayment();
    }

    public static final class PreInform extends OrderEvent {

        /**
         * The text is required: checkNotNullParameter throws for null, and equals, hashCode and
         * toString all read this field alone.
         */
        public final String preInform;
        public PreInform(
            @NotNull final String preInform) {
            super();
            Intrinsics.checkNotNullParameter(preInform, "preInform");
            this.preInform = preInform;
        }

        @NotNull
        @Override
        public final String toString() {
            return "PreInform(preInform=" + this.preInform + ')';
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderEvent.PreInform)) {
                return false;
            }
            OrderEvent.PreInform that = (OrderEvent.PreInform) other;
            return Intrinsics.areEqual(this.preInform, that.preInform);
        }

        @Override
        public final int hashCode() {
        return this.preInform.hashCode();      }
    }

    public static final class Provision extends OrderEvent {
        /**
         * As in ShowCustomError, the constructor accepts null without a check, and areEqual treats
         * two null descriptions as equal.
         */
        public final String description;

        public Provision(final String desc) {
            this.description = desc;
        }


        @NotNull
        @Override
        public final String toString() {
            // The printed label is desc, not the field's name: new Provision("x") prints
            // Provision(desc=x).
            return "Provision(desc=" + this.description + ")";
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderEvent.Provision)) {
                return false;
            }
            OrderEvent.Provision that = (OrderEvent.Provision) other;
            return Intrinsics.areEqual(this.description, that.description);
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

    }

    public static final class ShowPaymentSuccess extends OrderEvent {
        public static final ShowPaymentSuccess instance = new ShowPaymentSuccess();
    }

    /**
     * Field-less like the navigation events; Start3dFlowLoader posts Start3dSecure.instance right
     * after it sets selectedPaymentText.
     */
    public static final class Start3dSecure extends OrderEvent {
        public static final Start3dSecure instance = new Start3dSecure();
    }

    public static final class NavigateToMagicDistance extends OrderEvent {

        /**
         * Required text, checked non-null in the constructor; equality and hash depend on it
         * alone.
         */
        public final String distanceAggrement;

        public NavigateToMagicDistance(
            @NotNull final String distanceAggrement) {
            super();
            Intrinsics.checkNotNullParameter(distanceAggrement, "distanceAggrement");
            this.distanceAggrement = distanceAggrement;
        }

        @NotNull
        @Override
        public final String toString() {
            // The printed label is DistanceAggrement rather than the class name, so logs show that
            // name for this event.
            return "DistanceAggrement(distanceAggrement=" + this.distanceAggrement + ')';
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderEvent.NavigateToMagicDistance)) {
                return false;
            }
            OrderEvent.NavigateToMagicDistance that = (OrderEvent.NavigateToMagicDistance) other;
            return Intrinsics.areEqual(this.distanceAggrement, that.distanceAggrement);
        }

        @Override
        public final int hashCode() {
            return this.distanceAggrement.hashCode();
        }
    }


}
