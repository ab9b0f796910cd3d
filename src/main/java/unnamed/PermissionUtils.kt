/*
 * Holds permission lists as constants and checks them through ContextCompat. The camera list is
 * exposed under three names that all point to the same list instance.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The runtime permissions the photo and map screens ask for, and whether they are granted. */
object PermissionUtils {

    @JvmField
    val CAMERA: List<String> = listOf(Manifest.permission.CAMERA)

    @JvmField
    val cameraPermissions: List<String> = CAMERA

    @JvmField
    val requiredPermissions: List<String> = cameraPermissions

    /**
     * Fine and coarse location travel together, so a check on this list needs both of them
     * granted.
     */
    @JvmField
    val LOCATION_PERMISSIONS: List<String> =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmStatic
    fun hasPermissions(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Whether every permission is granted, so the screen can go on without asking again. */
    @JvmStatic
    fun tryToPersistPermissions(context: Context, permissions: List<String>): Boolean = hasPermissions(context, permissions)
}
