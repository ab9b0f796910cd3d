/*
 * Both events carry no data and are single shared objects.
 */
package unnamed

/** What the packages sheet (PackagesFragment) is told: the chosen package is confirmed, or the sheet closes. */
sealed class PackagesViewEvent {
    object PackageSelected : PackagesViewEvent()
    object Close : PackagesViewEvent()
}
