/*
 * Abstract data binding base for a row with an icon, a title, a subtitle, a container and a
 * buttons layout. The constructor stores the views it is given and registers no local bindable
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final LinearLayoutCompat buttonsLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;

    static {
        // DEFAULT_VALUE is fixed to 0 in this static block.
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order is icon, title, subtitle, container and then buttons layout, which differs
     * from the field order, so callers must match it.
     */
    public IconTitleRowBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LinearLayout linearLayout, LinearLayoutCompat linearLayoutCompat) {
        // The 0 is the local field count, since this base declares no observable variables.
        super(obj, view, 0);
        this.icon = appCompatImageView;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.container = linearLayout;
        this.buttonsLayout = linearLayoutCompat;
    }
}
