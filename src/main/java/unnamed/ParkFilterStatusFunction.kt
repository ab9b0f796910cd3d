/*
 * Applies the map's park filter toggle for a MapFragment, as a function reference to its
 * onParkFilterStatusChanged. Turning it on starts loading park places in the view model's scope
 * and marks the PARK type selected; turning it off removes stored park selections and clicked park
 * items from the cluster manager, empties the selection map and clears the clusters.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.allenia.moov.network.responses.VehicleType
import com.allenia.moov.ui.main.map.MapFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class ParkFilterStatusFunction(receiver: MapFragment) :
    FunctionReferenceImpl(
        1,
        receiver,
        MapFragment::class.java,
        "onParkFilterStatusChanged",
        "onParkFilterStatusChanged(Z)V",
        0
    ),
    (Boolean) -> Any?
{
    override fun invoke(active: Boolean) {
        val fragment = this.receiver as MapFragment
        fragment.binding.buttonGroupView.setParkButtonBackground(active)
        if (active) {
            val vm = fragment.viewModel
            vm.viewModelScope.launch { vm.loadParkPlaces() }
            fragment.binding.buttonGroupView.selectPlacesType(VehicleType.PARK)
        } else {
            for (item in fragment.viewModel.parkSelections.values) {
                val clusterItem = item as MapClusterItem
                // With no cluster manager the removals are skipped, but the selections are still
                // cleared below.
                fragment.binding.mapView.clusterManager?.removeItem(clusterItem)
            }
            for (item in fragment.binding.mapView.parkClickedList) {
                fragment.binding.mapView.clusterManager?.removeItem(item)
            }
            fragment.viewModel.parkSelections.clear()
            fragment.binding.mapView.clearClusters()
            fragment.binding.mapView.clearClusters()
            fragment.binding.buttonGroupView.unselectPlacesType(VehicleType.PARK)
        }
    }
}
