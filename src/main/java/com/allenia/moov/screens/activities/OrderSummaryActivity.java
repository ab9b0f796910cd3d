/*
 * Shows the summary of one chosen car before it is rented: car details, provision price, payment
 * method, coupon, order note and two agreement check boxes, then creates the rental on the server.
 * onCreate takes the rental type from VGarentaStateManager, with valet as the fallback, styles the
 * header and reads the car from the intent. It then calls getCreditCard, which loads the default
 * payment method into VGarentaMoov if none is cached and always finishes by calling
 * prepareOrderSummary to fill the views. The coupon, payment and note screens report back through
 * onActivityResult, which refreshes the affected parts. The rent button needs both boxes ticked
 * and a payment method; corporate accounts first ask for a reason, then createRental builds the
 * request from shared state and opens the preparing screen on success.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.interfaces.CreditCardInterface;
import com.allenia.moov.api.interfaces.RentalInterface;
import com.allenia.moov.api.model.CarDetailModel;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.api.request.RentalCreateRequest;
import com.allenia.moov.api.responses.CreditCardResponse;
import com.allenia.moov.api.responses.DefaultCreditCardResponse;
import com.allenia.moov.managers.AnalyticsManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.enums.RentalType;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.helpers.PhotoHelper;
import com.allenia.moov.utils.helpers.PriceHelper;
import com.allenia.moov.utils.helpers.TextHelper;
import com.garrevo.common.api.VApiHelper;

import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OrderSummaryActivity extends VGarentaMoovActivity implements View.OnClickListener {

    //region Variables
    private boolean isFormAndContractCheck, isServiceAreaCheck;
    /**
     * Request codes passed to startActivityForResult; onActivityResult branches on them to tell
     * the coupon, payment method and order note screens apart.
     */
    private final Integer COUPON_CODE = 100, CREDIT_CARD = 200, ORDER_NOTE = 300;
    /**
     * Set only by prepareOrderSummary: true when VGarentaMoov holds a default payment method at
     * render time. It is one of the three conditions the rent button checks.
     */
    private boolean haveCreditCard;
    private ScrollView mainSV;
    private ImageView backBtn;
    private ImageView carIcon;
    private TextView carTypeTxt;
    private TextView carTransmissionTxt;
    private ImageView carTransmissionIcon;
    private TextView carFuelTypeTxt;
    private ImageView carFuelTypeIcon;
    private TextView carFuelLevelTxt;
    private LinearLayout provisionPriceLyt;
    private TextView provisionPriceTxt;
    private ImageView infoProvisionImg;
    private TextView calculationTxt;
    private Button creditCardBtn;
    private Button couponCodeBtn;
    private TextView formAndContractTxt;
    private ImageView formAndContractBtn;
    private TextView serviceAreaTxt;
    private ImageView serviceAreaBtn;
    private Button rentBtn;
    private RelativeLayout totalLyt;
    /**
     * Car shown on this screen, taken from the "CarData" intent extra. prepareOrderSummary
     * dereferences it without a null check, so the extra must be supplied.
     */
    private CarDetailModel carDetailModel;
    /**
     * This screen's own copy of the rental type, which falls back to valet. The request itself
     * takes its type from the state manager instead.
     */
    private RentalType rentalType;
    /**
     * Empty means no coupon. couponCodeControl keeps it in step with the coupon model and the
     * payment type, and createRental sends it only when non-empty.
     */
    private String couponCode = "";
    private FrameLayout colorlineLyt;
    private ImageView valeTypeIconImg;
    private TextView orderNoteTitleTxt, orderNoteTxt;
    /**
     * Stays null until the note screen returns; holds the trimmed text, which may be empty.
     */
    private String orderNote;
    /**
     * Empty means no reason. It is filled from the corporate dialog's input just before
     * createRental runs.
     */
    private String corporateReason;
    //endregion


    //region Override Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks views up, and initListener must run after
        // initView so the views it binds are not null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summary);
        initView();
        initListener();

        // Falls back to valet when the state manager or its rental type is missing, so rentalType
        // is never null below.
        rentalType = RentalType.VALET_SERVICE;
        if (VGarentaStateManager.getInstance() != null &&
                VGarentaStateManager.getInstance().getRentalType() != null)
            rentalType = VGarentaStateManager.getInstance().getRentalType();

        // Only SELF_SERVICE shows the fuel level and hides the order note; every other type takes
        // the valet styling.
        if (rentalType.equals(RentalType.SELF_SERVICE)) {
            valeTypeIconImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_pin_self_service_detail));
            carFuelLevelTxt.setVisibility((View.VISIBLE));
            orderNoteTitleTxt.setVisibility(View.GONE);
            orderNoteTxt.setVisibility(View.GONE);

            colorlineLyt.setBackgroundColor(getResources().
                    getColor(R.color.moovBluishGreen));

        } else {
            valeTypeIconImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_pin_vale_detail));
            carFuelLevelTxt.setVisibility(View.GONE);
            orderNoteTitleTxt.setVisibility(View.VISIBLE);
            orderNoteTxt.setVisibility(View.VISIBLE);

            colorlineLyt.setBackgroundColor(getResources().
                    getColor(R.color.moovPurple));

        }

        // Both agreement boxes start unticked, and no payment method counts as known until
        // prepareOrderSummary finds one.
        isFormAndContractCheck = false;
        isServiceAreaCheck = false;
        haveCreditCard = false;

        // Takes the car passed by the previous screen; without it carDetailModel stays null.
        if (getIntent() != null) {
            if (getIntent().getSerializableExtra("CarData") != null) {
                carDetailModel = (CarDetailModel) getIntent().getSerializableExtra("CarData");
            }
        }
        // getCreditCard always ends in prepareOrderSummary, either at once when a default method
        // is cached or from the network callback, so the views are filled only after the payment
        // method is settled.
        getCreditCard();
        // Reset to empty rather than left null, because createRental calls equals on it.
        corporateReason = "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The close and info icons are tinted again on each resume.
        backBtn.setImageDrawable(DrawableHelper.changeIconColor(this, R.drawable.icon_close, R.color.moovBlack));
        infoProvisionImg.setImageDrawable(DrawableHelper.changeIconColor(this, R.drawable.icon_info, R.color.moovBlack));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The coupon is re-read from the state manager whatever the result code is, because the
        // coupon screen stores its choice there and not in the returned intent.
        if (requestCode == COUPON_CODE) {
            couponCodeControl();
        } else if (requestCode == CREDIT_CARD) {
            // A chosen method is stored app-wide as the default and the whole summary is redrawn,
            // which also refreshes the coupon and the haveCreditCard flag.
            if (resultCode == RESULT_OK && data != null) {
                if (data.getSerializableExtra("CreditCard") != null) {
                    VGarentaMoov.getInstance().setDefaultCreditCard((CreditCardResponse) data.getSerializableExtra("CreditCard"));
                    prepareOrderSummary();
                }
            }
        } else if (requestCode == ORDER_NOTE) {
            if (resultCode == RESULT_OK && data != null) {
                if (data.getSerializableExtra("OrderNote") != null) {
                    // The note is trimmed. A blank result still replaces orderNote with an empty
                    // string, so createRental sends no note, but the label is changed only for
                    // non-empty text.
                    orderNote = data.getSerializableExtra("OrderNote").toString().trim();
                    if (!orderNote.isEmpty()) {
                        orderNoteTxt.setText(orderNote);
                        orderNoteTxt.setTextColor(getResources().getColor(R.color.moovBlack));
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Every view registered in initListener lands here and is told apart by its id.
        switch (v.getId()) {
            case R.id.activity_order_summary_btnBack:

                finish();

                break;
            case R.id.activity_order_summary_btnCouponCode:
                Intent couponCodeIntent = new Intent(OrderSummaryActivity.this, CouponCodeActivity.class);
                startActivityForResult(couponCodeIntent, COUPON_CODE);
                break;
            case R.id.activity_order_summary_btnCreditCard:
                Intent creditCardIntent = new Intent(OrderSummaryActivity.this, PaymentInstrumentsActivity.class);
                // The picker gets a "CreditCard" extra and returns the chosen method under the
                // same key, which onActivityResult reads.
                creditCardIntent.putExtra("CreditCard", "CreditCard");
                startActivityForResult(creditCardIntent, CREDIT_CARD);

                break;
            case R.id.activity_order_summary_txtOrderNote:
                Intent orderNoteIntent = new Intent(OrderSummaryActivity.this, OrderNoteActivity.class);
                startActivityForResult(orderNoteIntent, ORDER_NOTE);
                break;

            case R.id.activity_order_summary_imgInfoProvision:

                // One-button dialog that only explains the provision amount; it has no listener.
                GarentaCustomDialog dialog = new GarentaCustomDialog(
                        this,
                        PopupTypes.ONE_BUTTON,
                        null,
                        getResources().getString(R.string.OrderSummary_ProvisionDescription), "", getResources().getString(R.string.Generic_OK),
                        "", "");
                dialog.show();

                break;

            case R.id.activity_order_summary_imgFormAndContract:

                // Works as a check box. The branch tests the old state, draws or clears the tinted
                // check mark, and only then flips the flag, so the icon and the flag stay in step.
                if (isFormAndContractCheck) {
                    formAndContractBtn.setImageDrawable(null);
                } else {
                    Drawable icon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_check_mark);
                    icon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.moovBluishGreen), PorterDuff.Mode.SRC_ATOP);
                    formAndContractBtn.setImageDrawable(icon);
                }

                isFormAndContractCheck = !isFormAndContractCheck;
                break;


            // Same toggle as the form and contract box, for the service area agreement.
            case R.id.activity_order_summary_imgServiceArea:

                if (isServiceAreaCheck) {
                    serviceAreaBtn.setImageDrawable(null);

                } else {
                    Drawable icon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_check_mark);
                    icon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.moovBluishGreen), PorterDuff.Mode.SRC_ATOP);
                    serviceAreaBtn.setImageDrawable(icon);
                }

                isServiceAreaCheck = !isServiceAreaCheck;
                break;
            case R.id.activity_order_summary_btnRent:
                // This analytics event is sent on every tap, before any of the checks below.
                AnalyticsManager.build(getApplicationContext()).insiderSendItemPurchased();
                if (isFormAndContractCheck && isServiceAreaCheck && haveCreditCard) {

                    // For a "CORPORATE_ACCOUNT" default, an input dialog runs first. Cancel
                    // simulates a tap on the payment button to pick another method; confirm stores
                    // the typed text as the reason and then creates the rental.
                    if (VGarentaMoov.getInstance() != null && VGarentaMoov.getInstance().getDefaultCreditCard() != null && VGarentaMoov.getInstance().getDefaultCreditCard().paymentMethodType != null
                            && VGarentaMoov.getInstance().getDefaultCreditCard().paymentMethodType.equals("CORPORATE_ACCOUNT")) {

                        GarentaCustomDialog dialogCorporate = new GarentaCustomDialog(
                                this,
                                PopupTypes.INPUT,
                                null,
                                getResources().getString(R.string.OrderSummary_CorporateRental),
                                getResources().getString(R.string.OrderSummary_CorporateWarning),
                                getResources().getString(R.string.OrderSummary_Confirm),
                                getResources().getString(R.string.OrderSummary_ChangePaymentMethod),
                                getResources().getString(R.string.OrderSummary_CorporateReason));
                        dialogCorporate.setListener(new GarentaCustomDialog.OnButtonClick() {
                            @Override
                            public void onCancelClick(String cancelClick) {
                                creditCardBtn.performClick();
                            }

                            @Override
                            public void onOkClick(String okClick) {
                                corporateReason = okClick;
                                createRental();
                            }
                        });
                        // The dialog may be dismissed, which leaves the screen as it was and
                        // creates nothing.
                        dialogCorporate.setCancelable(true);
                        dialogCorporate.show();

                    }else {
                        // Any other method type, or an unreadable default, books straight away
                        // with no reason.
                        createRental();
                    }

                } else {
                    // Scrolls to the bottom, where the check boxes sit. When both boxes are ticked
                    // the only missing part is the payment method, so its message is shown;
                    // otherwise the agreement message wins even if the payment method is also
                    // missing.
                    mainSV.fullScroll(View.FOCUS_DOWN);
                    if (isFormAndContractCheck && isServiceAreaCheck)
                        moovErrorDialog(getResources().getString(R.string.OrderSummary_CreditCardIdNullError));
                    else
                        moovErrorDialog(getResources().getString(R.string.OrderSummary_AgreementNotCheckedError));
                }

                break;

        }


    }
    //endregion


    //region init Methods
    private void initView() {
        // Each cast must match the view type in activity_order_summary, or startup fails with a
        // ClassCastException.
        mainSV = (ScrollView) findViewById(R.id.activity_order_summary_lytMain);
        backBtn = (ImageView) findViewById(R.id.activity_order_summary_btnBack);
        carIcon = (ImageView) findViewById(R.id.activity_order_summary_imgCar);
        carTypeTxt = (TextView) findViewById(R.id.activity_order_summary_txtCarType);
        carTransmissionTxt = (TextView) findViewById(R.id.activity_order_summary_txtCarTransmission);
        carTransmissionIcon = (ImageView) findViewById(R.id.activity_order_summary_imgCarTransmission);
        carFuelTypeTxt = (TextView) findViewById(R.id.activity_order_summary_txtCarFuelType);
        carFuelTypeIcon = (ImageView) findViewById(R.id.activity_order_summary_imgCarFuelType);
        carFuelLevelTxt = (TextView) findViewById(R.id.activity_order_summary_txtCarFuelLevel);
        provisionPriceLyt = (LinearLayout) findViewById(R.id.activity_order_summary_lytProvisionPrice);
        provisionPriceTxt = (TextView) findViewById(R.id.activity_order_summary_txtProvisionPrice);
        infoProvisionImg = (ImageView) findViewById(R.id.activity_order_summary_imgInfoProvision);
        calculationTxt = (TextView) findViewById(R.id.activity_order_summary_txtCalculation);
        creditCardBtn = (Button) findViewById(R.id.activity_order_summary_btnCreditCard);
        couponCodeBtn = (Button) findViewById(R.id.activity_order_summary_btnCouponCode);
        formAndContractTxt = (TextView) findViewById(R.id.activity_order_summary_txtFormAndContract);
        formAndContractBtn = (ImageView) findViewById(R.id.activity_order_summary_imgFormAndContract);
        serviceAreaTxt = (TextView) findViewById(R.id.activity_order_summary_txtServiceArea);
        serviceAreaBtn = (ImageView) findViewById(R.id.activity_order_summary_imgServiceArea);
        rentBtn = (Button) findViewById(R.id.activity_order_summary_btnRent);
        totalLyt = (RelativeLayout) findViewById(R.id.activity_order_summary_lytTotal);
        // The info icon is tinted here and again in onResume.
        infoProvisionImg.setImageDrawable(DrawableHelper.changeIconColor(this, R.drawable.icon_info, R.color.moovBlack));
        colorlineLyt = (FrameLayout) findViewById(R.id.activity_order_summary_ltyTopColorLine);
        valeTypeIconImg = (ImageView) findViewById(R.id.activity_order_summary_imgValeTypeIcon);

        orderNoteTitleTxt = (TextView) findViewById(R.id.activity_order_summary_txtOrderNoteTitle);
        orderNoteTxt = (TextView) findViewById(R.id.activity_order_summary_txtOrderNote);
    }

    private void initListener() {
        backBtn.setOnClickListener(this);
        creditCardBtn.setOnClickListener(this);
        couponCodeBtn.setOnClickListener(this);
        infoProvisionImg.setOnClickListener(this);
        formAndContractBtn.setOnClickListener(this);
        serviceAreaBtn.setOnClickListener(this);
        rentBtn.setOnClickListener(this);
        orderNoteTxt.setOnClickListener(this);
    }
    //endregion

    //region Functions

    public void prepareOrderSummary() {

        // Fills every view from carDetailModel and the cached default payment method, then builds
        // the two linked agreement texts and refreshes the coupon. It runs on the first render and
        // again after each payment method change.
        showPd();

        //region Set Car Info
        PhotoHelper.loadCarImageIntoImageViewWithCache(getApplicationContext(), carDetailModel.vehicle.imageName, carIcon, false);
        // Make and model are joined with one space.
        carTypeTxt.setText(carDetailModel.vehicle.make + " " + carDetailModel.vehicle.model);
        carTransmissionIcon.setImageDrawable(DrawableHelper.getTransmissionIcon(getApplicationContext(), carDetailModel.vehicle.transmissionType));
        carTransmissionTxt.setText(TextHelper.getTransmissionTypeText(this, carDetailModel.vehicle.transmissionType));
        carFuelTypeIcon.setImageDrawable(DrawableHelper.getFuelIcon(getApplicationContext(), carDetailModel.vehicle.fuelType));
        carFuelTypeTxt.setText(TextHelper.getFuelTypeText(this, carDetailModel.vehicle.fuelType));
        if (rentalType.equals(RentalType.SELF_SERVICE)) {

            // A missing or zero fuel level shows "% -". Otherwise it is rounded to a whole number
            // in the device locale, so 47.6 shows as "% 48".
            if (carDetailModel.vehicle.fuelLevel == null || carDetailModel.vehicle.fuelLevel == 0)
                carFuelLevelTxt.setText(
                        "% " + "-");
            else
                carFuelLevelTxt.setText(
                        "% " + String.format(Locale.getDefault(), "%.0f", carDetailModel.vehicle.fuelLevel));
        }
        // Only the provision cost is shown here; the hourly pricing note below is a fixed resource
        // text.
        provisionPriceTxt.setText(PriceHelper.priceFormat(carDetailModel.priceModel.provisionCost, false));
        calculationTxt.setText(TextHelper.convertText(getResources().getString(R.string.Pricing_HourlyInfo)));
        //endregion


        //region Set CreditCard |agreement
        if (VGarentaMoov.getInstance().getDefaultCreditCard() != null) {
            // A corporate account hides the total and disables the coupon button.
            // couponCodeControl below likewise drops any coupon for this type. A null
            // paymentMethodType counts as non-corporate.
            if(!"CORPORATE_ACCOUNT".equals(VGarentaMoov.getInstance().getDefaultCreditCard().paymentMethodType)) {
                totalLyt.setVisibility(View.VISIBLE);
                couponCodeBtn.setEnabled(true);
                couponCodeBtn.setBackground(getResources().getDrawable(R.drawable.bg_silver_frame));
            }
            else {
                totalLyt.setVisibility(View.INVISIBLE);
                couponCodeBtn.setEnabled(false);
                couponCodeBtn.setBackground(getResources().getDrawable(R.drawable.bg_silver));
            }


            // The payment button icon and the rent button's text and icon follow the method type.
            // Types not matched here fall back to the credit card look.
            if ("CREDIT_CARD".equals(VGarentaMoov.getInstance().getDefaultCreditCard().paymentMethodType)) {
                creditCardBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(this, R.drawable.icon_credit_card, R.color.moovBlack), null, null, null);
                rentBtn.setText(getResources().getString(R.string.OrderSummary_PayWithCreditCard));
                rentBtn.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_credit_card_white), null, null, null);

            } else if ("PAYCELL".equals(VGarentaMoov.getInstance().getDefaultCreditCard().paymentMethodType)) {
                creditCardBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(this, R.drawable.icon_paycell_black, R.color.moovBlack), null, null, null);
                rentBtn.setText(getResources().getString(R.string.OrderSummary_PayWithPaycell));
                rentBtn.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_paycell_white), null, null, null);

            } else if ("CORPORATE_ACCOUNT".equals(VGarentaMoov.getInstance().getDefaultCreditCard().paymentMethodType)) {
                creditCardBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(this, R.drawable.icon_corporate_black, R.color.moovBlack), null, null, null);
                rentBtn.setText(getResources().getString(R.string.OrderSummary_PayWithCorporateCard));
                rentBtn.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_corporate_white), null, null, null);

            } else {
                creditCardBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(this, R.drawable.icon_credit_card, R.color.moovBlack), null, null, null);
                rentBtn.setText(getResources().getString(R.string.OrderSummary_PayWithCreditCard));
                rentBtn.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_credit_card_white), null, null, null);

            }

            // The method's name labels the payment button, and the rent check now sees a method.
            creditCardBtn.setText(VGarentaMoov.getInstance().getDefaultCreditCard().name);
            haveCreditCard = true;
        } else {
            // No default method: fixed literal labels, an add icon and no icon on the rent button.
            // The rent check now fails and shows the payment method error.
            creditCardBtn.setText("Ekle");
            creditCardBtn.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_add), null, null, null);
            rentBtn.setText("Kirala");
            rentBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            haveCreditCard = false;
        }


        // The link phrase is put into the sentence through a format placeholder, and indexOf then
        // finds it again to place the clickable span. If the phrase starts at index 20 and is 12
        // characters long, the span covers 20 to 32.
        String activationText = getResources().getString(R.string.OrderSummary_ServiceAreaAgreementText, getResources().getString(R.string.OrderSummary_ServiceAreaAgreement));
        SpannableString serviceAreaSpannableText = new SpannableString(activationText);
        String serviceAreaAgreement = getResources().getString(R.string.OrderSummary_ServiceAreaAgreement);
        int startIndex = activationText.indexOf(serviceAreaAgreement);
        int endIndex = startIndex + serviceAreaAgreement.length();
        serviceAreaSpannableText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Tapping the link only opens the service area screen; it does not tick the box.
                Intent myIntent = new Intent(OrderSummaryActivity.this, ServiceAreaActivity.class);
                startActivity(myIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link text is underlined and drawn in the brand green, in place of the
                // default link colour.
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(OrderSummaryActivity.this, R.color.moovBluishGreen));
            }

        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        serviceAreaTxt.setText(serviceAreaSpannableText);
        // LinkMovementMethod is what passes taps on to the spans, and the transparent highlight
        // hides the tint a tapped link would otherwise get.
        serviceAreaTxt.setMovementMethod(LinkMovementMethod.getInstance());
        serviceAreaTxt.setHighlightColor(Color.TRANSPARENT);


        // Same approach with two placeholders. Each span covers the first place its phrase occurs
        // in the formatted sentence.
        String agreementText = getResources().getString(R.string.OrderSummary_AgreementText,
                getResources().getString(R.string.OrderSummary_EnlightenmentAgreement),
                getResources().getString(R.string.OrderSummary_MembershipAgreement));
        SpannableString spannableString = new SpannableString(agreementText);
        String workAgreement = getResources().getString(R.string.OrderSummary_EnlightenmentAgreement);
        String rentalAgreement = getResources().getString(R.string.OrderSummary_MembershipAgreement);
        int workAgreementStartIndex = agreementText.indexOf(workAgreement);
        int workAgreementEndIndex = workAgreementStartIndex + workAgreement.length();
        int rentalAgreementStartIndex = agreementText.indexOf(rentalAgreement);
        int rentalAgreementEndIndex = rentalAgreementStartIndex + rentalAgreement.length();

        ClickableSpan workAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent myIntent = new Intent(OrderSummaryActivity.this, BaseTermsAndConditionsActivity.class);
                // Both links open the same terms screen and differ only in the code passed under
                // "ClickTermsAndCondition", 200 here and 400 for the other link.
                myIntent.putExtra("ClickTermsAndCondition", 200);
                myIntent.putExtra("ButtonText", getResources().getString(R.string.Generic_Close));
                startActivity(myIntent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(OrderSummaryActivity.this, R.color.moovBluishGreen));
            }

        };

        ClickableSpan rentalAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent myIntent = new Intent(OrderSummaryActivity.this, BaseTermsAndConditionsActivity.class);
                myIntent.putExtra("ClickTermsAndCondition", 400);
                // This link passes a literal button text, while the other link uses the
                // Generic_Close resource.
                myIntent.putExtra("ButtonText", "Kapat");
                startActivity(myIntent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(OrderSummaryActivity.this, R.color.moovBluishGreen));
            }

        };

        // With exclusive-exclusive spans, text inserted at either edge is not absorbed into the
        // link.
        spannableString.setSpan(workAgreementClick, workAgreementStartIndex, workAgreementEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(rentalAgreementClick, rentalAgreementStartIndex, rentalAgreementEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        formAndContractTxt.setText(spannableString);
        formAndContractTxt.setMovementMethod(LinkMovementMethod.getInstance());
        formAndContractTxt.setHighlightColor(Color.TRANSPARENT);

        //endregion

        couponCodeControl();
        // couponCodeControl runs just before this, after the default method is known, so a
        // corporate default clears any coupon on each render.
        dismissPd();


    }

    /**
     * Uses the cached default method when there is one. Otherwise it asks the server and renders
     * in both the success and the failure callback, so the screen is filled either way. The
     * progress shown here is dismissed before prepareOrderSummary shows its own.
     */
    public void getCreditCard() {

        showPd();

        if (VGarentaMoov.getInstance().getDefaultCreditCard() == null) {
                    VApiHelper.getHelper().createRestAdapterWithToken().create(CreditCardInterface.class).getDefaultPaymentMethod(new Callback<DefaultCreditCardResponse>() {
                @Override
                public void success(DefaultCreditCardResponse creditCardResponse, Response response) {
                    // A null response or a response without a default method stores nothing, so
                    // the summary renders in the add-method state.
                    if (creditCardResponse != null) {
                        if(creditCardResponse.defaultCreditCard !=null)
                            VGarentaMoov.getInstance().setDefaultCreditCard(creditCardResponse.defaultCreditCard);
                    }
                    dismissPd();
                    prepareOrderSummary();
                }

                @Override
                public void failure(RetrofitError error) {
                    dismissPd();
                    // The error is shown and logged, but the summary is still drawn so the screen
                    // is not left empty.
                    showErrorDialogAndLog(OrderSummaryActivity.this, error, "");
                    prepareOrderSummary();
                }
            });
        } else {
            dismissPd();
            prepareOrderSummary();
        }

    }

    /**
     * Keeps a coupon only when the state manager holds a coupon model and the default method is
     * not "CORPORATE_ACCOUNT". A missing app instance, method or type counts as non-corporate.
     * Otherwise couponCode is cleared and the button shows its add label again.
     */
    public void couponCodeControl() {
        if (VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getCouponCodeModel() != null) {
            if (VGarentaMoov.getInstance() == null || VGarentaMoov.getInstance().getDefaultCreditCard() == null
                    || VGarentaMoov.getInstance().getDefaultCreditCard().paymentMethodType == null
                    || !VGarentaMoov.getInstance().getDefaultCreditCard().paymentMethodType.equals("CORPORATE_ACCOUNT")) {
                couponCode = VGarentaStateManager.getInstance().getCouponCodeModel().couponCode;
                // The button shows the discount text instead of the code, and its text turns
                // green.
                couponCodeBtn.setText(VGarentaStateManager.getInstance().getCouponCodeModel().discountRatioText);
                // Clears the add icon, so only the discount text remains.
                couponCodeBtn.setCompoundDrawables(null, null, null, null);
                couponCodeBtn.setTextColor(getResources().getColor(R.color.moovBluishGreen));
            } else {
                couponCode="";
                couponCodeBtn.setText(getResources().getString(R.string.OrderSummary_CouponCode));
                Drawable addIcon = getResources().getDrawable(R.drawable.icon_add);
                DrawableHelper.changeIconColor(this, addIcon, R.color.moovBlack);
                couponCodeBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(addIcon, null, null, null);
                couponCodeBtn.setTextColor(getResources().getColor(R.color.moovBlack));
            }

        } else {
            // Same reset as the corporate branch, used when no coupon model exists.
            couponCode = "";
            couponCodeBtn.setText(getResources().getString(R.string.OrderSummary_CouponCode));
            Drawable addIcon = getResources().getDrawable(R.drawable.icon_add);
            DrawableHelper.changeIconColor(this, addIcon, R.color.moovBlack);
            couponCodeBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(addIcon, null, null, null);
            couponCodeBtn.setTextColor(getResources().getColor(R.color.moovBlack));
        }


    }

    /**
     * Reuses the inherited garentaCustomDialog field for an error popup without buttons; the user
     * closes it by cancelling. It is not shown while the activity is finishing.
     */
    public void moovErrorDialog(String error) {
        garentaCustomDialog = new GarentaCustomDialog(
                OrderSummaryActivity.this,
                PopupTypes.ERROR_NO_BUTTON,
                getResources().getDrawable(R.drawable.icon_error_emoji),
                getString(R.string.Generic_Error),
                error,
                "",
                "",
                "");
        garentaCustomDialog.setCancelable(true);
        if (!isFinishing()) garentaCustomDialog.show();
    }
    //endregion

    //region Requests
    private void createRental() {

        // Builds the request from shared state, not from carDetailModel, and sends it. It is only
        // reached after the rent button has found a default payment method.
        showPd();

        final RentalCreateRequest rentalCreateRequest = new RentalCreateRequest();
        // The vehicle id comes from the state manager's selected car; this line has no null check
        // on it.
        rentalCreateRequest.vehicleId = VGarentaStateManager.getInstance().getSelectedCarInfo().vehicle.id;
        rentalCreateRequest.paymentMethodId = VGarentaMoov.getInstance().getDefaultCreditCard().id;

        // A self-service rental with a known vehicle location sets that location as the delivery
        // point. Every other case uses the delivery address held in the state manager.
        if (VGarentaStateManager.getInstance().getRentalType() != null &&
                VGarentaStateManager.getInstance().getRentalType().equals(RentalType.SELF_SERVICE) &&
                VGarentaStateManager.getInstance().getSelectedCarInfo() != null &&
                VGarentaStateManager.getInstance().getSelectedCarInfo().vehicle != null &&
                VGarentaStateManager.getInstance().getSelectedCarInfo().vehicle.vehicleLocation != null){
            rentalCreateRequest.deliveryLocation = VGarentaStateManager.getInstance().getSelectedCarInfo().vehicle.vehicleLocation;
        } else {
            rentalCreateRequest.deliveryLocation = VGarentaStateManager.getInstance().getDeliveryAddressModel();
        }

        // The customer address is copied from the state manager as it is, even if null.
        rentalCreateRequest.customerLocation = VGarentaStateManager.getInstance().getCustomerAddressModel();

        // An empty code means no coupon, so the field is left unset.
        if (!couponCode.isEmpty())
            rentalCreateRequest.couponCode = couponCode;

        // The screen's rental type, which falls back to valet, decides here. The note is sent
        // only for valet rentals.
        if (orderNote != null && !orderNote.isEmpty() && VGarentaStateManager.getInstance() != null && rentalType.equals(RentalType.VALET_SERVICE)) {
            rentalCreateRequest.orderNote = orderNote;
        }

        // The type comes straight from the state manager, and is left unset when it is missing,
        // unlike the screen's valet fallback.
        if (VGarentaStateManager.getInstance() != null &&
                VGarentaStateManager.getInstance().getRentalType() != null) {
            rentalCreateRequest.rentalType = VGarentaStateManager.getInstance().getRentalType();
        }

        // Distance and duration of the selected car are copied only when each value is present.
        if (VGarentaStateManager.getInstance() != null &&
                VGarentaStateManager.getInstance().getSelectedCarInfo() != null &&
                VGarentaStateManager.getInstance().getSelectedCarInfo().distance != null) {

            if (VGarentaStateManager.getInstance().getSelectedCarInfo().distance.distanceInMeters != null)
                rentalCreateRequest.distanceInMeters = VGarentaStateManager.getInstance().getSelectedCarInfo().distance.distanceInMeters;

            if (VGarentaStateManager.getInstance().getSelectedCarInfo().distance.durationInSeconds != null)
                rentalCreateRequest.durationInSeconds = VGarentaStateManager.getInstance().getSelectedCarInfo().distance.durationInSeconds;
        }

        // The reason is sent only when the corporate dialog supplied non-empty text.
        if(!corporateReason.equals(""))
            rentalCreateRequest.corporateReason = corporateReason;

        VApiHelper.getHelper().createRestAdapterWithToken().create(RentalInterface.class).createRental(rentalCreateRequest, new Callback<RentalInfoModel>() {
            @Override
            public void success(RentalInfoModel model, Response response) {
                // On success the returned rental and delivery address replace the ones in the
                // state manager before the analytics events read them.
                dismissPd();
                AnalyticsManager.build(getApplicationContext()).insiderSendOrderStart();
                VGarentaStateManager.getInstance().setRentalModel(model.rental);
                VGarentaStateManager.getInstance().setDeliveryAddressModel(model.deliveryAddress);

                AnalyticsManager.build(getApplicationContext()).firebaseAnalyticsEvent("rent_create");
                // Built only when a coupon was sent. It joins "Corporate" or "Personal", taken
                // from the returned method type, with the whole-number discount percent and the
                // campaign name; a ratio of 0.15 gives "Personal - %15 " followed by the name.
                String firebaseDiscountInfo="";
                if (rentalCreateRequest.couponCode != null && !TextUtils.isEmpty(rentalCreateRequest.couponCode)) {
                    if (VGarentaStateManager.getInstance().getCouponCodeModel() != null) {
                        AnalyticsManager.build(getApplicationContext()).insiderCampaignUsed(VGarentaStateManager.getInstance().getCouponCodeModel());
                     }
                }

                if (rentalCreateRequest.couponCode != null && !TextUtils.isEmpty(rentalCreateRequest.couponCode)) {
                   if(model !=null && model.paymentMethod!=null && model.paymentMethod.paymentMethodType.equals("CORPORATE_ACCOUNT"))
                       firebaseDiscountInfo="Corporate - %"+String.format(Locale.getDefault(), "%.0f", model.billInfo.discountRatio*100)+" "+VGarentaStateManager.getInstance().getCouponCodeModel().campaignName;
                    else
                       firebaseDiscountInfo="Personal - %"+String.format(Locale.getDefault(), "%.0f", model.billInfo.discountRatio*100)+" "+
                               VGarentaStateManager.getInstance().getCouponCodeModel().campaignName;
                }

                // The provision event receives the delivery address just stored from the response,
                // plus the selected car's duration and index.
                AnalyticsManager.build(getApplicationContext()).sendProvisionEvent(model,
                        VGarentaStateManager.getInstance().getSelectedCarDurationInSecond(),
                        VGarentaStateManager.getInstance().getDeliveryAddressModel().address,
                        VGarentaStateManager.getInstance().getSelectedCarIndex(),
                        firebaseDiscountInfo);

                // The coupon model is cleared only after the analytics code above has read it, so
                // the next booking starts without a coupon. The preparing screen then opens with
                // pageStatus "RENTAL_START".
                VGarentaStateManager.getInstance().setCouponCodeModel(null);
                Intent myIntent = new Intent(OrderSummaryActivity.this, OrderPreparingActivity.class);
                myIntent.putExtra("pageStatus", "RENTAL_START");
                startActivity(myIntent);
            }

            @Override
            public void failure(RetrofitError error) {

                // On failure a fail event is sent and the error is shown and logged together with
                // the request as JSON; the screen stays open so the user can try again.
                AnalyticsManager.build(getApplicationContext()).firebaseAnalyticsEvent("rent_fail");

                showErrorDialogAndLog(OrderSummaryActivity.this, error,
                        objectToJson(rentalCreateRequest));
                dismissPd();
            }
        });

    }
    //endregion

}
