/*
 * Supplies a fixed number of onboarding slide pages to a pager. getCount returns the count given
 * at construction, and getItem builds a SlideOnboardingFragment for a position, passing the index
 * under arg_position. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class PositionPagerAdapter extends FragmentStatePagerAdapter {

    public final int count;

    public PositionPagerAdapter(FragmentManager fragmentManager, int count) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        // A new fragment is built on every call; its position travels in the arguments bundle,
        // which the framework restores when the fragment is recreated.
        Fragment fragment = new SlideOnboardingFragment();

        Bundle args = new Bundle();
        args.putInt("arg_position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final int getCount() {
        return count;
    }
}
