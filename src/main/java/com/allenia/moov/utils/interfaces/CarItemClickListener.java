/*
 * Callback receiving the tapped CarDetailModel with its position; CarListItemViewHolder.bind
 * invokes it.
 */
package com.allenia.moov.utils.interfaces;

import com.allenia.moov.api.model.CarDetailModel;

public interface CarItemClickListener {
    void onItemClick(CarDetailModel car, Integer position);
}
