/*
 * Lists the camera requests of the pre-rent photo step: one for a required vehicle side and one
 * for an optional cancel-rent side, each holding its non-null side and comparing by it.
 */
package com.allenia.moov.ui.start_rent_flow.prerent_photo;

import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.data.VehicleSide;

import kotlin.jvm.internal.Intrinsics;

public abstract class PrerentPhotoAction {
	
	public static final class OpenCameraEvent extends PrerentPhotoAction {
		public final VehicleSide side;

		public OpenCameraEvent(VehicleSide side) {
			super();
			// Rejects a null side, so hashCode and equals can read it without a null check.
			Intrinsics.checkNotNullParameter(side, "side");
			this.side = side;
		}

		@Override
		public String toString() {
			return "OpenCameraEvent(side=" + this.side + ")";
		}

		@Override
		public int hashCode() {
			return this.side.hashCode();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof OpenCameraEvent)) {
				return false;
			} else {
				OpenCameraEvent that = (OpenCameraEvent)other;
				// Compares sides by reference with ==, and hashCode uses the same side.
				return this.side == that.side;
			}
		}
	}
	
	public static final class OpenOptionalCameraEvent extends PrerentPhotoAction {
		public final CancelRentSide side;

		public OpenOptionalCameraEvent(CancelRentSide side) {
			super();
			Intrinsics.checkNotNullParameter(side, "side");
			this.side = side;
		}

		@Override
		public String toString() {
			return "OpenOptionalCameraEvent(side=" + this.side + ")";
		}

		@Override
		public int hashCode() {
			return this.side.hashCode();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof OpenOptionalCameraEvent)) {
				return false;
			} else {
				OpenOptionalCameraEvent that = (OpenOptionalCameraEvent)other;
				// Same rule as OpenCameraEvent: equal only for the identical CancelRentSide
				// object.
				return this.side == that.side;
			}
		}
	}
}
