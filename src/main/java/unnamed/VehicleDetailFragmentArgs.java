/*
 * Navigation arguments for a vehicle detail screen, holding one string, arg_vehicle_item, in a
 * map. fromBundle reads it from a Bundle, and equals, hashCode and toString compare, hash and
 * print it.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class VehicleDetailFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static VehicleDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VehicleDetailFragmentArgs __result = new VehicleDetailFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(VehicleDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_vehicle_item")) {
      String argVehicleItem;
      argVehicleItem = bundle.getString("arg_vehicle_item");
      __result.arguments.put("arg_vehicle_item", argVehicleItem);
    } else {
      // A missing key is stored as an empty string, so a present key holding null and an absent
      // key give different values.
      __result.arguments.put("arg_vehicle_item", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getArgVehicleItem() {
    return (String) arguments.get("arg_vehicle_item");
  }

  @Override
  @SuppressWarnings({"unchecked", "RedundantIfStatement"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VehicleDetailFragmentArgs that = (VehicleDetailFragmentArgs) object;
    // The key must be present on both sides or absent on both.
    if (arguments.containsKey("arg_vehicle_item") != that.arguments.containsKey("arg_vehicle_item")) {
      return false;
    }
    // Null-safe comparison, where two null values count as equal.
    if (getArgVehicleItem() != null ? !getArgVehicleItem().equals(that.getArgVehicleItem()) : that.getArgVehicleItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For example, a null value gives 31 * 1 + 0 = 31.
    result = 31 * result + (getArgVehicleItem() != null ? getArgVehicleItem().hashCode() : 0);
    return result;
  }

  @Override 
  @SuppressWarnings("unchecked")
  public String toString() {
    return "VehicleDetailFragmentArgs{"
        + "argVehicleItem=" + getArgVehicleItem()
        + "}";
  }
}
