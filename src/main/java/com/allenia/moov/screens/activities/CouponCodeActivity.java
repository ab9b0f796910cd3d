/*
 * Lets the user enter a coupon code, checks it with the server for the currently selected vehicle,
 * and on success stores it in the shared VGarentaStateManager state for other screens to read.
 * onCreate wires every view, and the text watcher keeps the save button enabled only while the
 * field is non-empty. The save handler's callback either stores a CouponCodeModel and, once the
 * user confirms, finishes with RESULT_OK, or shows a not-valid dialog. A coupon already stored in
 * the state manager is put back into the field on open, and the delete button clears it from that
 * shared state.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.api.interfaces.CouponCodeInterface;
import com.allenia.moov.api.model.CouponCodeModel;
import com.allenia.moov.api.responses.CouponCodeResponse;
import com.allenia.moov.managers.AnalyticsManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.garrevo.common.api.VApiHelper;

import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CouponCodeActivity extends VGarentaMoovActivity {
    private TextView backBtn;
    private TextView saveBtn;
    private Button deleteCouponBtn;
    private EditText couponCodeEdt;
    /**
     * Holds the code as it was when save was last pressed, so the async callback stores that value
     * even if the field is edited while the request runs.
     */
    private String couponCode;
    /**
     * Only assigned when a selected car with a vehicle exists. Otherwise it keeps the value from
     * an earlier save, which is null on the first press.
     */
    private Integer vehicleId;

    /**
     * Disabling the view is what blocks the click. The colour change only mirrors that state,
     * green for enabled and silver for disabled.
     */
    public void buttonState(boolean isEnable) {
        saveBtn.setEnabled(isEnable);

        if(isEnable)
            saveBtn.setTextColor(getResources().getColor(R.color.moovBluishGreen));
        else
            saveBtn.setTextColor(getResources().getColor(R.color.moovSilver));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_code);
        backBtn = (TextView) findViewById(R.id.activity_coupon_code_btnBack);
        saveBtn = (TextView) findViewById(R.id.activity_coupon_code_btnSave);
        deleteCouponBtn = (Button) findViewById(R.id.activity_coupon_code_btnDeleteCoupon);
        // The delete button starts hidden. It is shown near the end of onCreate only if a coupon
        // is already stored.
        deleteCouponBtn.setVisibility(View.GONE);
        couponCodeEdt = (EditText) findViewById(R.id.activity_coupon_code_edtCouponCode);
        couponCodeEdt.requestFocus();

        // Starts disabled because the field is empty at this point. Later changes come from the
        // text watcher or from restoring a stored coupon.
        buttonState(false);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog opened here is closed in failure before the error dialog,
                // and in success after either dialog, including when the response body is null.
                showPd();
                couponCode = couponCodeEdt.getText().toString();
                if(VGarentaStateManager.getInstance().getSelectedCarInfo() != null &&
                        VGarentaStateManager.getInstance().getSelectedCarInfo().vehicle != null)
                {
                    vehicleId = VGarentaStateManager.getInstance().getSelectedCarInfo().vehicle.id;
                }
                VApiHelper.getHelper().createRestAdapterWithToken()
                        .create(CouponCodeInterface.class)
                        .checkCouponCode(couponCode, vehicleId, new Callback<CouponCodeResponse>() {
                    @Override
                    public void failure(RetrofitError error) {
                        dismissPd();
                        showErrorDialogAndLog(CouponCodeActivity.this, error, "");
                    }

                    @Override
                    public void success(CouponCodeResponse responseObject, Response response) {
                        // A null body or inner response shows no dialog at all. The progress
                        // dialog is still dismissed below.
                        if (responseObject != null && responseObject.response != null) {
                            if (responseObject.response.isValid) {
                                String.format(Locale.ENGLISH, "%.0f ", responseObject.response.discountRatio * 100.0);
                                AnalyticsManager.build(getApplicationContext()).firebaseAnalyticsEvent("coupon_code");
                                if(VGarentaStateManager.getInstance() != null) {
                                    // A fresh model replaces any earlier stored coupon.
                                    // campaignName stays unset when the campaign or its name is
                                    // missing.
                                    CouponCodeModel couponCodeModel = new CouponCodeModel();
                                    couponCodeModel.couponCode = couponCode;
                                    couponCodeModel.discountRatioText = responseObject.response.campaignText;
                                    if(responseObject.response.campaign != null && responseObject.response.campaign.name != null)
                                    {
                                        couponCodeModel.campaignName = responseObject.response.campaign.name;
                                    }

                                    VGarentaStateManager.getInstance().setCouponCodeModel(couponCodeModel);
                                }
                                // Falls back to "-" so the success dialog never gets a null
                                // message.
                                String campaignDescription = responseObject.response.campaignDescription == null ? "-" : responseObject.response.campaignDescription;
                                GarentaCustomDialog dialog = new GarentaCustomDialog(
                                        CouponCodeActivity.this,
                                        PopupTypes.ICON_TS_ONE_BUTTON,
                                        DrawableHelper.changeIconColor(CouponCodeActivity.this.getApplicationContext(), R.drawable.tick_icon, R.color.moovBluishGreen),
                                        getResources().getString(R.string.CouponCode_Success_IsValid_Title),
                                        campaignDescription,
                                        getResources().getString(R.string.Generic_Continue),
                                        "",
                                        "Green");
                                dialog.setListener(new GarentaCustomDialog.OnButtonClick() {
                                    @Override
                                    public void onCancelClick(String code) {

                                    }

                                    @Override
                                    public void onOkClick(String code) {
                                        // The empty result intent tells the caller the coupon was
                                        // accepted. The caller reads the coupon itself from the
                                        // state manager.
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                                dialog.show();
                            } else {

                                // An invalid code is a normal 2xx response with isValid false, so
                                // it is logged here rather than in failure.
                                sendErrorLog(response.getUrl(), "" ,"false");
                                GarentaCustomDialog dialog = new GarentaCustomDialog(CouponCodeActivity.this,
                                        PopupTypes.ICON_TS_ONE_BUTTON,
                                        getResources().getDrawable(R.drawable.icon_error_emoji),
                                        getString(R.string.Generic_Error),
                                        getString(R.string.CouponCode_Failure_NotValid_Message),
                                        getResources().getString(R.string.Generic_Continue),
                                        "",
                                        "");
                                // Skips showing the dialog when the activity is already finishing,
                                // since the callback can arrive after the screen closed.
                                if(!dialog.isShowing() && !isFinishing()) {
                                    dialog.show();
                                }
                            }
                        }
                        dismissPd();
                    }
                });
            }
        });

        couponCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field, for example after delete, disables save. Any length of 1 or more
                // enables it.
                if (editable.length() < 1)
                    buttonState(false);
                else
                    buttonState(true);
            }
        });

        deleteCouponBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the shared coupon so other screens no longer see it. Clearing the text
                // then fires the watcher, which disables save.
                if(VGarentaStateManager.getInstance() != null)
                    VGarentaStateManager.getInstance().setCouponCodeModel(null);
                couponCodeEdt.setText("");
                deleteCouponBtn.setVisibility(View.GONE);
            }
        });

        // The watcher is registered above, so setText already updates the button. The explicit
        // buttonState(true) keeps save enabled even if the stored code is an empty string.
        if(VGarentaStateManager.getInstance() != null && VGarentaStateManager.getInstance().getCouponCodeModel() != null)
        {
            couponCodeEdt.setText(VGarentaStateManager.getInstance().getCouponCodeModel().couponCode);
            // Puts the cursor after the restored code. For a 6-character code the selection index
            // is 6.
            couponCodeEdt.setSelection(couponCodeEdt.length());
            buttonState(true);
            deleteCouponBtn.setVisibility(View.VISIBLE);
        }
        else
        {
            deleteCouponBtn.setVisibility(View.GONE);
        }

        // Keeps the soft keyboard open whenever this window has focus, so typing can start right
        // away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
