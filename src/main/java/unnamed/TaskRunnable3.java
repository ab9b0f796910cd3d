/*
 * Runs one of five fixed actions on payload, chosen by kind: 0 passes a FullyDrawnReporter to
 * FullyDrawnReporter.a, 1 invalidates a Toolbar's menu, 2 passes an Activity to ActivityCompat.a,
 * 3 invokes a CallbackHolder2 callback, and any other kind shows an error toast on a
 * ProfileFlowActivity. payload must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.FullyDrawnReporter;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.ProfileFlowActivity;
import com.allenia.moov.ui.widget.toast.ToastBar;
import com.allenia.moov.ui.widget.toast.ToastView;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunnable3(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                FullyDrawnReporter.a((FullyDrawnReporter) obj);
                return;
            case 1:
                ((Toolbar) obj).invalidateMenu();
                return;
            case 2:
                ActivityCompat.a((Activity) obj);
                return;
            case 3:
                CallbackHolder2.Callback callback = (CallbackHolder2.Callback) obj;
                CallbackHolder2 holder = CallbackHolder2.INSTANCE;
                callback.invoke();
                return;
            default:
                ProfileFlowActivity profileFlowActivity = (ProfileFlowActivity) obj;
                profileFlowActivity.getClass();
                // The toast uses the ERROR type and the something_went_wrong string, and the
                // object returned by Companion.show is itself shown right away.
                ToastBar.Companion.show(ToastBar.Companion, profileFlowActivity, ToastView.Type.ERROR,
                        profileFlowActivity.getString(R.string.something_went_wrong),
                        null, null, null, null, Boolean.TRUE, null, 1528).show();
                return;
        }
    }
}
