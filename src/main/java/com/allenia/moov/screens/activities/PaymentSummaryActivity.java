/*
 * Shows the bill for a finished rental, from the rental info held in VGarentaStateManager:
 * vehicle, billing lines, totals, any discount, provision usage and whether payment is complete.
 * onCreate inflates the layout, initializeView binds the views and wires the close icon and the
 * pay-again button, then showPaymentInfo fills the views. When no rental info is stored, an error
 * dialog replaces the content. The back key, the close icon and that dialog's OK button all run
 * the same close handler, which calls deleteUserRentalModel, opens UserExperienceActivity and
 * finishes this screen. Analytics purchase events are sent each time the info is shown.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.adapters.BillInfoPriceItemAdapter;
import com.allenia.moov.api.model.BillInfoModel;
import com.allenia.moov.api.model.PriceModel;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.managers.AnalyticsManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.helpers.PriceHelper;
import com.allenia.moov.utils.helpers.TextHelper;

import java.util.Locale;

import timber.log.Timber;

/**
 * Rental Finish activity
 */

public class PaymentSummaryActivity extends VGarentaMoovActivity {

    /**
     * Xml elements
     */
    private TextView rentalCarBrandInfoTextView, totalCostValueTextView, provisionCostInfoTextView, extraCostInfoTextView, rentalStatusTextView, totalOldCostValue, totalCostTextView;
    private RecyclerView billInfoPaymentRecyclerView;
    private TableRow provisionPaymentRow, rentalStatusRow;
    private ImageView rentalStatusImageView, closePaymentImageView;
    private Button anotherPaymentButton;
    private ScrollView mainLayout;

    /**
     * These three models are null until showPaymentInfo copies them out of the stored rental info,
     * and are only read inside that method.
     */
    private BillInfoModel billInfoModel;
    private PriceModel carPriceModel;
    private RentalInfoModel rentalInfoModel;

    /**
     * Initialize view
     */
    private void initializeView() {
        mainLayout = findViewById(R.id.payment_scrollView);
        rentalCarBrandInfoTextView = findViewById(R.id.rental_car_brand_info_textView);
        billInfoPaymentRecyclerView = findViewById(R.id.bill_info_payment_recycler_view);
        totalCostTextView = findViewById(R.id.rental_total_textView);

        // The total label joins the total and tax strings with a single space, built once at
        // setup.
        String str_total = getResources().getString(R.string.PaymentSummary_Total) + " " + getResources().getString(R.string.PaymentSummary_TAX);
        totalCostTextView.setText(str_total);

        totalOldCostValue = findViewById(R.id.rental_old_total_value_textView);
        totalCostValueTextView = findViewById(R.id.rental_total_value_textView);
        provisionPaymentRow = findViewById(R.id.rental_provision_payment);
        provisionCostInfoTextView = findViewById(R.id.rental_provision_value_textView);
        extraCostInfoTextView = findViewById(R.id.rental_info_textView);
        extraCostInfoTextView.setText(R.string.PaymentSummary_PenaltyWarning);
        rentalStatusRow = findViewById(R.id.rental_status_payment_row);
        rentalStatusImageView = findViewById(R.id.rental_status_imageView);
        rentalStatusTextView = findViewById(R.id.rental_status_value_textView);
        // The tick is recolored white to sit on the coloured status row, and is made visible only
        // when nothing remains to pay.
        rentalStatusImageView.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.tick_icon, R.color.white));
        closePaymentImageView = findViewById(R.id.activity_payment_close_imageView);
        closePaymentImageView.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_close, R.color.moovBlack));
        // This is the only exit path. The back key and the error dialog's OK button both call
        // performClick on this icon, so the rental model is deleted and the screen finished in
        // every case.
        closePaymentImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteUserRentalModel();
                Intent viewMyRentalsIntent = new Intent(getApplicationContext(), UserExperienceActivity.class);
                startActivity(viewMyRentalsIntent);
                finish();
            }
        });
        anotherPaymentButton = findViewById(R.id.another_payment_button);
        // Opens the payment instruments screen with PayDebt set to true, without finishing this
        // one. showPaymentInfo runs only in onCreate, so coming back shows the summary as it was
        // first drawn.
        anotherPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent paymentIntent = new Intent(PaymentSummaryActivity.this, PaymentInstrumentsActivity.class);
                paymentIntent.putExtra("PayDebt", true);
                startActivity(paymentIntent);
            }
        });

    }

    /**
     * Show payment bill info
     */
    private void showPaymentInfo() {
        // The state manager singleton holds the rental info; when it returns null, there is
        // nothing to draw.
        rentalInfoModel = VGarentaStateManager.getInstance().getRentalInfoModel();
        if (rentalInfoModel == null) {
            // garentaCustomDialog is a single inherited field, so any dialog still showing is
            // dismissed before the reference is replaced.
            if (garentaCustomDialog != null && garentaCustomDialog.isShowing())
                garentaCustomDialog.dismiss();
            garentaCustomDialog = new GarentaCustomDialog(this, PopupTypes.ERROR_ONE_BUTTON,
                    getResources().getDrawable(R.drawable.icon_error_emoji), getString(R.string.Generic_Error),
                    getString(R.string.Generic_ErrorDescription), getString(R.string.Generic_OK), "", "");
            // The dialog cannot be dismissed by touching outside it or by back, so the user must
            // press OK, which leaves through the close handler.
            garentaCustomDialog.setCancelable(false);
            garentaCustomDialog.setListener(new GarentaCustomDialog.OnButtonClick() {
                @Override
                public void onCancelClick(String popupType) {
                }

                @Override
                public void onOkClick(String popupType) {
                    closePaymentImageView.performClick();
                }
            });
            // The dialog is shown only when the activity isn't finishing, so it never opens on a
            // window that is being torn down.
            if (!isFinishing())
                garentaCustomDialog.show();
            mainLayout.setVisibility(View.GONE);
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            carPriceModel = rentalInfoModel.priceModel;
            billInfoModel = rentalInfoModel.billInfo;
            // Each billing item is one row in the list, laid out vertically by the linear layout
            // manager.
            BillInfoPriceItemAdapter billingAdapter = new BillInfoPriceItemAdapter(rentalInfoModel.billingItems);
            billInfoPaymentRecyclerView.setAdapter(billingAdapter);
            billInfoPaymentRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

            // Errors from these two analytics calls are logged and swallowed, so rendering goes
            // on. The e-commerce event further down is outside this try.
            try {
                AnalyticsManager.build(getApplicationContext()).insiderSendOrderComplete();
                AnalyticsManager.build(getApplicationContext()).insiderSendTrackPurchased(rentalInfoModel, billInfoModel.finalCost);
            } catch (Exception e) {
                Timber.e("InsiderTrackPurchasedItems Error:" + e.getLocalizedMessage());
            }

            String discountTypeName = "";

            // A discount label is built only for a non-null, non-zero ratio. The ratio is a
            // fraction: 0.15 times 100, formatted with "%.0f", gives "15", so a corporate payment
            // yields "Corporate - %15 " plus the campaign name. Any payment method type other than
            // CORPORATE_ACCOUNT gets the "Personal" prefix. Otherwise the label stays empty.
            if (billInfoModel.discountRatio != null && billInfoModel.discountRatio != 0.0) {
                if (rentalInfoModel != null && rentalInfoModel.paymentMethod != null
                        && rentalInfoModel.paymentMethod.paymentMethodType.equals("CORPORATE_ACCOUNT")) {
                    discountTypeName = "Corporate - %" + String.format(Locale.getDefault(), "%.0f", billInfoModel.discountRatio * 100) + " " + rentalInfoModel.rental.campaignName;
                } else {
                    discountTypeName = "Personal - %" + String.format(Locale.getDefault(), "%.0f", billInfoModel.discountRatio * 100) + " " + rentalInfoModel.rental.campaignName;
                }

            }

            AnalyticsManager.build(getApplicationContext()).sendECommercePurchaseEvent(false, rentalInfoModel, discountTypeName);

            // The car info string takes "make model" as its first argument and the vehicle
            // description as its second, and TextHelper converts the result before display.
            rentalCarBrandInfoTextView.setText(TextHelper.convertText(getResources().getString(R.string.PaymentSummary_CarInfo, rentalInfoModel.vehicle.make
                    + " " + rentalInfoModel.vehicle.model, rentalInfoModel.vehicle.description)));

            // Eğer faturaComplate'te final fiyat kullanıcı indiriminde varsa fiyatın üstüne çizgi atmalı ve onun altına final olan yazılmalı
            if (billInfoModel.finalCost != null && billInfoModel.total > (billInfoModel.finalCost + 0.05)) {
                // The old total is struck through only when it exceeds finalCost by more than
                // 0.05. For example, total 100.00 and finalCost 99.90 shows both prices, while
                // finalCost 99.97, or a null finalCost, shows only the total.
                totalOldCostValue.setVisibility(View.VISIBLE);
                totalOldCostValue.setText(PriceHelper.priceFormat(billInfoModel.total, true));
                // OR-ing in the strike flag keeps whatever paint flags the view already had.
                totalOldCostValue.setPaintFlags(totalOldCostValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                totalCostValueTextView.setText(PriceHelper.priceFormat(billInfoModel.finalCost, true));
            } else {
                totalOldCostValue.setVisibility(View.GONE);
                // The old-total view is hidden here, because after a discount on an earlier bind
                // it would still be visible.
                totalCostValueTextView.setText(PriceHelper.priceFormat(rentalInfoModel.billInfo.total, true));
            }

            /**
             * Remaining amount is 0
             */
            if (billInfoModel.remainingAmount == 0) {
                // Fully paid: green row, tick shown, received text, and the pay-again button
                // hidden.
                rentalStatusRow.setBackgroundColor(getResources().getColor(R.color.moovBluishGreen));
                rentalStatusImageView.setVisibility(View.VISIBLE);
                rentalStatusTextView.setText(getString(R.string.PaymentSummary_PaymentRecieved));
                anotherPaymentButton.setVisibility(View.GONE);

                // Ek hizmet ve/veya yasal sorumluluk ödemesi yapıldıysa haber verilmesi gerekiyor
                provisionPaymentRow.setVisibility(View.GONE);
                // The provision row and text start hidden and appear only when some provision was
                // used.
                provisionCostInfoTextView.setVisibility(View.GONE);
                if (billInfoModel.provisionUsedAmount != 0) {
                    provisionPaymentRow.setVisibility(View.VISIBLE);
                    provisionCostInfoTextView.setVisibility(View.VISIBLE);
                    // Boxed values are compared with equals. When the whole provision was used,
                    // the amount is passed to the string unformatted. Otherwise both the provision
                    // and the used amount are formatted without the flag used for the totals.
                    if (rentalInfoModel.provision.amount.equals(billInfoModel.provisionUsedAmount))
                        provisionCostInfoTextView.setText(getString(R.string.PaymentSummary_WholeProvisionUsed, rentalInfoModel.provision.amount));
                    else
                        provisionCostInfoTextView.setText(getString(R.string.PaymentSummary_ProvisionUsed,
                                PriceHelper.priceFormat(rentalInfoModel.provision.amount, false),
                                PriceHelper.priceFormat(rentalInfoModel.billInfo.provisionUsedAmount, false)));
                }

            }
            /**
             * Remaining amount is greater than 0
             */
            else {
                // Unpaid: the provision text is always shown, but filled only when rental info,
                // its provision and the provision amount are all present.
                provisionCostInfoTextView.setVisibility(View.VISIBLE);
                if (rentalInfoModel != null && rentalInfoModel.provision != null && rentalInfoModel.provision.amount != null) {
                    if (rentalInfoModel.provision.amount.equals(billInfoModel.provisionUsedAmount))
                        provisionCostInfoTextView.setText(getString(R.string.PaymentSummary_WholeProvisionUsed, rentalInfoModel.provision.amount));
                    else
                        provisionCostInfoTextView.setText(getString(R.string.PaymentSummary_ProvisionUsed,
                                PriceHelper.priceFormat(rentalInfoModel.provision.amount, false),
                                PriceHelper.priceFormat(rentalInfoModel.billInfo.provisionUsedAmount, false)));
                }

                rentalStatusRow.setBackgroundColor(getResources().getColor(R.color.moovPinkishRed));
                rentalStatusImageView.setVisibility(View.GONE);
                // The not-received message embeds the remaining amount and is converted by
                // TextHelper before display.
                rentalStatusTextView.setText(TextHelper.convertText(getString(R.string.PaymentSummary_PaymentNotReceived, billInfoModel.remainingAmount)));
                // The pay-again button and the provision row stay visible while a balance remains.
                anotherPaymentButton.setVisibility(View.VISIBLE);
                provisionPaymentRow.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back is routed through the close icon, so the same cleanup and navigation run instead of
        // the default back behaviour.
        closePaymentImageView.performClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_summary);

        // The views must be bound before showPaymentInfo writes to them, so this order is
        // required.
        initializeView();
        showPaymentInfo();
    }

}
