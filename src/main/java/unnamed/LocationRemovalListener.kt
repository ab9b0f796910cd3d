/*
 * Completion listener for removing location updates. It closes the manager's locationFlow whether
 * the removal succeeded or failed.
 */
package unnamed

import com.allenia.moov.utils.MVLocationManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Once the location updates are removed, the manager's flow of positions ends, so its collectors
 * stop.
 */
class LocationRemovalListener(private val manager: MVLocationManager) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        manager.locationFlow.close()
    }
}
