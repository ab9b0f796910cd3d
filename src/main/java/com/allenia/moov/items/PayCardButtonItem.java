/*
 * A fixed list row that shows its title and an optional icon. The holder finds its two views once,
 * and bindViewHolder refreshes both on every bind.
 */
package com.allenia.moov.items;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allenia.moov.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * The last row of a payment group: a button ("add a card", "add a Paycell account") with an icon.
 */
public class PayCardButtonItem extends AbstractItem<PayCardButtonItem.ButtonViewHolder> {

    private Drawable icon;

    public PayCardButtonItem(String id) {
        super(id);
        // Button rows stay in place: the adapter can neither drag nor swipe them away.
        setDraggable(false);
        setSwipeable(false);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_pay_button_item;
    }

    @Override
    public ButtonViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ButtonViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ButtonViewHolder holder, int position, List<Object> payloads) {
        holder.title.setText(getTitle());
        // Set on every bind because holders are reused; a null icon clears whatever image the
        // holder showed before. The subtitle is never displayed.
        holder.icon.setImageDrawable(icon);
    }

    static final class ButtonViewHolder extends FlexibleViewHolder {
        final TextView title;
        final ImageView icon;

        ButtonViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Looked up once per holder rather than on each bind.
            title = view.findViewById(R.id.pay_button_item_txtTitle);
            icon = view.findViewById(R.id.pay_button_item_imgIcon);
        }
    }
}
