/*
 * Defines the events of the vehicle list screen. GetDetail carries one vehicle from the list
 * response, Refresh is a singleton with no payload, and ShowInfoDaily holds no data.
 */
package com.allenia.moov.ui.main.profile.vehicle_list;

import com.allenia.moov.network.responses.VehicleListResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class VehicleListEvent {
    public final static class GetDetail extends VehicleListEvent {
        public final VehicleListResponse.VehicleInfo item;
        public GetDetail(VehicleListResponse.VehicleInfo vehicleInfo) {
            super();
            this.item = vehicleInfo;
        }
        @Override
        public final int hashCode() {
            return this.item.hashCode();
        }
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GetDetail)) {
                return false;
            }
            final GetDetail otherEvent = (GetDetail)other;
            if (!Intrinsics.areEqual(this.item, otherEvent.item)) {
                return false;
            }
            return true;
        }
        @Override
        public final String toString() {
            return "GetDetail(item=" + this.item + ")";
        }
    }

    /**
     * Declares no equals, so instances compare by identity. A comparison against INSTANCE matches
     * only that shared object, not other instances made through the public constructor.
     */
    public static final class Refresh extends VehicleListEvent {
        public static final Refresh INSTANCE;
        static {
            INSTANCE = new Refresh();
        }
        public Refresh() {
            super();
        }
    }

    public final static class ShowInfoDaily extends VehicleListEvent {
        @Override
        public final int hashCode() {
            throw null;
        }

        /**
         * Compares null with null, which always succeeds, so any two ShowInfoDaily instances are
         * equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowInfoDaily)) {
                return false;
            }
            ((ShowInfoDaily)other).getClass();
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }
        @Override
        public final String toString() {
            return "ShowInfoDaily(item=null)";
        }
    }
}
