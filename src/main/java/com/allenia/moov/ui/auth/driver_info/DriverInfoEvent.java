/*
 * One-shot events the driver info screen reacts to: pickers, dialogs, popups, navigation and
 * licence side choices. Most are stateless singletons used through INSTANCE. LicenseSideSelected
 * and LicenseSideDeselected carry a checked flag, and ShowCustomErrorPopup carries an ApiError and
 * compares by it. DriverInfoViewModel.emitEvent wraps each one in an Event on its events LiveData.
 */
package com.allenia.moov.ui.auth.driver_info;

import com.allenia.moov.data.LicenseSide;
import com.allenia.moov.network.responses.ApiError;

import kotlin.jvm.internal.Intrinsics;

public abstract class DriverInfoEvent {

    /**
     * Singletons don't override equals, so two of them are equal only when they are the same
     * INSTANCE; use the shared instance rather than creating a new one.
     */
    public static final class Submitted extends DriverInfoEvent {
        public static final Submitted INSTANCE = new Submitted();
    }

    public static final class NavigateBack extends DriverInfoEvent {
        public static final NavigateBack INSTANCE = new NavigateBack();
    }

    public static final class Finished extends DriverInfoEvent {
        public static final Finished INSTANCE = new Finished();
    }

    /**
     * Picker requests carry no data; the current values live in DriverInfoViewModel's LiveData
     * fields, such as birthDate, selectedCountry and nationality.
     */
    public static final class ShowDatePicker extends DriverInfoEvent {
        public static final ShowDatePicker INSTANCE = new ShowDatePicker();
    }

    public static final class ShowCountryPicker extends DriverInfoEvent {
        public static final ShowCountryPicker INSTANCE = new ShowCountryPicker();
    }

    public static final class ShowNationalityPicker extends DriverInfoEvent {
        public static final ShowNationalityPicker INSTANCE = new ShowNationalityPicker();
    }

    public static final class ShowLicensePicker extends DriverInfoEvent {
        public static final ShowLicensePicker INSTANCE = new ShowLicensePicker();
    }

    public static final class LicenseSideSelected extends DriverInfoEvent {
        /**
         * This is the flag the observer receives; onBackSideSelected in DriverInfoViewModel passes
         * false.
         */
        public final boolean checked;

        /**
         * side must be non-null, and the check throws before any field is set.
         */
        public LicenseSideSelected(LicenseSide side, boolean checked) {
            Intrinsics.checkNotNullParameter(side, "side");
            this.checked = checked;
        }
    }

    public static final class LicenseSideDeselected extends DriverInfoEvent {
        /**
         * onFrontSideSelected in DriverInfoViewModel emits this event, also with false.
         */
        public final boolean checked;

        public LicenseSideDeselected(LicenseSide side, boolean checked) {
            Intrinsics.checkNotNullParameter(side, "side");
            this.checked = checked;
        }
    }

    public static final class ShowPhotoPicker extends DriverInfoEvent {
        public static final ShowPhotoPicker INSTANCE = new ShowPhotoPicker();
    }

    public static final class ShowVideoRecorder extends DriverInfoEvent {
        public static final ShowVideoRecorder INSTANCE = new ShowVideoRecorder();
    }

    public static final class ShowCustomErrorPopup extends DriverInfoEvent {
        /**
         * The error to show; equals and hashCode below follow ApiError's own.
         */
        public final ApiError apiError;

        public ShowCustomErrorPopup(ApiError apiError) {
            this.apiError = apiError;
        }

        public final String toString() {
            return "ShowCustomErrorPopup(apiError=" + this.apiError + ")";
        }

        public final int hashCode() {
            return this.apiError.hashCode();
        }

        /**
         * Equal to another ShowCustomErrorPopup whose error is equal by areEqual, which also
         * treats two nulls as equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DriverInfoEvent.ShowCustomErrorPopup)) {
                return false;
            }
            DriverInfoEvent.ShowCustomErrorPopup showCustomErrorPopup = (DriverInfoEvent.ShowCustomErrorPopup) obj;
            if (!Intrinsics.areEqual(this.apiError, showCustomErrorPopup.apiError)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Like the other singletons, these request a dialog without any payload.
     */
    public static final class ShowTermsDialog extends DriverInfoEvent {
        public static final ShowTermsDialog INSTANCE = new ShowTermsDialog();
    }

    public static final class ShowPrivacyDialog extends DriverInfoEvent {
        public static final ShowPrivacyDialog INSTANCE = new ShowPrivacyDialog();
    }

    public static final class ShowSuccessDialog extends DriverInfoEvent {
        public static final ShowSuccessDialog INSTANCE = new ShowSuccessDialog();
    }

    /** The identity check (MERNIS) refused the name, identity number and birth date given. */
    public static final class ShowMernisError extends DriverInfoEvent {
        public static final ShowMernisError INSTANCE = new ShowMernisError();
    }

    /** The passport holder confirmed the passport details. */
    public static final class ShowSuccessDialogChecked extends DriverInfoEvent {
        public static final ShowSuccessDialogChecked INSTANCE = new ShowSuccessDialogChecked();
    }
}
