/*
 * Row holder caching the single address-line TextView of a search result row for the adapter to
 * fill.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class AddressSearchListItemViewHolder extends RecyclerView.ViewHolder {

    public TextView addressLine;


    public AddressSearchListItemViewHolder(View itemView) {
        super(itemView);
        addressLine = (TextView)itemView.findViewById(R.id.viewholder_address_search_list_item_txtAddressLine);
    }

}
