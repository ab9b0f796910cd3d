/*
 * Shows a small looping loading spinner tinted with one color. The constructor picks the animation
 * by platform level: on API 23 a static icon turned by a RotateAnimation, elsewhere a frame-based
 * AnimationDrawable. setVisibility starts the animation when the view becomes visible and stops it
 * otherwise, so visibility alone drives the spinner.
 */
package com.allenia.moov.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.allenia.moov.R;

import unnamed.ov1;

public class MiniProgressView extends AppCompatImageView {

    public int progressColor = 0;
    public final Context context;
    /**
     * Makes a full turn around the view's own center; pivot type 1 is relative to self, at 0.5 and
     * 0.5.
     */
    public final RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
    public AnimationDrawable animationDrawable;

    public MiniProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (attrs != null) {
            // Styleable index 0 is read as the color, defaulting to Primary60. Without attrs,
            // progressColor stays 0 and no tint is applied.
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, ov1.MiniProgressView);
            progressColor = styledAttrs.getColor(0, ContextCompat.getColor(context, R.color.Primary60));
            styledAttrs.recycle();
        }
        // Starts hidden, since 4 is INVISIBLE. animationDrawable is still null at this point, so
        // the override only clears animations.
        setVisibility(4);
        if (Build.VERSION.SDK_INT == 23) {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_loading_mini));
            rotateAnimation.setDuration(1200);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setInterpolator(new LinearInterpolator());
        } else {
            // The cast requires ic_loading_mini_rotate to be an AnimationDrawable.
            animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.ic_loading_mini_rotate);
            setImageDrawable(animationDrawable);
        }
        setBackgroundColor(ContextCompat.getColor(context, R.color.White));
        int color = progressColor;
        // Zero counts as no color, so a fully transparent color value also skips the tint.
        if (color != 0) {
            setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Takes a color resource id, not a color value, and stores the resolved color.
     */
    public void setProgressColor(int res) {
        setColorFilter(progressColor = ContextCompat.getColor(context, res), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            clearAnimation();
        } else {
            if (animationDrawable != null) {
                // Stopping first makes a running animation restart from its first frame.
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                animationDrawable.start();
            }
            if (Build.VERSION.SDK_INT == 23) {
                startAnimation(rotateAnimation);
            }
        }
    }

    /**
     * This overload takes a color resource id and sets a solid background color.
     */
    public void setBackground(int resource) {
        setBackgroundColor(ContextCompat.getColor(context, resource));
    }
}
