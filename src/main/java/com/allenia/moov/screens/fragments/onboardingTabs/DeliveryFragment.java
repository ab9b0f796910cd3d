/*
 * Shows one onboarding page by letting the base fragment's onCreateView run, then setting this
 * page's delivery icon, title and description strings on the inherited widgets.
 */
package com.allenia.moov.screens.fragments.onboardingTabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.allenia.moov.R;
import com.allenia.moov.screens.fragments.baseFragments.OnboardingBaseFragment;

public class DeliveryFragment extends OnboardingBaseFragment {  //Delivery türü

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the inherited widgets are written to. The return value is ignored because
        // the inherited view field is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState);

        this.iconImg.setImageDrawable(this.getResources().getDrawable(R.drawable.onboard_icon_delivery_car));
        this.titleTxt.setText(this.getResources().getString(R.string.Onboarding_DeliveryTitle));
        this.descriptionTxt.setText(this.getResources().getString(R.string.Onboarding_DeliveryDescription));

        return this.view;
    }

    public void preparePage() {

    }
}
