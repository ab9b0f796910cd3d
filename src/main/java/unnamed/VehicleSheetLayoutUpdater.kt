/*
 * Reconfigures the MapFragment vehicle bottom sheet when posted as a Runnable. It sets the peek
 * height, makes the sheet hideable and collapses it. In the WAITING_FOR_START or PRE_RENT pickup
 * states it also deactivates the rent button, reassigns the root click handler, sets fuelFilter
 * and shrinks the shared expandedHeight. It then applies the height and margins to the sheet's
 * views. expandedHeight and buttonLayoutParams are holders the caller also sees, so their new
 * values outlive run().
 */
package unnamed

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allenia.moov.network.responses.RentStateResponse

import com.allenia.moov.ui.main.map.MapFragment

import unnamed.MapClickListener2
import unnamed.dp

class VehicleSheetLayoutUpdater(
        private val fragment: MapFragment,
        private val peekHeight: Int,
        private val expandedHeight: IntHolder,
        private val buttonLayoutParams: ValueHolder6<ConstraintLayout.LayoutParams>,
        private val topMargin: Int,
        private val bottomMargin: Int
) : Runnable {

    override fun run() {

        fragment.vehicleBottomSheetBehavior.apply {
            this.peekHeight = this@VehicleSheetLayoutUpdater.peekHeight
            isHideable = true
            state =
                    BottomSheetBehavior.STATE_COLLAPSED
        }

        // A missing pickup value gives a null state, which falls into the empty else and leaves
        // expandedHeight untouched.
        when (fragment.viewModel.pickupLoadingSource.value?.state) {
            RentStateResponse.State.WAITING_FOR_START, RentStateResponse.State.PRE_RENT -> {
                fragment.vehicleSheetViewModel.vehicleInfo.value?.rentButton?.setInactive(true)
                fragment.vehicleSheetViewModel.vehicleInfo.value?.root?.setOnClickListener(MapClickListener2(fragment, 0))
                fragment.viewModel.fuelFilter.value = true
                // The subtraction mutates the shared holder, so running this twice in a pre-rent
                // state reduces the height by twice dp(78).
                expandedHeight.value -= dp(78)
            }
            else -> {
            }
        }
        fragment.vehicleSheetViewModel.vehicleInfo.value?.run {
            // The height is applied only after the optional shrink, so it reflects the adjusted
            // value.
            scrollView.layoutParams?.height = expandedHeight.value
        }

        with(fragment.vehicleSheetViewModel.vehicleInfo.value?.rentButtonLayout) {
            // The button's params object is stored in the shared holder, so the caller keeps the
            // same instance whose top margin is set next.
            buttonLayoutParams.value = this?.layoutParams as ConstraintLayout.LayoutParams
            buttonLayoutParams.value.topMargin = topMargin
            this?.layoutParams = buttonLayoutParams.value
        }

        with(fragment.vehicleSheetViewModel.vehicleInfo.value?.photoLayout) {
            val layoutParams = this?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = bottomMargin
            // The params are assigned back so that the view takes up the changed bottom margin.
            this?.layoutParams = layoutParams
        }
    }
}
