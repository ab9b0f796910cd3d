/*
 * Adapts a ViewPager2 to the DotsAttacher contract: each method casts the attachable to ViewPager2
 * and null-checks it, then returns its adapter, wraps it in a ViewPagerDotsAdapter, or registers
 * an AdapterChangeObserver built from the callback.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

public final class ViewPager2DotsAttacher extends DotsAttacher {
    @Override
    public final Object getAdapter(Object attachable) {
        ViewPager2 pager = (ViewPager2) attachable;
        Intrinsics.checkNotNullParameter(pager, "attachable");
        // Returns null when the pager has no adapter set.
        return pager.getAdapter();
    }

    @Override
    public final BaseDotsIndicator.a createDotsAttacher(Object attachable, Object adapter) {
        ViewPager2 pager = (ViewPager2) attachable;
        Intrinsics.checkNotNullParameter(pager, "attachable");
        // The adapter argument is ignored.
        return new ViewPagerDotsAdapter(pager);
    }

    @Override
    public final void registerAdapterObserver(Object attachable, Object adapter, DotsAttacher.Callback callback) {
        ViewPager2 pager = (ViewPager2) attachable;
        RecyclerView.Adapter recyclerAdapter = (RecyclerView.Adapter) adapter;
        Intrinsics.checkNotNullParameter(pager, "attachable");
        // adapter must be a non-null RecyclerView.Adapter or this line fails.
        recyclerAdapter.registerAdapterDataObserver(new AdapterChangeObserver(callback));
    }
}
