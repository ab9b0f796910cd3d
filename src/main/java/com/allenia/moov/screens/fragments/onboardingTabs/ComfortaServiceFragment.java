/*
 * Shows one onboarding page: the base fragment's onCreateView runs, then this page's own icon,
 * title and description resources are placed on the inherited widgets. There is no state or
 * behaviour of its own.
 */
package com.allenia.moov.screens.fragments.onboardingTabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.allenia.moov.R;
import com.allenia.moov.screens.fragments.baseFragments.OnboardingBaseFragment;

public class ComfortaServiceFragment extends OnboardingBaseFragment {  //Comforta türü

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call runs first. Its returned view is discarded, and the inherited view field
        // is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);

        this.iconImg.setImageDrawable(this.getResources().getDrawable(R.drawable.onboard_icon_vale));
        this.titleTxt.setText(this.getResources().getString(R.string.Onboarding_ComfortaServiceTitle));
        this.descriptionTxt.setText(this.getResources().getString(R.string.Onboarding_ComfortaServiceDescription));

        return this.view;
    }
}
