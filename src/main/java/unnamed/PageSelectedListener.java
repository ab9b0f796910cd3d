/*
 * Forwards only page selections from a ViewPager to a Kotlin function that takes the new position;
 * scroll progress and scroll state changes are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageSelectedListener implements ViewPager.OnPageChangeListener {
    public final Function1<Integer, Unit> pageListener;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.pageListener.invoke(position);
    }

    /**
     * The PageSelectedCallback is stored as the Function1 invoked on each selection.
     */
    public PageSelectedListener(PageSelectedCallback callback) {
        this.pageListener = callback;
    }
}
