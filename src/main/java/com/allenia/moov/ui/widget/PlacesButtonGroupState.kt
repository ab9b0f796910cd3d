/*
 * Two states for a places button group: expanded or collapsed.
 */
package com.allenia.moov.ui.widget

enum class PlacesButtonGroupState {
    EXPANDED,
    COLLAPSED
}
