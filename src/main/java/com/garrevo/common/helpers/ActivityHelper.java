/*
 * Static helpers that each take the context they act on and keep no state.
 */
package com.garrevo.common.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/**
 * Small helpers for activities: camera permission, the soft keyboard and the clipboard.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * Only checks the permission; asking for it is left to the caller.
     */
    public static boolean hasCameraPermissionsGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static void hideSoftKeyboard(Activity activity) {
        // The keyboard is hidden through the focused view's window; with nothing focused, nothing
        // is hidden.
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Puts the text on the clipboard; false when there is no clipboard. */
    public static boolean copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        // Replaces the clipboard's current clip; the label describes the clip and is not part of
        // the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        return true;
    }
}
