/*
 * Opens the notification list, taps the first fresh notification, and checks that the backend
 * marks it read with a read time. It also checks that the fresh group shrinks to one entry while
 * the outer list keeps its two groups.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.screens.OldScreenTest;
import com.google.gson.JsonObject;

import org.junit.Test;

public class NotificationActivityTest extends OldScreenTest {

    @Test
    public void readingANotificationMovesItToTheOlderOnes() {
        signIn();
        NotificationActivity screen = start(NotificationActivity.class);
        RecyclerView groups = screen.findViewById(R.id.activity_notification_recyclerView);
        RecyclerView fresh = row(groups, 0).findViewById(R.id.viewholder_notification_recyclerView);
        click(row(fresh, 0));
        assertEquals(2, groups.getAdapter().getItemCount());

        JsonObject read = fleet().customerByGsm(SEEDED_GSM).notifications.get(0);
        // The read flag and the shorter fresh list are awaited together, since both change only
        // after the tap has reached the backend.
        waitUntil(() -> read.get("isMessageRead").getAsBoolean() && fresh.getAdapter().getItemCount() == 1);
        assertTrue(read.has("messageReadTime"));
    }
}
