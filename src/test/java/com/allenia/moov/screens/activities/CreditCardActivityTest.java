/*
 * cardForm signs in, opens the card screen for the credit-card payment method and presses Next to
 * reach the card entry form. One test fills in valid details and confirms the dialog. It then
 * checks the card saved on the fleet customer, with a masked number and no 3-D validation, and
 * that the screen finishes and starts the secure card screen. The other two tests check that a
 * short card number, or an expiry put in without its slash, shows the field's error and keeps OK
 * disabled.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.allenia.moov.R;
import com.allenia.moov.screens.OldScreenTest;
import com.google.gson.JsonObject;

import org.junit.Test;

public class CreditCardActivityTest extends OldScreenTest {

    private CreditCardActivity cardForm() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditCardActivity.class);
        intent.putExtra("PaymentMethodType", "CREDIT_CARD");
        CreditCardActivity screen = start(CreditCardActivity.class, intent);
        click(screen.findViewById(R.id.fragment_add_credit_card_btnNext));
        return screen;
    }

    @Test
    public void addsTheCardEnteredByHand() {
        CreditCardActivity screen = cardForm();
        type(screen.findViewById(R.id.fragment_edit_credit_card_txtCardNo), "4111111111111111");
        type(screen.findViewById(R.id.fragment_edit_credit_card_txtExpirationDate), "1239");
        type(screen.findViewById(R.id.fragment_edit_credit_card_txtCVC), "123");
        type(screen.findViewById(R.id.fragment_edit_credit_card_txtCardNameText), "Yol kartı");
        click(screen.findViewById(R.id.fragment_edit_credit_card_btnOK));
        // OK opens a confirmation dialog, and the card is sent after its double-OK button is
        // pressed.
        click(latestDialog().findViewById(R.id.garenta_custom_dialog_btnDoubleOk));

        // The seeded customer already has one payment method, so the new card is the second one,
        // at index 1.
        waitUntil(() -> fleet().customerByGsm(SEEDED_GSM).paymentMethods.size() == 2);
        JsonObject card = fleet().customerByGsm(SEEDED_GSM).paymentMethods.get(1);
        assertEquals("Yol kartı", card.get("name").getAsString());
        // The stored description keeps the first six and last four digits, so 4111111111111111
        // becomes 411111******1111.
        assertEquals("411111******1111", card.get("description").getAsString());
        assertFalse(card.get("is3DValidated").getAsBoolean());
        waitUntil(screen::isFinishing);
        assertEquals(CreditCardSecureActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void aShortCardNumberShowsTheScreensMessage() {
        CreditCardActivity screen = cardForm();
        type(screen.findViewById(R.id.fragment_edit_credit_card_txtCardNo), "41111111");

        assertEquals(View.VISIBLE, screen.findViewById(R.id.fragment_edit_credit_card_txtCardNoErrorMessage).getVisibility());
        assertFalse(screen.findViewById(R.id.fragment_edit_credit_card_btnOK).isEnabled());
    }

    @Test
    public void anExpiryPastedWithoutItsSlashShowsTheScreensMessage() {
        CreditCardActivity screen = cardForm();
        type(screen.findViewById(R.id.fragment_edit_credit_card_txtCardNo), "4111111111111111");
        ((EditText) screen.findViewById(R.id.fragment_edit_credit_card_txtExpirationDate)).setText("12039");
        type(screen.findViewById(R.id.fragment_edit_credit_card_txtCVC), "123");
        type(screen.findViewById(R.id.fragment_edit_credit_card_txtCardNameText), "Yol kartı");

        assertEquals(View.VISIBLE, screen.findViewById(R.id.fragment_edit_credit_card_txtExpirationDateErrorMessage).getVisibility());
        assertFalse(screen.findViewById(R.id.fragment_edit_credit_card_btnOK).isEnabled());
    }
}
