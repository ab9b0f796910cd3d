/*
 * Field names a Lottie JsonReader matches by index when reading shape entries: nm, ind, ks and hd.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeKeys {
    public static final JsonReader.Options shapeKeys = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
