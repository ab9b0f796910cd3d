/*
 * Turns every point of one route leg into a LatLng and appends it to the shared points list, in
 * the leg's order; the argument passed to invoke is ignored.
 */
package com.allenia.moov.ui.main.map;

import com.google.android.gms.maps.model.LatLng;
import com.allenia.moov.network.responses.PackageSuggestionsResponse;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class LegPointCollector extends Lambda implements Function1 {
    public final PackageSuggestionsResponse.Legs legs;
    public final ArrayList<LatLng> points;

    public LegPointCollector(PackageSuggestionsResponse.Legs legs, ArrayList<LatLng> points) {
        super(1);
        this.legs = legs;
        this.points = points;
    }

    @Override
    public final Object invoke(Object o) {
        for (PackageSuggestionsResponse.Points point : legs.getPoints()) {
            // Each point goes through a fresh LatLngCollector as a lat, lon list; all share the
            // same points list, and the first value becomes latitude and the last longitude.
            new LatLngCollector(points).invoke(CollectionsKt.listOf(point.getLat(), point.getLon()));
        }
        return Unit.INSTANCE;
    }
}
