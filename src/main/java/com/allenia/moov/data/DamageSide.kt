/*
 * Lists nine vehicle areas, each pairing a snake_case code with a string resource for its label.
 * The code and the resource are fixed together for each constant.
 */
package com.allenia.moov.data

import androidx.annotation.StringRes
import com.allenia.moov.R

/**
 * description is a resource id, not text. Resolve it through a Context, for example with
 * getString(description).
 */
enum class DamageSide(val code: String, @StringRes val description: Int) {
    PASSENGER_FRONT("passenger_front", R.string.passenger_front),
    PASSENGER_SIDE("passenger_side", R.string.passenger_side),
    PASSENGER_REAR("passenger_rear", R.string.passenger_rear),
    DRIVER_FRONT("driver_front", R.string.driver_front),
    DRIVER_SIDE("driver_side", R.string.driver_side),
    DRIVER_REAR("driver_rear", R.string.driver_rear),
    ENGINE("engine", R.string.engine),
    ROOF("roof", R.string.roof),
    INTERIOR("interior", R.string.interior);

    companion object DamageSideCompanion {

    }
}
