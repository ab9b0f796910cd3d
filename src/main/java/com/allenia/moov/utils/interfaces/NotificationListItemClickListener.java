/*
 * Callback reporting a tapped notification row by its list position.
 */
package com.allenia.moov.utils.interfaces;

public interface NotificationListItemClickListener {
    void onItemClick(Integer position);
}
