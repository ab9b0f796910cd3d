/*
 * Adapts a ViewPager to the dots indicator's Pager interface. Page count, emptiness and the
 * current item come from the pager and its adapter, and setCurrentItem scrolls with animation.
 * Scroll events reach the indicator through a PageChangeListener that wraps its helper, and that
 * listener is kept so it can be detached later.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

public final class ViewPagerDotsPager implements BaseDotsIndicator.Pager
{

	public final ViewPager viewPager;

	public PageChangeListener pageChangeListener;

	public ViewPagerDotsPager(ViewPager viewPager)
	{
		this.viewPager = viewPager;
	}

	@Override
	public final void addOnPageChangeListener(PageChangeHelper pageChangeHelper)
	{
		Intrinsics.checkNotNullParameter(pageChangeHelper, "onPageChangeListenerHelper");
		PageChangeListener listener = new PageChangeListener(pageChangeHelper);
		// Only the latest listener is remembered. A second add overwrites the field, so remove
		// detaches only that newest listener.
		this.pageChangeListener = listener;
		this.viewPager.addOnPageChangeListener(listener);
	}

	@Override
	public final int getCurrentItem()
	{

		return this.viewPager.getCurrentItem();
	}

	@Override
	public final void removeOnPageChangeListener()
	{
		PageChangeListener pageChangeListener = this.pageChangeListener;
		if (pageChangeListener != null)
		{
			this.viewPager.removeOnPageChangeListener(pageChangeListener);
		}
	}

	@Override
	public final boolean isNotEmpty()
	{
		ViewPager pager = this.viewPager;
		Intrinsics.checkNotNullParameter(pager, "<this>");
		PagerAdapter adapter = pager.getAdapter();
		// A missing adapter counts as zero pages, so isNotEmpty returns false.
		return (adapter != null ? adapter.getCount() : 0) > 0;
	}

	@Override
	public final int getCount()
	{
		PagerAdapter adapter = this.viewPager.getAdapter();
		if (adapter != null)
		{
			return adapter.getCount();
		}
		return 0;
	}

	@Override
	public final boolean isEmpty()
	{
		ViewPager pager = this.viewPager;
		if (pager != null)
		{
			PagerAdapter adapter = pager.getAdapter();
			// A missing adapter also gives false here, so isEmpty and isNotEmpty can both be false
			// at the same time.
			return adapter != null && adapter.getCount() == 0;
		}
		return false;
	}

	@Override
	public final void setCurrentItem(int item)
	{
		this.viewPager.setCurrentItem(item, true);
	}
}
