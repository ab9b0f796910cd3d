/*
 * Navigation directions from help and support to a web page screen, carrying a URL, a title and
 * two flags. Callers fill the arguments map. getArguments turns it into a Bundle with a default
 * for each key, while the getters read the map directly, so an unset URL or title reads as null
 * there but as "" in the Bundle. Equality and hashing depend both on each key's presence and on
 * its value.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;

import java.util.HashMap;

public final class RedirectToWebPageDirections implements NavDirections {
    /**
     * Keys are "web_url", "web_title", "url_or_string" and "add_header_user_token". Flag values
     * must be Boolean, and string values must be String.
     */
    public final HashMap arguments = new HashMap<>();

    @Override
    @NonNull
    public final Bundle getArguments() {
        // All four keys always end up in the bundle, using "" or false where the map lacks them.
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("web_url")) {
            bundle.putString("web_url", (String) hashMap.get("web_url"));
        } else {
            bundle.putString("web_url", "");
        }
        if (hashMap.containsKey("url_or_string")) {
            // A present flag is unboxed, so its value must be a non-null Boolean.
            bundle.putBoolean("url_or_string", ((Boolean) hashMap.get("url_or_string")).booleanValue());
        } else {
            bundle.putBoolean("url_or_string", false);
        }
        if (hashMap.containsKey("web_title")) {
            bundle.putString("web_title", (String) hashMap.get("web_title"));
        } else {
            bundle.putString("web_title", "");
        }
        if (hashMap.containsKey("add_header_user_token")) {
            bundle.putBoolean("add_header_user_token", ((Boolean) hashMap.get("add_header_user_token")).booleanValue());
        } else {
            bundle.putBoolean("add_header_user_token", false);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The same action id is also mixed into hashCode and toString.
        return R.id.action_help_support_to_redirectToWebPage;
    }

    /**
     * Returns false when the key is unset, matching the default of getArguments.
     */
    public final boolean getAddHeaderUserToken() {
        return Boolean.TRUE.equals(this.arguments.get("add_header_user_token"));
    }

    /**
     * Also returns false when "url_or_string" was never put into the arguments.
     */
    public final boolean getUrlOrString() {
        return Boolean.TRUE.equals(this.arguments.get("url_or_string"));
    }

    @Nullable
    public final String getWebTitle() {
        // Returns null when the key is unset, unlike getArguments, which supplies "".
        return (String) this.arguments.get("web_title");
    }

    @Nullable
    public final String getWebUrl() {
        return (String) this.arguments.get("web_url");
    }

    /**
     * With all four keys unset, the hash is 31·31=961, then 29791, 923521 and 28629151, plus the
     * action id.
     */
    @Override
    public final int hashCode() {
        // hashCode and toString also call the flag getters, which read an unset flag as false.
        return (((((((((getWebUrl() != null ? getWebUrl().hashCode() : 0) + 31) * 31) + (getUrlOrString() ? 1 : 0)) * 31) + (getWebTitle() != null ? getWebTitle().hashCode() : 0)) * 31) + (getAddHeaderUserToken() ? 1 : 0)) * 31) + R.id.action_help_support_to_redirectToWebPage;
    }

    @Override
    public final String toString() {
        return "ActionHelpSupportToRedirectToWebPage(actionId=" + R.id.action_help_support_to_redirectToWebPage + "){webUrl=" + getWebUrl() + ", urlOrString=" + getUrlOrString() + ", webTitle=" + getWebTitle() + ", addHeaderUserToken=" + getAddHeaderUserToken() + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact class matches, so a subclass instance is never equal.
        if (obj == null || RedirectToWebPageDirections.class != obj.getClass()) {
            return false;
        }
        RedirectToWebPageDirections redirectToWebPageDirections = (RedirectToWebPageDirections) obj;
        HashMap hashMap = this.arguments;
        // Presence must match. A map holding "web_url" mapped to null differs from one without the
        // key, even though getWebUrl returns null for both.
        if (hashMap.containsKey("web_url") != redirectToWebPageDirections.arguments.containsKey("web_url")) {
            return false;
        }
        if (getWebUrl() != null ? !getWebUrl().equals(redirectToWebPageDirections.getWebUrl()) : redirectToWebPageDirections.getWebUrl() != null) {
            return false;
        }
        // Checks that both have "url_or_string" in the same state, that the flag values match and
        // that both have "web_title" in the same state.
        if (hashMap.containsKey("url_or_string") != redirectToWebPageDirections.arguments.containsKey("url_or_string") || getUrlOrString() != redirectToWebPageDirections.getUrlOrString() || hashMap.containsKey("web_title") != redirectToWebPageDirections.arguments.containsKey("web_title")) {
            return false;
        }
        if (getWebTitle() != null ? !getWebTitle().equals(redirectToWebPageDirections.getWebTitle()) : redirectToWebPageDirections.getWebTitle() != null) {
            return false;
        }
        // The flag getters run only after the containsKey checks match; a flag unset on both
        // sides reads as false on both.
        return hashMap.containsKey("add_header_user_token") == redirectToWebPageDirections.arguments.containsKey("add_header_user_token") && getAddHeaderUserToken() == redirectToWebPageDirections.getAddHeaderUserToken();
    }
}
