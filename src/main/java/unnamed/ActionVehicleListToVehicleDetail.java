/*
 * Describes one navigation action, identified by R.id.action_vehicleList_to_vehicleDetailFragment,
 * that carries a single string argument under the key "arg_vehicle_item". Callers put the value
 * into the public arguments map, and getArguments copies it into a Bundle when the action is
 * followed. equals and hashCode compare actions by that argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;

import java.util.HashMap;

public final class ActionVehicleListToVehicleDetail implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // An unset argument still reaches the Bundle as an empty string, so the destination always
        // finds the key.
        if (arguments.containsKey("arg_vehicle_item")) {
            String argVehicleItem = (String) arguments.get("arg_vehicle_item");
            __result.putString("arg_vehicle_item", argVehicleItem);
        } else {
            __result.putString("arg_vehicle_item", "");
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_vehicleList_to_vehicleDetailFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getArgVehicleItem() {
        return (String) arguments.get("arg_vehicle_item");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ActionVehicleListToVehicleDetail that = (ActionVehicleListToVehicleDetail) object;
        // A key explicitly set to null and a missing key both read back as null, so key presence
        // is compared first to keep the two unequal.
        if (arguments.containsKey("arg_vehicle_item") != that.arguments.containsKey("arg_vehicle_item")) {
            return false;
        }
        if (getArgVehicleItem() != null ? !getArgVehicleItem().equals(that.getArgVehicleItem()) : that.getArgVehicleItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Equal actions share both the argument value and the action id, so hashing both stays
        // consistent with equals.
        result = 31 * result + (getArgVehicleItem() != null ? getArgVehicleItem().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionVehicleListToVehicleDetailFragment(actionId=" + getActionId() + "){" + "argVehicleItem=" + getArgVehicleItem() + "}";
    }
}
