/*
 * Lottie JsonReader name options for the keys "nm", "mm" and "hd".
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonNames {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");
}
