/*
 * Starts the service-area screen on RentTest's rent backend. It checks that the screen's map
 * fragment draws two polygons, and that the names text lists both areas one per line.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.screens.RentTest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

public class ServiceAreaActivityTest extends RentTest {

    @Test
    public void drawsTheServiceAreasOnTheMapAndNamesThem() {
        ServiceAreaActivity screen = start(ServiceAreaActivity.class);
        GoogleMap map = map(screen, R.id.activity_service_area_frgMap);
        // The polygons arrive after the screen has started, so the test waits for both before it
        // reads the first point of the first polygon and counts the four points of the second.
        waitUntil(() -> map.getPolygons().size() == 2);
        assertEquals(new LatLng(41.1, 28.95), map.getPolygons().get(0).getPoints().get(0));
        assertEquals(4, map.getPolygons().get(1).getPoints().size());
        assertEquals("İstanbul Avrupa\nİstanbul Anadolu",
                ((TextView) screen.findViewById(R.id.activity_service_area_txtNames)).getText().toString());
    }
}
