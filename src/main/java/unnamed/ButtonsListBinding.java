/*
 * Abstract data-binding base holding a layout's two SkyButtons, a title and a message TextView, a
 * LinearLayout and a RecyclerView, all passed in by position. It also holds a
 * RentPackageViewModel, which the concrete binding receives through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.widget.SkyButton;

public abstract class ButtonsListBinding extends ViewDataBinding {
    @NonNull
    public final SkyButton firstButton;

    @NonNull
    public final SkyButton secondButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RecyclerView list;

    /**
     * Not final and null after construction; setViewModel takes a nullable model, so it may stay
     * null.
     */
    @Bindable
    public RentPackageViewModel mViewModel;

    public ButtonsListBinding(Object _bindingComponent, View _root,
            SkyButton firstButton, SkyButton secondButton, TextView titleText,
            LinearLayout container, TextView messageText, RecyclerView list) {
        // Two locally observed fields are tracked. firstButton and secondButton share a type, as
        // do titleText and messageText, so swapped arguments compile and bind the wrong view.
        super(_bindingComponent, _root, 2);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.container = container;
        this.messageText = messageText;
        this.list = list;
    }

    public abstract void setViewModel(@Nullable RentPackageViewModel viewModel);
}
