/*
 * Prebuilt reader key options for the four font JSON field names.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FontParserNames {

    public static final JsonReader.a FONT_NAMES = JsonReader.a.a("fFamily", "fName", "fStyle", "ascent");

}
