/*
 * Defines the events of the damage report screen: a shared Close singleton, and CapturePhoto,
 * which carries the damage side to photograph and compares by that side.
 */
package com.allenia.moov.ui.start_rent_flow.rent_damage_report;

import com.allenia.moov.data.CrashDamageSide;

import kotlin.jvm.internal.Intrinsics;

public abstract class RentDamageReportEvent {

    public static final class Close extends RentDamageReportEvent {
        public static final Close INSTANCE = new Close();
    }

    public static final class CapturePhoto extends RentDamageReportEvent {
        public final CrashDamageSide crashDamageSide;

        /**
         * Two CapturePhoto events are equal when they hold the identical crashDamageSide object,
         * compared with == rather than equals.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CapturePhoto)) {
                return false;
            }
            return this.crashDamageSide == ((CapturePhoto) obj).crashDamageSide;
        }

        /**
         * This never meets a null field, since the constructor rejects a null side.
         */
        public final int hashCode() {
            return this.crashDamageSide.hashCode();
        }

        public final String toString() {
            return "CapturePhoto(crashDamageSide=" + this.crashDamageSide + ")";
        }

        /**
         * The Kotlin null check throws on a null side, so every instance holds a side.
         */
        public CapturePhoto(CrashDamageSide crashDamageSide) {
            super();
            Intrinsics.checkNotNullParameter(crashDamageSide, "crashDamageSide");
            this.crashDamageSide = crashDamageSide;
        }
    }

}
