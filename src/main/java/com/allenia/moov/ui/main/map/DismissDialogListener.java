/*
 * Dialog callback that dismisses the LottieDialog it receives when its action fires.
 */
package com.allenia.moov.ui.main.map;

import unnamed.DialogCallback;
import unnamed.LottieDialog;

public final class DismissDialogListener implements DialogCallback {
    @Override
    public final void onAction(LottieDialog dialog) {
        dialog.dismiss();
    }
}
