package com.allenia.moov.ui.main.cancel.photo;

/**
 * Stand-in for the cancel-rent camera (src/main/java/.../cancel/photo/CancelCameraFragment.kt, the
 * map part's cancel cluster), which stays in excluded.txt until its view model and binding compile.
 * The pre-rent photo screen opens it for the optional photos; this one shows an empty dialog.
 * DELETE this file when CancelCameraFragment.kt comes into the build.
 */
public class CancelCameraFragment extends androidx.fragment.app.DialogFragment {
    public kotlin.jvm.functions.Function0<kotlin.Unit> dismissCallback;

    public kotlin.jvm.functions.Function0<kotlin.Unit> getDismissCallback() {
        return dismissCallback;
    }

    public void setDismissCallback(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        dismissCallback = callback;
    }
}
