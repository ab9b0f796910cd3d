/*
 * Hooks called for a dialog when it is shown, when its positive or negative action fires, and when
 * it is dismissed.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import androidx.annotation.Px;

import com.afollestad.materialdialogs.internal.main.DialogLayout;

public interface DialogLifecycleCallbacks {

    /**
     * The vertical padding is in pixels and, being boxed, may be null.
     */
    void onShow(Context context, Window window, DialogLayout view, @Px Integer windowPaddingVertical);

    void onPositiveAction(DialogHost dialog);

    void onNegativeAction(DialogHost dialog);

    void onDismiss();
}
