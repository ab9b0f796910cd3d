/*
 * Base screen for choosing among accounts: subclasses supply the list view and implement doAccount
 * for the chosen entry, login errors are shown as a toast, and a successful login stores the
 * session on the shared API helper.
 */
package com.garrevo.common.activities.login;

import android.os.Bundle;
import android.widget.ListView;

import com.garrevo.common.activities.VActivity;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.api.responses.interfaces.ISessionResponse;

public abstract class VAccountList extends VActivity {
        protected ListView listView;

    protected abstract void doAccount(String selectedAccount);

    protected void AccountLoginError(String error) {
        super.showToast(error, true);
    }

    protected void AccountLoginSuccessful(ISessionResponse session) {
        VApiHelper.getHelper().setSession(session);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * listView must be assigned before setUp runs, or this call throws a NullPointerException.
     */
    protected void setUp() {
        listView.setClickable(true);
    }
}
