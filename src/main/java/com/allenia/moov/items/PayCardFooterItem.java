/*
 * A fixed text row: it can't be dragged or swiped, and it binds only its title into the footer
 * layout's text view.
 */
package com.allenia.moov.items;

import android.view.View;
import android.widget.TextView;

import com.allenia.moov.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * A text row closing a payment group.
 */
public class PayCardFooterItem extends AbstractItem<PayCardFooterItem.FooterViewHolder> {

    public PayCardFooterItem(String id) {
        super(id);
        // Footer rows keep their place at the end of the group.
        setDraggable(false);
        setSwipeable(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_pay_footer_item;
    }

    @Override
    public FooterViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new FooterViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, FooterViewHolder holder, int position, List<Object> payloads) {
        // Only the title is shown; a subtitle set on this row never appears.
        holder.title.setText(getTitle());
    }

    static final class FooterViewHolder extends FlexibleViewHolder {
        final TextView title;

        FooterViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Found once when the holder is created and reused on every bind.
            title = view.findViewById(R.id.pay_footer_item_txtTitle);
        }
    }
}
