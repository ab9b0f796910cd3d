/*
 * Describes the navigation action action_privileges_to_redirectToWebPage with up to four optional
 * arguments kept in a name-keyed map. Chained setters fill the map, and getArguments copies it
 * into a Bundle, writing "" for an absent string and false for an absent boolean. equals compares
 * both whether each key is present and its value, while hashCode uses only the getter values plus
 * the action id.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.allenia.moov.R;

import java.util.HashMap;

public final class PrivilegesToWebPageDirections implements NavDirections {
    /**
     * Keys are argument names and values are String or Boolean. A key appears only once something
     * has been put under it, and the getters cast, so a value of the wrong type put here directly
     * throws ClassCastException on read.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PrivilegesToWebPageDirections that = (PrivilegesToWebPageDirections) object;
        // Presence counts as well as value: after setWebUrl(null) the key exists holding null, so
        // that object is not equal to one that never set web_url, even though both getters return
        // null.
        if (arguments.containsKey("web_url") != that.arguments.containsKey("web_url")) {
            return false;
        }
        if (getWebUrl() != null ? !getWebUrl().equals(that.getWebUrl()) : that.getWebUrl() != null) {
            return false;
        }
        if (arguments.containsKey("url_or_string") != that.arguments.containsKey("url_or_string")) {
            return false;
        }
        // The boolean getter reads false when url_or_string was never set, since get returns null;
        // the same holds for add_header_user_token.
        if (getUrlOrString() != that.getUrlOrString()) {
            return false;
        }
        if (arguments.containsKey("web_title") != that.arguments.containsKey("web_title")) {
            return false;
        }
        if (getWebTitle() != null ? !getWebTitle().equals(that.getWebTitle()) : that.getWebTitle() != null) {
            return false;
        }
        if (arguments.containsKey("add_header_user_token") != that.arguments.containsKey("add_header_user_token")) {
            return false;
        }
        if (getAddHeaderUserToken() != that.getAddHeaderUserToken()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Presence is not hashed, so an absent url_or_string and an explicit false both add 0;
        // objects unequal only by presence can share a hash, which the equals contract allows.
        result = 31 * result + (getWebUrl() != null ? getWebUrl().hashCode() : 0);
        result = 31 * result + (getUrlOrString() ? 1 : 0);
        result = 31 * result + (getWebTitle() != null ? getWebTitle().hashCode() : 0);
        result = 31 * result + (getAddHeaderUserToken() ? 1 : 0);
        result = 31 * result + R.id.action_privileges_to_redirectToWebPage;
        return result;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("web_url")) {
            // If setWebUrl(null) was called, the key exists and null goes into the bundle; the ""
            // default applies only when the key is absent.
            String webUrl = (String) arguments.get("web_url");
            __outBundle.putString("web_url", webUrl);
        } else {
            __outBundle.putString("web_url", "");
        }
        if (arguments.containsKey("url_or_string")) {
            // Unboxing a stored null would throw, but setUrlOrString takes a primitive, so values
            // it stored are never null.
            boolean urlOrString = (Boolean) arguments.get("url_or_string");
            __outBundle.putBoolean("url_or_string", urlOrString);
        } else {
            __outBundle.putBoolean("url_or_string", false);
        }
        if (arguments.containsKey("web_title")) {
            String webTitle = (String) arguments.get("web_title");
            __outBundle.putString("web_title", webTitle);
        } else {
            __outBundle.putString("web_title", "");
        }
        if (arguments.containsKey("add_header_user_token")) {
            // No setter in this class writes add_header_user_token, so this branch runs only if a
            // caller put the key into arguments directly; otherwise the bundle gets false.
            boolean addHeaderUserToken = (Boolean) arguments.get("add_header_user_token");
            __outBundle.putBoolean("add_header_user_token", addHeaderUserToken);
        } else {
            __outBundle.putBoolean("add_header_user_token", false);
        }
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_privileges_to_redirectToWebPage;
    }

    @Override
    public final String toString() {
        return "ActionPrivilegesToRedirectToWebPage(actionId=" + getActionId() + "){"
                + "webUrl=" + getWebUrl()
                + ", urlOrString=" + getUrlOrString()
                + ", webTitle=" + getWebTitle()
                + ", addHeaderUserToken=" + getAddHeaderUserToken()
                + "}";
    }

    @Nullable
    public final String getWebUrl() {
        return (String) arguments.get("web_url");
    }

    public final boolean getUrlOrString() {
        // Reads false if url_or_string was never put into the map.
        Boolean urlOrString = (Boolean) arguments.get("url_or_string");
        return urlOrString != null && urlOrString;
    }

    @Nullable
    public final String getWebTitle() {
        return (String) arguments.get("web_title");
    }

    public final boolean getAddHeaderUserToken() {
        // Reads false if add_header_user_token was never put into the map.
        Boolean addHeaderUserToken = (Boolean) arguments.get("add_header_user_token");
        return addHeaderUserToken != null && addHeaderUserToken;
    }

    @NonNull
    public final PrivilegesToWebPageDirections setWebUrl(@Nullable String webUrl) {
        // A null URL is stored as a present key with a null value, and each setter returns this so
        // calls can be chained.
        arguments.put("web_url", webUrl);
        return this;
    }

    @NonNull
    public final PrivilegesToWebPageDirections setWebTitle(@Nullable String webTitle) {
        arguments.put("web_title", webTitle);
        return this;
    }

    @NonNull
    public final PrivilegesToWebPageDirections setUrlOrString(boolean urlOrString) {
        // The primitive is autoboxed to Boolean, matching the cast in getUrlOrString and
        // getArguments.
        arguments.put("url_or_string", urlOrString);
        return this;
    }
}
