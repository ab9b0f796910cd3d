/*
 * Plain decimal text: 5 gives "5", with no padding or unit.
 */
package unnamed

/** The seconds left of the selfie video as its counter shows them. */
object LabelFormatter {
    @JvmStatic
    fun toLabel(seconds: Int): String = seconds.toString()
}
