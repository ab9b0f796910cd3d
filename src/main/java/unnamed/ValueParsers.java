/*
 * Helpers that read one JSON value at a time into colors, points, point lists and floats for
 * animation data. Points and floats accept several shapes (array, object or bare numbers). Each
 * method skips any elements it does not need, so the reader ends just after the value, or still
 * inside the enclosing array for bare numbers, ready for the caller.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class ValueParsers {
    public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("x", "y");

    /**
     * Channels are 0–1 fractions scaled by 255 and truncated, so 0.5 gives 127. A fourth entry and
     * anything after it are skipped, and alpha is always 255.
     */
    @ColorInt
    public static int parseColor(JsonReader reader) throws IOException {
        reader.beginArray();
        int r = (int) (reader.nextDouble() * 255.0d);
        int g = (int) (reader.nextDouble() * 255.0d);
        int b = (int) (reader.nextDouble() * 255.0d);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY:
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                // Drops extra components such as a third coordinate so endArray can close the
                // point.
                while (reader.peek() != JsonReader.Token.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            case BEGIN_OBJECT:
                reader.beginObject();
                // A missing x or y key leaves that coordinate at 0.
                float pointX = 0.0F;
                float pointY = 0.0F;
                while (reader.hasNext()) {
                    int nameIndex = reader.selectName(POINT_KEYS);
                    switch (nameIndex) {
                        case 0:
                            float pointX2 = parseFloat(reader);
                            pointX = pointX2;
                            break;
                        case 1:
                            float pointY2 = parseFloat(reader);
                            pointY = pointY2;
                            break;
                        default:
                            // No name matched, so the key is still pending: skip it, then its
                            // value.
                            reader.skipName();
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return new PointF(pointX * scale, pointY * scale);
            // The bare-number form arises when the caller has already opened the array, as
            // parseVectorList does. Two numbers are read, the rest are skipped, and the closing
            // bracket is left to the caller. With scale 2, [3, 4, 0] yields (6, 8).
            case NUMBER:
                float x2 = (float) reader.nextDouble();
                float y2 = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x2 * scale, y2 * scale);
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    public static ArrayList<PointF> parseVectorList(JsonReader reader, float scale) throws IOException {
        ArrayList<PointF> points = new ArrayList<>();
        reader.beginArray();
        // Stops at the first element that is not an inner array.
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    public static float parseFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            // The array form uses its first element only: [0.5, 1] gives 0.5.
            case BEGIN_ARRAY:
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            case NUMBER:
                return (float) reader.nextDouble();
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
