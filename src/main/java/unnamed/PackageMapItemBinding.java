/*
 * Data-binding base for a package row on the map screen. It holds the row's check box, text view
 * and label, and two bindable variables: the Package shown and the MapViewModel that handles the
 * row. Subclasses implement the two setters, which store these variables and bind them into the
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

import com.allenia.moov.network.responses.Package;
import com.allenia.moov.ui.main.map.MapViewModel;

public abstract class PackageMapItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final TextView label;
    @Bindable
    public Package mPackageItem;
    @Bindable
    public MapViewModel mMapItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public PackageMapItemBinding(Object _bindingComponent, View _root,
            AppCompatCheckBox checkBox, AppCompatTextView textView, TextView label) {
        // The 0 is the count of local observable fields, so this binding watches none of its own.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.textView = textView;
        this.label = label;
    }

    public abstract void setPackageItem(@Nullable Package packageItem);

    public abstract void setMapItem(@Nullable MapViewModel mapItem);
}
