/*
 * Draws each new service area on the activity's map and turns off the map's my-location layer.
 */
package com.allenia.moov.ui.main.service_zone

import com.allenia.moov.network.responses.ServiceAreaResponse

class ServiceAreaChangeHandler(private val activity: ServiceZoneActivity) :(ServiceAreaResponse)-> Unit {
    override fun invoke(it: ServiceAreaResponse) {
        activity.binding.mapView.drawServiceArea(it, isDraw = true)
        activity.binding.mapView.setMyLocationEnabled(false)
    }
}
