/*
 * Card-style button with a label, a title and a price text whose container width is animated.
 * Attributes set the label text, the card's enabled state and the inactive colours at
 * construction. setPriceTag and setButtonEnabled change the width through animateWidth.
 * animateWidth runs a short ValueAnimator and passes each update to WidthUpdateListener, along
 * with the target width and an optional completion block.
 */
package com.allenia.moov.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.allenia.moov.R
import unnamed.ViewGetirButtonBinding
import unnamed.WidthUpdateListener

class GetirButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?, styleAttr: Int = 0): ConstraintLayout(context, attributeSet, styleAttr) {

    interface OnClickListener {
        fun onButtonClick(view: GetirButton)
    }
    val binding: ViewGetirButtonBinding

    init {
        binding = ViewGetirButtonBinding.inflate(LayoutInflater.from(context), this, true)
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.GetirButton).apply {
                try {
                    getString(2)?.let {
                        binding.label.text = it
                    }

                    // Enabled defaults to true and inactive to false when an attribute is absent;
                    // only the card view is enabled or disabled, not this layout.
                    val isEnabled = getBoolean(0, true)
                    binding.cardView.isEnabled = isEnabled

                    val isInactive = getBoolean(1, false)
                    setInactive(isInactive)
                } finally {
                    recycle()
                }
            }
        }
    }


    fun setButtonEnabled(enabled: Boolean) {
        binding.cardView.isEnabled = enabled
        // Disabling collapses the price container to zero width and clears the price, while
        // enabling changes nothing else.
        if (!enabled) {
            animateWidth(null, 0, null)
            binding.priceText.text = ""
        }
    }

    fun setText(value: String) {
        binding.label.text  = value
    }

    fun setPriceTag(value: String) {
        // A whitespace-only value counts as empty, and the price is collapsed and cleared. A
        // non-blank value equal to the text already shown does nothing, so repeated calls do not
        // restart the animation.
        val isPriceTagEmpty = value.trim().isEmpty()

        if (isPriceTagEmpty) {
            animateWidth(null, 0, null)
            binding.priceText.text = ""
        }

        if (!isPriceTagEmpty && binding.priceText.text != value) {

            setButtonEnabled(true)

            binding.priceText.text = value
            // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the text's natural
            // width. For example, with a measured width of 60 and a current width of 80, the
            // container shrinks from 80 to 0 and then grows from 0 to 60.
            binding.priceText.measure(0, 0)

            // Collapse first, then expand to the measured width of the new price
            animateWidth(null, 0) {
                val newWidth = binding.priceText.measuredWidth
                animateWidth(value, newWidth, null)
            }
        }
    }

    fun setInactive(inactive: Boolean) {
        binding.title.setTextColor(ContextCompat.getColor(context, if (inactive) R.color.Primary60_50 else R.color.Primary60))
        binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, if (inactive) R.color.selector_getir_button_inactive else R.color.selector_getir_button))
    }

    fun animateWidth(title: String?, width: Int, completionBlock: ((Int) -> Unit)?) {
        title?.let { binding.title.text = it }
        val currentWidth = binding.container.width
        // Runs for 120 ms from the container's current width; growing uses a linear curve, while
        // shrinking or an equal width decelerates.
        val widthAnimator = ValueAnimator.ofInt(currentWidth, width).apply {
            duration = 120
            interpolator = if (currentWidth < width) LinearInterpolator() else DecelerateInterpolator()
            addUpdateListener(WidthUpdateListener(this@GetirButton, width, completionBlock))
        }
        widthAnimator.start()
    }

    /**
     * Both setOnClick overloads set the listener on the card view, so whichever is called later
     * replaces the other.
     */
    fun setOnClick(listener: OnClickListener) {
        binding.cardView.setOnClickListener {
            listener.onButtonClick(this)
        }
    }

    fun setOnClick(callback: () -> Unit) {
        binding.cardView.setOnClickListener {
            callback()
        }
    }
}
