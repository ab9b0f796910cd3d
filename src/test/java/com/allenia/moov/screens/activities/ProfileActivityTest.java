/*
 * Seeds a running rental and checks that the profile screen lists it and hides the text meant for
 * an empty list.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.screens.RentTest;

import org.junit.Test;

public class ProfileActivityTest extends RentTest {

    @Test
    public void listsTheRentalsWithoutTheNoRentalsText() throws Exception {
        runningRental();
        signIn();
        ProfileActivity screen = start(ProfileActivity.class);
        RecyclerView rentals = screen.findViewById(R.id.activity_profile_recylerView);
        // The adapter count is awaited before the visibility checks, since the list fills only
        // after the screen has started.
        waitUntil(() -> rentals.getAdapter().getItemCount() == 1);
        assertTrue(rentals.isShown());
        assertFalse(screen.findViewById(R.id.activity_profile_txtRecyclerEmpty).isShown());
    }
}
