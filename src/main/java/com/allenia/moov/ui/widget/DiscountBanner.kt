/*
 * A banner showing a discount's name, price and icon, plus an info button. Each property setter
 * writes straight into its bound view, so assigning a property is enough to update the banner.
 * init reads all four values from the XML attributes and assigns them through those setters. The
 * private discountIcon is set only from its layout attribute, and its text chooses a drawable
 * through RuleMobileIconType. Clicks on the info button go to a ButtonClickListener.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.allenia.moov.R
import com.allenia.moov.helper.RuleMobileIconType
import java.util.Locale
import unnamed.ViewDiscountBannerBinding
import unnamed.setVisible

@Suppress("UNUSED_PARAMETER")
class DiscountBanner
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet,
    ) : LinearLayout(context, attributeSet, 0) {

        private val binding = ViewDiscountBannerBinding.inflate(LayoutInflater.from(context), this, true)
        var discountName: String? = null
            set(value) {
                field = value
                binding.title.text = value
            }
        var discountPrice: String? = null
            set(value) {
                field = value
                binding.subtitle.text = value
            }
        private var discountIcon: String? = null
            private set(value) {
                field = value
                // The text is lowercased and compared with each type's mobilIcon. FUEL, CHARGING
                // and CLEANING get their own drawables. Text that matches no type, or matches any
                // other type, gets the generic star. Only a missing attribute (null) gets the
                // orange star.
                value?.let { discountIconType ->
                    binding.icon.setImageResource(
                        when (
                            RuleMobileIconType.values().find {
                                it.mobilIcon == discountIconType.lowercase(Locale.getDefault())
                            } ?: if (discountIconType.isNotEmpty()) RuleMobileIconType.NONE else null
                        ) {
                            RuleMobileIconType.FUEL -> R.drawable.ic_feature_fuel_getir
                            RuleMobileIconType.CHARGING -> R.drawable.ic_feature_charging_getir
                            RuleMobileIconType.CLEANING -> R.drawable.ic_feature_cleaning_getir
                            else -> R.drawable.ic_feature_star_getir
                        }
                    )
                } ?: run { binding.icon.setImageResource(R.drawable.ic_orange_star_icon) }
            }

        var discountIsHasDifferentDiscount = false
            set(value) {
                field = value
                // The info button is visible only while this flag is true.
                binding.infoButton.setVisible(value)
            }

        init {
            context.obtainStyledAttributes(attributeSet, R.styleable.DiscountBanner).apply {
                try {
                    discountName = getString(R.styleable.DiscountBanner_discountName)
                    discountPrice = getString(R.styleable.DiscountBanner_discountPrice)
                    discountIcon = getString(R.styleable.DiscountBanner_discountIcont)
                    // Defaults to false when the attribute is absent, which hides the info button.
                    discountIsHasDifferentDiscount =
                        getBoolean(R.styleable.DiscountBanner_discountIsHasDifferentDiscount, false)
                    val name = discountName
                    val price = discountPrice
                    val icon = discountIcon
                    val hasDifferentDiscount = discountIsHasDifferentDiscount
                    discountName = name
                    discountPrice = price
                    discountIcon = icon
                    discountIsHasDifferentDiscount = hasDifferentDiscount
                } finally {
                    // Being in finally, the TypedArray is returned even if one of the setters
                    // above throws.
                    recycle()
                }
            }
        }

        // setOnClickListener replaces any earlier listener, so only the most recently given
        // ButtonClickListener is notified.
        fun setButtonClickListener(listener: ButtonClickListener) {
            binding.infoButton.setOnClickListener { listener.onClick() }
        }

        interface ButtonClickListener {
            fun onClick()
        }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
