/*
 * Minutes never wrap into hours: 3600 seconds gives "60:00".
 */
package unnamed

/** Seconds as a countdown shows them: minutes and seconds, e.g. 90 gives "01:30". */
object DurationUtils {
    @JvmStatic
    fun formatSeconds(seconds: Int): String = "%02d:%02d".format(seconds / 60, seconds % 60)
}
