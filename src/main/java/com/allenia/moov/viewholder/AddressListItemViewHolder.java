/*
 * Row holder for an address list that looks up the name and address-line TextViews once, so the
 * adapter can fill them on each bind without searching the view tree again.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class AddressListItemViewHolder  extends RecyclerView.ViewHolder {

    public TextView addressName;
    public TextView addressLine;


    public AddressListItemViewHolder(View itemView) {
        super(itemView);

        addressName = (TextView)itemView.findViewById(R.id.viewholder_address_list_item_txtAddressName);
        addressLine = (TextView)itemView.findViewById(R.id.viewholder_address_list_item_txtAddressLine);
    }

}
