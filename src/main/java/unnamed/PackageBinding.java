/*
 * Data-binding base for a package row: a checkbox, a title and a detail text, plus bindable model
 * and package fields. The generated subclass implements the two setters and binds them into the
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PackageBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static initializer and never changed.
     */
    public static final int DEFAULT_FLAGS;

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView detailView;

    @Bindable
    public RentPackageViewModel model;

    /**
     * Holds the package data shown in the row; setPackage is the setter that binds it.
     */
    @Bindable
    public com.allenia.moov.network.responses.Package packageInfo;
    @NonNull
    public final AppCompatTextView titleView;

    public abstract void setModel(@Nullable RentPackageViewModel rentPackageViewModel);

    public abstract void setPackage(@Nullable com.allenia.moov.network.responses.Package packageInfo);

    static {
        DEFAULT_FLAGS = 0;
    }

    public PackageBinding(Object obj, View view, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView, TextView textView) {
        // The third argument, 1, is the local field count that ViewDataBinding observes.
        super(obj, view, 1);
        this.checkBox = appCompatCheckBox;
        this.titleView = appCompatTextView;
        this.detailView = textView;
    }
}
