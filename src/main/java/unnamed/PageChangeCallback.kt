/*
 * Syncs the map with a newly selected slider page. It ignores repeated or -1 positions, records
 * the new index on the fragment, zooms to the selected hit's location and, after a delay, selects
 * the vehicle with source "card". It then reinserts the cluster item for the hit at the stored
 * index, keeps the result in the view model's hitSelections and refreshes the slider's selection.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.allenia.moov.ui.main.map.MapFragment
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView

class PageChangeCallback(val mapFragment: MapFragment, val viewPager: ViewPager) :
    (Int) -> Unit {
    override fun invoke(it: Int) {
        // Returning here also keeps -1 from being used as an index into hits.
        if (it == mapFragment.selectedIndex || it == -1) {
            return
        }
        mapFragment.selectedIndex = it
        var x = viewPager.adapter as MapVehicleSearchSliderAdapter
        val selectedHit = x.hits[it]
        x = viewPager.adapter as MapVehicleSearchSliderAdapter
        val secondaryHit = x.hits[mapFragment.selectedIndex]

        // Hits without a geom are not zoomed to; 15.0f is the zoom level passed to zoomToLocation.
        selectedHit.geom?.let { geom ->
            mapFragment.binding.mapView.zoomToLocation(
                geom.lat, geom.lon,
                15.0f
            )
        }

        try {
            // Selection runs 400 ms later on the main looper. An exception thrown while posting is
            // shown as an error toast only when the host is an AppCompatActivity and the message
            // is non-null.
            Handler(Looper.getMainLooper()).postDelayed({ mapFragment.selectVehicle(selectedHit, "card") }, 400L)
        } catch (error: Exception) {
            val activity = mapFragment.requireActivity()
            (activity as? AppCompatActivity)?.let {
                error
                    .localizedMessage
                    ?.let { errorText ->
                        ToastBar
                            .show(it, ToastView.Type.ERROR, errorText)
                            .show()
                    }

            }
        }
        (mapFragment.findClusterItem(
            secondaryHit.findVehicleType(mapFragment.viewModel.filterState.models),
            secondaryHit.id
        ) as? MapClusterItem)?.let { clusterItem ->
            mapFragment.viewModel.hitSelections[secondaryHit] =
                mapFragment.binding.mapView.reinsertClusterItem(
                    clusterItem,
                    false,
                    false
                )

            val vehicleSearchSliderAdapter =
                viewPager.adapter as MapVehicleSearchSliderAdapter
            mapFragment.updateSliderSelection(vehicleSearchSliderAdapter, selectedHit)
        }
    }

}
