/*
 * Lists car damages with their region and description, and nests inside each row a horizontal list
 * of that damage's photos. Each bind builds a new layout manager and a new
 * CarDamageImagesListAdapter over the damage's fileUuids. These replace whatever the recycled row
 * showed before.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.DamageModel;
import com.allenia.moov.viewholder.CarDamageListItemViewHolder;

import java.util.List;

public class CarDamageListAdapter extends RecyclerView.Adapter<CarDamageListItemViewHolder> {
    private List<DamageModel> carDamageList;
    private View itemView;
    private List<String> fileUuids;

    public CarDamageListAdapter(List<DamageModel> carDamageList) {
        this.carDamageList = carDamageList;
    }

    @Override
    public int getItemCount() {
        return carDamageList.size();
    }

    @Override
    public void onBindViewHolder(CarDamageListItemViewHolder holder, int position) {
        holder.carRegion.setText(carDamageList.get(position).region);
        holder.description.setText(carDamageList.get(position).description);
        // The field is overwritten on every bind, so it only holds the UUIDs of the damage bound
        // most recently.
        fileUuids = carDamageList.get(position).fileUuids;
        // Each nested RecyclerView needs its own layout manager instance. Horizontal with no
        // reverse layout lays the photos out left to right.
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(),LinearLayoutManager.HORIZONTAL,false);
        holder.imagesRecyclerView.setLayoutManager(layoutManager);
        CarDamageImagesListAdapter imagesListAdapter = new CarDamageImagesListAdapter(fileUuids);
        holder.imagesRecyclerView.setAdapter(imagesListAdapter);
    }

    @Override
    public CarDamageListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_car_damage_list_item, viewGroup, false);
        return new CarDamageListItemViewHolder(itemView);
    }
}
