/*
 * No-argument callback that resets the cleanliness rating held in the fragment's view model
 * repository to 0. It then finishes the host activity when that activity is a
 * CleanlinessFlowActivity. With any other host, or none, only the reset happens. It returns Unit,
 * as Kotlin Function0 requires.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.allenia.moov.ui.main.cleanliness.CleanlinessFlowActivity;
import com.allenia.moov.ui.main.cleanliness.CleanlinessFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishCleanlinessFlowLambda extends Lambda implements Function0 {
    public final CleanlinessFragment fragment;

    public FinishCleanlinessFlowLambda(CleanlinessFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CleanlinessFragment fragment = this.fragment;
        // Done first, so the reset holds even when no flow activity is found.
        fragment.getViewModel().ratingRepository.ratingValue = 0;
        FragmentActivity activity = fragment.getActivity();
        Activity flowActivity;
        if (activity instanceof CleanlinessFlowActivity) {
            flowActivity = (CleanlinessFlowActivity) activity;
        } else {
            flowActivity = null;
        }
        if (flowActivity != null) {
            flowActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
