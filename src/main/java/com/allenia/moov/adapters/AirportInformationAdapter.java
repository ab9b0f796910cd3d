/*
 * Shows a single card with the rental start and end texts of one airport information model, or no
 * card while that model is null. The model is a public field set by the caller, who must notify
 * the adapter after assigning it for the card to appear or refresh.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.AirportInformationModel;
import com.allenia.moov.viewholder.AirportInformationItemViewHolder;

public class AirportInformationAdapter extends RecyclerView.Adapter<AirportInformationItemViewHolder> {
    private View itemView;
    public AirportInformationModel airportInformationModel;

    @Override
    public int getItemCount() {
        // The count is only 0 or 1. A null model shows nothing, so onBindViewHolder only runs
        // while the model is non-null.
        return airportInformationModel == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull AirportInformationItemViewHolder holder, int position) {
        holder.vehicleDeliveryStartTxt.setText(airportInformationModel.rentalStartText);
        holder.vehicleDeliveryEndTxt.setText(airportInformationModel.rentalEndText);
    }

    @NonNull
    @Override
    public AirportInformationItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_airport_information_item, viewGroup, false);
        return new AirportInformationItemViewHolder(itemView);
    }
}
