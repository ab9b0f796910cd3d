/*
 * Cancel is one shared object, while PackageSelected carries the chosen Package.
 */
package unnamed

import com.allenia.moov.network.responses.Package

/** What the packages list screen (PackageListActivity) is told: the user left it, or chose a package. */
sealed class PackageViewEvent {
    object Cancel : PackageViewEvent()
    class PackageSelected(val packageItem: Package) : PackageViewEvent()
}
