/*
 * Thin wrapper over a Gson instance. It returns null for null or empty JSON text and otherwise
 * deserializes into the given Type, letting JsonSyntaxException reach the caller.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public final class GsonParser {
    public final Gson gson;

    public GsonParser(Gson gson2) {
        this.gson = gson2;
    }

    public <T> T fromJson(String json, Type type) throws JsonSyntaxException {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return this.gson.fromJson(json, type);
    }
}
