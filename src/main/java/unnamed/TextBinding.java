/*
 * Abstract data-binding base for a layout with one title TextView and a bindable text value;
 * subclasses supply setText.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    @Bindable
    public String text;
    @NonNull
    public final TextView titleText;

    public TextBinding(final Object o, final View view, final TextView titleText) {
        // The 0 is the count of observed local fields, so this binding watches no observables.
        super(o, view, 0);
        this.titleText = titleText;
    }

    public abstract void setText(@Nullable String text);
}
