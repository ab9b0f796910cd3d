/*
 * Navigation action carrying a single photo_side string, kept in an arguments map and copied into
 * a Bundle on request. equals and hashCode look only at that argument, so instances with the same
 * photo side compare equal.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;

import java.util.HashMap;

public final class PreviewDamagePhotosToTakeDamagePhotoDirections implements NavDirections {
    /**
     * The constructor stores photo_side even for null, so containsKey is true unless the map is
     * changed later.
     */
    public final HashMap arguments = new HashMap();

    public PreviewDamagePhotosToTakeDamagePhotoDirections(String photoSide) {
        this.arguments.put("photo_side", photoSide);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("photo_side")) {
            __outBundle.putString("photo_side", (String) this.arguments.get("photo_side"));
        }
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_preview_damage_photos_to_take_damage_photo;
    }

    @Nullable
    public final String getPhotoSide() {
        return (String) this.arguments.get("photo_side");
    }

    @Override
    public final int hashCode() {
        // With a null photo side: (0 + 31) * 31 + 2131361977 = 2131362938; larger string hashes
        // wrap in int arithmetic.
        return ((getPhotoSide() != null ? getPhotoSide().hashCode() : 0) + 31) * 31 + 2131361977;
    }

    @Override
    public final String toString() {
        return "ActionPreviewDamagePhotosToTakeDamagePhoto(actionId=2131361977){photoSide=" + getPhotoSide() + "}";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class; any other type is unequal.
        if (object == null || PreviewDamagePhotosToTakeDamagePhotoDirections.class != object.getClass()) {
            return false;
        }
        PreviewDamagePhotosToTakeDamagePhotoDirections that = (PreviewDamagePhotosToTakeDamagePhotoDirections) object;
        if (this.arguments.containsKey("photo_side") != that.arguments.containsKey("photo_side")) {
            return false;
        }
        // Null-safe: two null photo sides count as equal.
        if (getPhotoSide() != null ? !getPhotoSide().equals(that.getPhotoSide()) : that.getPhotoSide() != null) {
            return false;
        }
        return true;
    }
}
