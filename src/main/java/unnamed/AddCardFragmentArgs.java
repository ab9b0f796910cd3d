/*
 * Holds the two navigation arguments of an add-card screen in a map keyed by "isFromEmptyList" and
 * "card_id". fromBundle fills the map and puts a default for any missing key, and the getters read
 * the values back with casts. equals, hashCode and toString work from the getter values, so two
 * instances built from different bundles are equal when both values match.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class AddCardFragmentArgs implements NavArgs {
    /**
     * Raw map from key to value. getIsFromEmptyList unboxes without a null check, so an instance
     * made by the public constructor and never filled throws NullPointerException there.
     */
    public final HashMap arguments;

    @NonNull
    public static AddCardFragmentArgs fromBundle(@NonNull Bundle bundle){
        AddCardFragmentArgs addCardFragmentArgs = new AddCardFragmentArgs();
        // Bundle.setClassLoader makes unparcelling use this class's loader, so values stored in
        // the bundle can be resolved when they are read.
        bundle.setClassLoader(AddCardFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFromEmptyList")) {
            addCardFragmentArgs.arguments.put("isFromEmptyList", Boolean.valueOf(bundle.getBoolean("isFromEmptyList")));
        } else {
            // A missing key defaults to false, so unboxing in the getter cannot fail for an
            // instance built here.
            addCardFragmentArgs.arguments.put("isFromEmptyList", Boolean.FALSE);
        }
        if (bundle.containsKey("card_id")) {
            addCardFragmentArgs.arguments.put("card_id", bundle.getString("card_id"));
        } else {
            // A missing card_id becomes the empty string. A key that is present with a null value
            // stays null, which is why getCardId is @Nullable.
            addCardFragmentArgs.arguments.put("card_id", "");
        }
        return addCardFragmentArgs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddCardFragmentArgs addCardFragmentArgs = (AddCardFragmentArgs) obj;
        // fromBundle always puts both keys, so key presence can differ only when one side was
        // built with the bare constructor.
        if (this.arguments.containsKey("isFromEmptyList") != addCardFragmentArgs.arguments.containsKey("isFromEmptyList") || getIsFromEmptyList() != addCardFragmentArgs.getIsFromEmptyList() || this.arguments.containsKey("card_id") != addCardFragmentArgs.arguments.containsKey("card_id")) {
            return false;
        }
        return getCardId() == null ? addCardFragmentArgs.getCardId() == null : getCardId().equals(addCardFragmentArgs.getCardId());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: isFromEmptyList true and cardId "" give (1 + 31) * 31 + 0 = 992, since
        // "".hashCode() is 0.
        return ((getIsFromEmptyList() ? 1 : 0) + 31) * 31 + (getCardId() != null ? getCardId().hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AddCardFragmentArgs{isFromEmptyList=" + getIsFromEmptyList() + ", cardId=" + getCardId() + "}";
    }

    public AddCardFragmentArgs() {
        this.arguments = new HashMap();
    }

    @Nullable
    public final String getCardId() {
        return (String) this.arguments.get("card_id");
    }

    public final boolean getIsFromEmptyList() {
        return ((Boolean) this.arguments.get("isFromEmptyList")).booleanValue();
    }
}
