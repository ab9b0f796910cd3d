package unnamed;

import com.allenia.moov.ui.main.rafdetail.RafDetailActivity;

/**
 * Closes the activity when invoked; arity 0.
 */
public final class CloseActivityAction extends LambdaBase implements ResultSupplier {
    public final RafDetailActivity activity;

    public CloseActivityAction(RafDetailActivity rafDetailActivity) {
        super(0);
        this.activity = rafDetailActivity;
    }

    @Override
    public final Object invoke() {
        RafDetailActivity activity = this.activity;
        // finish() follows the back press, so the activity closes even if back handling was
        // intercepted.
        activity.onBackPressed();
        Unit unit = Unit.INSTANCE;
        activity.finish();
        return Unit.INSTANCE;
    }
}
