package unnamed;

public final class OwnerReleaseAction extends LambdaBase implements Function0 {

    public final ActionDialog owner;

    public OwnerReleaseAction(ActionDialog obj) {
        super(0);
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        ActionDialog actionDialog = this.owner;
        // The action is optional; with none set, invoking does nothing.
        DialogAction positiveAction = actionDialog.positiveAction;
        if (positiveAction != null) {
            positiveAction.onAction(actionDialog);
        }
        return Unit.INSTANCE;
    }
}
