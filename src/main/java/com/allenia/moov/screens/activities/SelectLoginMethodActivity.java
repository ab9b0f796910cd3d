/*
 * Sends a signed-out user on from one of three buttons: back ends the screen, login opens
 * LoginActivity, and register opens RegisterActivity with a PhoneNumber extra and
 * UserManagementHelper.PROVIDER_TYPE_PASSWORD as its ProviderType.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.os.Bundle;

import com.allenia.moov.R;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.garrevo.common.api.userManagement.UserManagementHelper;

/**
 * Asks a signed-out user how to go on: log in with the phone number (a one-time code) or create an
 * account. Either way this screen closes behind the next one.
 */
public class SelectLoginMethodActivity extends VGarentaMoovActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_login_method);

        findViewById(R.id.activity_select_login_method_btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.activity_select_login_method_btnLogin).setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        });
        findViewById(R.id.activity_select_login_method_btnRegister).setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
            // The number is sent as an empty string rather than left out, so a reader of this
            // extra gets "" and not null.
            intent.putExtra("PhoneNumber", "");
            intent.putExtra("ProviderType", UserManagementHelper.PROVIDER_TYPE_PASSWORD);
            startActivity(intent);
            finish();
        });
    }
}
