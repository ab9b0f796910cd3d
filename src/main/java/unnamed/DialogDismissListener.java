package unnamed;

public final class DialogDismissListener implements DialogAction {
    @Override
    public final void onDialogCancel(ActionDialog dialog) {
        // The dialog argument must not be null.
        Intrinsics.f(dialog, "dialog");
        dialog.dismiss();
    }
}
