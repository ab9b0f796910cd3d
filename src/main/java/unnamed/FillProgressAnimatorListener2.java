/*
 * Animator listener bound to a FillProgressLayout and a target progress; when an animation ends it
 * stores the progress unless the layout is already completed, then notifies the layout's listener,
 * while the other callbacks only check their argument.
 */
package unnamed;

import android.animation.Animator;

import com.allenia.moov.ui.widget.FillProgressLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FillProgressAnimatorListener2 implements Animator.AnimatorListener {
    public final FillProgressLayout layout;
    public final int progress;

    public FillProgressAnimatorListener2(FillProgressLayout layout, int progress) {
        this.layout = layout;
        this.progress = progress;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        animator.start();
        FillProgressLayout fillProgressLayout = this.layout;
        // A completed layout keeps its current progress, but its listener is still called below.
        if (!fillProgressLayout.isCompleted) {
            fillProgressLayout.progress = this.progress;
        }
        // The listener is optional; when set it receives the layout itself after the progress
        // update.
        Function1 listener = fillProgressLayout.listener;
        if (listener != null) {
            listener.invoke(fillProgressLayout);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
