/*
 * Names the navigation action and builds its arguments from the public map that the caller fills.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;

import java.util.HashMap;

/**
 * Navigation from the code screen to the agreements of a new registration; the caller puts the
 * formatted phone number under "arg_phone_item".
 */
public final class ActionOtpToResend implements NavDirections {
    public final HashMap<String, Object> mArguments = new HashMap<>();

    @Override
    public int getActionId() {
        return R.id.action_otp_to_resend;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only a present key is copied, so an empty map gives an empty bundle; a non-String value
        // under that key makes the cast throw ClassCastException.
        if (mArguments.containsKey("arg_phone_item")) {
            bundle.putString("arg_phone_item", (String) mArguments.get("arg_phone_item"));
        }
        return bundle;
    }
}
