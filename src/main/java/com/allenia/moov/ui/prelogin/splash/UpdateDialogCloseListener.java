/*
 * Wires the update dialog's close button: it dismisses the dialog, then sends the splash view
 * model a NoUpdate event so startup takes the no-update path.
 */
package com.allenia.moov.ui.prelogin.splash;

import unnamed.Callback2;
import unnamed.Event;
import unnamed.LottieDialog;

/**
 * Closes the optional update dialog; the start goes on as without an update.
 */
public final class UpdateDialogCloseListener implements Callback2 {
    public final SplashFragment fragment;

    public UpdateDialogCloseListener(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onClick(LottieDialog lottieDialog) {
        lottieDialog.dismiss();
        fragment.getViewModel().getViewEvents().setValue(new Event<>(SplashEvent.NoUpdate.INSTANCE));
    }
}
