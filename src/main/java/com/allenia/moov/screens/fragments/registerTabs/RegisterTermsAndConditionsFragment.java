/*
 * Runs the terms step of registration. Each time the view is created, the campaign and data-usage
 * permissions are reset to false in both the shared registration model and the activity's pending
 * register request, and then three images are wired up. Two of them open
 * BaseTermsAndConditionsActivity with a different extra value, and the third toggles consent
 * through the activity. continueButtonEnabled reads the two public agreement flags and sets the
 * activity's Finish button and terms flag from them.
 */
package com.allenia.moov.screens.fragments.registerTabs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.screens.activities.BaseTermsAndConditionsActivity;
import com.allenia.moov.screens.activities.RegisterActivity;

public class RegisterTermsAndConditionsFragment extends Fragment {

    public ImageView readPersonalData, agreedPersonalData, agreedTermsAndConditions;
    /**
     * isAllowed mirrors the consent toggle. The other two flags are only read in this class, so
     * they must be set from outside before continueButtonEnabled is called.
     */
    public boolean isAgreedTermsAndConditions, isReadPersonal, isAllowed;
    private View view;
    private Intent intent;

    public static RegisterTermsAndConditionsFragment newInstance() {
        return new RegisterTermsAndConditionsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_register_terms_and_conditions, container, false);

        readPersonalData = (ImageView) view.findViewById(R.id.fragment_register_terms_and_conditions_imgPersonalReading);
        agreedPersonalData = (ImageView) view.findViewById(R.id.fragment_register_terms_and_conditions_imgPersonalTrade);
        agreedTermsAndConditions = (ImageView) view.findViewById(R.id.fragment_register_terms_and_conditions_imgUsageContract);

        // One intent is shared by both document buttons, and each click overwrites the same extra
        // key before launching.
        intent = new Intent(getContext(), BaseTermsAndConditionsActivity.class);
        isAllowed = false;

        VGarentaMoov.getInstance().getUserRegisterModel().campaignPermission = false;
        VGarentaMoov.getInstance().getUserRegisterModel().dataUsagePermission = false;

        // Requires the fragment to be attached to a RegisterActivity when the view is created,
        // because the cast and field writes below need a non-null host.
        final RegisterActivity registerActivity = (RegisterActivity) getActivity();
        registerActivity.moovRegisterRequest.campaignPermission = false;
        registerActivity.moovRegisterRequest.dataUsagePermission = false;



        readPersonalData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getActivity() != null) {
                    // The extra value (200 here, 400 for the usage contract button) tells the
                    // launched screen which button was pressed. Starting through the activity with
                    // request code 1 delivers the result to the activity rather than this
                    // fragment.
                    intent.putExtra("ClickTermsAndCondition", 200);
                    getActivity().startActivityForResult(intent, 1);
                }
            }
        });

        agreedPersonalData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips consent, starting from false, and passes the new value to the
                // activity. A tap while detached still flips the local flag without informing the
                // activity.
                isAllowed = !isAllowed;

                if (getActivity() != null) {
                    RegisterActivity activity = (RegisterActivity) getActivity();
                    activity.campaignAndDataUsagePermission(isAllowed);

                }
            }
        });

        agreedTermsAndConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getActivity() != null) {
                    intent.putExtra("ClickTermsAndCondition", 400);
                    getActivity().startActivityForResult(intent, 1);
                }
            }
        });

        // view is always set by the inflate above, so this hides any keyboard left open when the
        // step appears.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        return view;
    }

    public void continueButtonEnabled() {
        RegisterActivity activity = (RegisterActivity) getActivity();

        if (activity != null) {

            // Both agreements are required. The Finish button and isTermsAndConditionsOk are set
            // together so they always agree.
            if (isAgreedTermsAndConditions && isReadPersonal) {

                activity.finishBtnSetEnabled(true);
                activity.isTermsAndConditionsOk = true;
            } else {
                activity.finishBtnSetEnabled(false);
                activity.isTermsAndConditionsOk = false;
            }
        }
    }
}
