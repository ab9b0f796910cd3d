/*
 * Adapts a ViewPager2 to the dots indicator's pager interface. Count and emptiness queries are
 * answered from the pager's RecyclerView adapter, and the current page from the pager itself.
 * Page-change updates arrive through a PageChangeCallback that a registers. c removes whichever
 * callback a stored last, so c does nothing before a has run.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

public final class ViewPagerDotsAdapter implements BaseDotsIndicator.a {
    public final ViewPager2 pager;
    public PageChangeCallback callback;

    public ViewPagerDotsAdapter(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final int getCount() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        // A pager with no adapter counts as 0 items.
        return adapter != null ? adapter.getItemCount() : 0;
    }


    @Override
    public final boolean d() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        // Returns true only when an adapter exists and has at least one item.
        return (adapter != null ? adapter.getItemCount() : 0) > 0;
    }

    @Override
    public final boolean isEmpty() {
        // Returns true only when an adapter exists and has zero items. A missing adapter gives
        // false here, while d also gives false.
        if (pager != null) {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (adapter != null && adapter.getItemCount() == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int b() {
        return pager.getCurrentItem();
    }

    @Override
    public final void a(PageChangeHelper onPageChangeListenerHelper) {
        Intrinsics.f(onPageChangeListenerHelper, "onPageChangeListenerHelper");
        // Each call overwrites the field, so c can remove only the most recently registered
        // callback.
        callback = new PageChangeCallback(onPageChangeListenerHelper);
        pager.registerOnPageChangeCallback(callback);
    }

    @Override
    public final void setCurrentItem(int position) {
        // Passing true makes the pager scroll smoothly to the target page.
        pager.setCurrentItem(position, true);
    }

    @Override
    public final void c() {
        if (callback != null) {
            pager.unregisterOnPageChangeCallback(callback);
        }
    }
}
