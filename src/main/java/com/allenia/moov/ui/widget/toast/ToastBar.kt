/*
 * Builds a Snackbar-like transient bar whose content is an inflated ToastView, placed in the
 * activity's content area. The companion's show walks the view tree to find a parent, then
 * inflates the ToastView and fills it from the optional arguments. It then wraps the ToastView in
 * a ToastBar and sets its placement by type. The init block makes the bar's own frame transparent
 * and unpadded, so only the ToastView is seen, and fixes the display time. show only builds the
 * bar; the caller must still call show() on the returned object.
 */
package com.allenia.moov.ui.widget.toast

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.allenia.moov.R

/**
 * Snackbar-style bar that displays a [ToastView].
 */
class ToastBar(parent: ViewGroup, content: ToastView) :
    BaseTransientBottomBar<ToastBar>(parent, content, content) {

    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        // Values that are not the LENGTH constants are read as milliseconds, so the bar stays
        // about five seconds.
        setDuration(5000)
        view.setPadding(0, 0, 0, 0)
    }

    companion object {
        /**
         * Builds a ToastBar attached to the activity's view hierarchy; the caller shows it.
         */
        fun show(
            activity: AppCompatActivity,
            type: ToastView.Type = ToastView.Type.REGULAR,
            title: String? = null,
            description: String? = null,
            actionText: String? = null,
            @DrawableRes infoImage: Int? = null,
            @Dimension customMargin: Int? = null,
            gravityTop :Boolean? = false,
            onAction: (() -> Unit)? = null
        ): ToastBar {

            // Starts from the window's content frame; the non-null assertion throws if the
            // activity has no content view.
            val view = activity.window.decorView.findViewById<View>(android.R.id.content)!!
            val newParent: ViewGroup?

            var currentView: View? = view
            var bestFitParent: ViewGroup? = null

            // loop up view tree to find a CoordinatorView, else use a FrameLayout
            do {
                // A CoordinatorLayout is taken at once, and any other FrameLayout is remembered as
                // a fallback. Because the walk begins at the content view itself, it ends on the
                // first pass when that view is a FrameLayout.
                when (currentView) {
                    is CoordinatorLayout -> { // We've found a CoordinatorLayout, use it
                        bestFitParent = currentView
                        break
                    }
                    is FrameLayout -> {
                        if (currentView.id == android.R.id.content) {
                            // If we've hit the decor content view, then we didn't find a CoL in the
                            // hierarchy, so use it.
                            bestFitParent = currentView
                            break
                        } else {
                            // It's not the content view but we'll use it as our fallback
                            bestFitParent = currentView
                        }
                    }
                }

                if (currentView != null) {
                    // The walk ends when the parent is not a View, as at the top of the window.
                    currentView = when (currentView.parent) {
                        is View -> currentView.parent as View
                        else -> {
                            null
                        }
                    }
                }
            } while (currentView != null)
            newParent = bestFitParent

            // Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout was met on
            // the way up.
            requireNotNull(newParent) { "No suitable parent found from the given view. Please provide a valid view." }

            // attachToRoot is false, so the view gets layout params from newParent but is not
            // added to it; the bar adds it later.
            val content = LayoutInflater.from(view.context)
                .inflate(
                    R.layout.layout_toast,
                    newParent,
                    false
                ) as ToastView

            // One value sets all four margins, so 16 gives 16 pixels on each side.
            customMargin?.let {margin->
                (content.rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    setMargins(margin, margin, margin, margin)
                }
            }

            content.setType(type = type)

            title?.let { content.setTitle(title = it) }
            description?.let { content.setDescription(description = it) }
            infoImage?.let { content.setInfoImageView(infoImage = infoImage) }

            // An action appears only when both its text and its callback are given; either one
            // alone is ignored.
            if (actionText != null && onAction != null) {
                content.setAction(actionText, onAction)
            }

            val popup = ToastBar(newParent, content)
            val layoutParams = popup.view.layoutParams

            // SUCCESS goes to the top only when gravityTop is true; otherwise it stays at the
            // bottom, lifted by a 72dp margin. Every other type goes to the top whatever
            // gravityTop says. Nothing changes under a CoordinatorLayout, since both cases need
            // FrameLayout params.
            if (type == ToastView.Type.SUCCESS){
                // Set the gravity to TOP for FrameLayout
                if (gravityTop == true && layoutParams is FrameLayout.LayoutParams) {
                    layoutParams.gravity = Gravity.TOP
                    popup.view.layoutParams = layoutParams
                }else if (layoutParams is FrameLayout.LayoutParams) {
                    val contentParams = content.layoutParams as FrameLayout.LayoutParams
                    contentParams.bottomMargin = view.context.resources.getDimension(R.dimen.margin_72dp).toInt()
                    content.layoutParams = contentParams
                }
            }else {
                // Set the gravity to TOP for FrameLayout
                if (layoutParams is FrameLayout.LayoutParams) {
                    layoutParams.gravity = Gravity.TOP
                    popup.view.layoutParams = layoutParams
                }
            }
            return popup
        }
    }

}
