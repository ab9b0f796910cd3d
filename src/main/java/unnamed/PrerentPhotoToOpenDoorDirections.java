/*
 * Navigation directions for the action from the prerent photo screen to the open door screen,
 * carrying one optional boolean argument, open_doors, in a map. getArguments copies it into a
 * Bundle and writes false when it was never set. equals, hashCode and toString all read it through
 * getOpenDoors.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;

import java.util.HashMap;

public final class PrerentPhotoToOpenDoorDirections implements NavDirections {
    /**
     * Maps argument names to values. The getters cast the open_doors value to Boolean.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || PrerentPhotoToOpenDoorDirections.class != obj.getClass()) {
            return false;
        }
        PrerentPhotoToOpenDoorDirections prerentPhotoToOpenDoorDirections = (PrerentPhotoToOpenDoorDirections) obj;
        // Both maps must agree on whether open_doors is present. So an explicit false and a
        // missing key are unequal, even though both read as false.
        if (this.arguments.containsKey("open_doors") == prerentPhotoToOpenDoorDirections.arguments.containsKey("open_doors")) {
            // Compares the flag values; a missing open_doors entry reads as false.
            if (getOpenDoors() != prerentPhotoToOpenDoorDirections.getOpenDoors()) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("open_doors")) {
            bundle.putBoolean("open_doors", ((Boolean) hashMap.get("open_doors")).booleanValue());
        } else {
            bundle.putBoolean("open_doors", false);
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // The fixed navigation action id, also used in hashCode and toString.
        return R.id.action_prerentPhotoFragment_to_openDoor;
    }

    public final boolean getOpenDoors() {
        Object value = this.arguments.get("open_doors");
        // Returns false when the key is absent or holds null, and the stored Boolean otherwise.
        return value != null && ((Boolean) value).booleanValue();
    }

    public final int hashCode() {
        // Depends on getOpenDoors, which reads false when open_doors was never set.
        return (((getOpenDoors() ? 1 : 0) + 31) * 31) + R.id.action_prerentPhotoFragment_to_openDoor;
    }

    public final String toString() {
        return "ActionPrerentPhotoFragmentToOpenDoor(actionId=" + R.id.action_prerentPhotoFragment_to_openDoor + "){openDoors=" + getOpenDoors() + "}";
    }
}
