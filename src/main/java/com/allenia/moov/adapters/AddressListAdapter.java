/*
 * Shows address models in a RecyclerView, one row per list entry with its name and address line,
 * and reports the model of a tapped row to the listener given at construction. The adapter keeps
 * the caller's list reference, so the row count and the bound text follow what that list holds
 * whenever RecyclerView asks.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.AddressModel;
import com.allenia.moov.utils.interfaces.AddressItemClickListener;
import com.allenia.moov.viewholder.AddressListItemViewHolder;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListItemViewHolder> {
    private View itemView;
    private List<AddressModel> addressList;
    private AddressItemClickListener addressItemClickListener;

    public AddressListAdapter(List<AddressModel> addressList, AddressItemClickListener addressItemClickListener) {
        this.addressList = addressList;
        this.addressItemClickListener = addressItemClickListener;
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AddressListItemViewHolder holder, int position) {
        holder.addressName.setText(addressList.get(position).addressName);
        holder.addressLine.setText(addressList.get(position).addressLine);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's position when the tap happens instead of the position given
                // to this bind, so a row that has moved since binding still reports the model it
                // now shows. NO_POSITION means the holder is detached or waiting for layout, so
                // the tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                addressItemClickListener.onItemClick(addressList.get(adapterPosition));
            }
        });
    }

    @NonNull
    @Override
    public AddressListItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_address_list_item, viewGroup, false);
        return new AddressListItemViewHolder(itemView);
    }
}
