/*
 * Fills one onboarding page by reusing the base fragment's setup and then setting its own icon,
 * title and description resources. It keeps no state of its own.
 */
package com.allenia.moov.screens.fragments.onboardingTabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.allenia.moov.R;
import com.allenia.moov.screens.fragments.baseFragments.OnboardingBaseFragment;

public class JustNearYouFragment extends OnboardingBaseFragment {   //Yakınınızda

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called before the inherited widgets are touched. Its return value is not used, since the
        // inherited view field is returned.
        super.onCreateView(inflater, container, savedInstanceState);

        this.iconImg.setImageDrawable(this.getResources().getDrawable(R.drawable.onboard_just_near));
        this.titleTxt.setText(this.getResources().getString(R.string.Onboarding_JustNearYouTitle));
        this.descriptionTxt.setText(this.getResources().getString(R.string.Onboarding_JustNearYouDescription));

        return this.view;
    }
}
