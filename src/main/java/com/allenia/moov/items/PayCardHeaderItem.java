/*
 * An expandable FlexibleAdapter header whose children are AbstractItem rows, so button and footer
 * rows can sit under it. It keeps its own id and title, apart from AbstractItem, and equality uses
 * the id alone. Binding sets the title and, when an icon resource was given, the left image.
 */
package com.allenia.moov.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allenia.moov.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * A group of the payment list (cards, corporate accounts, Paycell): its icon and title; a tap
 * opens or closes the group's rows.
 */
public class PayCardHeaderItem extends AbstractExpandableItem<PayCardHeaderItem.HeaderViewHolder, AbstractItem>
        implements IHeader<PayCardHeaderItem.HeaderViewHolder> {

    /**
     * The identity for equals and hashCode; it must be non-null, and it can't change after
     * construction.
     */
    private final String id;
    private String title;
    /**
     * A boxed Integer, so null can mean that no icon was set.
     */
    private Integer leftImageResId;

    public PayCardHeaderItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLeftImageResId(Integer leftImageResId) {
        this.leftImageResId = leftImageResId;
    }

    @Override
    public boolean equals(Object o) {
        // Only ids count, so a new header built with the same id matches an existing group in the
        // adapter.
        return o instanceof PayCardHeaderItem && id.equals(((PayCardHeaderItem) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_pay_header_item;
    }

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HeaderViewHolder holder, int position, List<Object> payloads) {
        // The header title is set on every bind; a null title shows no text.
        holder.title.setText(title);
        if (leftImageResId != null) {
            // Runs only when setLeftImageResId gave a resource.
            holder.leftImage.setImageResource(leftImageResId);
        }
    }

    static final class HeaderViewHolder extends ExpandableViewHolder {
        final TextView title;
        final ImageView leftImage;

        HeaderViewHolder(View view, FlexibleAdapter adapter) {
            // The true argument is FlexibleAdapter's sticky-header flag for this holder, so the
            // adapter can pin the group header while its rows scroll.
            super(view, adapter, true);
            title = view.findViewById(R.id.pay_header_item_txtTitle);
            leftImage = view.findViewById(R.id.pay_header_item_imgLeft);
        }
    }
}
