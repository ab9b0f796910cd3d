/*
 * Holds four boolean navigation arguments for the driver camera screen in a string-keyed map.
 * fromBundle fills the map from a Bundle and supplies a default for each missing key. The getters
 * unbox values straight from the map, and equals, hashCode and toString read through those
 * getters.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class DriverCameraFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names. Each getter needs its key to be present, and fromBundle ensures
     * that by writing all four.
     */
    public final HashMap values = new HashMap();

    @NonNull
    public static DriverCameraFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DriverCameraFragmentArgs driverCameraFragmentArgs = new DriverCameraFragmentArgs();
        // Sets the class loader before any reads, so the bundle can unparcel its contents.
        bundle.setClassLoader(DriverCameraFragmentArgs.class.getClassLoader());
        boolean containsKey = bundle.containsKey("isBackImageTaken");
        HashMap hashMap = driverCameraFragmentArgs.values;
        // A missing isBackImageTaken defaults to false; the other three arguments default to true.
        if (containsKey) {
            hashMap.put("isBackImageTaken", Boolean.valueOf(bundle.getBoolean("isBackImageTaken")));
        } else {
            hashMap.put("isBackImageTaken", Boolean.FALSE);
        }
        if (bundle.containsKey("isDriverLicence")) {
            hashMap.put("isDriverLicence", Boolean.valueOf(bundle.getBoolean("isDriverLicence")));
        } else {
            hashMap.put("isDriverLicence", Boolean.TRUE);
        }
        if (bundle.containsKey("isFront")) {
            hashMap.put("isFront", Boolean.valueOf(bundle.getBoolean("isFront")));
        } else {
            hashMap.put("isFront", Boolean.TRUE);
        }
        if (bundle.containsKey("isRecapture")) {
            hashMap.put("isRecapture", Boolean.valueOf(bundle.getBoolean("isRecapture")));
        } else {
            hashMap.put("isRecapture", Boolean.TRUE);
        }
        return driverCameraFragmentArgs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || DriverCameraFragmentArgs.class != object.getClass()) {
            return false;
        }
        DriverCameraFragmentArgs driverCameraFragmentArgs = (DriverCameraFragmentArgs) object;
        HashMap hashMap = this.values;
        // Two instances are equal only when each key is present in both or absent in both, and
        // every getter returns the same value.
        if (hashMap.containsKey("isBackImageTaken") != driverCameraFragmentArgs.values.containsKey("isBackImageTaken") || getBackImageTaken() != driverCameraFragmentArgs.getBackImageTaken() || hashMap.containsKey("isDriverLicence") != driverCameraFragmentArgs.values.containsKey("isDriverLicence") || getDriverLicence() != driverCameraFragmentArgs.getDriverLicence() || hashMap.containsKey("isFront") != driverCameraFragmentArgs.values.containsKey("isFront") || getFront() != driverCameraFragmentArgs.getFront() || hashMap.containsKey("isRecapture") != driverCameraFragmentArgs.values.containsKey("isRecapture") || getRecapture() != driverCameraFragmentArgs.getRecapture()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four flags in as 0 or 1 with base 31; the defaults from an empty bundle
        // (false, true, true, true) give ((31·31+1)·31+1)·31+1 = 924514.
        return (getRecapture() ? 1 : 0) + (((((((getBackImageTaken() ? 1 : 0) + 31) * 31) + (getDriverLicence() ? 1 : 0)) * 31) + (getFront() ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "DriverCameraFragmentArgs{isBackImageTaken=" + getBackImageTaken() + ", isDriverLicence=" + getDriverLicence() + ", isFront=" + getFront() + ", isRecapture=" + getRecapture() + "}";
    }

    public final boolean getBackImageTaken() {
        // Throws NullPointerException when the key is absent, as in an instance made with the
        // no-argument constructor and never filled.
        return ((Boolean) this.values.get("isBackImageTaken")).booleanValue();
    }

    public final boolean getDriverLicence() {
        return ((Boolean) this.values.get("isDriverLicence")).booleanValue();
    }

    public final boolean getFront() {
        return ((Boolean) this.values.get("isFront")).booleanValue();
    }

    public final boolean getRecapture() {
        return ((Boolean) this.values.get("isRecapture")).booleanValue();
    }
}
