/*
 * Runs one of three jobs, picked by kind, using first and second as that job's arguments. Each
 * branch casts them to the types it expects, so a kind paired with the wrong objects throws
 * ClassCastException inside run. Kind 0 forwards a strict-mode violation. Kind 1 sends one app
 * event through RemoteServiceWrapper, wrapped in CrashGuard checks. Every other kind selects a map
 * vehicle marker and zooms to it.
 */
package unnamed

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.allenia.moov.network.responses.SearchResponse
import com.allenia.moov.ui.main.map.MapFragment
import com.allenia.moov.ui.main.map.MapViewModel
import com.allenia.moov.ui.widget.MapView

class MultiTaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> FragmentStrictMode.a(first as String, second as Violation)
            1 -> {
                val appId = first as String
                val data = second as AppEvent
                // The whole send is skipped once CrashGuard has flagged OnDeviceProcessingManager,
                // and any throw at this level is reported against that class.
                if (!CrashGuard.isObjectCrashing(OnDeviceProcessingManager::class.java)) {
                    try {
                        val list = ViewUtils.toSingletonList(data)
                        // The inner guard reports failures of the remote call against
                        // RemoteServiceWrapper, so the outer catch sees only failures from
                        // building the one-element list.
                        if (!CrashGuard.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                            try {
                                RemoteServiceWrapper.b(
                                    RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS,
                                    appId,
                                    list
                                )
                            } catch (e: Throwable) {
                                CrashGuard.handleCrash(RemoteServiceWrapper::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleCrash(OnDeviceProcessingManager::class.java, e)
                    }
                }
            }
            else -> {
                // This branch handles every kind other than 0 and 1.
                val fragment = first as MapFragment
                val hit = second as SearchResponse.Hit
                // The marker is looked up by the hit's id and by a vehicle type derived from the
                // gear types in the current map filter.
                val clusterItem = fragment.getOrCreateMarker(
                    hit.findVehicleType((fragment.viewModel as MapViewModel).filterState.gearTypes),
                    hit.id
                )
                // If the returned item is not a MapClusterItem, the runnable does nothing.
                if (clusterItem is MapClusterItem) {
                    fragment.viewBinding.mapView.notifyItemClicked(clusterItem)
                    (fragment.viewModel as MapViewModel).hitSelections[clusterItem.hit as SearchResponse.Hit] =
                        MapView.createClusterItem(
                            fragment.viewBinding.mapView,
                            clusterItem.lat,
                            clusterItem.lon,
                            clusterItem.hit,
                            clusterItem.type,
                            true,
                            false,
                            null,
                            true,
                            96
                        )
                    // Existing clusters are cleared before the map zooms to the selected item's
                    // coordinates.
                    fragment.viewBinding.mapView.clearClusters()
                    fragment.viewBinding.mapView.zoomToLocation(clusterItem.lat, clusterItem.lon, null)
                }
            }
        }
    }
}
