/*
 * Holds the car, price and date text views and a details image of one past-lease row, and wires
 * the whole row's click to a listener. The constructor caches the views once. bind must be called
 * on every bind pass, because it captures the current RentalInfoModel in a new click listener.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.utils.interfaces.PastLeasesItemClickListener;

public class PastLeasesViewHolder extends RecyclerView.ViewHolder {
    public TextView price, date, carType, carBrandModel, carFeature;
    /**
     * bind sets no listener on detailsBtn; it attaches one only to itemView.
     */
    public ImageView detailsBtn;

    public PastLeasesViewHolder(View itemView) {
        super(itemView);
        carType = itemView.findViewById(R.id.past_leases_item_viewholder_txtCarType);
        carBrandModel = itemView.findViewById(R.id.past_leases_item_viewholder_txtCarBrandModel);
        carFeature = itemView.findViewById(R.id.past_leases_item_viewholder_txtCarFeature);
        price = itemView.findViewById(R.id.past_leases_item_viewholder_txtPrice);
        date = itemView.findViewById(R.id.past_leases_item_viewholder_txtDate);
        detailsBtn = itemView.findViewById(R.id.past_leases_item_viewholder_imgDetails);
    }

    /**
     * setOnClickListener replaces the previous listener, so the most recent bind wins; without
     * rebinding, a recycled row would report the item it showed earlier.
     */
    public void bind(RentalInfoModel rentalInfoModel, PastLeasesItemClickListener pastLeasesItemClickListener) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pastLeasesItemClickListener.onItemClick(rentalInfoModel);
            }
        });
    }
}
