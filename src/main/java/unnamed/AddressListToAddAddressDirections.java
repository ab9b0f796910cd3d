/*
 * Navigation arguments for the move from the address list to the add-address screen. The setters
 * store an address id and an isFromEmptyList flag in a map. getArguments copies them into a Bundle
 * and fills in an empty string and false for keys never set. equals and hashCode work from the
 * read-back values, and equals also requires both instances to hold the same set of keys.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;

import java.util.HashMap;

public final class AddressListToAddAddressDirections implements NavDirections {

  /**
   * Holds only values put through the setters. An absent key means the default that getArguments
   * writes, not a stored value.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // A missing id is sent as an empty string rather than left out, so the Bundle built here has
    // the address_id key in both branches.
    if (arguments.containsKey("address_id")) {
      String addressId = (String) arguments.get("address_id");
      __outBundle.putString("address_id", addressId);
    } else {
      __outBundle.putString("address_id", "");
    }
    if (arguments.containsKey("isFromEmptyList")) {
      boolean isFromEmptyList = (boolean) arguments.get("isFromEmptyList");
      __outBundle.putBoolean("isFromEmptyList", isFromEmptyList);
    } else {
      __outBundle.putBoolean("isFromEmptyList", false);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_address_list_to_add_address;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public AddressListToAddAddressDirections setAddressId(@NonNull String addressId) {
    arguments.put("address_id", addressId);
    return this;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public AddressListToAddAddressDirections setIsFromEmptyList(boolean isFromEmptyList) {
    arguments.put("isFromEmptyList", isFromEmptyList);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAddressId() {
    // Returns null when the id was never set, unlike getArguments, which sends an empty string in
    // that case.
    return (String) arguments.get("address_id");
  }

  @SuppressWarnings("unchecked")
  public boolean isFromEmptyList() {
    // A flag that was never put in the map reads as false, as in the bundle.
    Object isFromEmptyList = arguments.get("isFromEmptyList");
    return isFromEmptyList != null && (boolean) isFromEmptyList;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddressListToAddAddressDirections that = (AddressListToAddAddressDirections) object;
    if (arguments.containsKey("address_id") != that.arguments.containsKey("address_id")) {
      return false;
    }
    if (getAddressId() != null ? !getAddressId().equals(that.getAddressId()) : that.getAddressId() != null) {
      return false;
    }
    // Key presence is compared before the value, so an instance that set the flag to false is not
    // equal to one that never set it, even though both read false.
    if (arguments.containsKey("isFromEmptyList") != that.arguments.containsKey("isFromEmptyList")) {
      return false;
    }
    // This call reads the flag as false if it was never set.
    if (isFromEmptyList() != that.isFromEmptyList()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAddressId() != null ? getAddressId().hashCode() : 0);
    // hashCode also reads the flag, as false on an instance without it.
    result = 31 * result + (isFromEmptyList() ? 1 : 0);
    // getActionId returns a constant, so this term adds the same amount for every instance.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionAddressListToAddAddress(actionId=" + getActionId() + "){"
        + "addressId=" + getAddressId()
        + ", isFromEmptyList=" + isFromEmptyList()
        + "}";
  }
}
