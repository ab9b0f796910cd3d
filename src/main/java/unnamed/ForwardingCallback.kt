/*
 * Implements four unrelated callback interfaces on one class that holds three untyped values. Each
 * override casts those values to the types its own callback needs and forwards them, and the casts
 * throw ClassCastException when the values are of other types. onFailure builds, logs and reports
 * a geofence-removal error. The other three overrides hand the values, plus any argument, to
 * static helpers.
 */
package unnamed

import android.database.Cursor

import com.google.android.datatransport.runtime.scheduling.persistence.d
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioLogger
import com.obsalio.nmfcm.R

/**
 * Shared callback that hands its three captured values on to the handler
 * belonging to whichever interface method is invoked.
 */
class ForwardingCallback(val first: Any, val second: Any, val third: Any) :
    OnFailureListener, TransactionGuard.CriticalSection, d.a, OnSuccessListener<Any> {
    override fun onFailure(e: Exception) {
        val manager = first as ObsalioGeofenceManager
        val obsalioLogger = second as ObsalioLogger
        val locationOperationResult = third as LocationOperationResult

        // The generic unknown-error text is the default, and only an ApiException replaces it with
        // the message for its status code. Other exceptions are therefore logged with their own
        // text but reported with the generic one.
        var errorText = manager.context.getString(R.string.nmfcm_geo_unknown_error)
        if (e is ApiException) {
            errorText = ObsalioGeofenceManager.getErrorMessage(e.statusCode, manager.context)
            obsalioLogger.e("Geofence monitoring cannot be removed. \n$errorText")
        } else {
            obsalioLogger.e("Geofence monitoring cannot be removed. \n$e")
        }
        locationOperationResult.onFailure("Geofence removing was failed. $errorText")
    }

    override fun apply(value: Any) = d.x(first as d, second as Map<*, *>,
        third as MetricsSummary.Builder, value as Cursor)

    override fun execute(): Any? {
        TransportScheduler.scheduleEvent(first as TransportScheduler, second as TransportTarget,
            third as TransportEvent)
        return null
    }

    override fun onSuccess(value: Any?) {
        RolloutsStateSubscriptionsHandler.c(first as RolloutsStateSubscriptionsHandler,
             second as Task<*>,
             third as RolloutsStateSubscriber, value as ConfigContainer)
    }
}
