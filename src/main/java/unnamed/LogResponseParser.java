/*
 * Reads a JSON object from the reader and returns its nextRequestWaitMillis value wrapped in lc.
 * Subclasses expose that value through getNextRequestWaitMillis.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;

public abstract class LogResponseParser {
    private static final String LOG_TAG = "LogResponseInternal";

    @NonNull
    public static lc parse(@NonNull BufferedReader bufferedReader) throws IOException {
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Other fields are skipped in order. The first matching field ends parsing, so any
                // later duplicate is ignored.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value may come as a JSON string or a number, so "5000" and 5000 both
                    // give 5000. A non-numeric string makes Long.parseLong throw
                    // NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new lc(
                                Long.parseLong(jsonReader.nextString()));
                    }
                    return new lc(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            // Reached when the object ends without the field, including an empty object {}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the BufferedReader, and this runs on every path,
            // including the early returns.
            jsonReader.close();
        }
    }

    public abstract long getNextRequestWaitMillis();
}
