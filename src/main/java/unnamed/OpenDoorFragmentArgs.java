/*
 * Reads the open-door screen's navigation argument from a Bundle into a typed holder.
 */
package unnamed;

import android.os.Bundle;

/**
 * The open-door screen's argument: open_doors, set when the pre-rent photos lead here to start the
 * rent at once (false by default).
 */
public final class OpenDoorFragmentArgs {
    private final boolean startRent;

    private OpenDoorFragmentArgs(boolean startRent) {
        this.startRent = startRent;
    }

    public static OpenDoorFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(OpenDoorFragmentArgs.class.getClassLoader());
        // A missing "open_doors" key gives false, so startRent is false when no argument was
        // passed.
        return new OpenDoorFragmentArgs(bundle.getBoolean("open_doors", false));
    }

    public boolean getStartRent() {
        return startRent;
    }
}
