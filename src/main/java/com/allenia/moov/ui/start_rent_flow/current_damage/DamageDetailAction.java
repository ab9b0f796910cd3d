/*
 * Lists the moves the damage detail screen can request: two stateless singletons and one
 * navigation action that carries the selected damage photo, with value equality based on that
 * photo.
 */
package com.allenia.moov.ui.start_rent_flow.current_damage;

import com.allenia.moov.network.responses.ImageResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class DamageDetailAction {
	
	public static final class Back extends DamageDetailAction {
		public static final Back INSTANCE = new Back();
	}
	
	public static final class Close extends DamageDetailAction {
		public static final Close INSTANCE = new Close();
	}
	
	public static final class NavigateDamageDetail extends DamageDetailAction {
		public final ImageResponse item;
		
		public NavigateDamageDetail(ImageResponse item) {
			this.item = item;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof NavigateDamageDetail)) {
				return false;
			} else {
				NavigateDamageDetail that = (NavigateDamageDetail) other;
				// Two navigations are equal when their photos are equal, and hashCode follows the
				// same photo so equality and hashing stay consistent.
				return Intrinsics.areEqual(this.item, that.item);
			}
		}

		@Override
		public int hashCode() {
			return this.item.hashCode();
		}

		@Override
		public String toString() {
			return "NavigateDamageDetail(item=" + this.item + ")";
		}
	}
}
