/*
 * The start command's and the tests' hands on the main screen's map (the Google Maps stand-in draws
 * nothing): the markers it holds, by the car or cluster each one stands for, and a tap on one.
 */
package com.allenia.moov.map;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.widget.MapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.List;

public final class MapSteps {
    private MapSteps() {
    }

    /** The app's map view on the screen. */
    public static MapView mapView(Activity activity) {
        MapView found = find(activity.getWindow().getDecorView());
        // A MapView whose googleMap is still null counts as not shown; the AssertionError lets
        // callers poll until it appears.
        if (found == null || found.googleMap == null) throw new AssertionError("no map is shown");
        return found;
    }

    private static MapView find(View view) {
        // Views that are not shown are skipped, so a hidden map behind the current screen is not
        // returned.
        if (view instanceof MapView && view.isShown()) return (MapView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MapView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What a marker stands for: "car <plate>", "cluster of <n>", or its title. */
    public static String describe(MapView view, Marker marker) {
        // Only a DefaultClusterRenderer can map a marker back to its item or cluster; any other
        // marker falls back to its title.
        if (view.clusterManager != null && view.clusterManager.getRenderer() instanceof DefaultClusterRenderer) {
            DefaultClusterRenderer<?> renderer = (DefaultClusterRenderer<?>) view.clusterManager.getRenderer();
            Object item = renderer.getClusterItem(marker);
            if (item instanceof unnamed.MapClusterItem) {
                Object data = ((unnamed.MapClusterItem) item).getData();
                if (data instanceof SearchResponse.Hit) return "car " + ((SearchResponse.Hit) data).getPlate();
                // An item whose data is not a search hit is a place, described by its type; for
                // example "PARK place", which PlacesTest counts.
                return ((unnamed.MapClusterItem) item).getType() + " place";
            }
            Cluster<?> cluster = renderer.getCluster(marker);
            // A marker that is neither an item nor a cluster falls through to its title, or
            // "marker" if it has none.
            if (cluster != null) return "cluster of " + cluster.getSize();
        }
        return marker.getTitle() != null ? marker.getTitle() : "marker";
    }

    /** The markers shown, one line each. */
    public static List<String> markers(Activity activity) {
        MapView view = mapView(activity);
        List<String> lines = new ArrayList<>();
        for (Marker marker : view.googleMap.getMarkers()) {
            // Invisible markers are left out, since a user would not see them.
            if (!marker.isVisible()) continue;
            // Each line ends in " at lat,lng", which MapScreen.plates cuts off.
            lines.add(describe(view, marker) + " at " + marker.getPosition().latitude + "," + marker.getPosition().longitude);
        }
        return lines;
    }

    /** The user taps the marker whose description contains the text (a plate, "cluster" ...), once it is drawn. */
    public static void tap(Activity activity, String text) {
        MapView view = mapView(activity);
        GoogleMap map = view.googleMap;
        // A one-element array lets the lambda hand back the matched marker; if several match, the
        // last one wins.
        Marker[] found = new Marker[1];
        java.util.function.BooleanSupplier drawn = () -> {
            for (Marker marker : map.getMarkers()) {
                if (marker.isVisible() && describe(view, marker).contains(text)) found[0] = marker;
            }
            return found[0] != null;
        };
        try {
            // Checked once before waiting, so a marker already drawn is tapped at once; a waitFor
            // timeout is rethrown listing the markers shown.
            if (!drawn.getAsBoolean()) com.allenia.moov.Waits.waitFor("the marker", drawn::getAsBoolean);
        } catch (AssertionError notDrawn) {
            throw new AssertionError("no marker \"" + text + "\" among " + markers(activity));
        }
        map.tap(found[0]);
    }
}
