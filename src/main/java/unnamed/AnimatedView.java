/*
 * Pairs a view with an enter and an exit animator set, both inflated from animator resources and
 * targeted at that view, and places the view's pivot at fractions of its measured size. The enter
 * animator waits 1000 ms before starting and carries a ViewAnimationListener for the view.
 * updatePivot runs once at construction and must be called again once the view has a new measured
 * size.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

import androidx.annotation.AnimatorRes;

public final class AnimatedView {
  public final View view;
  public final float pivotXFraction;
  public final float pivotYFraction;
  public final AnimatorSet exitAnimator;
  public final AnimatorSet enterAnimator;

  public AnimatedView(
      View view,
      @AnimatorRes int exitAnimator,
      @AnimatorRes int enterAnimator,
      float pivotXFraction,
      float pivotYFraction) {
    this.view = view;
    this.pivotXFraction = pivotXFraction;
    this.pivotYFraction = pivotYFraction;

    this.enterAnimator =
        (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), enterAnimator);
    this.enterAnimator.setStartDelay(1000);
    this.enterAnimator.setTarget(view);

    this.exitAnimator =
        (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), exitAnimator);
    this.exitAnimator.setTarget(view);

    this.enterAnimator.addListener(new ViewAnimationListener(view));

    // Before the view is measured its measured width and height are 0, so the pivot sits at 0,0
    // until updatePivot runs again.
    updatePivot();
  }

  public final void updatePivot() {
    View view = this.view;
    // Example: a fraction of 0.5 on a view measured 200 pixels wide puts pivot X at 100.
    view.setPivotX(pivotXFraction * view.getMeasuredWidth());
    view.setPivotY(pivotYFraction * view.getMeasuredHeight());
  }
}
