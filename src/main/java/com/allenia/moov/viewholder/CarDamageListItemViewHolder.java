/*
 * Row holder for a damage entry. It caches the region and description texts and a nested
 * RecyclerView in which the adapter can place that entry's images.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class CarDamageListItemViewHolder extends RecyclerView.ViewHolder {

    public TextView carRegion;
    public TextView description;
    public RecyclerView imagesRecyclerView;

    public CarDamageListItemViewHolder(View itemView) {
        super(itemView);

        carRegion = (TextView)itemView.findViewById(R.id.viewholder_car_damage_list_item_txtCarRegion);
        description = (TextView)itemView.findViewById(R.id.viewholder_car_damage_list_item_txtDescription);
        imagesRecyclerView = (RecyclerView)itemView.findViewById(R.id.viewholder_car_damage_list_item_recyclerView);

    }

}
