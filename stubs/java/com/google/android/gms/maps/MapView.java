/*
 * Stand-in for Google Maps (see GoogleMap): the view that holds a map. It draws nothing; the map
 * is handed to getMapAsync's callback on the main thread once the view is created, ahead of the
 * messages already waiting there: a device's map is ready before a request its screen sent while
 * starting is answered, where the backend stand-in on loopback answers at once.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean created;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> callback.onMapReady(map));
        } else {
            waiting.add(callback);
        }
    }

    public final void onCreate(Bundle savedInstanceState) {
        created = true;
        for (OnMapReadyCallback callback : waiting) getMapAsync(callback);
        waiting.clear();
    }

    /**
     * These lifecycle calls do nothing here, while the real MapView must have each one forwarded
     * and uses them to start, pause and free its map.
     */
    public final void onStart() {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onStop() {
    }

    public final void onDestroy() {
    }

    public final void onLowMemory() {
    }

    public final void onSaveInstanceState(Bundle outState) {
    }
}
