/*
 * Gson JsonElement singleton whose equals accepts any JsonNullValue and whose hashCode comes from
 * the class, so all instances compare and hash equally.
 */
package unnamed;

import com.google.gson.JsonElement;

public final class JsonNullValue extends JsonElement {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    @Deprecated
    public JsonNullValue() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof JsonNullValue;
    }

    @Override
    public final int hashCode() {
        return JsonNullValue.class.hashCode();
    }
}
