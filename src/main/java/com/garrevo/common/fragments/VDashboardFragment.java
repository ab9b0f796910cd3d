/*
 * Base dashboard fragment holding a Retrofit adapter, the widget list and an optional progress
 * dialog.
 */
package com.garrevo.common.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.api.responses.interfaces.ISessionResponse;
import com.garrevo.common.dashboard.widgets.base.VDashboardWidget;

import java.util.ArrayList;
import java.util.List;

import retrofit.RestAdapter;

public class VDashboardFragment extends Fragment {

    /**
     * Built per instance at construction, using the interceptor and base URL VApiHelper provides
     * at that moment.
     */
    protected RestAdapter restAdapter = new RestAdapter.Builder()
            .setRequestInterceptor(VApiHelper.getInterceptor())
            .setEndpoint(VApiHelper.getHelper().getBaseUrl())
            .build();
    protected List<VDashboardWidget> widgets = new ArrayList<>();
    protected ProgressDialog pd;
    /**
     * Exposes only getToken, so widgets and subclasses can read the token whatever reply class
     * produced the session.
     */
    public ISessionResponse session;

    public ProgressDialog getPd() {
        return pd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // This class never assigns pd, so the dialog appears only if a subclass set it before
        // onCreate; the isShowing check avoids showing it twice.
        if(pd != null && !pd.isShowing())
            pd.show();
    }


}
