/*
 * Stand-in for WheelPicker (cn.aigestudio.wheelpicker, not served on Maven Central): a vertical
 * wheel of items; the one in the middle is selected. Scrolling snaps an item to the middle; tapping
 * an item selects it.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends RecyclerView {
    /** Items shown at once; the middle one is selected. */
    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> data = new ArrayList<>();
    private final LinearLayoutManager layout;
    private final LinearSnapHelper snap = new LinearSnapHelper();
    private final int itemHeight;
    private int selected;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        layout = new LinearLayoutManager(context, VERTICAL, false);
        setLayoutManager(layout);
        setClipToPadding(false);
        snap.attachToRecyclerView(this);
        setAdapter(new Items());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int state) {
                if (state == SCROLL_STATE_IDLE) {
                    View middle = snap.findSnapView(layout);
                    if (middle != null) select(getChildAdapterPosition(middle), false);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int wanted = MeasureSpec.makeMeasureSpec(itemHeight * VISIBLE_ITEMS, MeasureSpec.EXACTLY);
        super.onMeasure(widthSpec, MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? heightSpec : wanted);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int pad = Math.max(0, (h - itemHeight) / 2);
        setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
        scrollToSelected();
    }

    /** The items (shown as text); the first is selected. */
    public void setData(List<?> items) {
        data.clear();
        if (items != null) data.addAll(items);
        selected = 0;
        getAdapter().notifyDataSetChanged();
        scrollToSelected();
    }

    public List<?> getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    public void setSelectedItemPosition(int position) {
        select(position, true);
    }

    private void select(int position, boolean scroll) {
        if (position < 0 || position >= data.size()) return;
        int old = selected;
        selected = position;
        getAdapter().notifyItemChanged(old);
        getAdapter().notifyItemChanged(position);
        if (scroll) scrollToSelected();
    }

    private void scrollToSelected() {
        layout.scrollToPositionWithOffset(selected, 0);
    }

    private final class Items extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            text.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            return new ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView text = (TextView) holder.itemView;
            text.setText(String.valueOf(data.get(position)));
            boolean isSelected = position == selected;
            text.setTextColor(isSelected ? Color.BLACK : Color.GRAY);
            text.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            text.setOnClickListener(v -> select(holder.getBindingAdapterPosition(), true));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
