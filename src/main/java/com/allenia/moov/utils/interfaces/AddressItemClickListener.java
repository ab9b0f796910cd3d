/*
 * Callback through which an address list reports the tapped AddressModel.
 */
package com.allenia.moov.utils.interfaces;

import com.allenia.moov.api.model.AddressModel;

public interface AddressItemClickListener {
    void onItemClick(AddressModel item);
}
