/*
 * Clears the map selection unless a rent is active or waiting to start, then zooms two levels
 * closer on the tapped cluster.
 */
package com.allenia.moov.ui.main.map

import com.allenia.moov.network.responses.RentStateResponse

fun ClusterClickFunction(fragment: MapFragment, latitude: Double, longitude: Double) {
    // A null loading source also clears the selection, because a null state matches neither rent
    // state.
    if (fragment.viewModel.pickupLoadingSource.value?.state != RentStateResponse.State.RENT && fragment.viewModel.pickupLoadingSource.value?.state != RentStateResponse.State.WAITING_FOR_START) {
        fragment.viewBinding.mapView.clearSelection()
    }
    // No zoom happens while the map or its camera position is null; from zoom 12 the target is 14.
    fragment.viewBinding.mapView.googleMap?.cameraPosition?.let { cameraPos ->
        fragment.viewBinding.mapView.zoomToLocation(latitude, longitude, cameraPos.zoom + 2)
    }
}
