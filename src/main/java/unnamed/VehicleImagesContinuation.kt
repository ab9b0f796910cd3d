/*
 * Loads the rented vehicle's damage photos and posts each one into one of the view model's photo
 * LiveData fields, chosen by its label. The loading state ends on both success and failure.
 */
package unnamed

import com.allenia.moov.data.DamageSide
import com.allenia.moov.ui.start_rent_flow.report_damage.ReportDamageViewModel

suspend fun ReportDamageViewModel.loadVehicleImages() {
    // Throws if the rent has no vehicle id; the request is never made then.
    when (val result = repository.getVehicleImages(rentState.vehicleId!!)) {
        is Result.Success -> {

            result.data.damage.forEach {
                // Labels matching no DamageSide code are skipped; if two items share a label, the
                // later one is posted last to that field.
                when (it.label) {
                    DamageSide.DRIVER_FRONT.code -> {
                        frontPhoto.postValue(it)
                    }
                    DamageSide.ENGINE.code -> {
                        rearPhoto.postValue(it)
                    }
                    DamageSide.PASSENGER_FRONT.code -> {
                        leftPhoto.postValue(it)
                    }
                    DamageSide.DRIVER_SIDE.code -> {
                        rightPhoto.postValue(it)
                    }
                    DamageSide.ROOF.code -> {
                        roofPhoto.postValue(it)
                    }
                    DamageSide.PASSENGER_SIDE.code -> {
                        interiorPhoto.postValue(it)
                    }
                    DamageSide.DRIVER_REAR.code -> {
                        wheelPhoto.postValue(it)
                    }
                    DamageSide.PASSENGER_REAR.code -> {
                        dashboardPhoto.postValue(it)
                    }
                    DamageSide.INTERIOR.code -> {
                        extraPhoto.postValue(it)
                    }
                }
            }
            // Runs once all photos are posted; postValue hands them to observers later, on the
            // main thread.
            setLoading(false)
        }
        is Result.Error -> {
            // Loading is cleared before the error is reported, so both branches leave the loading
            // flag false.
            setLoading(false)
            showError(result.exception)

        }
    }
}
