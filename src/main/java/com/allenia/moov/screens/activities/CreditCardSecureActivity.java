/*
 * Shows an intro screen before card verification and passes the card id on to
 * CreditCardVerificationActivity. When the caller supplies a card's last digits and name, the
 * title text is rebuilt from them. Otherwise the layout's own title stays.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.screens.base.VGarentaMoovActivity;

public class CreditCardSecureActivity extends VGarentaMoovActivity {

    private ImageView backBtn;
    private Button continueBtn;
    private TextView titleTxt;

    private String cardNumberLast4Digists;
    private String cardName;
    private Integer creditCardId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card_secure);
        backBtn = (ImageView) findViewById(R.id.activity_credit_card_secure_btnBack);
        titleTxt = (TextView) findViewById(R.id.activity_credit_card_secure_txtTitle);
        continueBtn = (Button) findViewById(R.id.activity_credit_card_secure_btnContinue);

        cardNumberLast4Digists = "";
        cardName = "";

        if (getIntent() != null) {
            // A missing "ID" extra gives 0, which is passed on unchanged.
            creditCardId = getIntent().getIntExtra("ID", 0);
            if (getIntent().getSerializableExtra("CardNumber") != null)
                cardNumberLast4Digists = (String) getIntent().getSerializableExtra("CardNumber");
            if (getIntent().getSerializableExtra("CardName") != null)
                cardName = (String) getIntent().getSerializableExtra("CardName");

        }

        // Only a non-empty "CardNumber" extra replaces the title, with the digits and card name
        // formatted into the string resource.
        if (!cardNumberLast4Digists.equals(""))
            titleTxt.setText(getResources().getString(R.string.PaymentMethod_ValidationDescriptionOldCard, cardNumberLast4Digists, cardName));

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), CreditCardVerificationActivity.class);
                intent.putExtra("ID", creditCardId);
                startActivity(intent);
                // Finishing here means back from verification skips this intro screen.
                finish();
            }
        });
    }
}
