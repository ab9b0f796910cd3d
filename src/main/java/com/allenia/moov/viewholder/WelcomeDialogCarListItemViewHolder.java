/*
 * Caches the image and text views of one car row in a welcome dialog list: the car picture, type
 * and pricing, plus a text-and-icon pair each for transmission and fuel type.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class WelcomeDialogCarListItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Transmission and fuel type each have both a text view and an icon view, so binding code must
     * set both members of a pair to keep the row consistent.
     */
    public ImageView mCarImage, mCarTransmissionIcon, mCarFuelTypeIcon;
    public TextView mCarType;
    public TextView mCarTransmission;
    public TextView mCarPricing;
    public TextView mCarFuelType;

    public WelcomeDialogCarListItemViewHolder(View itemView) {
        super(itemView);
        mCarImage = itemView.findViewById(R.id.image_car);
        mCarType = itemView.findViewById(R.id.text_car_type);
        mCarTransmission = itemView.findViewById(R.id.text_transmission);
        mCarTransmissionIcon = itemView.findViewById(R.id.image_transmission);
        mCarFuelType = itemView.findViewById(R.id.text_fuel_type);
        mCarFuelTypeIcon = itemView.findViewById(R.id.image_fuel_type);
        mCarPricing = itemView.findViewById(R.id.text_car_pricing);
    }
}
