/*
 * A rating bar that draws five emoji icons itself and highlights only the icon at the current
 * whole rating. The constructor fixes the bar to five steps of one, starting at a rating of 1.
 * onDraw sizes the icons from the view's dimensions, then spaces and centers them. For each icon
 * it renders the active or inactive drawable to a bitmap through loadStarBitmap, scales it and
 * draws it.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.allenia.moov.R

class EmojiRatingBar : AppCompatRatingBar {
    private val activeIcons = intArrayOf(R.drawable.ic_rate_one_active, R.drawable.ic_rate_two_active, R.drawable.ic_rate_three_active, R.drawable.ic_rate_four_active, R.drawable.ic_rate_five_active)
    private val inactiveIcons = intArrayOf(R.drawable.ic_rate_one_inactive, R.drawable.ic_rate_two_inactive, R.drawable.ic_rate_three_inactive, R.drawable.ic_rate_four_inactive, R.drawable.ic_rate_five_inactive)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        max = 5
        numStars = 5
        stepSize = 1f
        rating = 1f
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        val numStars = numStars
        val rating = rating

        val paint = Paint()
        var iconSize: Int
        var yPosition: Int
        var xStart: Int
        var spacing: Int

        val viewWidth = width
        val viewHeight = height

        // Set padding
        val padding = 32
        // Each icon gets an equal share of the width less 32px, capped at the height less 16. For
        // a 600x100 view with five stars, 600/5 - 32 = 88, which is capped to 100 - 16 = 84.
        iconSize = viewWidth / numStars - padding
        if (iconSize > viewHeight - padding / 2) {
            iconSize = viewHeight - padding / 2
        }
        // A view too small for any icon draws nothing.
        if (iconSize <= 0) return

        yPosition = viewHeight / 2 - iconSize / 2
        // Calculate spacing
        spacing = (if (viewHeight > viewWidth) viewHeight else viewWidth) / numStars

        // Calculate starting position for centering
        val totalWidth = iconSize + (numStars - 1) * spacing
        xStart = (viewWidth - totalWidth) / 2

        // Draw icons based on current rating
        for (i in 0..4) {
            val starBitmap: Bitmap
            // Only the icon at rating - 1 is active. A rating of 3 lights i = 2, and a rating of 0
            // lights none.
            starBitmap = if (rating.toInt() - 1 == i) loadStarBitmap(activeIcons[i]) else loadStarBitmap(inactiveIcons[i])

            // Calculate x position for this icon
            val x = xStart.toFloat() + i * spacing

            // Scale and draw the bitmap
            val scaledBitmap = Bitmap.createScaledBitmap(starBitmap, iconSize, iconSize, true)!!
            canvas.drawBitmap(scaledBitmap, x, yPosition.toFloat(), paint)
            canvas.save()
        }
    }

    private fun loadStarBitmap(resourceId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, resourceId)
        if (drawable != null) {
            DrawableCompat.wrap(drawable).mutate()
        }
        // The drawable is drawn at its intrinsic size into an ARGB_8888 bitmap, so it needs a
        // positive intrinsic width and height.
        val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }
}
