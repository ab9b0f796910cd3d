/*
 * Shows one onboarding page: the base onCreateView runs, then this page's money icon, title and
 * description resources replace the content of the inherited widgets.
 */
package com.allenia.moov.screens.fragments.onboardingTabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.allenia.moov.R;
import com.allenia.moov.screens.fragments.baseFragments.OnboardingBaseFragment;

public class PayWhatYouUseFragment extends OnboardingBaseFragment {

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the inherited widgets are filled. Its returned view is ignored, and
        // this.view is returned.
        super.onCreateView(inflater, container, savedInstanceState);

        this.iconImg.setImageDrawable(this.getResources().getDrawable(R.drawable.onboard_icon_money));
        this.titleTxt.setText(this.getResources().getString(R.string.Onboarding_PayWhatYouUseTitle));
        this.descriptionTxt.setText(this.getResources().getString(R.string.Onboarding_PayWhatYouUseDescription));

        return this.view;
    }
}
