/*
 * A LinearLayout that inflates ButtonLayoutBinding into itself and forwards clicks on its button
 * to a listener, given either as a lambda or as a ButtonClickListener.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import unnamed.ButtonLayoutBinding

class ModalCloseButton(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    private val binding: ButtonLayoutBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ButtonLayoutBinding.inflate(inflater, this, true)
    }

    /**
     * Both overloads set the button's single click listener, so each call replaces the one before.
     */
    fun setButtonClickListener(listener: () -> Unit) {
        binding.button.setOnClickListener {
            listener()
        }
    }

    fun setButtonClickListener(listener: ButtonClickListener) {
        binding.button.setOnClickListener {
            listener.onButtonClick()
        }
    }

    interface ButtonClickListener {
        fun onButtonClick()
    }
}
