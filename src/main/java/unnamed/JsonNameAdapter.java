/*
 * Abstract hook that acts on a Gson JsonReader, reached through one static slot.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class JsonNameAdapter {
    /**
     * Public and mutable; it stays null until some code assigns it.
     */
    public static JsonNameAdapter INSTANCE;

    public abstract void promoteNameToValue(JsonReader jsonReader) throws IOException;
}
