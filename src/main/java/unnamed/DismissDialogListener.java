package unnamed;

public final class DismissDialogListener implements Callback {

    @Override
    public final void onClick(LottieDialog dialog) {
        // Null dialogs fail here before dismiss is reached.
        lw0.f(dialog, "dialog");
        dialog.dismiss();
    }
}
