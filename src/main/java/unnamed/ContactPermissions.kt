/*
 * Exposes the permission list and its check as static members for Java callers; the check itself
 * is handed to PermissionUtils.
 */
package unnamed

import android.Manifest
import android.content.Context

/** The contacts permission the invite screen asks for, to pick a friend's number. */
object ContactPermissions {

    @JvmField
    val permissions: List<String> = listOf(Manifest.permission.READ_CONTACTS)

    @JvmStatic
    fun hasPermissions(context: Context, permissions: List<String>): Boolean = PermissionUtils.hasPermissions(context, permissions)
}
