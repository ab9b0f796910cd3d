/*
 * Composite banner that inflates its layout with data binding and reads its title, subtitle, two
 * URLs and a hide flag from XML attributes. Those values go through bindData, which can also be
 * called from code. bindData stores the values in the public fields, fills the text views and
 * chooses between a Coil load and the bundled drawable for startIcon.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import coil.api.load
import com.allenia.moov.R
import unnamed.ViewFeaturedCardBannerBinding

class FeaturedCardBanner(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs, 0) {

    var iconUrl: String? = null
    var imageUrl: String? = null
    var title: String? = null
    var subtitle: String? = null

    interface OnButtonClickListener {
        fun onButtonClick(view: FeaturedCardBanner)
    }
    val binding: ViewFeaturedCardBannerBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_featured_card_banner, this, true)

        // Without XML attributes nothing is bound until bindData is called; a missing title or
        // subtitle becomes an empty string, while missing URLs stay null.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.FeaturedCardBanner).apply {
                try {
                    title = getString(3) ?: ""
                    subtitle = getString(0) ?: ""
                    iconUrl = getString(2)
                    imageUrl = getString(1)
                    val hideContent = getBoolean(4, false)
                    bindData(title, subtitle, iconUrl, imageUrl, hideContent)
                } finally {
                    recycle()
                }
            }
        }


    }

    fun bindData(title: String?, subtitle: String?, iconUrl: String?, imageUrl: String?, hideContent: Boolean?) {
        this.title = title
        this.subtitle = subtitle
        this.iconUrl = iconUrl
        this.imageUrl = imageUrl

        // Only true hides contentLayout, as INVISIBLE so it keeps its space; false or null leave
        // the current visibility as it is.
        hideContent?.let {
            if (it) {
                binding.contentLayout.visibility = View.INVISIBLE
            }
        }

        binding.subtitleText.text = subtitle
        binding.titleText.text = title

        // Falls back to the bundled image when a URL is missing or the request was not started
        val deviceInfoIconView = binding.startIcon
        // A network load needs both URLs to be non-null, and imageUrl is the one loaded; the
        // placeholder and the error fallback use the same drawable.
        iconUrl?.let {
            imageUrl?.let {
                deviceInfoIconView.load(imageUrl) {
                    placeholder(R.drawable.ic_featured_banner_image)
                    error(R.drawable.ic_featured_banner_image)
                }
            } ?: deviceInfoIconView.setImageResource(R.drawable.ic_featured_banner_image)
        } ?: deviceInfoIconView.setImageResource(R.drawable.ic_featured_banner_image)
    }

    /**
     * Each call replaces the earlier listener, and the callback receives this banner rather than
     * the clicked root view.
     */
    fun setButtonClickListener(listener: OnButtonClickListener) {
        if (!binding.rootLayout.isClickable)
            binding.rootLayout.isClickable = true
        binding.rootLayout.setOnClickListener {
            listener.onButtonClick(this)
        }
    }

}
