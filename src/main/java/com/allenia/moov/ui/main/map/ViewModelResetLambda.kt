package com.allenia.moov.ui.main.map

/**
 * Turns camera following off on the map fragment's view model when invoked.
 */
class ViewModelResetLambda(private val mapFragment: MapFragment) : () -> Unit {
    override fun invoke() {
        mapFragment.viewModel.setCameraFollowing(false)
    }
}
