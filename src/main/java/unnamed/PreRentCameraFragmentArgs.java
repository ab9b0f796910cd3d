/*
 * Reads the pre-rent camera's navigation argument out of a Bundle into an immutable holder;
 * fromBundle is the only way to build one, and getSide returns the stored value.
 */
package unnamed;

import android.os.Bundle;

/**
 * The pre-rent camera's argument: vehicle_side, the name of the side to shoot first (null: the
 * camera starts from the left side).
 */
public final class PreRentCameraFragmentArgs {
    private final String side;

    private PreRentCameraFragmentArgs(String side) {
        this.side = side;
    }

    public static PreRentCameraFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(PreRentCameraFragmentArgs.class.getClassLoader());
        // getString gives null when vehicle_side is absent, and then side stays null.
        return new PreRentCameraFragmentArgs(bundle.getString("vehicle_side"));
    }

    public String getSide() {
        return side;
    }
}
