/*
 * Abstract data-binding base for a layout with two SkyButtons and a WheelPicker. It holds the
 * views it is given and a bindable ViewState variable, which setViewModel sets.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.allenia.moov.ui.widget.SkyButton;

public abstract class WheelPickerBinding extends ViewDataBinding {
    @Bindable
    public ViewState viewModel;

    @NonNull
    public final SkyButton firstButton;

    @NonNull
    public final SkyButton secondButton;

    @NonNull
    public final WheelPicker wheelPicker;

    public WheelPickerBinding(Object obj, View view, SkyButton skyButton, SkyButton skyButton2, WheelPicker wheelPicker) {
        // Passes 0 as the count of locally observed fields.
        super(obj, view, 0);
        this.firstButton = skyButton;
        this.secondButton = skyButton2;
        this.wheelPicker = wheelPicker;
    }

    public abstract void setViewModel(@Nullable ViewState viewState);
}
