/*
 * Passes ViewPager scroll progress on to a PageChangeHelper and ignores page selection and
 * scroll-state changes.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener
{
    public final PageChangeHelper pageChangeHelper;

    public PageChangeListener(PageChangeHelper pageChangeHelper) {
        this.pageChangeHelper = pageChangeHelper;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The helper gets the arguments in swapped order: first the fractional offset (from 0 up
        // to, but not including, 1), then the page index. The pixel offset is dropped.
        this.pageChangeHelper.onPageScrolled(positionOffset, position);
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
