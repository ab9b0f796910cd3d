/*
 * Builds the navigation action to the licence camera. navigateToLicense returns a builder whose
 * four flags start as false. Each setter returns the same object so calls can be chained, and
 * getArguments packs the flags into a Bundle under keys equal to the field names.
 */
package com.allenia.moov.ui.auth.driver_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;

/** Navigation from the licence and details screen to the document camera. */
public final class DriverInfoFragmentDirections {
    /**
     * Private, so the class is reached only through its static factory.
     */
    private DriverInfoFragmentDirections() {
    }

    @NonNull
    public static NavigateToLicense navigateToLicense() {
        // Each call returns a new builder, so flags set on one action never carry into the next.
        return new NavigateToLicense();
    }

    /** Which document and side the camera takes, and whether it is taken again. */
    public static final class NavigateToLicense implements NavDirections {
        private boolean isFront;
        private boolean isDriverLicence;
        private boolean isBackImageTaken;
        private boolean isRecapture;

        public NavigateToLicense setIsFront(boolean isFront) {
            this.isFront = isFront;
            return this;
        }

        public NavigateToLicense setIsDriverLicence(boolean isDriverLicence) {
            this.isDriverLicence = isDriverLicence;
            return this;
        }

        public NavigateToLicense setIsBackImageTaken(boolean isBackImageTaken) {
            this.isBackImageTaken = isBackImageTaken;
            return this;
        }

        public NavigateToLicense setIsRecapture(boolean isRecapture) {
            this.isRecapture = isRecapture;
            return this;
        }

        @Override
        public int getActionId() {
            // The id must name an action that leaves the current destination in the navigation
            // graph, or NavController.navigate throws.
            return R.id.navigate_to_license;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle holds all four flags on every call, the unset ones as false, so the
            // receiver always finds every key.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFront", isFront);
            bundle.putBoolean("isDriverLicence", isDriverLicence);
            bundle.putBoolean("isBackImageTaken", isBackImageTaken);
            bundle.putBoolean("isRecapture", isRecapture);
            return bundle;
        }
    }
}
