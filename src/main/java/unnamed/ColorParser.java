package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a color as four numbers (r, g, b, a), optionally wrapped in an array.
 */
public final class ColorParser implements JsonValueParser
{
    public static final ColorParser INSTANCE = new ColorParser();

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException
    {
        // The four numbers may come bare or wrapped in an array. Brackets are consumed only when
        // present.
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = reader.nextDouble();

        if (isArray) {
            reader.endArray();
        }

        // If all four numbers are at most 1, they count as 0 to 1 and are scaled. So (1, 1, 1, 1)
        // becomes opaque white, not a near-transparent black.
        if (r <= 1 && g <= 1 && b <= 1 && a <= 1)
        {
            // Some animations have the color information from 0 to 1.
            // It needs to be converted back to 0 to 255 by multiplying by 255 if this is the case
            r *= 255D;
            g *= 255D;
            b *= 255D;
            a *= 255D;
        }

        // Casts truncate. Example: 0.5 becomes 127.5 and then 127.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
