/*
 * Defines the one-off actions the add-card screen can raise. Actions without data, such as
 * closing, retrying, showing progress or an empty state, clearing the form and hiding the
 * keyboard, are single shared instances. The remaining cases carry an error message, the failing
 * input field, a string for a web view, or the added CardItem, and they compare and hash by that
 * one value. AddCardViewModel.validate emits ShowInputError through postEvent, which wraps each
 * event in an Event.
 */
package com.allenia.moov.ui.main.profile.card.add;

import com.allenia.moov.network.responses.CardItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members of its own, so consumers tell cases apart only by subclass.
 */
public abstract class CardAddEvent {

    public static final class Close extends CardAddEvent {
        /**
         * This class does not override equals, so comparisons rely on identity with this shared
         * instance.
         */
        public static final Close instance = new Close();
    }

    public static final class Retry extends CardAddEvent {
        public static final Retry instance = new Retry();
    }


    /**
     * Unlike the other payload cases, the constructor does not reject a null message.
     */
    public static final class DeletedCardError extends CardAddEvent {
        public final String errorMessage;


        public DeletedCardError(String errorMessage) {
            super();
            this.errorMessage = errorMessage;

        }

        public final String toString() {
            return "DeletedCardError(errorMessages=" + this.errorMessage + ')';
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DeletedCardError)) {
                return false;
            } else {
                DeletedCardError that = (DeletedCardError)other;
                return Intrinsics.areEqual(this.errorMessage, that.errorMessage);
            }
        }

        /**
         * Dereferences errorMessage, so hashing needs a non-null message, even though equals
         * accepts null through areEqual.
         */
        public int hashCode() {
            return this.errorMessage.hashCode();
        }
    }

    public static final class ShowProgress extends CardAddEvent {
        public static final ShowProgress instance = new ShowProgress();
    }

    public static final class ShowEmpty extends CardAddEvent {
        public static final ShowEmpty instance = new ShowEmpty();
    }


    public static final class ClearForm extends CardAddEvent {
        public static final ClearForm instance = new ClearForm();
    }

    public static final class HideKeyboard extends CardAddEvent {
        public static final HideKeyboard instance = new HideKeyboard();
    }

    public static final class ShowInputError extends CardAddEvent {
        public final AddCardInputEnums input;

        public ShowInputError(AddCardInputEnums input) {
            super();
            // Throws on a null input, so hashCode below can dereference the field safely.
            Intrinsics.checkNotNullParameter(input, "input");
            this.input = input;
        }

        public String toString() {
            return "ShowInputError(input=" + this.input + ')';
        }

        public int hashCode() {
            return this.input.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CardAddEvent.ShowInputError)) {
                return false;
            } else {
                CardAddEvent.ShowInputError that = (CardAddEvent.ShowInputError)other;
                // input is an enum, so areEqual here reduces to comparing the same constant.
                return Intrinsics.areEqual(this.input, that.input);
            }
        }

    }

    public static final class ShowWebview extends CardAddEvent {
        public final String data;

        /**
         * data is required to be non-null. Equality is by string content, so two events carrying
         * the same string are equal.
         */
        public ShowWebview(String data) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public String toString() {
            return "ShowWebview(data=" + this.data + ')';
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CardAddEvent.ShowWebview)) {
                return false;
            } else {
                CardAddEvent.ShowWebview that = (CardAddEvent.ShowWebview)other;
                return Intrinsics.areEqual(this.data, that.data);
            }
        }

        public int hashCode() {
            return this.data.hashCode();
        }
    }


    public static final class SuccessfullyAddedCardToPayment extends CardAddEvent {
        public final CardItem cardItem;

        /**
         * Rejects a null card, so equality and hashing rely entirely on CardItem's own equals and
         * hashCode.
         */
        public SuccessfullyAddedCardToPayment(CardItem cardItem) {
            super();
            Intrinsics.checkNotNullParameter(cardItem, "cardItem");
            this.cardItem = cardItem;
        }

        public String toString() {
            return "SuccessfullyAddedCardToPayment(cardItem=" + this.cardItem + ')';
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CardAddEvent.SuccessfullyAddedCardToPayment)) {
                return false;
            } else {
                CardAddEvent.SuccessfullyAddedCardToPayment that = (CardAddEvent.SuccessfullyAddedCardToPayment)other;
                return Intrinsics.areEqual(this.cardItem, that.cardItem);
            }
        }

        public int hashCode() {
            return this.cardItem.hashCode();
        }
    }
}
