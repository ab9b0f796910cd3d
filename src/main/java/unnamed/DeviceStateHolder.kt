package unnamed

import android.hardware.SensorManager
import androidx.annotation.RestrictTo
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DeviceStateHolder {
    @Volatile
    @JvmField
    var initialized = false
    @JvmField
    val pendingFlag: AtomicBoolean = AtomicBoolean(true)
    @JvmField
    val activeFlag: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    val helper: ShakeDetector = ShakeDetector()
    @JvmField
    var attributionHolder: IndexingScheduler? = null
    @JvmField
    var sensorManager: SensorManager? = null
    @JvmField
    var anonymousId: String? = null

    /**
     * Returns an anonymous identifier, generated as a random UUID on the first call and kept in memory afterwards.
     *
     * If an error occurs, it is passed to [ExceptionGuard].
     *
     * @return The identifier as a [String], or null if an error occurs or if [ExceptionGuard] has disabled this class.
     */
    @JvmStatic
    fun getAnonymousId(): String? {
        // The disabled check runs first, so a disabled class never generates or returns an id.
        if (ExceptionGuard.isDisabled(DeviceStateHolder::class.java)) {
            return null
        }
        return try {
            // The id is created once and kept for the life of the process. It is not persisted, so
            // a restart gives a new one.
            if (anonymousId == null) {
                anonymousId = UUID.randomUUID().toString()
            }
            anonymousId as String
        } catch (t: Throwable) {
            ExceptionGuard.handle(DeviceStateHolder::class.java, t)
            null
        }
    }
}
