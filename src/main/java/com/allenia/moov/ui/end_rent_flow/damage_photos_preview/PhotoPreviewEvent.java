/*
 * Results reported by the photo preview step: an upload success or error for one vehicle side, a
 * finished signal, or an idle no-op. Each upload result holds its side and compares by it, so two
 * successes for the same side are equal. A success and an error for the same side are not equal,
 * since each equals() first checks for its own class.
 */
package com.allenia.moov.ui.end_rent_flow.damage_photos_preview;

import androidx.annotation.NonNull;

import com.allenia.moov.data.VehicleSide;

import kotlin.jvm.internal.Intrinsics;

public abstract class PhotoPreviewEvent {

    /**
     * The side must not be null at construction, which lets hashCode() call it without a guard.
     */
    public static final class UploadSuccess extends PhotoPreviewEvent {
        @NonNull
        public final VehicleSide item;

        public UploadSuccess(@NonNull VehicleSide item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UploadSuccess)) {
                return false;
            }
            // Compared by reference: the two events are equal only when they hold the same
            // VehicleSide instance.
            return this.item == ((UploadSuccess) obj).item;
        }

        @Override
        public final int hashCode() {
            return this.item.hashCode();
        }

        @NonNull
        @Override
        public final String toString() {
            return "UploadSuccess(item=" + this.item + ")";
        }
    }

    public static final class UploadError extends PhotoPreviewEvent {
        @NonNull
        public final VehicleSide item;

        /**
         * The error event mirrors the success event, but instanceof keeps the two types from ever
         * being equal.
         */
        public UploadError(@NonNull VehicleSide item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UploadError)) {
                return false;
            }
            return this.item == ((UploadError) obj).item;
        }

        @Override
        public final int hashCode() {
            return this.item.hashCode();
        }

        @NonNull
        @Override
        public final String toString() {
            return "UploadError(item=" + this.item + ")";
        }
    }

    /**
     * Finished and Idle carry no data and are used through their single INSTANCE.
     */
    public static final class Finished extends PhotoPreviewEvent {
        public static final Finished INSTANCE = new Finished();
    }

    public static final class Idle extends PhotoPreviewEvent {
        public static final Idle INSTANCE = new Idle();
    }
}
