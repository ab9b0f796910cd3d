/*
 * Exercises the cost estimator from start to end address. Each address field opens the address
 * search screen for a result, and choose hands that screen's result back to the tool with
 * receiveResult, because these separately started activities do not pass results on their own.
 * Once both addresses are in the shared state manager, Calculate opens the result screen. The test
 * then checks that screen's car spinner and the final cost in its list against the catalog prices.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.RentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class CalculationToolActivityTest extends RentTest {

    /** Taps the address field, searches the place and picks the first suggestion. */
    private static void choose(CalculationToolActivity tool, int field, String query) {
        click(tool.findViewById(field));
        // The click launches the search for a result, and the recorded request keeps the intent
        // that receiveResult later matches to its request code.
        ShadowActivity.IntentForResult search = shadowOf(tool).getNextStartedActivityForResult();
        AddressSearchActivity places = start(AddressSearchActivity.class, search.intent);
        ((SearchView) places.findViewById(R.id.activity_address_search_svSearch)).setQuery(query, true);
        click(row(places.findViewById(R.id.activity_address_search_recyclerview), 0));
        // Only this hand-off gives the tool the search screen's result code and data, which is how
        // the chosen place reaches it.
        shadowOf(tool).receiveResult(search.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
    }

    @Test
    public void estimatesEachModelsCostFromTheCatalogPrices() {
        signIn();
        CalculationToolActivity tool = start(CalculationToolActivity.class);
        choose(tool, R.id.activity_calculation_tool_edtStartAddress, "Beşiktaş");
        choose(tool, R.id.activity_calculation_tool_edtEndAddress, "Kadıköy");
        // Calculate is pressed only after both chosen addresses are stored in the state manager
        // singleton, which the result arrives at after the hand-off.
        waitUntil(() -> VGarentaStateManager.getInstance().getUserStartAddressModel() != null
                && VGarentaStateManager.getInstance().getUserEndAddressModel() != null);
        click(tool.findViewById(R.id.activity_calculation_tool_btnCalculate));

        CalculationToolResultActivity result = start(CalculationToolResultActivity.class, awaitStarted(tool, CalculationToolResultActivity.class));
        Spinner cars = result.findViewById(R.id.activity_calculation_tool_result_spnCarList);
        waitUntil(() -> cars.getAdapter() != null);
        // The catalog offers three models here, and the spinner lists the Clio first, which is the
        // model the cost below is worked out for.
        assertEquals(3, cars.getAdapter().getCount());
        assertEquals("Renault Clio (OTOMATIK)", cars.getAdapter().getItem(0));
        // 7.5 km of road (1.3 times the 5.78 km between the two) at 30 km/h: 16 begun minutes of a
        // Clio, 10.00 to start + 16.00 for the time
        RecyclerView costs = result.findViewById(R.id.activity_calculation_tool_result_recyclerView);
        TextView total = row(costs, 2).findViewById(R.id.estimated_costs_list_item_viewholder_txtFinalCostText);
        assertEquals("26.00", total.getText().toString());
    }
}
