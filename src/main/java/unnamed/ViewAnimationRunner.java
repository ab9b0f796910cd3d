/*
 * Holds a value tagged with an int type. toString treats a type-1 value as a String, while show
 * treats the value as a ViewFadeAnimator and fades its view in.
 */
package unnamed;

import android.view.View;

public final class ViewAnimationRunner {
    public final int type;
    public final Object value;

    @Override // java.lang.Object
    public final String toString() {
        switch (type) {
            case 1:
                // A type-1 value is wrapped in angle brackets, so "abc" becomes "<abc>"; other
                // types use Object's default.
                return "<" + ((String) this.value) + ">";
            default:
                return super.toString();
        }
    }

    public final void show() {
        ViewFadeAnimator fadeAnimator = (ViewFadeAnimator) this.value;
        // Any running hide animation is cancelled before the view is shown.
        fadeAnimator.hideAnimator.cancel();
        View view = fadeAnimator.view;
        // Only an INVISIBLE view (4) is made VISIBLE (0) and animated; visible or GONE views are
        // left unchanged.
        if (view.getVisibility() == 4) {
            view.setVisibility(0);
            fadeAnimator.prepareShow();
            fadeAnimator.showAnimator.start();
        }
    }

    public ViewAnimationRunner(Object value, int type) {
        this.type = type;
        this.value = value;
    }
}
