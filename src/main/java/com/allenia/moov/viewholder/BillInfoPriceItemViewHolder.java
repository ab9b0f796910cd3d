/*
 * Row holder for a bill price line, caching a frame, header, title, original cost, final cost and
 * unit views for the adapter to fill.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class BillInfoPriceItemViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout frameView;
    public TextView headerView;
    public TextView titleView;
    public TextView originalCostView;
    public TextView finalCostView;
    public TextView unitView;

    public BillInfoPriceItemViewHolder(View itemView) {
        super(itemView);

        // No casts here: each lookup's view type is inferred from the field it is assigned to, so
        // an id that points at another widget type fails at construction.
        frameView = itemView.findViewById(R.id.bill_info_list_item_frameView);
        headerView = itemView.findViewById(R.id.bill_info_list_item_header_textView);
        titleView = itemView.findViewById(R.id.bill_info_list_item_title_textView);
        originalCostView = itemView.findViewById(R.id.bill_info_list_item_originalCost_textView);
        finalCostView = itemView.findViewById(R.id.bill_info_list_item_finalCost_textView);
        unitView = itemView.findViewById(R.id.bill_info_list_item_unit_textView);
    }
}
