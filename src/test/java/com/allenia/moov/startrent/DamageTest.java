package com.allenia.moov.startrent;

import static com.allenia.moov.Waits.waitFor;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowDestination;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

public class DamageTest extends StartRentTest {

    @Test
    public void theCarsDamageIsShownAndANewDamageIsReportedWithItsPhoto() {
        StartRentFlowActivity activity = flow("user-start-1", "rent-start-1", StartRentFlowDestination.CURRENTDAMAGE);
        waitFor("the recorded damage", () -> shown(activity, R.id.driver_front_button) != null);
        tap(activity, R.id.driver_front_button);
        assertEquals("Scratch on the driver's side of the front bumper", ((TextView) shown(activity, R.id.edit_text)).getText().toString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();

        tapText(activity, "Report new damage");
        tap(activity, R.id.damage_roof);
        tap(activity, R.id.placeholder_damage_layout);
        Host.picture(activity);
        waitFor("the photo", () -> shown(activity, R.id.preview_iv) != null);
        tapText(activity, "Use");
        ((EditText) shown(activity, R.id.edit_text)).setText("Dent above the driver's door");
        tapText(activity, "Send");

        waitFor("the report", () -> images("rent-start-1", "damage").size() == 1);
        JsonObject report = images("rent-start-1", "damage").get(0).getAsJsonObject();
        assertEquals("roof", report.get("label").getAsString());
        assertEquals("Dent above the driver's door", report.getAsJsonObject("vehicle_damage").get("description").getAsString());
        JsonArray carDamage = backend.store.vehicles.get("vehicle-start-1").getAsJsonArray("damage");
        assertEquals(report.get("id"), carDamage.get(carDamage.size() - 1).getAsJsonObject().get("id"));
    }
}
