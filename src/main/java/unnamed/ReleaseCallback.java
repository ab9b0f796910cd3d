/*
 * Kotlin no-argument callback that runs the owning ActionDialog's negativeAction, if one is set,
 * and passes the dialog itself to it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReleaseCallback extends Lambda implements Function0 {
    public final ActionDialog owner;

    @Override
    public final Object invoke() {
        ActionDialog actionDialog = this.owner;
        DialogAction value = actionDialog.negativeAction;
        // With no negative action set, nothing runs, and Unit is still returned.
        if (value != null) {
            value.onData(actionDialog);
        }
        return Unit.INSTANCE;
    }

    public ReleaseCallback(ActionDialog actionDialog) {
        super(0);
        owner = actionDialog;
    }
}
