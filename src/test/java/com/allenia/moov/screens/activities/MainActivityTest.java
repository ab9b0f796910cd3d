package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.screens.RentTest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

public class MainActivityTest extends RentTest {

    @Test
    public void showsTheSelfServiceCarsAroundTheUserOnTheMap() {
        signInWithStatus();
        standAt(BESIKTAS_LAT, BESIKTAS_LNG);
        MainActivity screen = start(MainActivity.class);
        GoogleMap map = map(screen);
        waitUntil(() -> map.getMarkers().size() == 2);

        Set<String> shown = new TreeSet<>();
        for (Marker m : map.getMarkers()) shown.add(m.getPosition() + " " + m.getTitle());
        Set<String> expected = new TreeSet<>();
        for (int id : new int[]{101, 102}) {
            expected.add(new LatLng(rent().vehicle(id).latitude, rent().vehicle(id).longitude) + " ");
        }
        assertEquals(2, shown.size());
        for (String s : shown) assertTrue(s, expected.stream().anyMatch(s::startsWith) && s.endsWith(" m"));
    }

    @Test
    public void noCarAroundShowsTheScreensNoResultMessage() {
        signInWithStatus();
        standAt(41.09, 28.96);
        MainActivity screen = start(MainActivity.class);
        TextView text = screen.findViewById(R.id.activity_main_txtNoResultText);
        waitUntil(() -> text.getText().length() > 0 && text.isShown());

        assertEquals("Yakınında şu an müsait araç yok. Biraz sonra tekrar dene.", text.getText().toString());
        assertEquals(screen.getString(R.string.VehicleNoResults_NoVehiclesFound),
                ((TextView) screen.findViewById(R.id.activity_main_btnNoResultTitleText)).getText().toString());
        assertTrue(map(screen).getMarkers().isEmpty());
    }
}
