/*
 * Walks the suggested route's legs in order and hands each leg's point list to a LegPointCollector
 * that shares the one latLngs list given here. Legs whose points are null are skipped.
 */
package com.allenia.moov.ui.main.map

import com.google.android.gms.maps.model.LatLng
import com.allenia.moov.network.responses.PackageSuggestionsResponse

class CollectLegPointsLambda(private val latLngs: ArrayList<LatLng>) : (List<PackageSuggestionsResponse.Legs>) -> Unit {
    override fun invoke(legsList: List<PackageSuggestionsResponse.Legs>) {
        for (legs in legsList) {
            legs.points?.let { pointList ->
                LegPointCollector(legs, latLngs).invoke(pointList)
            }
        }
    }
}
