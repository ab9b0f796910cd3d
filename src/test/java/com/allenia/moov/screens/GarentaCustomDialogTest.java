/*
 * Shows a GarentaCustomDialog of each PopupTypes kind on a bare Activity, then reads which of its
 * three buttons are visible and what they say. The dialog is given "Yes" and "No" as its button
 * words. So ONE_BUTTON should show only "Yes", TWO_BUTTONS "No" then "Yes", and NO_BUTTONS
 * nothing.
 */
package com.allenia.moov.screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Button;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoovApplication;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The older screens' popup shows the buttons of its kind, with the words the screen gives them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VGarentaMoovApplication.class)
public class GarentaCustomDialogTest {

    private static List<String> shownButtons(PopupTypes type) {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GarentaCustomDialog dialog = new GarentaCustomDialog(screen, type, null, "Title", "Message", "Yes", "No", "");
        dialog.show();
        List<String> shown = new ArrayList<>();
        // Texts are collected in this id order (single OK, double cancel, double OK), which is why
        // TWO_BUTTONS expects "No" before "Yes".
        for (int id : new int[]{R.id.garenta_custom_dialog_btnSingleOk, R.id.garenta_custom_dialog_btnDoubleCancel, R.id.garenta_custom_dialog_btnDoubleOk}) {
            Button button = dialog.findViewById(id);
            if (button.isShown()) shown.add(button.getText().toString());
        }
        return shown;
    }

    @Test
    public void eachKindShowsItsOwnButtons() {
        assertEquals(List.of("Yes"), shownButtons(PopupTypes.ONE_BUTTON));
        assertEquals(List.of("No", "Yes"), shownButtons(PopupTypes.TWO_BUTTONS));
        assertEquals(List.of(), shownButtons(PopupTypes.NO_BUTTONS));
    }
}
