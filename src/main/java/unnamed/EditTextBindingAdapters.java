package unnamed;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.BindingAdapter;

public final class EditTextBindingAdapters {
    @BindingAdapter({"app:right_drawable_onClick"})
    public static final void setRightDrawableOnClick(AppCompatEditText appCompatEditText, ActionListenerBinder actionListenerBinder) {
        lw0.f(appCompatEditText, "editText");
        lw0.f(actionListenerBinder, "listener");
        // Replaces any touch listener already set on this field.
        appCompatEditText.setOnTouchListener(new RightDrawableTouchListener(actionListenerBinder));
    }
}
