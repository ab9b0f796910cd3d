/*
 * Base for a fast scroller helper that lazily builds a ViewAnimationRunner for the scroller view
 * with default show and hide animators, and takes its Context from the attached FastScroller.
 */
package unnamed;

import android.content.Context;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class FastScrollerDelegate {

    public ViewAnimationRunner scrollHelper;

    public final ViewAnimationRunner getNullHelper() {
        return null;
    }

    /**
     * Fast scroller view that can be hidden slowly or shown slowly
     */
    public final ViewAnimationRunner getScrollHelper() {

        // Built on first call and reused; this object must be a FastScrollerView or the cast
        // throws ClassCastException.
        if (this.scrollHelper == null) scrollHelper = new ViewAnimationRunner(
                new AnimatedView(
                        ((FastScrollerView) this).view,
                        FastScrollAnimators.fastscroll__default_show,
                        FastScrollAnimators.fastscroll__default_hide,
                        1.0f,
                        1.0f
                ),
                0
        );

        return scrollHelper;
    }

    public FastScroller fastScroller;

    /**
     * fastScroller must be assigned before this is called.
     */
    public final Context getContext() {
        return fastScroller.getContext();
    }
}
