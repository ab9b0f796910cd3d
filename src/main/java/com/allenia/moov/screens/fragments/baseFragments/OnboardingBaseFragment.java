/*
 * Inflates the shared onboarding page layout and keeps its icon, title and description views in
 * public fields so a caller can fill them in for each page.
 */
package com.allenia.moov.screens.fragments.baseFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;

public class OnboardingBaseFragment extends Fragment {

    public View view;

    /**
     * These stay null until onCreateView has run, so their content can only be set once the
     * fragment's view exists.
     */
    public ImageView iconImg;
    public TextView titleTxt;
    public TextView descriptionTxt;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_onboarding_base, container, false);

        iconImg = view.findViewById(R.id.fragment_onboarding_base_imgIcon);
        titleTxt = view.findViewById(R.id.fragment_onboarding_base_txtTitle);
        descriptionTxt = view.findViewById(R.id.fragment_onboarding_base_txtSubtitle);

        return view;
    }
}
