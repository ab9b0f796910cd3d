/*
 * A no-argument Kotlin lambda that sets the given MembershipAgreementActivity's result to 0 and
 * then runs its back navigation, returning Unit.
 */
package unnamed;

import com.allenia.moov.ui.main.membership_aggrement.MembershipAgreementActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityBackAction extends Lambda implements Function0 {
    public final MembershipAgreementActivity activity;

    public ActivityBackAction(MembershipAgreementActivity MembershipAgreementActivity) {
        super(0);
        this.activity = MembershipAgreementActivity;
    }

    @Override
    public final Object invoke() {
        MembershipAgreementActivity MembershipAgreementActivity = this.activity;
        // The result is set before onBackPressed so that 0, which Android defines as
        // RESULT_CANCELED, is in place when back navigation runs.
        MembershipAgreementActivity.setResult(0);
        MembershipAgreementActivity.onBackPressed();
        return Unit.INSTANCE;
    }
}
