/*
 * Callback reporting a tapped list row by its position only.
 */
package com.allenia.moov.utils.interfaces;

public interface GarentaItemClickListener {
    void onItemClick(Integer position);
}
