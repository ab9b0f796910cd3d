/*
 * A custom toolbar view that inflates its own layout with a left button, a title, a right text and
 * a right button, and shows only the parts it is given. The constructor reads XML attributes and
 * passes them to configure. configure hides every part first and then reveals each non-null one,
 * so a later call fully replaces the earlier look. The setters change one part at a time without
 * hiding the others. Listeners read onLeftButton and onRightText only when tapped, so those
 * callbacks may be assigned before or after configuring.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil.load
import com.allenia.moov.R
import unnamed.ViewToolbarBinding
import unnamed.isNotNull

class Toolbar : ConstraintLayout {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    private val binding: ViewToolbarBinding

    /**
     * Invoked by taps on the left click area; while null, taps do nothing.
     */
    var onLeftButton: (() -> Unit)? = null
    /**
     * Shared by the right text and the right icon, so both trigger the same action.
     */
    var onRightText: (() -> Unit)? = null

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = DEFAULT_FLAG
    ) : super(context, attrs, defStyleAttr) {
        // Attaches the inflated layout to this view at once, so binding is ready before configure
        // runs below.
        binding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        // Without XML attributes configure is never called, so the layout's own default
        // visibilities stay in place.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.Toolbar)
            try {
                with(typedArray) {
                    configure(
                        leftIcon = if (hasValue(R.styleable.Toolbar_leftIcon)) ContextCompat.getDrawable(context, getResourceId(R.styleable.Toolbar_leftIcon, 0)) else null,
                        title = if (hasValue(R.styleable.Toolbar_toolbarTitle)) getString(R.styleable.Toolbar_toolbarTitle) else null,
                        titleColor = if (hasValue(R.styleable.Toolbar_toolbarTitleColor)) getResourceId(R.styleable.Toolbar_toolbarTitleColor, R.color.Primary60) else null,
                        rightText = if (hasValue(R.styleable.Toolbar_rightText)) getString(R.styleable.Toolbar_rightText) else null,
                        rightIcon = if (hasValue(R.styleable.Toolbar_rightIcon)) ContextCompat.getDrawable(context, getResourceId(R.styleable.Toolbar_rightIcon, 0)) else null
                    )
                }
            } finally {
                // Recycled in finally so the typed array is released even if a drawable or string
                // lookup throws.
                typedArray.recycle()
            }
        }
    }

    fun configure(
        leftIcon: Drawable? = null,
        title: String? = null,
        titleColor: Int? = null,
        rightText: String? = null,
        rightIcon: Drawable? = null
    ) {
        // Everything is hidden first, so configure(title = "Home") leaves only the title visible,
        // even if icons were shown before.
        with(binding) {
            leftButton.isVisible = false
            this.title.isVisible = false
            this.rightText.isVisible = false
            rightButton.isVisible = false

            leftIcon?.let {
                leftButton.isVisible = true
                leftButton.background = it
                leftClickArea.setOnClickListener { onLeftButton?.invoke() }
            }
            title?.let {
                this.title.isVisible = true
                this.title.text = it
            }
            // titleColor is a color resource id, not an ARGB value, because it goes through
            // getColorStateList.
            titleColor?.let {
                this.title.setTextColor(ContextCompat.getColorStateList(context, it))
            }
            rightText?.let {
                this.rightText.isVisible = true
                this.rightText.text = it
                this.rightText.setOnClickListener { onRightText?.invoke() }
            }
            rightIcon?.let {
                rightButton.isVisible = true
                rightButton.background = it
                rightButton.setOnClickListener { onRightText?.invoke() }
            }
        }
    }

    fun setLeftButtonIcon(@DrawableRes icon : Int){
        with(binding){
            leftButton.isVisible = this@Toolbar.isNotNull()
            leftButton.load(icon)
            leftClickArea.setOnClickListener {
                onLeftButton?.invoke()
            }
        }
    }

    /**
     * Both branches hide the right text: a non-null id shows the icon in its place, and null hides
     * the icon as well.
     */
    fun setRightButtonIcon(@DrawableRes icon : Int?){
        icon?.let {
            setRightButtonResource(icon)
            setRightTextVisible(visible = false)
        }?: run {
            binding.rightButton.isVisible = false
            setRightTextVisible(visible = false)
        }
    }

    /**
     * Coil loads the drawable asynchronously, and taps on rightClickArea go to onRightText; the
     * right text's visibility is left as it was.
     */
    fun setRightButtonResource(@DrawableRes icon : Int) {
        with(binding){
            rightButton.isVisible = true
            rightButton.load(icon)
            rightClickArea.setOnClickListener {
                onRightText?.invoke()
            }
        }
    }

    /**
     * A null id changes nothing, so any current text and its visibility stay as they are.
     */
    fun setRightText(@StringRes text : Int?){
        text?.let {
            binding.rightText.text = context.getString(it)
            binding.rightText.isVisible = true
            binding.rightText.setOnClickListener { onRightText?.invoke() }
        }
    }

    fun setTitleRes(@StringRes title : Int) {
        with(binding){
            this.title.text = context.getString(title)
            this.title.isVisible = true
        }
    }

    fun setTitle(title : String){
        with(binding){
            this.title.text = title
            this.title.isVisible = true
        }
    }

    fun setLeftButtonVisible(visible : Boolean){
        binding.leftButton.isVisible = visible
    }

    fun setRightTextVisible(visible : Boolean){
        binding.rightText.isVisible = visible
    }
}
