/*
 * Holds a reusable Lottie JSON reader name set for the keys "nm", "hd" and "it".
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieJsonNames {
    public static final JsonReader.a NAMES = JsonReader.a.a("nm", "hd", "it");
}
