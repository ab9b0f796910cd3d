/*
 * Appends a LatLng built from a two-value list to a shared list; LegPointCollector passes each
 * point as latitude then longitude.
 */
package com.allenia.moov.ui.main.map;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class LatLngCollector extends Lambda implements Function1 {
    public final ArrayList<LatLng> points;

    public LatLngCollector(ArrayList<LatLng> points) {
        super(1);
        this.points = points;
    }

    // Builds a LatLng from the first and last values of the given list.
    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        LatLng latLng = new LatLng(((Number) CollectionsKt.first(list)).doubleValue(), ((Number) CollectionsKt.last(list)).doubleValue());
        // Returns the Boolean from ArrayList.add, which is always true, as the function result.
        return points.add(latLng);
    }
}
