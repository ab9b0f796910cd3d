/*
 * Drives the address-saving flow from search to stored address. pickOnMap signs in, searches a
 * place, taps the first suggestion, opens the map screen with the intent that tap produced, and
 * presses OK, which returns the naming dialog. One test names the address and confirms it, then
 * checks the address stored on the fleet customer. The other confirms with an empty name and
 * checks that nothing was stored.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.screens.OldScreenTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AddressSearchActivityTest extends OldScreenTest {

    /** Searches an address, picks the first suggestion and opens the map on it; OK asks for a name. */
    private Dialog pickOnMap(String query) {
        signIn();
        AddressSearchActivity search = start(AddressSearchActivity.class);
        SearchView field = search.findViewById(R.id.activity_address_search_svSearch);
        field.setQuery(query, true);
        RecyclerView results = search.findViewById(R.id.activity_address_search_recyclerview);
        // Both conditions are needed because the adapter can report items before RecyclerView has
        // laid out a holder for position 0, and clicking through a null holder would fail.
        waitUntil(() -> results.getAdapter().getItemCount() > 0 && results.findViewHolderForAdapterPosition(0) != null);
        click(results.findViewHolderForAdapterPosition(0).itemView);

        Intent onMap = nextStarted(search);
        assertEquals("pl-kadikoy", onMap.getStringExtra("AddressPlaceId"));
        AddressSearchOnMapActivity map = start(AddressSearchOnMapActivity.class, onMap);
        // The map screen fills its location after it starts; a latitude still at 0 means it is not
        // there yet, so OK waits for it.
        waitUntil(() -> map.addressLocation.getLatitude() != 0);
        click(map.findViewById(R.id.activity_address_search_on_map_btnOk));
        return latestDialog();
    }

    @Test
    public void savesTheAddressPickedFromTheSearch() {
        Dialog name = pickOnMap("Kadıköy");
        type(name.findViewById(R.id.garenta_custom_dialog_edtText), "Ev");
        click(name.findViewById(R.id.garenta_custom_dialog_btnDoubleOk));

        // The address is saved in the background, so the first entry is read only after the list
        // stops being empty.
        waitUntil(() -> !fleet().customerByGsm(SEEDED_GSM).addresses.isEmpty());
        JsonObject saved = fleet().customerByGsm(SEEDED_GSM).addresses.get(0);
        assertEquals("Ev", saved.get("addressName").getAsString());
        assertEquals(40.9923, saved.getAsJsonObject("location").get("latitude").getAsDouble(), 1e-6);
        assertTrue(saved.get("addressLine").getAsString().startsWith("Kadıköy İskelesi"));
    }

    @Test
    public void anEmptyNameShowsTheScreensMessage() {
        Dialog name = pickOnMap("Kadıköy");
        click(name.findViewById(R.id.garenta_custom_dialog_btnDoubleOk));

        assertEquals("Alan Boş Geçilemez", ShadowToast.getTextOfLatestToast());
        assertTrue(fleet().customerByGsm(SEEDED_GSM).addresses.isEmpty());
    }
}
