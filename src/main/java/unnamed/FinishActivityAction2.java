/*
 * Same behaviour as FinishActivityAction: it finishes the host activity when it is a
 * CleanlinessFlowActivity, otherwise does nothing, and returns Unit.
 */
package unnamed;

import android.app.Activity;

import com.allenia.moov.ui.main.cleanliness.CleanlinessFlowActivity;
import com.allenia.moov.ui.main.cleanliness.CleanlinessFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction2 extends Lambda implements Function0 {

    public final CleanlinessFragment fragment;

    @Override
    public final Object invoke() {
        // A detached fragment yields null, which fails the instanceof check and skips finish.
        Activity activity = fragment.getActivity();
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

    public FinishActivityAction2(CleanlinessFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
