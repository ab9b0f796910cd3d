/*
 * Adds a payment card through a two-page ViewPager: a scan page and an information page that edit
 * the shared creditCardRequest. Scanning uses card.io behind a camera-permission check. A scanned
 * number is written into the request, and moveNext switches to the edit page and has it fill its
 * fields. addCreditCard sends the request to one of two endpoints chosen by paymentMethodType.
 * PAYCELL opens a verification page for a result that onActivityResult turns into a timed success
 * or failure dialog. The other type hands the new card id to CreditCardSecureActivity.
 */
package com.allenia.moov.screens.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allenia.moov.R;
import com.allenia.moov.adapters.ViewPagerAdapter;
import com.allenia.moov.api.interfaces.CreditCardInterface;
import com.allenia.moov.api.request.CreditCardRequest;
import com.allenia.moov.api.responses.CreditCardResponse;
import com.allenia.moov.api.responses.PaycellCreditCardResponse;
import com.allenia.moov.managers.AnalyticsManager;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.screens.fragments.creditCardTabs.AddCreditCardFragment;
import com.allenia.moov.screens.fragments.creditCardTabs.EditCreditCardFragment;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.garrevo.common.api.VApiHelper;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreditCardActivity extends VGarentaMoovActivity {
    /**
     * Request code for the card.io scan, matched in onActivityResult.
     */
    private static int MY_SCAN_REQUEST_CODE = 99;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ViewPagerAdapter adapter;

    /**
     * Created once in onCreate and filled in step by step by the scan result and the pages.
     * addCreditCard needs cardPan to be set before it is called.
     */
    public CreditCardRequest creditCardRequest;
    private AddCreditCardFragment addCreditCardFragment;
    private EditCreditCardFragment editCreditCardFragment;
    private Intent intent;
    private CreditCard creditCard;
    private CountDownTimer requestTimer = null;
    /**
     * Defaults to "CREDIT_CARD" and is replaced by a "PaymentMethodType" intent extra when one is
     * present. Only "PAYCELL" changes the flow.
     */
    public String paymentMethodType;


    /**
     * Shows a dialog with no buttons, then closes the activity through a 2000 ms timer. The 1000
     * ms tick does nothing, so the screen simply shuts about two seconds later.
     */
    private void showCreditCardResultDialog(Integer resId, Integer colorId, String message, String statusType) {
        GarentaCustomDialog dialog = new GarentaCustomDialog(
                CreditCardActivity.this,
                PopupTypes.ICON_NO_BUTTONS,
                DrawableHelper.changeIconColor(getApplicationContext(), resId, colorId),
                message,
                "",
                "",
                "",
                statusType);
        dialog.show();
        requestTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
            requestTimer.cancel();
            finish();
            }


        };
        requestTimer.start();
    }

    public void addCreditCard() {
        showPd();
        CreditCardInterface api = VApiHelper.getHelper().createRestAdapterWithToken().create(CreditCardInterface.class);
        // Removes the spaces of a formatted number, for example "1234 5678 9012 3456" becomes
        // "1234567890123456", before it is sent.
        creditCardRequest.cardPan = creditCardRequest.cardPan.replace(" ", "");
        if (paymentMethodType.equals("PAYCELL")) {
            api.addPaycellCreditCard(creditCardRequest, new Callback<PaycellCreditCardResponse>() {
                @Override
                public void failure(RetrofitError error) {
                    showErrorDialogAndLog(CreditCardActivity.this, error, objectToJson(creditCardRequest));
                    dismissPd();
                }

                @Override
                public void success(PaycellCreditCardResponse paycellCreditCardResponse, Response response) {
                    if (paycellCreditCardResponse != null) {
                        intent = new Intent(getApplicationContext(), CreditCardVerificationActivity.class);
                        intent.putExtra("URL", paycellCreditCardResponse.iframeUrl);
                        // The verification page returns through onActivityResult, where RESULT_OK
                        // picks the green result dialog.
                        startActivityForResult(intent, PAYCELL_3DVERIFICATION);
                    }
                    dismissPd();
                }
            });
        } else {
            api.addCreditCard(creditCardRequest, new Callback<CreditCardResponse>() {
                @Override
                public void failure(RetrofitError error) {
                    showErrorDialogAndLog(CreditCardActivity.this, error, objectToJson(creditCardRequest));
                    dismissPd();
                }

                @Override
                public void success(CreditCardResponse creditCardResponse, Response response) {
                    if (creditCardResponse != null) {
                        AnalyticsManager.build(getApplicationContext()).sendAddPaymentInfoEvent();
                        // On success the flow continues in CreditCardSecureActivity with the new
                        // card id. This screen finishes so back does not return to the form.
                        intent = new Intent(getApplicationContext(), CreditCardSecureActivity.class);
                        intent.putExtra("ID", creditCardResponse.id);
                        startActivity(intent);
                        finish();
                    }
                    dismissPd();
                }
            });
        }
    }

    public void buttonChangeColorAndEnable(TextView button, boolean isEnable) {
        button.setEnabled(isEnable);
        if (isEnable)
            button.setTextColor(getResources().getColor(R.color.moovBluishGreen));
        else
            button.setTextColor(getResources().getColor(R.color.moovSilver));

    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void moveNext() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        // After advancing, the edit page is asked to refresh its fields from the shared request.
        // The exact class match means a subclass would not be refreshed.
        if (adapter.getItem(viewPager.getCurrentItem()).getClass() == EditCreditCardFragment.class) {
            ((EditCreditCardFragment) adapter.getItem(viewPager.getCurrentItem())).fillData();
        }
    }

    @Override
    public void movePrevious() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        // Going back to the scan page hides any keyboard left open by the edit page's fields.
        if (adapter.getItem(viewPager.getCurrentItem()).getClass() == AddCreditCardFragment.class) {
            hideKeyboard();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MY_SCAN_REQUEST_CODE) {
            // A cancelled scan returns no result extra and only shows a toast. A successful scan
            // stores the formatted number and jumps to the edit page.
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                creditCard = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                creditCardRequest.cardPan = creditCard.getFormattedCardNumber();
                moveNext();
            } else {
                showToast(getResources().getString(R.string.PaymentMethod_NoScanCard));
            }
        } else if (requestCode == 9999) {
            // On returning from request 9999, scanning opens only if camera permission is now
            // granted. Otherwise nothing happens.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                openCardScan();
        } else if (requestCode == PAYCELL_3DVERIFICATION || requestCode == CREDIT_CARD_3DVERIFICATION) {
            // Both verification request codes share one handler. Any result other than RESULT_OK
            // shows the red failure dialog.
            if (resultCode == RESULT_OK) {
                showCreditCardResultDialog(R.drawable.tick_icon, R.color.moovBluishGreen, getResources().getString(R.string.PaymentMethod_3DValidated), "Green");
            } else {
                showCreditCardResultDialog(R.drawable.icon_close, R.color.moovPinkishRed, getResources().getString(R.string.PaymentMethod_3DValidationFailed), "Red");

            }
        }
    }

    @Override
    public void onBackPressed() {
        // On the first page back leaves the screen. On any later page it steps back one page
        // instead.
        if (viewPager.getCurrentItem() == 0)
            finish();
        else
            movePrevious();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        addCreditCardFragment = new AddCreditCardFragment();
        editCreditCardFragment = new EditCreditCardFragment();

        creditCardRequest = new CreditCardRequest();

        paymentMethodType = "CREDIT_CARD";

        if (getIntent() != null && getIntent().getSerializableExtra("PaymentMethodType") != null) {
            paymentMethodType = (String) getIntent().getSerializableExtra("PaymentMethodType");
        }

        setupViewPager(viewPager);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Whatever the request code, the current camera permission decides: scan if granted, a
        // toast when a rationale should be shown, otherwise the options for enabling the
        // permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            openCardScan();
        else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
            showToast("İzin Lazım");
        else {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.CAMERA);
            showPermissionOpenOptions(CreditCardActivity.this, permissionList);
        }
    }

    public void onScanPress() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Passes the last part of the permission name: "android.permission.CAMERA" split on
            // dots gives index 2, "CAMERA".
            startUserPermissionRequestActivity(Manifest.permission.CAMERA.split("\\.")[2]);
        } else
            openCardScan();
    }

    public void openCardScan() {
        Intent scanIntent = new Intent(this, CardIOActivity.class);

        // Only the card number is asked for. Expiry, CVV and postal code are turned off, and
        // manual entry inside the scanner is suppressed.
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        scanIntent.putExtra("io.card.payment.hideLogo", false);
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        scanIntent.putExtra("debug_autoAcceptResult", true);

        // The scanner UI is Turkish only for the "tr" app language, and English for any other.
        if (LanguageManager.getLanguage(this).equalsIgnoreCase("tr"))
            scanIntent.putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, "tr");
        else
            scanIntent.putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, "en");

        // MY_SCAN_REQUEST_CODE is arbitrary and is only used within this activity.
        startActivityForResult(scanIntent, MY_SCAN_REQUEST_CODE);
    }

    public void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(addCreditCardFragment, "Scan");
        adapter.addFragment(editCreditCardFragment, "Information");
        // With two pages a limit of 10 keeps both fragments alive, so their entered data is not
        // destroyed when swiping.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setAdapter(adapter);
        // Tabs are titled "Scan" and "Information" from the order the fragments were added.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
