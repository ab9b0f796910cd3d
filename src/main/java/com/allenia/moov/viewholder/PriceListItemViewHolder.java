/*
 * Caches the info icon, the title, unit, full and final value text views, and an hour-entry field
 * of one price-list row.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class PriceListItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView infoButton;
    public TextView titleView, unitView, fullValueView, finalValueView;
    /**
     * An EditText in a recycled row keeps whatever text was typed into it when the row is rebound,
     * unless binding code resets it.
     */
    public EditText calculateHourEdt;

    public PriceListItemViewHolder(View itemView) {
        super(itemView);
        // The ids use a car-detail prefix, so the inflated row layout must declare views with
        // exactly these ids or the fields stay null.
        infoButton = itemView.findViewById(R.id.fragment_car_detail_imgInfoFirstHourRental);
        titleView = itemView.findViewById(R.id.fragment_car_detail_txtOldFirstHourRentalPriceText);
        fullValueView = itemView.findViewById(R.id.fragment_car_detail_txtOldFirstHourRentalPrice);
        finalValueView = itemView.findViewById(R.id.fragment_car_detail_txtFirstHourRentalPrice);
        unitView = itemView.findViewById(R.id.fragment_car_detail_txtPriceUnit);
        calculateHourEdt = itemView.findViewById(R.id.fragment_car_detail_edtCalculateHour);
    }
}
