/*
 * Carries the arguments for one navigation action. The constructor rejects null object arguments
 * and stores all five values in a string-keyed map. The typed getters cast the values back out of
 * that map. When the navigation framework calls getArguments, the same values are copied into a
 * Bundle under the same keys. equals and hashCode compare the stored values plus the action id, so
 * two instances built from the same inputs are interchangeable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;
import com.allenia.moov.data.AuthType;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGsmToOtp implements NavDirections {
  /**
   * Keys are the snake_case argument names, which are also the Bundle keys. The map is untyped, so
   * every getter has to cast the value it reads.
   */
  public final HashMap arguments = new HashMap();

  public ActionGsmToOtp(@NonNull AuthType authType, @NonNull String token,
      @NonNull String countryCode, @NonNull String phoneNumber, int duration) {
    // Each check runs before its put, so a failed check throws before the constructor returns and
    // no half-filled instance escapes.
    if (authType == null) {
      throw new IllegalArgumentException("Argument \"auth_type\" is marked as non-null but was passed a null value.");
    }
    arguments.put("auth_type", authType);
    if (token == null) {
      throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
    }
    arguments.put("token", token);
    if (countryCode == null) {
      throw new IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.");
    }
    arguments.put("country_code", countryCode);
    if (phoneNumber == null) {
      throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
    }
    arguments.put("phone_number", phoneNumber);
    // The int is autoboxed to an Integer, so it needs no null check.
    arguments.put("duration", duration);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AuthType getAuthType() {
    return (AuthType) arguments.get("auth_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToken() {
    return (String) arguments.get("token");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCountryCode() {
    return (String) arguments.get("country_code");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhoneNumber() {
    return (String) arguments.get("phone_number");
  }

  @SuppressWarnings("unchecked")
  public int getDuration() {
    // The unboxing cast would throw NullPointerException if the key were absent, but the
    // constructor always stores it.
    return (int) arguments.get("duration");
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("auth_type")) {
      AuthType authType = (AuthType) arguments.get("auth_type");
      // The branch depends on the AuthType class itself, not on the value, except that a null
      // value always goes to putParcelable. An enum implements Serializable, so an enum type takes
      // the second branch.
      if (Parcelable.class.isAssignableFrom(AuthType.class) || authType == null) {
        __result.putParcelable("auth_type", Parcelable.class.cast(authType));
      } else if (Serializable.class.isAssignableFrom(AuthType.class)) {
        __result.putSerializable("auth_type", Serializable.class.cast(authType));
      } else {
        throw new UnsupportedOperationException(AuthType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("token")) {
      String token = (String) arguments.get("token");
      __result.putString("token", token);
    }
    if (arguments.containsKey("country_code")) {
      String countryCode = (String) arguments.get("country_code");
      __result.putString("country_code", countryCode);
    }
    if (arguments.containsKey("phone_number")) {
      String phoneNumber = (String) arguments.get("phone_number");
      __result.putString("phone_number", phoneNumber);
    }
    if (arguments.containsKey("duration")) {
      int duration = (int) arguments.get("duration");
      __result.putInt("duration", duration);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_gsm_to_otp;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionGsmToOtp that = (ActionGsmToOtp) object;
    // Each argument is compared in two steps: first whether both maps hold the key, then the
    // values with a null-safe equals.
    if (arguments.containsKey("auth_type") != that.arguments.containsKey("auth_type")) {
      return false;
    }
    if (getAuthType() != null ? !getAuthType().equals(that.getAuthType()) : that.getAuthType() != null) {
      return false;
    }
    if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
      return false;
    }
    if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
      return false;
    }
    if (arguments.containsKey("country_code") != that.arguments.containsKey("country_code")) {
      return false;
    }
    if (getCountryCode() != null ? !getCountryCode().equals(that.getCountryCode()) : that.getCountryCode() != null) {
      return false;
    }
    if (arguments.containsKey("phone_number") != that.arguments.containsKey("phone_number")) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    if (arguments.containsKey("duration") != that.arguments.containsKey("duration")) {
      return false;
    }
    if (getDuration() != that.getDuration()) {
      return false;
    }
    // getActionId returns the same constant for every instance, so this final comparison only
    // matters if the id were computed.
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each step multiplies the running total by 31 before adding the next field's hash, so field
    // order affects the result; int overflow wraps silently.
    result = 31 * result + (getAuthType() != null ? getAuthType().hashCode() : 0);
    result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
    result = 31 * result + (getCountryCode() != null ? getCountryCode().hashCode() : 0);
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    result = 31 * result + getDuration();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The string includes every argument value as stored, including the token and phone number.
    return "ActionGsmToOtp(actionId=" + getActionId() + "){"
        + "authType=" + getAuthType()
        + ", token=" + getToken()
        + ", countryCode=" + getCountryCode()
        + ", phoneNumber=" + getPhoneNumber()
        + ", duration=" + getDuration()
        + "}";
  }
}
