/*
 * Shows one onboarding page: the base fragment's onCreateView runs first, then this page's
 * location icon, title and description strings are set on the inherited icon and text widgets.
 */
package com.allenia.moov.screens.fragments.onboardingTabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.allenia.moov.R;
import com.allenia.moov.screens.fragments.baseFragments.OnboardingBaseFragment;

public class LocationWhereYouWantFragment extends OnboardingBaseFragment {  //Konuma Servis

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come before the widget writes below. The view it returns is ignored in favour of
        // the inherited view field.
        super.onCreateView(inflater, container, savedInstanceState);

        this.iconImg.setImageDrawable(this.getResources().getDrawable(R.drawable.onboard_icon_location));
        this.titleTxt.setText(this.getResources().getString(R.string.Onboarding_LocationWhereYouWantTitle));
        this.descriptionTxt.setText(this.getResources().getString(R.string.Onboarding_LocationWhereYouWantDescription));

        return this.view;
    }
}
