/*
 * A compound LinearLayout that inflates view_route_card and, when created from XML, copies two
 * styleable attributes into its name and address text views. Taps on the route_click_area are
 * forwarded to a ButtonClickListener.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.allenia.moov.R

class RouteCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attributeSet, defStyleAttr) {

    var routeCardViewName: String? = null
    var routeCardViewAddress: String? = null

    init {
        inflate(context, R.layout.view_route_card, this)
        // With no attribute set, both properties stay null and the text views keep their layout
        // text.
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it,
                R.styleable.RouteCardView)

            try {
                // Indexes 1 and 0 select the name and address attributes, and a missing attribute
                // becomes an empty string; assigning these properties later does not update the
                // text views.
                routeCardViewName = typedArray.getString(1).orEmpty()
                routeCardViewAddress = typedArray.getString(0).orEmpty()
                findViewById<TextView>(R.id.routecardview_name_textview)!!.text = routeCardViewName
                findViewById<TextView>(R.id.routecardview_address_textview)!!.text = routeCardViewAddress
            } finally {
                // Placing this in finally returns the typed array even if a lookup throws.
                typedArray.recycle()
            }
        }
    }

    fun setButtonClickListener(listener: ButtonClickListener) {
        findViewById<LinearLayout>(R.id.route_click_area)!!.setOnClickListener {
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
