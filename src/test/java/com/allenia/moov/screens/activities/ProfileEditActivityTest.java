/*
 * Edits the signed-in profile's phone and email, and checks both the save path and the email
 * validation that keeps Save disabled. retype clears a field before typing, so the field's own
 * prefix handling applies to the new text.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.screens.OldScreenTest;

import org.junit.Test;

public class ProfileEditActivityTest extends OldScreenTest {

    /** Empties the field (the phone field then starts again with "05") and types the text. */
    private static void retype(View field, String text) {
        ((EditText) field).setText("");
        // Typing goes after the clear, so a field that puts its prefix back on empty keeps that
        // prefix ahead of the typed text.
        type(field, text);
    }

    @Test
    public void savesTheNewEmailAndPhoneNumber() {
        signIn();
        ProfileEditActivity screen = start(ProfileEditActivity.class);
        // Only nine digits are typed because the cleared field already starts with 05. The saved
        // number is 05 followed by these digits, which is the number the backend is queried by
        // below.
        retype(screen.findViewById(R.id.activity_profile_edit_edtPhoneNumber), "321112234");
        retype(screen.findViewById(R.id.activity_profile_edit_edtEmail), "deniz@yeni.test");
        click(screen.findViewById(R.id.activity_profile_edit_btnSave));

        // Saving finishes the screen; after that, the backend and the application's user info both
        // carry the new email.
        waitUntil(screen::isFinishing);
        assertEquals("deniz@yeni.test", fleet().customerByGsm("05321112234").email);
        assertEquals("deniz@yeni.test", VGarentaMoov.getInstance().getUserInfoModel().email);
    }

    @Test
    public void anEmailInAnotherFormKeepsSaveDisabled() {
        signIn();
        ProfileEditActivity screen = start(ProfileEditActivity.class);
        // An address with nothing after the @ fails the email check, so Save stays disabled.
        retype(screen.findViewById(R.id.activity_profile_edit_edtEmail), "deniz@");

        assertTrue(!screen.findViewById(R.id.activity_profile_edit_btnSave).isEnabled());
    }
}
