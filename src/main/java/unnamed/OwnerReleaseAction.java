/*
 * Zero-argument callback that passes its ActionDialog to that dialog's positiveAction, does
 * nothing if no action is set, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerReleaseAction extends Lambda implements Function0 {

    public final ActionDialog owner;

    public OwnerReleaseAction(ActionDialog obj) {
        super(0);
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        ActionDialog actionDialog = this.owner;
        // The action is read when the callback is invoked, not when it is built, so an action set
        // later still fires.
        DialogAction positiveAction = actionDialog.positiveAction;
        if (positiveAction != null) {
            positiveAction.onData(actionDialog);
        }
        return Unit.INSTANCE;
    }
}
