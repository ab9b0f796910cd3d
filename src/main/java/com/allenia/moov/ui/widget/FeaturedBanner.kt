/*
 * A banner made of an image and a text. The data-binding attributes "imageUrl" and "text" feed it
 * through the two static adapters, which write into the inflated layout's views.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import coil.api.load

import com.allenia.moov.R

import unnamed.ViewFeaturedBannerBinding

class FeaturedBanner : ConstraintLayout {

    @JvmField
    val binding = ViewFeaturedBannerBinding.inflate(LayoutInflater.from(context), this, false).also {
        addView(it.root)
    }

    private val viewBinding = binding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun bindImageUrl(banner: FeaturedBanner, url: String?) {
            // A null URL skips loading and leaves the current image in place. If a load fails, the
            // banner placeholder drawable is shown.
            if (url != null) {
                banner.viewBinding.imageView.load(url) {
                    error(R.drawable.ic_featured_banner_image)
                    fallback(R.drawable.ic_featured_banner_image)
                }
            }
        }

        /** The banner's text; a null text leaves the one shown. */
        @BindingAdapter("text")
        @JvmStatic
        fun bindText(banner: FeaturedBanner, text: String?) {
            // The text is written straight into the layout's TextView.
            if (text != null) banner.viewBinding.textView.text = text
        }

        private const val DEFAULT = 0
    }
}
