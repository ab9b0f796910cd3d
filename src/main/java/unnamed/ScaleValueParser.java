/*
 * Reads a two-number scale value, given either bare or wrapped in a JSON array, and returns a
 * FloatSize in which each number is a percentage multiplied by f. For example, [50, 200] with f =
 * 2 gives (1.0, 4.0).
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class ScaleValueParser implements JsonValueParser {
    public static final ScaleValueParser INSTANCE = new ScaleValueParser();

    @Override
    public final Object parse(JsonReader jsonReader, float f) throws IOException {
        boolean z;
        if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            jsonReader.beginArray();
        }
        float s = (float) jsonReader.nextDouble();
        float s2 = (float) jsonReader.nextDouble();
        // Entries past the first two are skipped so that endArray can consume the closing bracket.
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        if (z) {
            jsonReader.endArray();
        }
        return new FloatSize((s / 100.0f) * f, (s2 / 100.0f) * f);
    }
}
