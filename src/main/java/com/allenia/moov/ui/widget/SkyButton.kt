/*
 * Builds a custom button from an inflated layout that holds a button and a progress bar. Its look
 * comes from four settings, State, Style, Shape and Type, which are read from XML attributes or
 * set at runtime. applyAppearance rebuilds the background drawable, text style and colours, and
 * then calls setState. setState sets the enabled flag, the text and the progress bar. The enabled
 * and loading flags feed getState, so the enable and loading setters work together.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.allenia.moov.R

import kotlin.math.roundToInt

import top.defaults.drawabletoolbox.DrawableBuilder

import unnamed.ViewSkyButtonBinding

class SkyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout with this view as parent and attaches it.
     */
    private val binding = ViewSkyButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the label apart from the button so that it can be restored after the loading state
     * blanks it.
     */
    private var text: String = ""

    private var state: State = State.IDLE
    private var style: Style = Style.SOLID
    private var shape: Shape = Shape.NORMAL
    private var loading: Boolean = false
    private var enabled: Boolean = true

    private var type: Type = Type.REGULAR

    companion object {
        /**
         * Zero is the value of the first entry of every enum below, so a missing attribute gives
         * IDLE, SOLID, NORMAL or REGULAR.
         */
        const val DEFAULT_INDEX = 0
    }

    init {
        // Appearance is applied here only when attrs is non-null, so a view built in code keeps
        // the default look until applyStyle or applyAppearance is called.
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SkyButton)
            try {

                // An integer that matches no enum value falls back to the same default as a
                // missing attribute.
                state =
                    State.fromValue(array.getInt(R.styleable.SkyButton_state, DEFAULT_INDEX)) ?: State.IDLE
                style =
                    Style.fromValue(array.getInt(R.styleable.SkyButton_style, DEFAULT_INDEX)) ?: Style.SOLID
                shape =
                    Shape.fromValue(array.getInt(R.styleable.SkyButton_shape, DEFAULT_INDEX)) ?: Shape.NORMAL
                type =
                    Type.fromValue(array.getInt(R.styleable.SkyButton_type, DEFAULT_INDEX)) ?: Type.REGULAR
                text = array.getString(R.styleable.SkyButton_text) ?: ""

                applyAppearance()
            } finally {
                array.recycle()
            }
        }
    }

    /**
     * A null type keeps the current type and a null textSize keeps the current size; the text size
     * is given in sp.
     */
    fun applyStyle(style: Style, type: Type?, textSize: Float?) {
        this.style = style

        textSize?.let {
            binding.button.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                it
            )
        }

        type?.let {
            this.type = type
        }

        applyAppearance()
    }

    fun applyAppearance() {

        val button = binding.button

        // The background is rebuilt from scratch on each call, so only the colours of the current
        // style are set.
        button.background = DrawableBuilder().apply {
            val colorAccent = ContextCompat.getColor(context, type.color)
            val colorBgDisabled = ContextCompat.getColor(context, R.color.navigation_disabled)
            val colorAccent50 = ContextCompat.getColor(context, R.color.Primary60_50)
            val colorStrokeAccent = ContextCompat.getColor(context, R.color.Primary50)

            // Converts the corner radius from dp to pixels; for example, ROUND's 24dp at density
            // 3.0 gives 72 px.
            val radiusInPixel = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                shape.radius,
                context.resources.displayMetrics
            ).roundToInt()

            cornerRadius(radiusInPixel)
                .apply {
                    when (style) {
                        Style.SOLID -> {
                            solidColor(colorAccent)
                            solidColorPressed(colorStrokeAccent)
                            // A disabled solid button uses the half-strength accent when INACTIVE
                            // and the navigation grey otherwise, so the two disabled states look
                            // different.
                            solidColorDisabled(
                                if (state == State.INACTIVE) {
                                    colorAccent50
                                } else {
                                    colorBgDisabled
                                }
                            )
                        }
                        Style.OUTLINE -> {
                            strokeColor(colorAccent)
                            strokeWidth(4)
                            strokeColorDisabled(colorBgDisabled)
                        }
                        Style.NONBORDER -> {
                            strokeColor(R.color.transparent)
                            strokeWidth(0)
                            strokeColorDisabled(R.color.transparent)
                        }
                        Style.INSIDE -> {
                            solidColor(ContextCompat.getColor(context, Type.REGULAR_TRANSPARENT_PURPLE.color))
                            solidColorDisabled(ContextCompat.getColor(context, Type.REGULAR_TRANSPARENT_PURPLE.color))
                        }
                    }
                }

        }.build()

        with(button) {
            text = this@SkyButton.text
            // Only REGULAR_TRANSPARENT uses the smaller bold appearance; every other type uses the
            // heavy one.
            if (type == Type.REGULAR_TRANSPARENT) {
                TextViewCompat.setTextAppearance(button, R.style.TextViewBold_17)
            } else {
                TextViewCompat.setTextAppearance(button, R.style.TextViewHeavy_20)
            }
            // OUTLINE uses the type colour and NONBORDER uses a neutral grey. SOLID and INSIDE use
            // Primary60 for INSIDE or REGULAR_TRANSPARENT, and white otherwise.
            setTextColor(
                ContextCompat.getColor(
                    context,
                    when (style) {
                        Style.OUTLINE -> {
                            type.color
                        }
                        Style.NONBORDER -> {
                            R.color.NeutralVariant60
                        }
                        else -> {
                            if (type == Type.REGULAR_TRANSPARENT || style == Style.INSIDE) {
                                R.color.Primary60
                            } else {
                                R.color.White
                            }

                        }
                    }
                )
            )
        }

        // The spinner is white only on a SOLID fill; for other styles it takes the type colour, so
        // it stays visible on a light background.
        binding.progressBar.indeterminateDrawable.setColorFilter(
            resources.getColor(if (style != Style.SOLID) type.color else R.color.White), PorterDuff.Mode.SRC_IN)

        setState(state)
    }

    fun setState(state: State) {
        this.state = state

        val button = binding.button

        with(button) {
            // Only IDLE is clickable; DISABLED, INACTIVE and PROGRESS all disable the button.
            isEnabled = state == State.IDLE
            setText(if (state == State.PROGRESS) "" else this@SkyButton.text)
        }

        binding.progressBar.visibility = if (state != State.PROGRESS) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * Updates both the saved label and the visible text.
     */
    fun setText(title: String) {
        text = title

        binding.button.text = title
    }

    interface ClickListener

    fun setButtonClickListener(listener: ClickListener) {
        // The listener is cast to unnamed.ClickHandler inside the click lambda, so its class is
        // checked on each tap and not when the listener is registered.
        binding.button.setOnClickListener { (listener as unnamed.ClickHandler).run { receiver.handle(argument) } }
    }

    fun setButtonClickListener(listener: () -> Unit) {
        binding.button.setOnClickListener { listener.invoke() }
    }

    /**
     * Both flags are kept, so this call recomputes the state together with the current loading
     * flag.
     */
    fun setButtonEnabled(enable: Boolean) {
        enabled = enable
        setState(getState(enable, loading))
    }

    fun setButtonLoading(isLoading: Boolean) {
        loading = isLoading
        setState(getState(enabled, isLoading))
    }

    /**
     * Disabled wins over loading; for example, enabled false with loading true gives DISABLED,
     * enabled true with loading true gives PROGRESS, and enabled true with loading false gives
     * IDLE.
     */
    private fun getState(enabled: Boolean, loading: Boolean): State {
        return if (!enabled) {
            State.DISABLED
        } else if (enabled && loading) {
            State.PROGRESS
        } else {
            State.IDLE
        }
    }

    /**
     * Each value matches an integer in the state XML attribute.
     */
    enum class State(val value: Int) {

        IDLE(0),

        DISABLED(1),

        PROGRESS(2),

        INACTIVE(3);

        companion object {
            /**
             * A linear search over the values; it returns null for an unknown integer.
             */
            fun fromValue(value: Int): State? = values().firstOrNull { it.value == value }
        }
    }

    enum class Style(val value: Int) {

        SOLID(0),

        OUTLINE(1),

        NONBORDER(2),

        INSIDE(3);

        companion object {
            fun fromValue(value: Int): Style? = values().firstOrNull { it.value == value }
        }
    }

    /**
     * The radius is in dp and is converted to pixels in applyAppearance.
     */
    enum class Shape(val value: Int, val radius: Float) {

        NORMAL(0, 8f),

        ROUND(1, 24f);

        companion object {
            fun fromValue(value: Int): Shape? = values().firstOrNull { it.value == value }
        }
    }

    /**
     * The colour resource gives the solid fill, the outline stroke and, for OUTLINE, the text
     * colour.
     */
    enum class Type(val value: Int, @ColorRes val color: Int) {

        REGULAR(0, R.color.Primary60),

        ALERT(1, R.color.alert),

        SEMI_ALERT(2, R.color.semi_alert),

        REGULAR_TRANSPARENT(3, R.color.primary_light_10),

        REGULAR_PURPLE(4, R.color.Primary60),

        REGULAR_TRANSPARENT_PURPLE(5, R.color.Primary95);

        companion object {
            fun fromValue(value: Int): Type? = values().firstOrNull { it.value == value }
        }
    }
}
