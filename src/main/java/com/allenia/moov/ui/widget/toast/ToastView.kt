/*
 * Inflates its layout into itself once, then lets the caller fill it piece by piece; each text or
 * action setter also makes its view visible. setType sets the background and icon together, and
 * setInfoImageView can then replace just the icon. The content animations are left empty, so only
 * the snackbar's own movement is seen.
 */
package com.allenia.moov.ui.widget.toast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.ContentViewCallback
import com.allenia.moov.R
import unnamed.ItemInfoBinding

/**
 * The content of a [ToastBar]: an icon, a title, a description and an optional action button on a
 * background coloured by its [Type].
 */
class ToastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ContentViewCallback {

    /**
     * color is a color resource id, not a color value; setType resolves it through the context.
     */
    enum class Type(val color: Int, @DrawableRes val icon: Int) {
        REGULAR(R.color.moovBlack, R.drawable.icon_info),
        SUCCESS(R.color.moovBluishGreen, R.drawable.ic_success),
        WARNING(R.color.yellow_70, R.drawable.icon_warning),
        ERROR(R.color.moovPinkishRed, R.drawable.icon_error)
    }

    private val binding: ItemInfoBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_toast, this, true)

    fun setType(type: Type) {
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, type.color))
        // Overwrites any icon set earlier through setInfoImageView, so call setType first when
        // both are used.
        binding.infoImageView.setImageResource(type.icon)
    }

    fun setTitle(title: String) {
        binding.titleTextView.text = title
        binding.titleTextView.visibility = View.VISIBLE
    }

    fun setDescription(description: String) {
        binding.descriptionTextView.text = description
        binding.descriptionTextView.visibility = View.VISIBLE
    }

    fun setInfoImageView(@DrawableRes infoImage: Int) {
        binding.infoImageView.setImageResource(infoImage)
    }

    fun setAction(text: String, onAction: () -> Unit) {
        binding.actionButton.text = text
        binding.actionButton.visibility = View.VISIBLE
        // The listener only runs onAction; dismissing the bar is up to the caller.
        binding.actionButton.setOnClickListener { onAction() }
    }

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
