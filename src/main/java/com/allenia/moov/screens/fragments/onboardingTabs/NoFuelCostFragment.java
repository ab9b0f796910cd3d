/*
 * Fills one onboarding page by calling the base fragment's onCreateView and then placing this
 * page's fuel icon, title and description on the inherited widgets.
 */
package com.allenia.moov.screens.fragments.onboardingTabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.allenia.moov.R;
import com.allenia.moov.screens.fragments.baseFragments.OnboardingBaseFragment;

public class NoFuelCostFragment extends OnboardingBaseFragment {

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call runs first and its result is dropped. The inherited view field is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);

        this.iconImg.setImageDrawable(this.getResources().getDrawable(R.drawable.onboard_icon_fuel));
        this.titleTxt.setText(this.getResources().getString(R.string.Onboarding_NoFuelCostTitle));
        this.descriptionTxt.setText(this.getResources().getString(R.string.Onboarding_NoFuelCostDescription));

        return this.view;
    }
}
