/*
 * Lists the one-off outcomes the add-address screen reacts to: picker lists to show, a saved
 * address, a field error, and bare signals such as Refresh, Done, Reset, NavigateBack and Dismiss.
 * Data-carrying subclasses compare by their single field, so equal payloads make equal events. The
 * bare signals are singletons compared by identity through INSTANCE.
 */
package com.allenia.moov.ui.main.profile.address.add;

import com.allenia.moov.network.responses.profile.AddressResponse;
import com.allenia.moov.ui.main.profile.payment.add_address.AddAddressInputEnums;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class AddAddressEvent {

    public static final class ShowCityList extends AddAddressEvent {

        /**
         * Stored exactly as passed, without a copy, so the event reflects later edits to the
         * caller's list.
         */
        public final ArrayList<String> cityList;

        public ShowCityList(ArrayList<String> items) {
            this.cityList = items;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;

            if (!(other instanceof ShowCityList)) return false;

            ShowCityList otherSelf = (ShowCityList) other;

            // Intrinsics.areEqual counts two null lists as equal and otherwise uses
            // ArrayList.equals, which matches element by element in order.
            if (!Intrinsics.areEqual(this.cityList, otherSelf.cityList)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return this.cityList.hashCode();
        }

        @Override
        public String toString() {
            return "ShowCityList(cityList=" + this.cityList + ")";
        }
    }

    public static final class ShowTownshipList extends AddAddressEvent {

        public final ArrayList<String> townshipList;

        /**
         * Same shape as ShowCityList, but the separate type lets an observer tell which picker the
         * names belong to.
         */
        public ShowTownshipList(ArrayList<String> townshipList) {
            this.townshipList = townshipList;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;

            if (!(other instanceof ShowTownshipList)) return false;

            ShowTownshipList otherSelf = (ShowTownshipList) other;

            if (!Intrinsics.areEqual(this.townshipList, otherSelf.townshipList)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return this.townshipList.hashCode();
        }

        @Override
        public String toString() {
            return "ShowTownshipList(townshipList=" + this.townshipList + ")";
        }
    }

    public static final class ShowDistrictList extends AddAddressEvent {

        public final ArrayList<String> districtList;

        /**
         * District names follow the same rules as the city and township lists: a shared reference
         * and equality by content.
         */
        public ShowDistrictList(ArrayList<String> districtList) {
            this.districtList = districtList;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;

            if (!(other instanceof ShowDistrictList)) return false;

            ShowDistrictList otherSelf = (ShowDistrictList) other;

            if (!Intrinsics.areEqual(this.districtList, otherSelf.districtList)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return this.districtList.hashCode();
        }

        @Override
        public String toString() {
            return "ShowDistrictList(districtList=" + this.districtList + ")";
        }
    }

    public static final class SuccessfullyAdded extends AddAddressEvent {

        public final AddressResponse.AddressItem addressItem;

        public SuccessfullyAdded(AddressResponse.AddressItem addressItem) {
            // Unlike the picker events, this one refuses a null address item with Kotlin's
            // null-parameter exception.
            Intrinsics.checkNotNullParameter(addressItem, "addressItem");
            this.addressItem = addressItem;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;

            if (!(other instanceof SuccessfullyAdded)) return false;

            SuccessfullyAdded otherSelf = (SuccessfullyAdded) other;

            // Equality is whatever AddressItem.equals decides.
            if (!Intrinsics.areEqual(this.addressItem, otherSelf.addressItem)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return this.addressItem.hashCode();
        }

        @Override
        public String toString() {
            return "SuccessfullyAddedAddressToPayment(addressItem=" + this.addressItem + ')';
        }
    }

    public static final class ShowInputError extends AddAddressEvent {

        /**
         * Names the field that failed; validateInput in AddAddressViewModel posts one of these for
         * each rule that fails.
         */
        public final AddAddressInputEnums input;

        public ShowInputError(AddAddressInputEnums input) {
            Intrinsics.checkNotNullParameter(input, "input");
            this.input = input;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;

            if (!(other instanceof ShowInputError)) return false;

            ShowInputError otherSelf = (ShowInputError) other;

            // Enum constants are singletons, so reference comparison is enough to tell two inputs
            // apart.
            if (this.input != otherSelf.input) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Hashing the enum agrees with the == test in equals, since equal constants are the
            // same object.
            return this.input.hashCode();
        }

        @Override
        public String toString() {
            return "ShowInputError(input=" + this.input + ')';
        }
    }

    /**
     * These signals carry no data; since none overrides equals, compare them through their
     * INSTANCE.
     */
    public static final class Refresh extends AddAddressEvent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Done extends AddAddressEvent {
        public final static Done INSTANCE = new Done();
    }

    public static final class Reset extends AddAddressEvent {
        public static final Reset INSTANCE = new Reset();
    }

    public static final class NavigateBack extends AddAddressEvent {
        public static final NavigateBack INSTANCE = new NavigateBack();
    }

    public static final class Dismiss extends AddAddressEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

}
