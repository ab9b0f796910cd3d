/*
 * Row holder caching the single ImageView that shows one damage picture.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;

public class CarDamageImagesListItemViewHolder extends RecyclerView.ViewHolder {


    public ImageView pictureImg;

    public CarDamageImagesListItemViewHolder(View itemView) {
        super(itemView);

        pictureImg = (ImageView) itemView.findViewById(R.id.viewholder_car_damage_list_images_item_imgPicture);

    }


}
