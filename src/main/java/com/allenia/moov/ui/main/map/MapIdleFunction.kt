/*
 * Passes the idle Google map on to the fragment's onIdleListener.
 */
package com.allenia.moov.ui.main.map

import com.google.android.gms.maps.GoogleMap

fun MapIdleFunction(fragment: MapFragment, map: GoogleMap) {
    fragment.onIdleListener(map)
}
