/*
 * Row holder that caches the airport name TextView of one selectable row for the adapter to set.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class AirportSelectionItemViewHolder extends RecyclerView.ViewHolder {

    public TextView airportNameTextView;

    public AirportSelectionItemViewHolder(@NonNull View itemView) {
        super(itemView);

        airportNameTextView = (TextView)itemView.findViewById(R.id.airport_selection_item_nameTxt);


    }

}
