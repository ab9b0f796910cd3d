/*
 * A compound LinearLayout that inflates a data-binding layout into itself and fills it from a
 * Package: a title, the price, optional struck-through selling prices, free distance,
 * extra-distance price and daily price. Call setViewModel before bindPackage, because bindPackage
 * reads the binding's viewModel to decide whether the fuel row is shown. Clicks on the layout's
 * button go to a ButtonClickListener set through setButtonClickListener.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton

import com.allenia.moov.R
import com.allenia.moov.network.responses.Package

import unnamed.MapViewModel
import unnamed.ViewPackagePricingBinding
import unnamed.formatAmount
import unnamed.setVisible

class PackagePricingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * With attachToRoot set to true, the inflated views become children of this view, and their
     * references come from the generated binding.
     */
    private val binding =
        ViewPackagePricingBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )


    init {
        // The original prices are shown struck through
        binding.packageSellingPrice.apply {
            // OR-ing into the existing flags adds strike-through without clearing flags already
            // set on the paint.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.packageDailySellingPrice.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun setViewModel(mapViewModel: MapViewModel) {
        // Without this call, the viewModel that bindPackage reads is null and the fuel row is
        // hidden.
        binding.setViewModel(mapViewModel)
    }

    fun bindPackage(model: Package, isDefaultVideo: Boolean) {
        binding.apply {
            // The when is exhaustive over the three package types, so a new type fails to compile
            // until it gets a description here; isDefaultVideo only picks which format string is
            // used.
            packagePriceTitle.text = String.format(
                context.getString(
                    if (isDefaultVideo) R.string.default_package_price else R.string.package_price
                ),
                model.name.text,
                context.getString(
                    when (model.type) {
                        Package.PackageType.DAILY -> R.string.package_type_daily_description
                        Package.PackageType.HOURLY -> R.string.package_type_hourly_description
                        Package.PackageType.MINUTE -> R.string.package_type_minute_description
                    }
                )
            )

            packagePrice.text = String.format(
                context.getString(R.string.price_in_tl_v2),
                model.price.formatAmount()
            )

            // The text is set either way, but the view is shown only when the two values differ;
            // with price 100 and selling price 120 both are visible, and at 100 and 100 the
            // struck-through one is hidden.
            packageSellingPrice.setVisible(model.sellingPrice != model.price)

            packageSellingPrice.text = String.format(
                context.getString(R.string.price_in_tl_v2),
                model.sellingPrice.formatAmount()
            )

            freeOfChargeLabel.text = context.getString(R.string.free_of_charge)

            // The same isDefaultVideo flag that chose the title also chooses defaultFreeDistance
            // over freeDistance.
            packageFreeDistance.text = String.format(
                context.getString(R.string.rent_free_km),
                if (isDefaultVideo) model.defaultFreeDistance.formatAmount() else model.freeDistance.formatAmount()
            )

            // This line checks only once, when the package is bound; a fuelInfo value set later
            // does not change the visibility through this line.
            fuelLayout.setVisible(viewModel?.fuelInfo?.value != null)

            packageExtraDistanceLabel.text = context.getString(R.string.package_extra_distance)

            packageExtraDistancePrice.text =
                String.format(context.getString(R.string.price_in_tl_v2), model.extraDistancePrice.formatAmount())

            packageDailyPriceLabel.text = String.format(
                context.getString(R.string.package_daily_price),
                if (isDefaultVideo) model.defaultFreeDistance.formatAmount() else model.freeDistance.formatAmount()
            )

            // Like the package selling price, this is shown only when it differs from the daily
            // price.
            packageDailySellingPrice.setVisible(model.dailyPrice != model.dailySellingPrice)
            packageDailySellingPrice.text =
                String.format(context.getString(R.string.price_in_tl_v2), model.dailySellingPrice.formatAmount())

            packageDailyPrice.text = String.format(
                context.getString(R.string.price_in_tl_v2),
                model.dailyPrice.formatAmount()
            )

        }
    }

    fun setButtonClickListener(listener: ButtonClickListener) {
        // The button is looked up on each call, and a new listener replaces the earlier one.
        findViewById<AppCompatButton>(R.id.button).setOnClickListener {
            listener.buttonClickListener(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface ButtonClickListener {
        fun buttonClickListener(view: View)
    }
}
