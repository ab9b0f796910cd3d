/*
 * Books vehicle 102 and lets 15 minutes pass on the backend clock. The cancel screen is then
 * started with the extras that carry the cancellation bill. Confirming must cancel the rental,
 * free the vehicle and leave no debt.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.backend.FleetRentRoutes;
import com.allenia.moov.screens.RentTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class CancelRentalActivityTest extends RentTest {

    @Test
    public void cancellingLateCostsTheStartingPriceTakenFromTheProvision() throws Exception {
        // Payments are approved so that taking the fee from the provision succeeds.
        rent().approvePayments(true);
        FleetRentRoutes.Rental rental = rent().rentFor(SEEDED_GSM, 102);
        rent().advanceClock(Duration.ofMinutes(15));
        signInWithStatus();
        // as the vehicle sheet starts it with the rental's bill for cancelling
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelRentalActivity.class)
                .putExtra("provisionBackingHours", 72.0).putExtra("isPayment", true).putExtra("payment", 15.0);
        CancelRentalActivity screen = start(CancelRentalActivity.class, intent);
        // The payment extra is shown with two decimals, so 15.0 appears as 15.00 in the subtitle.
        assertEquals(screen.getString(R.string.CancelOrder_NeedToPay, "15.00"), ((TextView) screen.findViewById(R.id.activity_generic_txtSubtitle)).getText().toString());

        click(screen.findViewById(R.id.activity_generic_btnFirst));
        awaitStarted(screen, PaymentSummaryActivity.class);
        assertEquals("CANCELED", rental.step);
        assertEquals(null, rent().vehicle(102).rentalId);
        // A debt of zero shows the fee was collected, not left owing on the rental.
        assertEquals(0, rental.debt, 0);
    }
}
