/*
 * Callback receiving the RentalInfoModel of a tapped list row.
 */
package com.allenia.moov.utils.interfaces;

import com.allenia.moov.api.model.RentalInfoModel;

public interface PastLeasesItemClickListener {
    void onItemClick(RentalInfoModel item);
}
