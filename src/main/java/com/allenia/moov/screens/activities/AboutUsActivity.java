/*
 * Shows the about-us description with two tappable parts: a phone number that starts a call and an
 * e-mail address that starts an e-mail. The clickable spans are attached to a SpannableString at
 * positions found by searching the description text. The text view is then given a link movement
 * method so taps reach the spans, and the back button only closes the screen.
 */
package com.allenia.moov.screens.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.allenia.moov.R;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.VGarentaMoovActivity;

public class AboutUsActivity extends VGarentaMoovActivity {

    private ImageView backBtn;
    private TextView descriptionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_us);

        backBtn = findViewById(R.id.activity_about_us_btnBack);
        descriptionText = findViewById(R.id.activity_about_us_txtDescription);


        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String descriptionTextStr = getResources().getString(R.string.AboutUs_Description);

        SpannableString spannableString = new SpannableString(descriptionTextStr);
        // indexOf returns -1 when the text is absent, so the AboutUs_Description string in every
        // locale must contain these exact texts for the spans below to land on them.
        int startGarentaCallNumber = descriptionTextStr.indexOf("(0 555) 555 55 55");
        int startEMail = descriptionTextStr.indexOf("contact@vendor.example");

        ClickableSpan garentaClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The call uses the number from VGarentaStateManager, not the text shown in the
                // description, so the number dialled and the number displayed can differ.
                makeCall(AboutUsActivity.this, VGarentaStateManager.getGarentaNumber());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling first, and the lines after it force the
                // underline and override the colour with the app's bluish green; the e-mail span
                // below repeats the same styling.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(AboutUsActivity.this,R.color.moovBluishGreen));
            }
        };

        ClickableSpan emailClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                sendEmail("contact@vendor.example");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(AboutUsActivity.this,R.color.moovBluishGreen));
            }
        };

        // span lengths are the lengths of the phone number and e-mail texts
        spannableString.setSpan(garentaClickableSpan, startGarentaCallNumber, startGarentaCallNumber+17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(emailClickableSpan, startEMail, startEMail+22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        descriptionText.setText(spannableString);

        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan objects,
        // and the transparent highlight hides the background flash on a tapped span.
        descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        descriptionText.setHighlightColor(Color.TRANSPARENT);

    }
}
