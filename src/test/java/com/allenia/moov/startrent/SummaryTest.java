/*
 * Opens the start-rent flow twice for one seeded rent, first at the summary screen and then at the
 * screen saying the rent has started. It checks each screen's texts, then checks that Continue
 * starts MainActivity and finishes the flow.
 */
package com.allenia.moov.startrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.allenia.moov.ui.main.MainActivity;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity;
import com.allenia.moov.ui.start_rent_flow.StartRentFlowDestination;

import org.junit.Test;

/** The rental summary and the information shown before the start. */
public class SummaryTest extends StartRentTest {

    @Test
    public void theSummaryAndTheInformationLeadBackToTheMainScreen() {
        StartRentFlowActivity summary = flow("user-start-1", "rent-start-1", StartRentFlowDestination.SUMMARY);
        assertTrue(showsText(summary, "Rental summary"));
        assertTrue(showsText(summary, "The rent starts when the doors open; the price runs from then on."));

        StartRentFlowActivity inform = flow("user-start-1", "rent-start-1", StartRentFlowDestination.INFORMUSER);
        assertTrue(showsText(inform, "Your rent has started"));
        tapText(inform, "Continue");
        // getNextStartedActivity pops the intent Robolectric recorded, so only an activity that
        // the tap actually started can pass.
        assertEquals(MainActivity.class.getName(), shadowOf(inform).getNextStartedActivity().getComponent().getClassName());
        assertTrue(inform.isFinishing());
    }
}
