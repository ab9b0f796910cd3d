/*
 * Root check run on demand. isJailbroken tests three signals in order and stops at the first that
 * holds: the build tags, fixed su file paths, then the package manager for each listed root
 * manager package.
 */
package unnamed

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Tells whether the device is rooted: a build signed with test keys, an su binary on one of the
 * usual paths, or a root manager app installed.
 */
class JailbreakDetector(private val context: Context) {

    fun isJailbroken(): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            SU_PATHS.any { File(it).exists() } ||
            ROOT_APPS.any { isInstalled(it) }

    /**
     * getPackageInfo throws when the package is not found, and any exception counts as not
     * installed.
     */
    private fun isInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: Exception) {
        false
    }

    private companion object {
        val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/app/Superuser.apk",
            "/data/local/xbin/su", "/data/local/bin/su", "/su/bin/su"
        )
        val ROOT_APPS = listOf("com.topjohnwu.magisk", "eu.chainfire.supersu", "com.koushikdutta.superuser")
    }
}
