/*
 * Defines the one-off actions the address list screen can raise. Actions without data, such as
 * going back, retrying, closing or adding an address, are single shared instances. Selecting,
 * updating or deleting carries the chosen AddressResponse.AddressItem. The payload classes compare
 * and hash by that item alone, so two events wrapping equal items are equal.
 * AddressListViewModel.postEvent wraps each value in an Event and sets it on its events LiveData.
 */
package com.allenia.moov.ui.main.profile.address.list;

import com.allenia.moov.network.responses.profile.AddressResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members of its own, so each case is recognised only by its subclass type.
 */
public abstract class AddressListEvent {

    public static final class Back extends AddressListEvent {
        /**
         * One shared instance per signal. These classes do not override equals, so comparing two
         * of them falls back to identity, and every use should go through instance.
         */
        public static final Back instance = new Back();
    }

    public static final class ShowProgress extends AddressListEvent {
        public static final ShowProgress instance = new ShowProgress();
    }

    public static final class Retry extends AddressListEvent {
        public static final Retry instance = new Retry();
    }

    public static final class Close extends AddressListEvent {
        public static final Close instance = new Close();
    }

    public static final class AddAddress extends AddressListEvent {
        public static final AddAddress instance = new AddAddress();
    }

    /**
     * Carries the address the user picked from the list. The constructor does not check for null.
     */
    public static final class SelectAddress extends AddressListEvent {
        public final AddressResponse.AddressItem addressItem;

        public SelectAddress(AddressResponse.AddressItem addressItem) {
            super();
            this.addressItem = addressItem;
        }

        /**
         * Intrinsics.areEqual is null-safe and treats two null items as equal, then defers to
         * AddressItem.equals.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddressListEvent.SelectAddress)) {
                return false;
            } else {
                AddressListEvent.SelectAddress that = (AddressListEvent.SelectAddress)other;
                return Intrinsics.areEqual(this.addressItem, that.addressItem);
            }
        }

        /**
         * Calls hashCode on the field directly, so hashing needs a non-null addressItem. Equal
         * items give equal hashes, which keeps it consistent with equals.
         */
        public int hashCode() {
            return this.addressItem.hashCode();
        }

        public String toString() {
            return "SelectAddress(addressItem=" + this.addressItem + ')';
        }

    }


    /**
     * Has the same shape and equality as SelectAddress. Only the distinct type separates the
     * update action from select and delete.
     */
    public static final class NavigateUpdateAddress extends AddressListEvent {
        public final AddressResponse.AddressItem addressItem;

        public NavigateUpdateAddress(AddressResponse.AddressItem addressItem) {
            super();
            this.addressItem = addressItem;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddressListEvent.NavigateUpdateAddress)) {
                return false;
            } else {
                AddressListEvent.NavigateUpdateAddress that = (AddressListEvent.NavigateUpdateAddress)other;
                return Intrinsics.areEqual(this.addressItem, that.addressItem);
            }
        }

        public int hashCode() {
            return this.addressItem.hashCode();
        }

        public String toString() {
            return "NavigateUpdateAddress(addressItem=" + this.addressItem + ')';
        }
    }

    /**
     * Mirrors NavigateUpdateAddress. An update event and a delete event for the same item are
     * never equal, because each equals checks its own type first.
     */
    public static final class NavigateDeleteAddress extends AddressListEvent {
        public final AddressResponse.AddressItem addressItem;

        public NavigateDeleteAddress(AddressResponse.AddressItem addressItem) {
            super();
            this.addressItem = addressItem;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AddressListEvent.NavigateDeleteAddress)) {
                return false;
            } else {
                AddressListEvent.NavigateDeleteAddress that = (AddressListEvent.NavigateDeleteAddress)other;
                return Intrinsics.areEqual(this.addressItem, that.addressItem);
            }
        }

        public int hashCode() {
            return this.addressItem.hashCode();
        }

        public String toString() {
            return "NavigateDeleteAddress(addressItem=" + this.addressItem + ')';
        }

    }

}
