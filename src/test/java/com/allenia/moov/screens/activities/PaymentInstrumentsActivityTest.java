/*
 * Lists the signed-in customer's payment cards and deletes one through the row's delete control.
 * It then checks that the backend drops the method and that both the backend's and the
 * application's default card are cleared.
 */
package com.allenia.moov.screens.activities;

import static com.allenia.moov.Waits.seen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.screens.OldScreenTest;

import org.junit.Test;

public class PaymentInstrumentsActivityTest extends OldScreenTest {

    @Test
    public void listsTheCardsAndDeletesOne() {
        signIn();
        PaymentInstrumentsActivity screen = start(PaymentInstrumentsActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Row 1 holds the seeded card, whose id 9001 is also the application's default card.
        View card = row(list, 1);
        assertEquals("Maaş kartı", ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertEquals(9001, (int) VGarentaMoov.getInstance().getDefaultCreditCard().id);

        // The delete question lies behind the card until the row's delete is tapped.
        assertTrue(seen(card.findViewById(R.id.title)));
        assertFalse(seen(card.findViewById(R.id.delete_message)));
        // Tapping the row's delete swaps which side is visible: the question comes forward and the
        // title goes behind, as the seen checks confirm.
        click(card.findViewById(R.id.row_delete));
        assertTrue(seen(card.findViewById(R.id.delete_message)));
        assertFalse(seen(card.findViewById(R.id.title)));
        click(card.findViewById(R.id.delete_ok));

        // The backend's list and the application's default card are awaited separately, since each
        // is updated on its own side after the delete.
        waitUntil(() -> fleet().customerByGsm(SEEDED_GSM).paymentMethods.isEmpty());
        waitUntil(() -> VGarentaMoov.getInstance().getDefaultCreditCard() == null);
        assertTrue(fleet().customerByGsm(SEEDED_GSM).defaultPaymentMethodId == null);
    }
}
