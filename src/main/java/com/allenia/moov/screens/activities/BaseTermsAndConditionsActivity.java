/*
 * Shows a legal text inside a WebView and reports to the caller how the user left it. The caller
 * picks the document with the "ClickTermsAndCondition" int extra (200 or 400). That value sets the
 * titles, the button text and a result code, and loads the document through Google's embedded
 * document viewer in a language chosen from the stored user preference or the app language. The
 * inner WebViewClient ties the progress dialog to page loads and routes PDF links through the same
 * viewer, while the back key walks WebView history first. Buttons finish the screen with result
 * 300 and a "TRADE_CHOICE" extra, or with RESULT_CANCELED from the close icon.
 */
package com.allenia.moov.screens.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoovApplication;
import com.allenia.moov.managers.LanguageManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;

public class BaseTermsAndConditionsActivity extends VGarentaMoovActivity {

    //region UI
    private Button topBtn;
    private Button bottomBtn;
    private WebView webView;
    private ImageView homeBackBtn;
    private TextView title;
    private TextView toolbarTitle;
    //endregion

    //region variable
    private boolean isTrade = false;
    /**
     * Set only for a non-zero "ClickTermsAndCondition" extra; shouldOverrideUrlLoading prefixes
     * PDF links with it.
     */
    private String googleDocBaseUrl;
    /**
     * Upper-cased language code passed as the format argument of the document URL strings; it
     * starts as "TR".
     */
    private String userPreferredLanguage = "tr".toUpperCase();
    //endregion

    private Intent intent;

    //region Class Webview client
    private class Callback extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            dismissPd();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each page start shows the progress dialog, and onPageFinished dismisses it again.
            showPd();
            super.onPageStarted(view,url,favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Example: a link ending in "terms.pdf" becomes the viewer prefix followed by that
            // link; a URL that already holds the viewer prefix is left as it is, so it is not
            // wrapped twice.
            if (url.endsWith(".pdf"))//if end with .pdf then load it in google viewer
            {
                if(!url.contains("docs.google.com/viewerng/viewer?embedded=true&url=")){
                    url = googleDocBaseUrl + url;
                }
            }
            // Loading here and returning true keeps every link inside this WebView instead of
            // handing it to another app.
            webView.loadUrl(url);
            return true;
        }

    }
    //endregion

    //region Intercepting Hardware BackButton
    @Override
    public void onBackPressed() {
        // Back goes through the WebView history first and leaves the screen only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    //endregion

    //region activity
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_terms_and_conditions);

        final VGarentaMoovApplication garentaApp = (VGarentaMoovApplication) getApplication();

        toolbarTitle = findViewById(R.id.toolbar_title);
        title = findViewById(R.id.activity_base_terms_and_conditions_txtTitle);
        topBtn = findViewById(R.id.activity_base_terms_and_conditions_btnTop);
        bottomBtn = findViewById(R.id.activity_base_terms_and_conditions_btnBottom);
        homeBackBtn = findViewById(R.id.activity_base_terms_and_conditions_btnHome_back);
        // The home button shows a close icon; its handler below returns RESULT_CANCELED.
        homeBackBtn.setImageDrawable(getResources().getDrawable(R.drawable.icon_close));
        webView = findViewById(R.id.activity_base_terms_and_conditions_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebViewClient(new Callback());

        // The dialog is shown before any page starts; cancelling it, such as with the back key,
        // closes the whole screen, while touching outside it does not cancel it.
        pd.show();
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                BaseTermsAndConditionsActivity.this.finish();
            }
        });

        // The fallback keeps intent non-null, so the button handlers can always put extras into
        // it.
        if (getIntent() != null) {
            intent = getIntent();
        } else {
            intent = new Intent();
        }
        // A non-empty stored user preference wins: "tr" gives "TR" and any other value, such as
        // "de", gives "EN". Without one, the app language decides, and anything other than "tr"
        // gives "EN".
        if(VGarentaStateManager.getInstance().getUserRentalModel() != null
                && VGarentaStateManager.getInstance().getUserRentalModel().user != null
                && VGarentaStateManager.getInstance().getUserRentalModel().user.preferredLanguage != null
                && !VGarentaStateManager.getInstance().getUserRentalModel().user.preferredLanguage.equalsIgnoreCase("")){
            if(VGarentaStateManager.getInstance().getUserRentalModel().user.preferredLanguage.equalsIgnoreCase("tr")){
                userPreferredLanguage = "tr".toUpperCase();
            }else{
                userPreferredLanguage = "en".toUpperCase();
            }
        }else if(!LanguageManager.getLanguage(this).equalsIgnoreCase("tr")){
            userPreferredLanguage = "en".toUpperCase();
        }

        Drawable logoDrawable = ContextCompat.getDrawable(getApplicationContext(),R.drawable.icon_garenta_long_white);

        // SRC_ATOP tints only the logo's visible pixels light grey and keeps its transparency.
        logoDrawable.setColorFilter(ContextCompat.getColor(getApplicationContext(),R.color.moovLightGrey), PorterDuff.Mode.SRC_ATOP);

        title.setBackground(logoDrawable);

        if (getIntent() != null) {
            
            // Zero, the default, means no document is chosen: nothing is loaded, no result code is
            // set here and googleDocBaseUrl stays unset.
            if (getIntent().getIntExtra("ClickTermsAndCondition", 0) != 0) {

                googleDocBaseUrl = "https://docs.google.com/viewerng/viewer?embedded=true&url=";

                switch (getIntent().getIntExtra("ClickTermsAndCondition", 0)) {

                    case 200:

                        // Case 200 loads the personal data text; a "ButtonText" extra from the
                        // caller, if present, replaces the default button label.
                        toolbarTitle.setText(R.string.Register_Condition1ToolbarTitle);
                        title.setText(R.string.Register_Condition1Title);
                        webView.loadUrl(googleDocBaseUrl + getResources().getString(R.string.ReadPersonalDataUrl,userPreferredLanguage));
                        bottomBtn.setText(R.string.Register_ReadInfoText);

                        if(getIntent().getStringExtra("ButtonText") != null) {
                            bottomBtn.setText(getIntent().getStringExtra("ButtonText"));
                        }

                        topBtn.setVisibility(View.GONE);
                        // The result is set up front, so the caller gets 200 even when the user
                        // leaves by the bottom button or the back key; only the close icon
                        // replaces it with RESULT_CANCELED.
                        setResult(200);
                        break;

                    case 400:

                        // Case 400 loads the agreed terms document in the same way and sets result
                        // 400.
                        toolbarTitle.setText(R.string.Register_Condition3ToolbarTitle);
                        title.setText(R.string.Register_Condition3Title);
                        webView.loadUrl(googleDocBaseUrl + getResources().getString(R.string.AgreedTermsAndConditionsUrl,userPreferredLanguage));
                        bottomBtn.setText(R.string.Register_ReadAgree);

                        if(getIntent().getStringExtra("ButtonText") != null) {
                            bottomBtn.setText(getIntent().getStringExtra("ButtonText"));
                        }

                        topBtn.setVisibility(View.GONE);
                        setResult(400);
                        break;
                }
            }
        }

        // Listeners go only to buttons still visible after the switch; for 200 and 400 the top
        // button is hidden and gets no listener.
        if (bottomBtn.getVisibility() == View.VISIBLE) {
            bottomBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isTrade) {
                        intent.putExtra("TRADE_CHOICE", "NO");
                        setResult(300, intent);
                        isTrade = false;
                    }
                    finish();
                }
            });
        }
        if (topBtn.getVisibility() == View.VISIBLE) {
            topBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The top button answers "YES" with result 300 and returns the launching
                    // Intent with the extra added.
                    intent.putExtra("TRADE_CHOICE", "YES");
                    setResult(300, intent);

                    finish();
                }
            });
        }
        homeBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
    //endregion

}
