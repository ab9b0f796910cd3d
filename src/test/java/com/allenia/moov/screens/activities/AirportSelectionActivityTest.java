/*
 * Checks that tapping the second airport row opens the information screen with that airport
 * preselected in its spinner, and that the screen lists the airport's parking detail in its first
 * row.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.screens.RentTest;

import org.junit.Test;

public class AirportSelectionActivityTest extends RentTest {

    @Test
    public void showsTheParkingOfTheAirportPicked() {
        AirportSelectionActivity airports = start(AirportSelectionActivity.class);
        click(row(airports.findViewById(R.id.activity_airport_selection_recyclerView), 1).findViewById(R.id.airport_selection_item_nameTxt));

        // The information screen is started from the intent the list fired, so it receives
        // whatever airport choice the list put in it.
        AirportInformationActivity info = start(AirportInformationActivity.class, awaitStarted(airports, AirportInformationActivity.class));
        assertEquals("Sabiha Gökçen Havalimanı", ((Spinner) info.findViewById(R.id.activity_airport_information_spinner)).getSelectedItem());
        RecyclerView details = info.findViewById(R.id.activity_airport_information_recyclerView);
        // The details load after the screen starts, so row 0 is read only once the adapter has
        // items.
        waitUntil(() -> details.getAdapter().getItemCount() > 0);
        assertEquals("Aracın iç hatlar otoparkı P1'de seni bekler.",
                ((TextView) row(details, 0).findViewById(R.id.viewholder_airport_information_item_txtVehicleDeliveryStartInfo)).getText().toString());
    }
}
