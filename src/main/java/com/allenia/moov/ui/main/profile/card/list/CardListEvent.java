/*
 * Defines the one-off actions the card list screen can raise. Actions without data, such as going
 * back, showing progress, adding a card, refreshing and closing, are single shared instances.
 * Selecting, updating or deleting a card carries the CardItem, and a deletion failure carries an
 * error message. Each payload class compares and hashes by its one field.
 * CardListViewModel.postEvent wraps each value in an Event before setting it on its events
 * LiveData.
 */
package com.allenia.moov.ui.main.profile.card.list;

import com.allenia.moov.network.responses.CardItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members of its own, so each case is recognised only by its subclass type.
 */
public abstract class CardListEvent {

    public static final class Back extends CardListEvent {
        /**
         * This class does not override equals, so comparisons rely on identity with this shared
         * instance.
         */
        public static final Back instance = new Back();
    }

    public static final class DeletedCardError extends CardListEvent {
        /**
         * Shares its name and shape with CardAddEvent.DeletedCardError, but it is a separate type,
         * and instances of the two never compare equal.
         */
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
         * Dereferences errorMessage, so hashing needs a non-null message, whereas equals handles
         * null through areEqual.
         */
        public int hashCode() {
            return this.errorMessage.hashCode();
        }
    }

    /**
     * Unlike the payload cases in CardAddEvent, the constructor accepts a null card without
     * checking.
     */
    public static final class NavigateUpdateCard extends CardListEvent {
        public final CardItem cardItem;

        public NavigateUpdateCard(CardItem cardItem) {
            super();
            this.cardItem = cardItem;
        }

        public String toString() {
            return "NavigateUpdateCard(cardItem=" + this.cardItem + ')';
        }

        /**
         * Calls cardItem.hashCode directly, so hashing needs a non-null card.
         */
        public int hashCode() {
            return this.cardItem.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CardListEvent.NavigateUpdateCard)) {
                return false;
            } else {
                CardListEvent.NavigateUpdateCard that = (CardListEvent.NavigateUpdateCard)other;
                return Intrinsics.areEqual(this.cardItem, that.cardItem);
            }
        }
    }

    public static final class ShowProgress extends CardListEvent {
        public static final ShowProgress instance = new ShowProgress();
    }

    /**
     * Has the same shape and equality as NavigateUpdateCard. Only the type separates deleting a
     * card from updating one, and each equals checks its own type first.
     */
    public static final class NavigateDeleteCard extends CardListEvent {
        public final CardItem cardItem;

        public NavigateDeleteCard(CardItem cardItem) {
            super();
            this.cardItem = cardItem;
        }

        public String toString() {
            return "NavigateDeleteCard(cardItem=" + this.cardItem + ')';
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CardListEvent.NavigateDeleteCard)) {
                return false;
            } else {
                CardListEvent.NavigateDeleteCard that = (CardListEvent.NavigateDeleteCard)other;
                return Intrinsics.areEqual(this.cardItem, that.cardItem);
            }
        }

        public int hashCode() {
            return this.cardItem.hashCode();
        }
    }

    public static final class AddCard extends CardListEvent {
        public static final AddCard instance = new AddCard();
    }

    public static final class Refresh extends CardListEvent {
        /**
         * This class does not override equals, so comparisons rely on identity with this shared
         * instance.
         */
        public static final Refresh instance = new Refresh();
    }

    public static final class Close extends CardListEvent {
        public static final Close instance = new Close();
    }

    /**
     * Carries the card chosen from the list. It compares by card through the null-safe areEqual,
     * but hashing still needs a non-null card.
     */
    public static final class SelectCard extends CardListEvent {
        public final CardItem cardItem;

        public SelectCard(CardItem cardItem) {
            super();
            this.cardItem = cardItem;
        }

        public String toString() {
            return "SelectCard(cardItem=" + this.cardItem + ')';
        }

        public int hashCode() {
            return this.cardItem.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CardListEvent.SelectCard)) {
                return false;
            } else {
                CardListEvent.SelectCard that = (CardListEvent.SelectCard)other;
                return Intrinsics.areEqual(this.cardItem, that.cardItem);
            }
        }
    }
}
