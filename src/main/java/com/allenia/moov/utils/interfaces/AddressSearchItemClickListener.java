/*
 * Callback for reporting the AddressSearchModel tapped in a search result list.
 */
package com.allenia.moov.utils.interfaces;

import com.allenia.moov.api.model.AddressSearchModel;

public interface AddressSearchItemClickListener {
    void onItemClick(AddressSearchModel item);
}
