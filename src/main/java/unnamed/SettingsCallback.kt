/*
 * One class implements several single-method interfaces, so each instance can serve as any of
 * them. Only a(Boolean) depends on mode; the other methods delegate directly. With mode 1, a true
 * flag registers crash, error and ANR report callbacks when Settings.isEnabled(). Any other mode
 * sends a GET graph request for cloud bridge settings when the flag is true.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.internal.FeatureManager
import com.google.android.datatransport.runtime.scheduling.persistence.d
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.InstallationIdResult
import com.google.firebase.installations.InstallationTokenResult

import org.json.JSONException

// Bundles several small callbacks; mode selects what a(Boolean) does.
class SettingsCallback(val mode: Int) : Predicate<Any?>, ThrowingBiFunction, d.a, FeatureManager.a, Interpolator {
	override fun a(z: Boolean) {
		when (mode) {
			1 -> {
				if (z && Settings.isEnabled()) {
					FeatureManager.a(CrashReportCallbacks(2), FeatureManager.Feature.CrashReport)
					FeatureManager.a(ErrorReportCallbacks(2), FeatureManager.Feature.ErrorReport)
					FeatureManager.a(FeatureCallbacks(2), FeatureManager.Feature.AnrReport)
				}
			}
			else -> {
				if (z) {
					val TAG = CloudBridgeSettings.TAG
					try {
						// The path is SdkEnvironment.getId() followed by the literal
						// "/cloudbridge_settings" segment.
						val request = GraphRequest(null, SdkEnvironment.getId() + "/cloudbridge_settings", null, HttpMethod.GET, CloudBridgeSettingsCallback())
						Logger.log(LoggingBehavior.APP_EVENTS, TAG, " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
						request.d()
					} catch (e: JSONException) {
						Logger.log(LoggingBehavior.APP_EVENTS, TAG, " \n\nGraph Request Exception: \n=============\n%s\n\n ", stackTraceString(e))
					}
				}
			}
		}
	}

	override fun getInterpolation(f: Float): Float {
		return Transition.g(f)
	}

	/**
	 * A null or non-Boolean argument makes the cast throw.
	 */
	override fun test(o: Any?): Boolean {
		return InAppMessageStreamManager.A(o as Boolean)
	}

	override fun apply(o: Any?): Any? {
		val db = o as SQLiteDatabase
		// The join on context_id keeps only contexts with at least one event, and distinct lists
		// each one once.
		val backends = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
		// The query has no bind arguments, so an empty array is passed.
		return d.T(db.rawQuery(backends, arrayOfNulls<String>(0)), CursorReader(2))
	}

	override fun apply(o: Any?, o2: Any?): Any? {
		// Both casts fail unless the arguments are a String and an InstallationTokenResult.
		return InstallationIdResult.create(o as String, o2 as InstallationTokenResult)
	}
}
