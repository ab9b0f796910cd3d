/*
 * Lists address search results in a RecyclerView, each row showing only its address line, and
 * passes the tapped result to the search item click listener. The list is held by reference, so
 * the count and contents follow the caller's list.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.AddressSearchModel;
import com.allenia.moov.utils.interfaces.AddressSearchItemClickListener;
import com.allenia.moov.viewholder.AddressSearchListItemViewHolder;

import java.util.List;

public class AddressSearchListAdapter extends RecyclerView.Adapter<AddressSearchListItemViewHolder> {

    private View itemView;
    private List<AddressSearchModel> addressList;
    private AddressSearchItemClickListener addressSearchItemClickListener;

    public AddressSearchListAdapter(List<AddressSearchModel> addressList, AddressSearchItemClickListener addressSearchItemClickListener) {
        this.addressList = addressList;
        this.addressSearchItemClickListener = addressSearchItemClickListener;
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    @Override
    public void onBindViewHolder(AddressSearchListItemViewHolder holder, int position) {
        holder.addressLine.setText(addressList.get(position).addressLine);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {  addressSearchItemClickListener.onItemClick(addressList.get(position)); }
        });
    }

    @Override
    public AddressSearchListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot set to false so that RecyclerView adds it to the
        // parent itself. The view is also kept in itemView.
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_address_search_list_item, viewGroup, false);
        return new AddressSearchListItemViewHolder(itemView);
    }
}
