/*
 * Supplies the content of one onboarding page: after the base fragment's onCreateView runs, the
 * icon, title and description for this page are written onto the inherited widgets.
 */
package com.allenia.moov.screens.fragments.onboardingTabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.allenia.moov.R;
import com.allenia.moov.screens.fragments.baseFragments.OnboardingBaseFragment;

public class EasyToFindFragment extends OnboardingBaseFragment {    //Rahat bulma

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the side effects of the base call matter here. What it returns is dropped, and
        // this.view is returned.
        super.onCreateView(inflater, container, savedInstanceState);

        this.iconImg.setImageDrawable(this.getResources().getDrawable(R.drawable.onboard_easy_to_find));
        this.titleTxt.setText(this.getResources().getString(R.string.Onboarding_EasyToFindTitle));
        this.descriptionTxt.setText(this.getResources().getString(R.string.Onboarding_EasyToFindDescription));

        return this.view;
    }
}
