/*
 * Converts a JSON object into an Android Bundle and recurses into nested objects. toBundle walks
 * the keys and skips JSON nulls. Each nested JSONObject becomes a nested Bundle. Every other value
 * goes to the TypeConverter registered in CONVERTERS for its exact class. A class with no
 * converter stops the whole conversion with IllegalArgumentException. Arrays are accepted only
 * when every element is a String.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BundleJsonConverter {
    /**
     * Example: {"a":1,"b":{"c":"x"},"d":null} yields a Bundle with an int under a, a nested Bundle
     * holding the String c under b, and no entry for d, provided the parser produced an Integer
     * for 1.
     */
    public static final Bundle toBundle(JSONObject jSONObject) throws JSONException {
        Intrinsics.checkParameter(jSONObject, "jsonObject");
        Bundle data = new Bundle();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object nestedValue = jSONObject.get(key);
            // Comparing against the JSONObject.NULL sentinel drops explicit nulls, so such a key
            // is absent from the Bundle rather than stored as null.
            if (nestedValue != JSONObject.NULL) {
                if (nestedValue instanceof JSONObject) {
                    data.putBundle(key, toBundle((JSONObject) nestedValue));
                } else {
                    // The lookup uses the exact runtime class, so a subclass of a registered type
                    // finds no converter.
                    TypeConverter typeConverter = (TypeConverter) CONVERTERS.get(nestedValue.getClass());
                    // The exception propagates through every level of recursion, so no partial
                    // Bundle is returned.
                    if (typeConverter == null) {
                        throw new IllegalArgumentException(Intrinsics.concat(nestedValue.getClass(),
                                "Unsupported type: "));
                    }
                    Intrinsics.checkValue(key, "key");
                    typeConverter.putValue(data, key, nestedValue);
                }
            }
        }
        return data;
    }

    /**
     * Writes one value under a key into a Bundle, using the typed put method that matches the
     * value's class.
     */
    public interface TypeConverter {
        void putValue(Bundle bundle, String str, Object obj) throws JSONException;
    }

    /**
     * Raw map from value class to TypeConverter, filled once in the static initializer below with
     * Boolean, Integer, Long, Double, String, String[] and JSONArray.
     */
    public static final HashMap CONVERTERS;

    static {
        HashMap hashMap = new HashMap();
        CONVERTERS = hashMap;
        hashMap.put(Boolean.class, new TypeConverter() {
            @Override
            public void putValue(Bundle bundle, String str, Object obj) throws JSONException {
                bundle.putBoolean(str, (Boolean) obj);
            }
        });
        CONVERTERS.put(Integer.class, new TypeConverter() {
            @Override
            public void putValue(Bundle bundle, String str, Object obj) throws JSONException {
                bundle.putInt(str, (Integer) obj);
            }
        });
        CONVERTERS.put(Long.class, new TypeConverter() {
            @Override
            public void putValue(Bundle bundle, String str, Object obj) throws JSONException {
                bundle.putLong(str, (Long) obj);
            }
        });
        CONVERTERS.put(Double.class, new TypeConverter() {
            @Override
            public void putValue(Bundle bundle, String str, Object obj) throws JSONException {
                bundle.putDouble(str, (Double) obj);
            }
        });
        CONVERTERS.put(String.class, new TypeConverter() {
            @Override
            public void putValue(Bundle bundle, String str, Object obj) throws JSONException {
                bundle.putString(str, (String) obj);
            }
        });
        // A String[] value does find a converter, but that converter always throws, so it fails
        // with this message instead of the unsupported-type one.
        CONVERTERS.put(String[].class, new TypeConverter() {
            @Override
            public void putValue(Bundle bundle, String str, Object obj) throws JSONException {
                throw new IllegalArgumentException("Unexpected type from JSON");
            }
        });
        CONVERTERS.put(JSONArray.class, new TypeConverter() {
            @Override
            public void putValue(Bundle bundle, String str, Object obj) throws JSONException {
                JSONArray jsonArray = (JSONArray) obj;
                ArrayList strings = new ArrayList();
                // An empty array still stores an empty list, so the key is present in the Bundle.
                if (jsonArray.length() == 0) {
                    bundle.putStringArrayList(str, strings);
                    return;
                }
                int length = jsonArray.length();
                for (int index = 0; index < length; index++) {
                    Object item = jsonArray.get(index);
                    // Any non-String element aborts the conversion, including a number or a JSON
                    // null; ["x","y"] becomes the list [x, y], while ["x",1] throws.
                    if (!(item instanceof String)) {
                        throw new IllegalArgumentException(Intrinsics.concat(item.getClass(),
                                "Unexpected type in an array: "));
                    }
                    strings.add(item);
                }
                bundle.putStringArrayList(str, strings);
            }
        });
    }
}
