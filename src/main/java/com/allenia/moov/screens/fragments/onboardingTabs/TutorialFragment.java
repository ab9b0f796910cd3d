/*
 * Shows the tutorial page of onboarding. It inflates its own layout rather than using the shared
 * onboarding base fragment, and its single button hands control back to the hosting activity to
 * advance.
 */
package com.allenia.moov.screens.fragments.onboardingTabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.screens.activities.OnboardingActivity;

public class TutorialFragment extends Fragment {

    private Button continueBtn;
    private View view;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.tutorial_fragment, container, false);
        this.continueBtn = this.view.findViewById(R.id.fragment_welcome_btnContinue);
        // The host is cast to OnboardingActivity on each click, so this fragment only works inside
        // that activity. Anywhere else the cast throws.
        this.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnboardingActivity) getActivity()).moveNext();
            }
        });

        return this.view;
    }
}
