package com.allenia.moov.ui.main.cancel.photo;
// TEMPORARY local stand-in while the map part's CancelCameraFragment is not in main: NEVER COMMIT
public class CancelCameraFragment extends androidx.fragment.app.DialogFragment {
    public kotlin.jvm.functions.Function0<kotlin.Unit> dismissCallback;
    public kotlin.jvm.functions.Function0<kotlin.Unit> getDismissCallback() { return dismissCallback; }
    public void setDismissCallback(kotlin.jvm.functions.Function0<kotlin.Unit> c) { dismissCallback = c; }
}
