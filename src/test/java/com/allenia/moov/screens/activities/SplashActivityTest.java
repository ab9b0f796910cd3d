/*
 * Runs the splash screen until awaitStarted returns, then opens the main screen. It checks that
 * the mobile parameters loaded during that start made the drawer's calculation-tool button
 * visible.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.allenia.moov.R;
import com.allenia.moov.screens.OldScreenTest;

import org.junit.Test;

public class SplashActivityTest extends OldScreenTest {

    @Test
    public void theStartLoadsTheMobileParametersThatShowTheMenusCalculationTool() {
        awaitStarted(start(SplashActivity.class));
        // MainActivity is built only after the splash start has completed, so the loaded
        // parameters are already there when the drawer is laid out.
        MainActivity main = start(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_navigation_custom_drawer_btnCalculationTool).getVisibility());
    }
}
