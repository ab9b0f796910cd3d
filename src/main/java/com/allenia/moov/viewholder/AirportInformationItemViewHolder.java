/*
 * Row holder exposing two TextViews found by id, one for vehicle delivery start information and
 * one for end information, for the adapter to fill.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class AirportInformationItemViewHolder extends RecyclerView.ViewHolder {

    public TextView vehicleDeliveryStartTxt;
    public TextView vehicleDeliveryEndTxt;

    /**
     * itemView is marked non-null because both lookups below dereference it.
     */
    public AirportInformationItemViewHolder(@NonNull View itemView) {
        super(itemView);

        vehicleDeliveryStartTxt = (TextView)itemView.findViewById(R.id.viewholder_airport_information_item_txtVehicleDeliveryStartInfo);
        vehicleDeliveryEndTxt = (TextView)itemView.findViewById(R.id.viewholder_airport_information_item_txtVehicleDeliveryEndInfo);



    }
}
