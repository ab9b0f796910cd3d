/*
 * Stores each newly selected ViewPager page position in TransactionActivity's static field c,
 * overwriting the previous value.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;

public final class TransactionPageListener extends ViewPager.SimpleOnPageChangeListener {
    @Override
    public final void onPageSelected(int position) {
        TransactionActivity.c = position;
    }
}
