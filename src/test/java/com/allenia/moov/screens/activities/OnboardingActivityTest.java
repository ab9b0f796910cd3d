/*
 * Starts the tutorial as opened from the menu and checks its page flow. The close button is hidden
 * on the welcome page and shown once the welcome's Continue moves the pager to page 1. Tapping it
 * then finishes the activity.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allenia.moov.R;
import com.allenia.moov.screens.OldScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OnboardingActivityTest extends OldScreenTest {

    /** The tutorial from the menu's help: the welcome page, its Continue to the pages, whose Continue closes it. */
    @Test
    public void theWelcomePageLeadsToThePagesWhoseContinueClosesTheHelp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class).putExtra("Data", "menu");
        OnboardingActivity screen = start(OnboardingActivity.class, intent);
        View close = screen.findViewById(R.id.activity_onboarding_btnContinue);
        // isShown is false while the welcome page is the current one, so the close button only
        // appears on the tutorial pages.
        assertFalse(close.isShown());

        click(screen.findViewById(R.id.fragment_welcome_btnContinue));
        // Page 1 is the first tutorial page, whose title is the near-you page's title.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        TextView title = screen.findViewById(R.id.fragment_onboarding_base_txtTitle);
        assertEquals(screen.getString(R.string.Onboarding_JustNearYouTitle), title.getText().toString());
        assertTrue(close.isShown());

        click(close);
        // Closing is checked through isFinishing, which becomes true once finish has been called.
        assertTrue(screen.isFinishing());
    }
}
