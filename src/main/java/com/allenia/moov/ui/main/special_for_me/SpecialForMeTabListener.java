/*
 * Reacts to tab changes on the special-for-me screen. It moves the view pager to the chosen tab,
 * logs an analytics event for that tab and starts the tab's work.
 */
package com.allenia.moov.ui.main.special_for_me;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.Analytics;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PromoEvent;
import unnamed.PromoViewModel;
import unnamed.FragmentSpecialForMeBinding;

public final class SpecialForMeTabListener implements TabLayout.OnTabSelectedListener {
    final SpecialForMeFragment fragment;

    public SpecialForMeTabListener(SpecialForMeFragment specialForMeFragment) {
        super();
        this.fragment = specialForMeFragment;
    }
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The tab position is also used as the view pager page index, so tabs and pages must stay
        // in the same order.
        final int position = tab.getPosition();
        ((FragmentSpecialForMeBinding) fragment.getBinding()).viewPager.setCurrentItem(position);
        // Position 0 logs promo_main and posts TabSelected to the special view model, and position
        // 1 logs announcement_main and loads campaigns. Any other position only moves the pager.
        if (position != 0) {
            if (position != 1) {
                return;
            }
            final FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
            final Bundle params = new Bundle();
            // Both branches send the same device_type and source parameters; only the event name
            // differs.
            params.putString("device_type", "Android");
            params.putString("source", "Tab");
            Analytics.logEvent(params, "announcement_main");

            fragment.getViewModel().loadCampaigns();
        } else {
            final FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
            final Bundle params = new Bundle();
            params.putString("device_type", "Android");
            params.putString("source", "Tab");
            Analytics.logEvent(params, "promo_main");

            fragment.getSpecialViewModel()
                    .getEvents().setValue(new Event<>(PromoEvent.TabSelected.INSTANCE));
        }
    }
    /**
     * Reselecting or leaving a tab does nothing beyond the null check, so loading happens only
     * when a tab becomes selected.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
