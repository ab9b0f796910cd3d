/*
 * Callback reporting a tapped check-list row by its adapter position only.
 */
package com.allenia.moov.utils.interfaces;

public interface CheckListItemClickListener {
    void onItemClick(Integer position);
}
