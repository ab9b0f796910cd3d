package unnamed;

public final class DismissDialogListener2 implements Callback2 {
    /**
     * Closes the dialog it is handed and keeps no state.
     */
    @Override
    public final void onDismiss(LottieDialog dialog) {
        Intrinsics.f(dialog, "dialog");
        dialog.dismiss();
    }
}
