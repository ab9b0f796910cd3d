/*
 * Holds one event, CopyCouponCode, which carries no data. Every instance equals every other,
 * hashes to 0 and prints item=null.
 */
package com.allenia.moov.ui.main.announcements.detail;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnnouncementDetailEvent {
    private AnnouncementDetailEvent() {
    }

    public static final class CopyCouponCode extends AnnouncementDetailEvent {

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CopyCouponCode)) return false;
            // Compares null with null, which is always true, so the result rests only on the type
            // check above.
            return Intrinsics.areEqual((Object) null, (Object) null);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "CopyCouponCode(item=null)";
        }
    }
}
