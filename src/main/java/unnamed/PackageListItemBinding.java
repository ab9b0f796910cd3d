/*
 * Abstract binding for one row of the packages list. It keeps the row's views and two bindable
 * variables, which the concrete subclass sets through setViewModel and setPackageItem, and offers
 * inflate to build a binding from the row layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.Package;

/**
 * Binding base of viewholder_packages_item: one package of the packages list (its title, price,
 * the extra-distance text and the check box that chooses it).
 */
public abstract class PackageListItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView priceText;
    public final TextView textView;
    public final CheckBox checkBox;
    @Bindable
    public PackageListViewModel viewModel;
    /**
     * Both bindable fields are public and non-final, so they can also be assigned without going
     * through the abstract setters.
     */
    @Bindable
    public Package packageItem;

    protected PackageListItemBinding(Object component, View root, TextView titleText, TextView priceText,
                                     TextView textView, CheckBox checkBox) {
        // 0 is passed as ViewDataBinding's local field count.
        super(component, root, 0);
        this.titleText = titleText;
        this.priceText = priceText;
        this.textView = textView;
        this.checkBox = checkBox;
    }

    public abstract void setViewModel(@Nullable PackageListViewModel viewModel);

    public abstract void setPackageItem(@Nullable Package packageItem);

    @NonNull
    public static PackageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil's generic return gives the binding type; with attachToParent false,
        // adding the view is left to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.viewholder_packages_item, parent, attachToParent);
    }
}
