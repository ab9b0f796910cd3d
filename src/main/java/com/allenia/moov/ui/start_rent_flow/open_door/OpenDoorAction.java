/*
 * Lists the actions the open-door step can emit; all but one are stateless singletons, and
 * ShowWifiModal carries the API error to show in a modal.
 */
package com.allenia.moov.ui.start_rent_flow.open_door;

import com.allenia.moov.network.responses.CustomGenericModalErrorResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class OpenDoorAction {
	
	public static final class Back extends OpenDoorAction {
		public static final Back INSTANCE = new Back();
	}

	public static final class Cancel extends OpenDoorAction {
		public static final Cancel INSTANCE = new Cancel();
	}
	
	public static final class Close extends OpenDoorAction {
		public static final Close INSTANCE = new Close();
	}
	
	public static final class Dismiss extends OpenDoorAction {
		public static final Dismiss INSTANCE = new Dismiss();
	}
	
	public static final class Help extends OpenDoorAction {
		public static final Help INSTANCE = new Help();
	}
	
	public static final class Proceed extends OpenDoorAction {
		public static final Proceed INSTANCE = new Proceed();
	}
	
	public static final class Retry extends OpenDoorAction {
		public static final Retry INSTANCE = new Retry();
	}
	
	public static final class ShowWifiModal extends OpenDoorAction {
		/**
		 * The error shown in the modal; toString, hashCode and equals all derive from it.
		 */
		public final CustomGenericModalErrorResponse apiError;
		
		public ShowWifiModal(CustomGenericModalErrorResponse apiError) {
			this.apiError = apiError;
		}

		@Override
		public String toString() {
			return "ShowWifiModal(apiError=" + this.apiError + ")";
		}

		@Override
		public int hashCode() {
			// Calling hashCode requires a non-null apiError.
			return this.apiError.hashCode();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ShowWifiModal)) {
				return false;
			} else {
				ShowWifiModal that = (ShowWifiModal)other;
				// Equal only to another ShowWifiModal whose error is equal by areEqual.
				return Intrinsics.areEqual(this.apiError, that.apiError);
			}
		}
	}
	
}
