/*
 * Data binding base for a layout whose only bound view is the title text view, tracking no
 * observable variables (a local field count of 0).
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;
    public static final int NO_ID = 0;

    public TitleTextBinding(Object _bindingComponent, View _root, AppCompatTextView title) {
        super(_bindingComponent, _root, 0);
        this.title = title;
    }
}
