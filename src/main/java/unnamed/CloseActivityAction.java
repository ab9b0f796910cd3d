/*
 * Function object tied to one RafDetailActivity. Invoking it runs that activity's back handling,
 * then finishes the activity, and returns Unit.
 */
package unnamed;

import com.allenia.moov.ui.main.rafdetail.RafDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseActivityAction extends Lambda implements Function0 {
    public final RafDetailActivity activity;

    public CloseActivityAction(RafDetailActivity rafDetailActivity) {
        super(0);
        this.activity = rafDetailActivity;
    }

    @Override
    public final Object invoke() {
        RafDetailActivity activity = this.activity;
        activity.onBackPressed();
        // Runs after onBackPressed, so the activity finishes even when its back handling does not
        // end it.
        activity.finish();
        return Unit.INSTANCE;
    }
}
