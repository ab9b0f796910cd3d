/*
 * Base login screen: subclasses bind the username, password, button and checkbox views and
 * implement doLogin. setUp wires the button so that each click shows a loading message and then
 * starts doLogin. A successful login stores the session on the shared API helper, and a
 * multi-account login also stores the encoded password in settings.
 */
package com.garrevo.common.activities.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.allenia.moov.R;
import com.garrevo.common.activities.VActivity;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.api.responses.interfaces.ISessionResponse;
import com.garrevo.common.helpers.ClickGuard;

public abstract class VLogin extends VActivity {

	protected EditText username;
	protected EditText password;
	protected Button loginButton;
	protected CheckBox saveLoginCheckBox;

    /**
     * Called from the click listener that setUp installs, after the loading message has been set
     * and shown.
     */
    protected abstract void doLogin();

    protected void loginError(String error) {

    }

    protected void loginSuccessful(ISessionResponse session) {
		VApiHelper.getHelper().setSession(session);
	}

    /**
     * Writes the password field's text, passed through encodeBase64, under the VApiHelper.PASSWORD
     * key in the settings preferences.
     */
    protected void loginSuccessfulMultipleAccount() {

        SharedPreferences.Editor editor = settings.edit();
        // Appending "" turns the Editable into a String, so an empty field stores the encoding
        // of an empty string.
        editor.putString(VApiHelper.PASSWORD, encodeBase64(password.getText()+""));
        editor.apply();
        editor.commit();
    }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Must run after loginButton is assigned. The listener sets the loading text before doLogin,
	 * and ClickGuard.guard is applied to the same button once the listener is in place.
	 */
	protected void setUp() {
		loginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pd.setMessage(getResources().getString(R.string.LOADING));
				pd.show();
				doLogin();
			}
		});

		ClickGuard.guard(loginButton);
	}
}
