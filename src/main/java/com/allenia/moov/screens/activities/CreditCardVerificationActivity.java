/*
 * Runs a 3-D Secure check for a payment card in a WebView. It loads either a URL passed in the
 * intent, or a validation endpoint built from a card id with the session token sent as a header.
 * SWebViewClient shows a progress indicator while each page loads and checks every finished URL
 * for a success or failure page. On either one it sets the activity result and shows a result
 * dialog, then a two-second timer closes the screen. SWebChromeClient copies page console output
 * to the debug log.
 */
package com.allenia.moov.screens.activities;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allenia.moov.R;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.garrevo.common.api.VApiHelper;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class CreditCardVerificationActivity extends VGarentaMoovActivity
{
    private WebView webView;
    private Map<String, String> extraHeader;
    private CountDownTimer requestTimer;


    private void showCreditCardResultDialog(Integer iconId, Integer colorId, String message, String key)
    {
        // The dialog has no buttons and shows the icon tinted with colorId; key is passed through
        // unchanged as the last argument.
        Dialog dialog = new GarentaCustomDialog(this, PopupTypes.ICON_NO_BUTTONS, DrawableHelper.changeIconColor(getApplicationContext(), iconId, colorId), message, "",
                "", "", key);
        // This only skips showing a dialog on a closing activity; the close timer below still
        // starts either way.
        if (!CreditCardVerificationActivity.this.isFinishing())
            dialog.show();
        // Close the screen shortly after the result dialog appears
        requestTimer = new CountDownTimer(2000, 1000)
        {

            // Ticks are ignored; only the end of the two seconds matters.
            public void onTick(long millisUntilFinished)
            {
            }

            public void onFinish()
            {
                requestTimer.cancel();
                // The result was set before the dialog was shown, so the caller receives RESULT_OK
                // or RESULT_CANCELED when the screen closes.
                finish();
            }
        };
        // A new timer is created and started each time a result page finishes, and the field keeps
        // only the latest one.
        requestTimer.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card_verification);
        // Init UI
        webView = (WebView) findViewById(R.id.activity_credit_card_verification_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new SWebViewClient());
        webView.setWebChromeClient(new SWebChromeClient());


        // The URL extra takes priority over ID; if neither is present, nothing is loaded and the
        // WebView stays empty.
        if (getIntent() != null)
            if (getIntent().getSerializableExtra("URL") != null)
            {
                String url = (String) getIntent().getSerializableExtra("URL");
                webView.loadUrl(url);
            } else if (getIntent().getSerializableExtra("ID") != null)
            {
                // String.valueOf accepts any serializable id type, for example a Long 42 gives
                // paymentMethodId=42.
                String creditCardId = String.valueOf(getIntent().getSerializableExtra("ID"));
                String fullUrl = VApiHelper.getHelper().getBaseUrl() + "/garenta/rest/customer/paymentMethod/validate3d?paymentMethodId=" + creditCardId;
                extraHeader = new HashMap<String, String>();
                extraHeader.put("vektor-token", VApiHelper.getHelper().getSessionToken());
                // The extra header goes with this first request only; later pages the site
                // redirects to are loaded without it.
                webView.loadUrl(fullUrl, extraHeader);
            }
    }

    // WebView client class
    private class SWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // This keeps the default behaviour, so redirects from the verification pages stay
            // inside this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            // The indicator is shown at every page start and dismissed in onPageFinished, so a
            // chain of redirects shows and hides it repeatedly.
            showPdCancelable(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            dismissPd();
            super.onPageFinished(view, url);

            // The check is a substring match anywhere in the URL, so ".../3d_success.html?x=1"
            // also matches; any other page leaves the result unchanged.
            if (url.contains("3d_success.html"))
            {
                setResult(Activity.RESULT_OK);
                showCreditCardResultDialog(R.drawable.tick_icon, R.color.moovBluishGreen, getResources().getString(R.string.PaymentMethod_3DValidated), "Green");
            } else if (url.contains("3d_failure.html"))
            {
                setResult(Activity.RESULT_CANCELED);
                showCreditCardResultDialog(R.drawable.icon_close, R.color.moovPinkishRed, getResources().getString(R.string.PaymentMethod_3DValidationFailed), "Red");
            }
        }

    }

    // WebView Chrome client class
    private class SWebChromeClient extends WebChromeClient
    {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage)
        {
            if (consoleMessage != null && consoleMessage.message() != null)
            {
                Timber.d(consoleMessage.message());
            }
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result)
        {
            return super.onJsAlert(view, url, message, result);
        }
    }

}
