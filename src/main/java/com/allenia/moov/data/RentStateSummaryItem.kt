package com.allenia.moov.data

import android.graphics.drawable.Drawable

/**
 * One line of the rental summary: the badge's initial and background, its title, its dates and
 * its price.
 */
data class RentStateSummaryItem(
    val initials: String,
    val title: String,
    val info: String,
    val icon: Drawable?,
    val price: String,
)
