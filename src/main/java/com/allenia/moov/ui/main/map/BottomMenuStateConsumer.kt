/*
 * Forwards the bottom menu state to the view model through postValue.
 */
package com.allenia.moov.ui.main.map

import com.allenia.moov.ui.main.BottomMenuState

fun BottomMenuStateConsumer(fragment: MapFragment, state: BottomMenuState) {
    fragment.viewModel.bottomMenuState.postValue(state)
}
