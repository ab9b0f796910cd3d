/*
 * Relays ViewPager2 scroll progress to a PageChangeHelper after the superclass handler runs.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PageChangeHelper helper;

    public PageChangeCallback(PageChangeHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // The helper takes the offset first and the position second, which is the reverse of the
        // callback's own order.
        helper.onPageScrolled(positionOffset, position);
    }
}
