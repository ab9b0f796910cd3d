/*
 * Holds the arguments of a navigation destination in a map keyed by argument name. fromBundle
 * copies four keys out of a Bundle and puts a default for each missing one, an empty string for
 * the two strings and false for the two flags. The getters cast values back out of the map, and
 * equals, hashCode and toString all read through those getters.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class RedirectToWebPageFragmentArgs implements NavArgs {
	/**
	 * Only fromBundle fills this map; the boolean getters unbox their values, so they throw
	 * NullPointerException on an instance whose map lacks those keys.
	 */
	public final HashMap arguments = new HashMap();

	@NonNull
	public static RedirectToWebPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
		RedirectToWebPageFragmentArgs redirectToWebPageFragmentArgs = new RedirectToWebPageFragmentArgs();
		// Sets the loader the Bundle uses to unparcel values, before any key is read.
		bundle.setClassLoader(RedirectToWebPageFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("web_url")) {
			// A key that is present can still hold null, which is why the string getters are
			// nullable.
			redirectToWebPageFragmentArgs.arguments.put("web_url", bundle.getString("web_url"));
		} else {
			redirectToWebPageFragmentArgs.arguments.put("web_url", "");
		}
		if (bundle.containsKey("url_or_string")) {
			// Bundle.getBoolean returns false when the stored value is not a boolean.
			redirectToWebPageFragmentArgs.arguments.put("url_or_string", Boolean.valueOf(bundle.getBoolean("url_or_string")));
		} else {
			redirectToWebPageFragmentArgs.arguments.put("url_or_string", Boolean.FALSE);
		}
		if (bundle.containsKey("web_title")) {
			redirectToWebPageFragmentArgs.arguments.put("web_title", bundle.getString("web_title"));
		} else {
			redirectToWebPageFragmentArgs.arguments.put("web_title", "");
		}
		if (bundle.containsKey("add_header_user_token")) {
			redirectToWebPageFragmentArgs.arguments.put("add_header_user_token", Boolean.valueOf(bundle.getBoolean("add_header_user_token")));
		} else {
			redirectToWebPageFragmentArgs.arguments.put("add_header_user_token", Boolean.FALSE);
		}
		return redirectToWebPageFragmentArgs;
	}

	@Override // java.lang.Object
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj == null || getClass() != obj.getClass()) {
				return false;
			}
			RedirectToWebPageFragmentArgs redirectToWebPageFragmentArgs = (RedirectToWebPageFragmentArgs) obj;
			// Compares key presence and then value for each argument; after fromBundle every key
			// is present, so presence only differs when the public map was filled by hand.
			if (this.arguments.containsKey("web_url") != redirectToWebPageFragmentArgs.arguments.containsKey("web_url")) {
				return false;
			}
			String webUrl = getWebUrl();
			String otherWebUrl = redirectToWebPageFragmentArgs.getWebUrl();
			// Null-safe comparison: two null URLs count as equal, null against a non-null one does
			// not.
			if (webUrl != null ? !webUrl.equals(otherWebUrl) : otherWebUrl != null) {
				return false;
			}
			if (this.arguments.containsKey("url_or_string") != redirectToWebPageFragmentArgs.arguments.containsKey("url_or_string") || getUrlOrString() != redirectToWebPageFragmentArgs.getUrlOrString() || this.arguments.containsKey("web_title") != redirectToWebPageFragmentArgs.arguments.containsKey("web_title")) {
				return false;
			}
			String webTitle = getWebTitle();
			String otherWebTitle = redirectToWebPageFragmentArgs.getWebTitle();
			if (webTitle != null ? !webTitle.equals(otherWebTitle) : otherWebTitle != null) {
				return false;
			}
			return this.arguments.containsKey("add_header_user_token") == redirectToWebPageFragmentArgs.arguments.containsKey("add_header_user_token") && getAddHeaderUserToken() == redirectToWebPageFragmentArgs.getAddHeaderUserToken();
		}
		return true;
	}

	public final boolean getAddHeaderUserToken() {
		return ((Boolean) this.arguments.get("add_header_user_token")).booleanValue();
	}

	public final boolean getUrlOrString() {
		return ((Boolean) this.arguments.get("url_or_string")).booleanValue();
	}

	@Nullable
	public final String getWebTitle() {
		return (String) this.arguments.get("web_title");
	}

	@Nullable
	public final String getWebUrl() {
		return (String) this.arguments.get("web_url");
	}

	@Override // java.lang.Object
	public final int hashCode() {
		int result = 1;
		// Hashes the same four values that equals compares, so equal instances hash alike; a null
		// string adds 0 and each flag adds 1 or 0. With both strings null and both flags false the
		// result is 31^4 = 923521.
		result = 31 * result + (getWebUrl() != null ? getWebUrl().hashCode() : 0);
		result = 31 * result + (getUrlOrString() ? 1 : 0);
		result = 31 * result + (getWebTitle() != null ? getWebTitle().hashCode() : 0);
		result = 31 * result + (getAddHeaderUserToken() ? 1 : 0);
		return result;
	}

	@Override // java.lang.Object
	public final String toString() {
		return "RedirectToWebPageFragmentArgs{webUrl=" + getWebUrl() + ", urlOrString=" + getUrlOrString() + ", webTitle=" + getWebTitle() + ", addHeaderUserToken=" + getAddHeaderUserToken() + "}";
	}
}
