/*
 * Fetches the damage images for the rent's vehicle, appends them to damages, and posts each one to
 * the photo live data that matches its label. The loading state is cleared on both success and
 * error.
 */
package unnamed

import com.allenia.moov.data.DamageSide
import com.allenia.moov.ui.start_rent_flow.current_damage.CurrentDamageViewModel

internal suspend fun CurrentDamageViewModel.getVehicleImages() {
    // Throws if the rent state has no vehicle id.
    when (val response = api.getVehicleImages(rentState.vehicleId!!)) {
        is Result.Success -> {
            // addAll appends, so a second call without clearing damages keeps the earlier entries
            // and posts them again.
            damages.addAll(response.data.damage)
            damages.forEach {
                // Labels that match no listed side code are ignored. If several damages share a
                // label, the one posted last is the value that observers see.
                when (it.label) {
                    DamageSide.DRIVER_FRONT.code -> frontPhoto.postValue(it)
                    DamageSide.ENGINE.code -> rearPhoto.postValue(it)
                    DamageSide.PASSENGER_FRONT.code -> leftPhoto.postValue(it)
                    DamageSide.DRIVER_SIDE.code -> rightPhoto.postValue(it)
                    DamageSide.ROOF.code -> roofPhoto.postValue(it)
                    DamageSide.PASSENGER_SIDE.code -> hoodPhoto.postValue(it)
                    DamageSide.DRIVER_REAR.code -> trunkPhoto.postValue(it)
                    DamageSide.PASSENGER_REAR.code -> wheelPhoto.postValue(it)
                    DamageSide.INTERIOR.code -> interiorPhoto.postValue(it)
                }
            }
            setLoadingState(false)
        }

        is Result.Error -> {
            setLoadingState(false)
            onError(response.exception)
        }
    }
}
