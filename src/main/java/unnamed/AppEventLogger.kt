/*
 * Forwards app events to an EventLogger only while automatic logging is enabled, and keeps a
 * hashed record of user data. storeUserData trims, normalizes and hashes each incoming value. It
 * merges the hash into the shared UserDataCache.hashedUserData map as a comma-separated list of at
 * most five hashes per key, then serializes the whole map to JSON and writes it on the background
 * executor. The cache is initialized on first use, and CrashGuard both skips the work while
 * UserDataCache is flagged and receives any throwable.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class AppEventLogger {
    @JvmField
    val eventLogger: EventLogger

    constructor(context: Context?) {
        eventLogger = EventLogger(context, null)
    }

    constructor(context: Context?, accessToken: String?) {
        eventLogger = EventLogger(context, accessToken)
    }

    /**
     * Logs an app event with some additional parameters when automatic logging is enabled.
     */
    fun logEvent(bundle: Bundle?, pageId: String?) {
        // When automatic logging is off the event is dropped; the arguments reach EventLogger with
        // the page id first.
        if (AutoLogSettings.isEnabled()) {
            eventLogger.logEvent(pageId, bundle)
        }
    }

    object UserDataWriter {
        /**
         * A method to set and hash the user data. This will append to the
         * existing data if keys are already present.
         * @param ud key-value pair containing the user data
         */
        @JvmStatic
        @RestrictTo(RestrictTo.Scope.GROUP_ID)
        fun storeUserData(ud: HashMap<String, String>?) {
            if (CrashGuard.isCrashing(UserDataCache::class.java)) {
                return
            }
            try {
                val initialized = UserDataCache.initialized.get()
                if (!initialized) {
                    UserDataCache.initialize()
                }
                // A null map fails on !! and ends in the outer catch, so nothing is stored.
                for ((key, value1) in ud!!) {
                    var v = value1

                    // Characters up to the space code are trimmed from both ends, then the value
                    // is normalized for its key and hashed, so only hashes are ever stored.
                    v = SdkUtils.hash(
                            UserDataCache.normalizeValue(
                                    key, v.trim { it <= ' ' }))
                    val uds = UserDataCache.hashedUserData
                    if (uds.containsKey(key)) {
                        val s: String? = uds.get(key)
                        val existingData = s?.split(Regex(","))?.toTypedArray() ?: arrayOf()
                        val existingDataHashSet = mutableSetOf(*existingData)
                        // A hash already present for the key is skipped, so repeats never grow the
                        // list.
                        if (existingDataHashSet.contains(v)) {
                            continue
                        }
                        val stringBuilder = StringBuilder()
                        // This branch is reached only for a null stored value, since splitting a
                        // stored string always yields at least one element.
                        if (existingData.isEmpty()) {
                            stringBuilder.append(v)
                        } else if (existingData.size >= 5) {
                            // keep the four newest values and drop the oldest one
                            for (i in 1 until 5) {
                                stringBuilder.append(existingData[i]).append(",")
                            }
                            // With a,b,c,d,e stored and f new, the result is b,c,d,e,f.
                            stringBuilder.append(v)
                            existingDataHashSet.remove(existingData[0])
                        } else {
                            stringBuilder.append(s).append(",").append(v)
                        }
                        uds.put(key, stringBuilder.toString())
                    } else {
                        uds.put(key, v)
                    }
                }
                val hashedData = SdkUtils.mapToJson(UserDataCache.hashedUserData)
                if (CrashGuard.isCrashing(UserDataCache)) {
                    return
                }
                try {
                    // The write runs off the calling thread with the JSON captured above; a
                    // failure to schedule it goes to CrashGuard rather than to the caller.
                    BackgroundExecutor.getExecutor().execute {
                        UserDataCache.writeToCache("com.facebook.appevents.UserDataStore.internalUserData", hashedData)
                    }
                } catch (t: Throwable) {
                    CrashGuard.handleThrowable(UserDataCache, t)
                }
            } catch (t: Throwable) {
                CrashGuard.handleThrowable(UserDataCache::class.java, t)
            }
        }
    }
}
