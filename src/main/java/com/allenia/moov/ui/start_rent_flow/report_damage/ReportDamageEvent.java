/*
 * Defines the events of the report-damage screen: a shared Cancel singleton, and ReportDamagePart,
 * which carries the chosen DamageSide.
 */
package com.allenia.moov.ui.start_rent_flow.report_damage;

import com.allenia.moov.data.DamageSide;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReportDamageEvent {

    public static final class Cancel extends ReportDamageEvent {
        public static final Cancel INSTANCE = new Cancel();
    }

    public static final class ReportDamagePart extends ReportDamageEvent {
        public final DamageSide item;

        /**
         * Equality compares the item fields by reference with ==, and hashCode agrees because it
         * hashes the same field.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReportDamagePart)) {
                return false;
            }
            return this.item == ((ReportDamagePart) obj).item;
        }

        public final int hashCode() {
            return this.item.hashCode();
        }

        public final String toString() {
            return "ReportDamagePart(item=" + this.item + ")";
        }

        /**
         * A null item throws here, so hashCode and toString always work on a non-null item.
         */
        public ReportDamagePart(DamageSide item) {
            super();
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }
    }

}
