/*
 * Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview, not served on Maven
 * Central): a horizontal list that always settles with one item in the centre (the current item),
 * reporting scroll start/progress/end and each change of the current item.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final LinearLayoutManager layout;
    private final List<ScrollStateChangeListener<ViewHolder>> scrollListeners = new ArrayList<>();
    private final List<OnItemChangedListener<ViewHolder>> itemListeners = new ArrayList<>();
    private SnapHelper snap;
    private DiscreteScrollItemTransformer transformer;
    private int transitionMillis = 150;
    private int current = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layout = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layout);
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int state) {
                if (state == SCROLL_STATE_DRAGGING && current != NO_POSITION) {
                    ViewHolder holder = findViewHolderForAdapterPosition(current);
                    if (holder != null) for (ScrollStateChangeListener<ViewHolder> l : scrollListeners) l.onScrollStart(holder, current);
                } else if (state == SCROLL_STATE_IDLE) {
                    settle(true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                transformItems();
                View centre = snap.findSnapView(layout);
                if (centre == null || current == NO_POSITION) return;
                int target = getChildAdapterPosition(centre);
                float progress = Math.min(1f, Math.abs(offset(centre)) / Math.max(1f, centre.getWidth()));
                for (ScrollStateChangeListener<ViewHolder> l : scrollListeners) {
                    l.onScroll(progress, current, target, findViewHolderForAdapterPosition(current), findViewHolderForAdapterPosition(target));
                }
            }
        });
    }

    /** true: a fling may pass several items; false: one item per fling. */
    public void setSlideOnFling(boolean slideOnFling) {
        if (snap != null) snap.attachToRecyclerView(null);
        snap = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snap.attachToRecyclerView(this);
    }

    public void setItemTransitionTimeMillis(int millis) {
        transitionMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        transformItems();
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addScrollStateChangeListener(ScrollStateChangeListener<T> listener) {
        scrollListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addOnItemChangedListener(OnItemChangedListener<T> listener) {
        itemListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    public int getCurrentItem() {
        return current;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        current = NO_POSITION;
        super.setAdapter(adapter);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        post(() -> settle(false));
    }

    @Override
    public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics metrics) {
                return (float) transitionMillis / Math.max(1, getWidth());
            }
        };
        scroller.setTargetPosition(position);
        layout.startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int side = Math.max(0, getWidth() / 2 - (getChildCount() > 0 ? getChildAt(0).getWidth() / 2 : 0));
        if (getPaddingLeft() != side && getChildCount() > 0) {
            setClipToPadding(false);
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
        }
        transformItems();
        if (current == NO_POSITION && getAdapter() != null && getAdapter().getItemCount() > 0) post(() -> settle(false));
    }

    private int offset(View child) {
        int centre = getWidth() / 2;
        return (child.getLeft() + child.getWidth() / 2) - centre;
    }

    private void transformItems() {
        if (transformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float position = (float) offset(child) / Math.max(1, child.getWidth());
            transformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }

    /** At rest: the item in the centre becomes the current one. */
    private void settle(boolean afterScroll) {
        View centre = snap.findSnapView(layout);
        if (centre == null) return;
        int position = getChildAdapterPosition(centre);
        if (position == NO_POSITION) return;
        ViewHolder holder = getChildViewHolder(centre);
        boolean changed = position != current;
        current = position;
        if (afterScroll) for (ScrollStateChangeListener<ViewHolder> l : scrollListeners) l.onScrollEnd(holder, position);
        if (changed) for (OnItemChangedListener<ViewHolder> l : itemListeners) l.onCurrentItemChanged(holder, position);
    }
}
