/*
 * Inflates one info window view up front and reuses it for every marker, changing only its text.
 */
package com.allenia.moov.utils.map;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.allenia.moov.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * The info window of the map during a rental: the marker's title (the point of interest's name).
 */
public class DrivingClusterItemInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final View myContentsView;

    public DrivingClusterItemInfoWindowAdapter(Activity activity) {
        myContentsView = activity.getLayoutInflater().inflate(R.layout.self_service_car_info_window, null);
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Null here means default contents, but getInfoWindow always returns a view, so the map
        // never uses these contents.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        TextView tv = myContentsView.findViewById(R.id.textView1);
        // A marker without a title shows empty text.
        tv.setText(marker.getTitle() == null ? "" : marker.getTitle());
        return myContentsView;
    }
}
