/*
 * Navigation directions for the action from the pre-rent photo screen to the pre-rent camera
 * screen. It carries one required string argument, "vehicle_side", in a map. getArguments copies
 * that argument into a Bundle, and equals, hashCode and toString are built from the argument and
 * the action id.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;

import java.util.HashMap;

public final class PreRentPhotoToCameraDirections implements NavDirections {
    public final HashMap arguments;

    public PreRentPhotoToCameraDirections(@NonNull String str) {
        this.arguments = new HashMap();
        // A null side throws IllegalArgumentException, so the "vehicle_side" key is present once
        // construction succeeds.
        if (str != null) {
            this.arguments.put("vehicle_side", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"vehicle_side\" is marked as non-null but was passed a null value.");
    }

    @Override 
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PreRentPhotoToCameraDirections.class != object.getClass()) {
            return false;
        }
        PreRentPhotoToCameraDirections preRentPhotoToCameraDirections = (PreRentPhotoToCameraDirections) object;
        if (this.arguments.containsKey("vehicle_side") != preRentPhotoToCameraDirections.arguments.containsKey("vehicle_side")) {
            return false;
        }
        // Null-safe comparison of the sides. The action id is not compared because the class check
        // already fixes it.
        if (getVehicleSide() != null ? !getVehicleSide().equals(preRentPhotoToCameraDirections.getVehicleSide()) : preRentPhotoToCameraDirections.getVehicleSide() != null) {
            return false;
        }
        return true;
    }

    @Override 
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is copied only if present, so an instance without it yields an empty Bundle.
        if (this.arguments.containsKey("vehicle_side")) {
            bundle.putString("vehicle_side", (String) this.arguments.get("vehicle_side"));
        }
        return bundle;
    }

    @Override 
    public int getActionId() {
        return R.id.action_prerentPhotoFragment_to_preRentCameraFragment;
    }

    @NonNull
    public String getVehicleSide() {
        return (String) this.arguments.get("vehicle_side");
    }

    @Override 
    public int hashCode() {
        // For a side whose hashCode is h, the result is (h + 31) * 31 plus the action id; a null
        // side is hashed as 0.
        return (((getVehicleSide() != null ? getVehicleSide().hashCode() : 0) + 31) * 31) + R.id.action_prerentPhotoFragment_to_preRentCameraFragment;
    }

    @Override 
    public String toString() {
        return "ActionPrerentPhotoFragmentToPreRentCameraFragment(actionId=" + R.id.action_prerentPhotoFragment_to_preRentCameraFragment + "){vehicleSide=" + getVehicleSide() + "}";
    }
}
