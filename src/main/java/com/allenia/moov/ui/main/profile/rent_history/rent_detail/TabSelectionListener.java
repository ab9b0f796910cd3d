/*
 * Keeps RentDetailActivity's ViewPager in step with its TabLayout: selecting a tab moves the pager
 * to the page with the same index, while unselect and reselect do nothing beyond a null check.
 */
package com.allenia.moov.ui.main.profile.rent_history.rent_detail;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final RentDetailActivity activity;

    public TabSelectionListener(RentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        ViewPager viewPager = this.activity.viewPager;
        // Throws, naming viewPager, if a tab is selected before the activity has assigned its
        // pager.
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
