/*
 * Lists the actions the damage photo screen can emit; Back, Confirm and Retake are shared
 * singletons, while ShowImage carries the URL of the image to display.
 */
package com.allenia.moov.ui.start_rent_flow.damage_photo;

import kotlin.jvm.internal.Intrinsics;

public abstract class DamagePhotoAction {
	
	public static final class Back extends DamagePhotoAction {
		public static final Back INSTANCE = new Back();
	}
	
	public static final class Confirm extends DamagePhotoAction {
		public static final Confirm INSTANCE = new Confirm();
	}

	public static final class ShowImage extends DamagePhotoAction {
		public final String imageUrl;

		public ShowImage(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		@Override
		public String toString() {
			return "ShowImage(imageUrl=" + this.imageUrl + ")";
		}

		@Override
		public int hashCode() {
			return imageUrl.hashCode();
		}

    	@Override
    	public boolean equals(Object other) {
        	if (this == other) return true;
        	if (!(other instanceof ShowImage)) return false;
			// Equality and hashCode both depend only on imageUrl, so two actions with the same URL
			// compare equal.
			return Intrinsics.areEqual(imageUrl, ((ShowImage) other).imageUrl);
    	}
	}
	
	public static final class Retake extends DamagePhotoAction {
		public static final Retake INSTANCE = new Retake();
	}


}
