/*
 * Takes the nearest self-service car from the main screen through its detail dialog to the order
 * summary, and checks pricing display, the agreement check and the provision charge.
 * openTheNearestCar and orderTheNearestCar build on each other and keep the main activity in a
 * field, which awaitStarted needs to find the summary's intent. tickAgreementsAndRent then ticks
 * both agreements and presses rent. The fake backend's charges and active rental show what each
 * order did.
 */
package com.allenia.moov.screens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.Waits;
import com.allenia.moov.api.model.PriceItemModel;
import com.allenia.moov.backend.FleetRentRoutes;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.RentTest;
import com.allenia.moov.screens.fragments.CarDetailFragment;

import org.junit.Test;

public class OrderSummaryActivityTest extends RentTest {

    /**
     * Set by openTheNearestCar and read afterwards by orderTheNearestCar, so the two must run in
     * that order within one test.
     */
    private MainActivity main;

    /** Taps the nearest self-service car in the main screen's car list: its detail dialog. */
    private Dialog openTheNearestCar() {
        signInWithStatus();
        standAt(BESIKTAS_LAT, BESIKTAS_LNG);
        main = start(MainActivity.class);
        // The car list is tapped only once both seeded cars are on the map, so row 0 is sure to
        // exist.
        waitUntil(() -> map(main).getMarkers().size() == 2);
        // Row 0 of the scroll view is taken as the nearest car; the ordering test later expects
        // vehicle 101 to be the one rented.
        click(row(main.findViewById(R.id.discreteScrollView), 0));
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(CarDetailFragment.TAG)).getDialog();
    }

    /** Picks the nearest self-service car on the map and goes on to its order summary. */
    private OrderSummaryActivity orderTheNearestCar() {
        click(openTheNearestCar().findViewById(R.id.fragment_car_detail_btnSelect));
        // The summary is started from the intent the main screen asked for, since a started
        // activity is not launched on its own under Robolectric.
        OrderSummaryActivity order = start(OrderSummaryActivity.class, awaitStarted(main, OrderSummaryActivity.class));
        // the summary is there once its progress dialog (the payment method's request) has closed; a
        // user cannot tap through that dialog, and its late answer would cover the screen's message
        waitUntil(() -> !order.getPd().isShowing());
        return order;
    }

    private static void tickAgreementsAndRent(OrderSummaryActivity order) {
        click(order.findViewById(R.id.activity_order_summary_imgFormAndContract));
        click(order.findViewById(R.id.activity_order_summary_imgServiceArea));
        click(order.findViewById(R.id.activity_order_summary_btnRent));
    }

    @Test
    public void theCarsDetailListsItsPricesAboveSelectInsideTheWindow() {
        Dialog detail = openTheNearestCar();
        RecyclerView prices = detail.findViewById(R.id.fragment_car_detail_pricing_recycler_view);
        // getChildCount counts laid-out rows, so all three price lines are on screen, not only in
        // the adapter.
        assertEquals(3, prices.getChildCount());
        assertTrue(Waits.seen(detail.findViewById(R.id.fragment_car_detail_btnSelect)));
    }

    @Test
    public void aPriceLineWithAnOriginalCostButNoFinalCostShowsItsTitleOnly() {
        Dialog detail = openTheNearestCar();
        RecyclerView prices = detail.findViewById(R.id.fragment_car_detail_pricing_recycler_view);
        PriceItemModel start = VGarentaStateManager.getInstance().getSelectedCarInfo().priceModelItems.get(0);
        // The first price line is changed in place in the selected car's model to have an original
        // cost and no final cost. notifyItemChanged then rebinds just that row.
        start.originalCost = 120.0;
        start.finalCost = null;
        prices.getAdapter().notifyItemChanged(0);
        // Waits until the adapter has no pending updates, so the row read next is the rebound one.
        waitUntil(() -> !prices.hasPendingAdapterUpdates());
        View line = row(prices, 0);
        assertEquals("Başlangıç", ((TextView) line.findViewById(R.id.fragment_car_detail_txtOldFirstHourRentalPriceText)).getText().toString());
        assertEquals(View.GONE, line.findViewById(R.id.fragment_car_detail_txtFirstHourRentalPrice).getVisibility());
    }

    @Test
    public void ordersTheCarUpToTheUnpaidProvisionAndOnOnceItIsPaid() {
        OrderSummaryActivity order = orderTheNearestCar();
        tickAgreementsAndRent(order);
        // Payments are not yet approved, so the first attempt is refused. The 500 provision
        // appears as an unpaid charge on payment method 9001, and no rental is made.
        assertEquals("Kartından 500,00 TL provizyon alınamadı. Başka bir ödeme yöntemi seçebilirsin.", dialogMessage());
        assertNull(rent().activeRental(SEEDED_GSM));
        FleetRentRoutes.Charge declined = rent().charges().get(0);
        assertTrue(!declined.paid && declined.amount == 500 && declined.paymentMethodId == 9001);

        // After the message is dismissed and payments are approved, rent is pressed again without
        // re-ticking, so the ticked agreements must survive the refused attempt.
        latestDialog().dismiss();
        rent().approvePayments(true);
        click(order.findViewById(R.id.activity_order_summary_btnRent));
        Intent preparing = awaitStarted(order, OrderPreparingActivity.class);
        assertEquals("RENTAL_START", preparing.getStringExtra("pageStatus"));
        FleetRentRoutes.Rental rental = rent().activeRental(SEEDED_GSM);
        assertEquals(101, rental.vehicleId);
        assertEquals("WAITING_RENTAL_START", rental.step);
        // The vehicle points back to the new rental, so both sides of the link are set.
        assertEquals(rental.id, (long) rent().vehicle(101).rentalId);

        OrderPreparingActivity firstRental = start(OrderPreparingActivity.class, preparing);
        RecyclerView questions = firstRental.findViewById(R.id.activity_order_preparing_recyclerView);
        // The preparing screen is started from the intent it was given and must fill its list with
        // two questions.
        waitUntil(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
    }

    @Test
    public void rentingWithoutTheAgreementsShowsTheScreensMessage() {
        OrderSummaryActivity order = orderTheNearestCar();
        // Rent is pressed with neither agreement ticked. The screen stops with its own message
        // before any charge is asked for, so the charge list stays empty.
        click(order.findViewById(R.id.activity_order_summary_btnRent));
        assertEquals(order.getString(R.string.OrderSummary_AgreementNotCheckedError), dialogMessage());
        assertTrue(rent().charges().isEmpty());
    }
}
