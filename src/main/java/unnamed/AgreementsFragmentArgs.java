/*
 * Holds the navigation arguments for the agreements screen in a map keyed by argument name.
 * fromBundle is the way to fill it from a Bundle. equals, hashCode and toString all work from the
 * single phone item value.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class AgreementsFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static AgreementsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AgreementsFragmentArgs agreementsFragmentArgs = new AgreementsFragmentArgs();
        // The class loader is set before any read so that values in the bundle can be unmarshalled
        // with this app's classes.
        bundle.setClassLoader(AgreementsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("arg_phone_item")) {
            agreementsFragmentArgs.values.put("arg_phone_item", bundle.getString("arg_phone_item"));
        } else {
            // When the key is absent the default is an empty string, so getArgPhoneItem returns
            // null only if the bundle held an explicit null.
            agreementsFragmentArgs.values.put("arg_phone_item", "");
        }
        return agreementsFragmentArgs;
    }

    @Nullable
    public final String getArgPhoneItem() {
        return (String) values.get("arg_phone_item");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AgreementsFragmentArgs args = (AgreementsFragmentArgs) object;
        // Objects built by fromBundle always contain the key, so this check only separates objects
        // whose public map was filled some other way.
        if (values.containsKey("arg_phone_item") != args.values.containsKey("arg_phone_item")) {
            return false;
        }
        if (getArgPhoneItem() == null ? args.getArgPhoneItem() == null : getArgPhoneItem().equals(args.getArgPhoneItem())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // An empty string and null both hash to 31 + 0 = 31, because "".hashCode() is 0; equals
        // still tells them apart.
        return 31 + (getArgPhoneItem() != null ? getArgPhoneItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AgreementsFragmentArgs{argPhoneItem=" + getArgPhoneItem() + "}";
    }
}
