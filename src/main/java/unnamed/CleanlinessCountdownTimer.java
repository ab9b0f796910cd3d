/*
 * Counts down once per second for a cleanliness fragment, writing the remaining whole seconds
 * (formatted by the fragment) into its timer text. When time runs out it shows a single-button
 * alert whose two actions finish the hosting flow activity. If a tick fails, the fragment's timer
 * is cancelled so no further ticks run. If building the alert throws, onFinish returns without
 * showing anything.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.CustomGenericModalErrorResponse;
import com.allenia.moov.ui.main.cleanliness.CleanlinessFragment;
import com.allenia.moov.ui.widget.dialog.genericdialog.GenericAlertDialog;
import com.allenia.moov.ui.widget.dialog.genericdialog.GenericAlertTypes;
import kotlin.jvm.internal.Intrinsics;

public final class CleanlinessCountdownTimer extends CountDownTimer {

    public final CleanlinessFragment fragment;

    public CleanlinessCountdownTimer(CleanlinessFragment fragment, long millisInFuture) {
        // The tick interval is fixed at 1000 ms, so onTick runs about once a second until
        // millisInFuture has elapsed.
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        CleanlinessFragment fragment = this.fragment;

        try {
            // requireContext throws when the fragment is detached, and the catch below then ends
            // onFinish with no dialog.
            final Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            final String string = fragment.getString(R.string.cleanliness_timer_end);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cleanliness_timer_end)");
            final String string2 = fragment.getString(R.string.cleanliness_timer_end_modal_description);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.clean…er_end_modal_description)");

            final String type = GenericAlertTypes.VERTICAL_SINGLE.getType();
            final String string3 = fragment.getString(R.string.okay_v2);
            // Holds the title, description, vertical single-button layout, icon key and okay
            // label. The last text is empty.
            final CustomGenericModalErrorResponse response = new CustomGenericModalErrorResponse(string, string2, type, "alert-icon", string3, "");

            // Both actions finish the host only when it is a CleanlinessFlowActivity, so either
            // dialog outcome leaves the flow.
            final FinishActivityAction primaryAction = new FinishActivityAction(fragment);
            final FinishActivityAction2 secondaryAction = new FinishActivityAction2(fragment);
            new GenericAlertDialog(context, response, primaryAction, null, secondaryAction).show();
        } catch (Exception e) {

        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        CleanlinessFragment fragment = this.fragment;

        try {
            // Integer division truncates: 65900 ms remaining shows as 65 seconds.
            String formattedTime = fragment.formatDuration((int) (millisUntilFinished / 1000)).toString();

            fragment.getBinding().timerText.setText(formattedTime);
        } catch (Exception e) {
            // When a tick cannot format or bind, for example because the view is gone, the
            // fragment's current timer is cancelled if it exists, so no more ticks are attempted.
            if (fragment.getCountDownTimer() != null) {
                fragment.getCountDownTimer().cancel();
            }

            e.getLocalizedMessage();
        }
    }
}
