/*
 * Data-binding adapter for the app:right_drawable_onClick attribute; it installs, on an
 * AppCompatEditText, a touch listener that wraps the given binder.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.BindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class EditTextBindingAdapters {
    @BindingAdapter({"app:right_drawable_onClick"})
    public static final void setRightDrawableOnClick(AppCompatEditText appCompatEditText, ActionListenerBinder actionListenerBinder) {
        Intrinsics.checkNotNullParameter(appCompatEditText, "editText");
        Intrinsics.checkNotNullParameter(actionListenerBinder, "listener");
        // This replaces any touch listener set on the view before.
        appCompatEditText.setOnTouchListener(new RightDrawableTouchListener(actionListenerBinder));
    }
}
