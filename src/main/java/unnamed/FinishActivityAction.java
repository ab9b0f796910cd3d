/*
 * Zero-argument Kotlin function used as a dialog action. It finishes the fragment's host activity
 * only when that host is a CleanlinessFlowActivity, and always returns Unit.
 */
package unnamed;

import android.app.Activity;

import com.allenia.moov.ui.main.cleanliness.CleanlinessFlowActivity;
import com.allenia.moov.ui.main.cleanliness.CleanlinessFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {

    public final CleanlinessFragment fragment;

    @Override
    public final Object invoke() {
        // getActivity is null when the fragment is detached. instanceof is false for null, so
        // nothing is finished.
        Activity activity = (Activity)this.fragment.getActivity();
        if (activity instanceof CleanlinessFlowActivity) {
            activity = (CleanlinessFlowActivity) activity;
        } else {
            activity = null;
        }

        if (activity != null) {
            activity.finish();
        }

        return Unit.INSTANCE;
    }

    public FinishActivityAction(CleanlinessFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
