/*
 * Defines the event type of the vehicle detail screen; its only subclass, ShowInfoDaily, carries
 * no data.
 */
package com.allenia.moov.ui.main.profile.vehicledetail;

import kotlin.jvm.internal.Intrinsics;

public abstract class VehicleDetailEvent {
    public final static class ShowInfoDaily extends VehicleDetailEvent {
        @Override
        public final int hashCode() {
            throw null;
        }

        /**
         * Compares null with null, so every ShowInfoDaily equals every other one and equality
         * depends on type alone.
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
