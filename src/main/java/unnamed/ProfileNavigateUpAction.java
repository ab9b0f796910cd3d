/*
 * Navigate-up action for ProfileFlowActivity. It triggers the activity's back handling, but only
 * when the current destination reports that navigating up is supported.
 */
package unnamed;

import com.allenia.moov.ui.main.profile.ProfileFlowActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileNavigateUpAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileFlowActivity activity;

    public ProfileNavigateUpAction(ProfileFlowActivity activity2) {
        super(0);
        this.activity = activity2;
    }

    @Override
    public final Unit invoke() {
        // When the destination does not support navigating up, the call does nothing and just
        // returns Unit.
        if (this.activity.getCurrentDestination().getNavigateUpSupported()) {
            this.activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
