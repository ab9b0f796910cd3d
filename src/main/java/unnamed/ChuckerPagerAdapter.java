/*
 * Supplies a two-page tab pager: position 0 is a NetworkTabFragment and every other position an
 * ErrorsTabFragment, with titles read from string resources through a weakly held Context.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;

public final class ChuckerPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held weakly so the adapter does not keep the Context alive; once it is collected,
     * getPageTitle returns null.
     */
    public final WeakReference<Context> contextRef;

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new NetworkTabFragment();
        } else {
            fragment = new ErrorsTabFragment();
        }

        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        CharSequence title = null;
        Context context = contextRef.get();
        if (context != null) title = context.getString(position == 0
            ? ChuckerStringRes.chucker_tab_network
            : ChuckerStringRes.chucker_tab_errors);
        return title;
    }

    @Override
    public final int getCount() {
        return 2;
    }

    public ChuckerPagerAdapter(Context context, FragmentManager fragmentManager) {
        // With this behavior only the current page's fragment is resumed; the others stay at most
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        RuntimeChecks.checkNotNullParameter(context, "context");
        this.contextRef = new WeakReference<>(context);
    }
}
