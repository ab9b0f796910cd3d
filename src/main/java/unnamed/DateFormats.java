/*
 * Builds a new formatter on each call for date-time text with a numeric zone offset.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class DateFormats {
    public static DateTimeFormatter isoDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    }
}
