/*
 * Asks the user to confirm cancelling the current rental, using the icon, title, subtitle and two
 * buttons of GenericInfoActivity. The subtitle depends on intent extras and on the rental's
 * provision: an amount to pay, a provision amount to be returned, or a whole provision to be
 * returned after a number of hours. Confirming sends the rental id to the finish-rental endpoint.
 * On success the screen sends analytics events, stores the returned rental in VGarentaStateManager
 * and opens a payment summary or a user experience screen, depending on the final cost. The quit
 * button closes the screen.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.allenia.moov.R;
import com.allenia.moov.api.interfaces.RentalInterface;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.api.request.RentalEndRequest;
import com.allenia.moov.managers.AnalyticsManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.GenericInfoActivity;
import com.allenia.moov.utils.enums.RentalType;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.helpers.PriceHelper;
import com.garrevo.common.api.VApiHelper;

import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CancelRentalActivity extends GenericInfoActivity {

    /**
     * The hours shown in the provision messages; 0.0 when the extra is missing.
     */
    private Double provisionBackingHours;
    /**
     * True when the intent says the user must pay, which selects the pay-amount subtitle.
     */
    private boolean isPayment = false;
    /**
     * Set to true only when the finished rental has a final cost above zero; it decides which
     * cancel event is sent.
     */
    private Boolean isWithPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        iconImg.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_warning, R.color.moovPinkishRed));
        titleTxt.setText(getResources().getString(R.string.CancelOrder_AreYouSure));

        // Extras are read before preparePage, which depends on isPayment and
        // provisionBackingHours.
        if (getIntent() != null) {
            isPayment = getIntent().getBooleanExtra("isPayment", false);
            provisionBackingHours = getIntent().getDoubleExtra("provisionBackingHours", 0.0);
        }
        subtitleTxt.setText("");
        isWithPrice = false;

        preparePage();

        firstBtn.setText(getResources().getString(R.string.EndRenting_YesConfirm));
        firstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPd();


                final RentalEndRequest rentalEndRequest = new RentalEndRequest();
                // The id comes from the rental model held in VGarentaStateManager at the moment of
                // the tap.
                rentalEndRequest.rentalId = VGarentaStateManager.getInstance().getRentalModel().id;

                VApiHelper.getHelper().createRestAdapterWithToken()
                        .create(RentalInterface.class)
                        .finishRental(rentalEndRequest, new Callback<RentalInfoModel>() {
                            @Override
                            public void success(final RentalInfoModel rentalInfoModel, Response response) {
                                dismissPd();
                                // A null body only dismisses the progress dialog, and the screen
                                // stays open.
                                if(rentalInfoModel != null)
                                {
                                    String endedRentalType = "";
                                    // Self-service rentals get one analytics label and every other
                                    // rental type gets the other.
                                    if(rentalInfoModel.rental.rentalType.equals(RentalType.SELF_SERVICE.toString()))
                                    {
                                        endedRentalType = "valesiz";
                                    }
                                    else
                                    {
                                        endedRentalType = "valeli";
                                    }

                                    // The purchase event and the with-price flag need a bill whose
                                    // final cost is above zero; for example, a cost of 0.0 or a
                                    // missing bill skips both.
                                    if(rentalInfoModel.billInfo != null && rentalInfoModel.billInfo.finalCost != null && rentalInfoModel.billInfo.finalCost > 0.0D)
                                    {
                                        AnalyticsManager.build(getApplicationContext())
                                                .sendECommercePurchaseEvent(true, rentalInfoModel, "");

                                        isWithPrice = true;
                                    }

                                    AnalyticsManager.build(getApplicationContext())
                                            .sendProvisionCancelledEvent(rentalInfoModel, endedRentalType);

                                    // One of two cancel paths runs: the with-price event plus a
                                    // purchase track that uses the final cost, or the plain cancel
                                    // event.
                                    if(isWithPrice)
                                    {
                                        AnalyticsManager.build(getApplicationContext())
                                                .insiderSendOrderCancelWithPrice();

                                        AnalyticsManager.build(getApplicationContext())
                                                .insiderSendTrackPurchased(rentalInfoModel, rentalInfoModel.billInfo.finalCost);
                                    }
                                    else
                                    {
                                        AnalyticsManager.build(getApplicationContext())
                                                .insiderSendOrderCancel();
                                    }

                                    VGarentaStateManager.getInstance().setUserRentalModel(rentalInfoModel, false);
                                    Intent intent;
                                    // A nonzero final cost picks the next screen: for example,
                                    // 12.5 opens PaymentSummaryActivity, while 0 or a missing bill
                                    // opens UserExperienceActivity; finish then removes this
                                    // confirmation screen from the back stack.
                                    if (rentalInfoModel.billInfo != null && rentalInfoModel.billInfo.finalCost != null && rentalInfoModel.billInfo.finalCost != 0) {
                                        intent = new Intent(CancelRentalActivity.this, PaymentSummaryActivity.class);
                                    } else {
                                        intent = new Intent(CancelRentalActivity.this, UserExperienceActivity.class);
                                    }
                                    startActivity(intent);
                                    finish();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                dismissPd();
                                // The request is turned into JSON and passed along with the error
                                // for logging.
                                showErrorDialogAndLog(CancelRentalActivity.this, error, objectToJson( rentalEndRequest));
                            }
                        });
            }
        });

        secondBtn.setVisibility(View.VISIBLE);
        secondBtn.setText(getResources().getString(R.string.Generic_Quit));
        secondBtn.setOnClickListener(view -> finish());
        
    }

    /**
     * Picks the subtitle: the pay amount when isPayment is true; otherwise the provision amount
     * with the hours, when the rental model has one; otherwise the whole-provision message with
     * the hours only.
     */
    public void preparePage(){
        if (isPayment) {
            if (getIntent() != null) {
                // The payment defaults to 0.0 when the extra is absent and is formatted by
                // PriceHelper.
                double payment = getIntent().getDoubleExtra("payment", 0.0);
                subtitleTxt.setText(getResources().getString(R.string.CancelOrder_NeedToPay, PriceHelper.priceFormat(payment, false)));
            }
        } else if(VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().provision != null && VGarentaStateManager.getInstance().getUserRentalModel().provision.amount != null) {
            // The hours are rounded to a whole number; for example, 2.6 shows as 3 and the 0.0
            // default shows as 0.
            subtitleTxt.setText(getResources().getString(R.string.CancelOrder_ProvisionWillBeReturned, String.format(Locale.getDefault(), "%.0f", provisionBackingHours),
                    VGarentaStateManager.getInstance().getUserRentalModel().provision.amount));
        } else {
            subtitleTxt.setText(getResources().getString(R.string.CancelOrder_WholeProvisionWillBeReturned, String.format(Locale.getDefault(), "%.0f", provisionBackingHours)));
        }
    }

}
