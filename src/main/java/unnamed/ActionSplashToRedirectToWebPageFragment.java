/*
 * Describes a navigation action from the splash screen to the web page screen, carrying a web URL,
 * a title and two flags in a raw map. getArguments turns the map into a Bundle and fills any unset
 * key with an empty string or false. The getters read the map directly, so they return null for an
 * unset string. equals, hashCode and toString build on those getters, so two actions holding the
 * same values compare equal.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;

import java.util.HashMap;

public final class ActionSplashToRedirectToWebPageFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. String keys hold String values and the two flag keys must
     * hold Boolean values, or the casts in getArguments fail.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_splash_to_redirectToWebPageFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied when present and defaulted otherwise, so the Bundle always has all
        // four entries.
        if (this.arguments.containsKey("web_url")) {
            bundle.putString("web_url", (String) this.arguments.get("web_url"));
        } else {
            bundle.putString("web_url", "");
        }
        if (this.arguments.containsKey("url_or_string")) {
            bundle.putBoolean("url_or_string", ((Boolean) this.arguments.get("url_or_string")).booleanValue());
        } else {
            bundle.putBoolean("url_or_string", false);
        }
        if (this.arguments.containsKey("web_title")) {
            bundle.putString("web_title", (String) this.arguments.get("web_title"));
        } else {
            bundle.putString("web_title", "");
        }
        if (this.arguments.containsKey("add_header_user_token")) {
            bundle.putBoolean("add_header_user_token", ((Boolean) this.arguments.get("add_header_user_token")).booleanValue());
        } else {
            bundle.putBoolean("add_header_user_token", false);
        }
        return bundle;
    }

    @Nullable
    public String getWebUrl() {
        return (String) this.arguments.get("web_url");
    }

    public boolean getUrlOrString() {
        // Returns false when url_or_string is unset, matching the Bundle default; the same holds
        // for add_header_user_token.
        return Boolean.TRUE.equals(this.arguments.get("url_or_string"));
    }

    @Nullable
    public String getWebTitle() {
        return (String) this.arguments.get("web_title");
    }

    public boolean getAddHeaderUserToken() {
        return Boolean.TRUE.equals(this.arguments.get("add_header_user_token"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSplashToRedirectToWebPageFragment that = (ActionSplashToRedirectToWebPageFragment) object;
        // Presence of each key is compared as well as its value, so an unset URL differs from a
        // key put explicitly with a null value.
        if (this.arguments.containsKey("web_url") != that.arguments.containsKey("web_url")) {
            return false;
        }
        if (getWebUrl() == null ? that.getWebUrl() != null : !getWebUrl().equals(that.getWebUrl())) {
            return false;
        }
        if (this.arguments.containsKey("url_or_string") != that.arguments.containsKey("url_or_string")) {
            return false;
        }
        if (getUrlOrString() != that.getUrlOrString() || this.arguments.containsKey("web_title") != that.arguments.containsKey("web_title")) {
            return false;
        }
        if (getWebTitle() == null ? that.getWebTitle() != null : !getWebTitle().equals(that.getWebTitle())) {
            return false;
        }
        return this.arguments.containsKey("add_header_user_token") == that.arguments.containsKey("add_header_user_token") && getAddHeaderUserToken() == that.getAddHeaderUserToken();
    }

    @Override
    public int hashCode() {
        // This folds the four values with the 31 multiplier, and int overflow wraps. With nothing
        // set the result is 31 to the fifth, 28629151, plus the action id. Key presence is left
        // out, which stays consistent with equals.
        int result = ((((((31 + (getWebUrl() != null ? getWebUrl().hashCode() : 0)) * 31) + (getUrlOrString() ? 1 : 0)) * 31) + (getWebTitle() != null ? getWebTitle().hashCode() : 0)) * 31 + (getAddHeaderUserToken() ? 1 : 0)) * 31;
        return result + getActionId();
    }

    @Override
    public String toString() {
        return "ActionSplashToRedirectToWebPageFragment(actionId=" + getActionId() + "){webUrl=" + getWebUrl() + ", urlOrString=" + getUrlOrString() + ", webTitle=" + getWebTitle() + ", addHeaderUserToken=" + getAddHeaderUserToken() + "}";
    }
}
