/*
 * Converts between the API's and the screen's date patterns in the device's default locale. Each
 * call builds new SimpleDateFormat objects, so no formatter is shared between calls.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The radar's dates: the API's "yyyy-MM-dd HH:mm" (seconds or a 'T' may follow the server's)
 * and the screen's "dd.MM.yyyy HH:mm".
 */
object DateUtils {
    /**
     * DateFormat.parse(String) needs only a leading match, so seconds after the minutes are
     * ignored.
     */
    private const val API = "yyyy-MM-dd HH:mm"
    /**
     * normalize parses this pattern through parse and writes it out in the API pattern.
     */
    private const val SCREEN = "dd.MM.yyyy HH:mm"

    /** A date of the API as the screen shows it. */
    @JvmStatic
    fun formatRadarDate(value: String): String =
        SimpleDateFormat(SCREEN, Locale.getDefault()).format(SimpleDateFormat(API, Locale.getDefault()).parse(value.replace('T', ' '))!!)

    /** A date the screen shows as the API takes it. */
    @JvmStatic
    fun normalize(value: String): String =
        SimpleDateFormat(API, Locale.getDefault()).format(parse(value))

    /** A date as the screen shows it. */
    @JvmStatic
    fun parse(value: String): Date = SimpleDateFormat(SCREEN, Locale.getDefault()).parse(value)!!
}
