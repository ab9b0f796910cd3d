/*
 * Alpha is one minus the distance from centre: position 0 gives 1, ±0.5 gives 0.5, and ±1 or
 * beyond gives 0.
 */
package com.allenia.moov.ui.walkthrough

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** The walkthrough's pages fade as they slide out. */
class WalkthroughPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = 1f - abs(position).coerceAtMost(1f)
    }
}
