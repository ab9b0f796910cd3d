/*
 * Data-binding base for a list item layout. It keeps final references to two icons, a title and
 * subtitle text view and two constraint layouts, so subclasses and callers reach those views
 * without lookups.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConditionalBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    @NonNull
    public final AppCompatImageView endIcon;
    @NonNull
    public final AppCompatImageView startIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order differs from the field declaration order. Each argument is stored under
     * its matching name, so callers must follow the constructor's order.
     */
    public ItemConditionalBinding(final Object component, final View root, final AppCompatImageView endIcon, final TextView subtitleText, final AppCompatImageView startIcon, final TextView titleText, final ConstraintLayout contentLayout, final ConstraintLayout rootLayout) {
        // A local field count of zero tells ViewDataBinding that no observable fields are watched,
        // so it creates no field listeners.
        super(component, root, 0);
        this.endIcon = endIcon;
        this.subtitleText = subtitleText;
        this.startIcon = startIcon;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }
}
