/*
 * Builds the navigation action by hand: the vehicle travels as a JSON string in the bundle under
 * arg_vehicle_item, so this key and the destination's argument name have to match.
 */
package com.allenia.moov.ui.main.profile.vehicle_list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allenia.moov.R

/** The catalogue's way to a vehicle's detail, with the vehicle as JSON. */
object VehicleListFragmentDirections {
    fun actionNavVehicleListToVehicleDetail(argVehicleItem: String): NavDirections = object : NavDirections {
        override val actionId = R.id.action_nav_vehicle_list_to_vehicle_detail
        override val arguments = Bundle().apply { putString("arg_vehicle_item", argVehicleItem) }
    }
}
