/*
 * The two display states of the places button group, expanded or collapsed.
 */
package com.allenia.moov.ui.main.map

enum class PlacesButtonGroupState {
    EXPANDED,
    COLLAPSED
}
