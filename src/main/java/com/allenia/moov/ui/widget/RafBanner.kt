/*
 * A ConstraintLayout that inflates RafFragmentBinding into itself. setModel shows or hides
 * thirdLayout and firstLayout and picks secondLayout's background from a RafResponse.
 * setOnRootClick forwards taps on thirdLayout to a listener.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.allenia.moov.R
import com.allenia.moov.network.responses.RafResponse
import unnamed.RafFragmentBinding
import unnamed.setVisible

class RafBanner : ConstraintLayout {
    private val viewBinding: RafFragmentBinding

    /**
     * The two-argument constructor delegates with defStyleAttr 0, so inflation from XML works.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        viewBinding = RafFragmentBinding.inflate(inflater, this, true)
    }

    fun setOnRootClick(listener: OnRootClickListener) {
        viewBinding.thirdLayout.setOnClickListener {
            listener.onClick()
        }
    }

    /**
     * A non-null raf shows thirdLayout. A totalRentCount of 0 hides firstLayout and switches
     * secondLayout to the radius background; any other count shows firstLayout with the
     * single-layout background. A null raf only hides thirdLayout, and setRaf runs in both cases.
     */
    fun setModel(raf: RafResponse?) {
        with(viewBinding) {
            if (raf != null) {
                thirdLayout.setVisible(true)
                secondLayout.setBackgroundResource(R.drawable.bg_raf_purple_single_layout)
                if (raf.totalRentCount == 0) {
                    firstLayout.setVisible(false)
                    secondLayout.setBackgroundResource(R.drawable.bg_raf_purple_radius)
                } else {
                    firstLayout.setVisible(true)
                }
            } else {
                thirdLayout.setVisible(false)
            }
            setRaf(raf)
        }

    }

    interface OnRootClickListener {
        fun onClick()
    }
}
