/*
 * Parses a JSON object of named config entries into ConfigEntry records held in one static,
 * thread-safe registry set. ConfigLoader.load walks each top-level key, reads a comma-separated
 * list under "k" and a single value under "v", and adds an entry only when that list is non-empty.
 * getRegistry and getKey go through ExceptionGuard and return null when it reports the class or
 * instance as crashing.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ConfigEntry {
    public final String key;
    public final String value;
    public final List<String> values;

    public static final class ConfigLoader {
        public static void load(JSONObject configs) {
            Iterator<String> keys = configs.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optJSONObject returns null when the value under this key is not a JSON object,
                // so such keys are skipped.
                JSONObject entry = configs.optJSONObject(key);
                if (entry != null) {
                    String rawValues = entry.optString("k");
                    String value = entry.optString("v");
                    Intrinsics.checkNotNullExpressionValue(rawValues, "k");
                    // optString yields an empty string for a missing "k", so that entry is
                    // dropped, while a missing "v" still passes with value "". Example:
                    // {"k":"a,b","v":"x"} becomes values [a, b] and value x.
                    if (rawValues.length() != 0) {
                        CopyOnWriteArraySet registry = ConfigEntry.getRegistry();
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        Intrinsics.checkNotNullExpressionValue(value, "v");
                        // ConfigEntry does not override equals, so loading the same JSON twice
                        // adds a second, distinct entry for each key.
                        registry.add(new ConfigEntry(key, StringsKt.split(rawValues, new String[]{","}, 0, 6), value));
                    }
                }
            }
        }
    }

    public static final CopyOnWriteArraySet getRegistry() {
        if (ExceptionGuard.isCrashing(ConfigEntry.class)) {
            return null;
        }
        try {
            return registry;
        } catch (Throwable throwable) {
            ExceptionGuard.handleThrowable(ConfigEntry.class, throwable);
            return null;
        }
    }
    public static final CopyOnWriteArraySet<ConfigEntry> registry = new CopyOnWriteArraySet<>();

    public ConfigEntry(String key, List<String> values, String value) {
        this.key = key;
        this.value = value;
        this.values = values;
    }

    public final String getKey() {
        if (ExceptionGuard.isCrashing(this)) {
            return null;
        }
        try {
            return this.key;
        } catch (Throwable throwable) {
            ExceptionGuard.handleThrowable(this, throwable);
            return null;
        }
    }
}
