package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.main.map.MapViewModel;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Base binding for the map control panel: seven buttons, a title, a seek bar and the root
 * container, bound to a map view model.
 */
public abstract class MapControlsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton fifthButton;

    @NonNull
    public final AppCompatButton fourthButton;

    @Bindable
    public MapViewModel mapItem;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final IndicatorSeekBar seekBar;

    @NonNull
    public final AppCompatButton seventhButton;

    @NonNull
    public final AppCompatButton sixthButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatButton thirdButton;

    public MapControlsBinding(Object bindingComponent, View view, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatButton fourthButton, AppCompatButton fifthButton, AppCompatButton sixthButton, AppCompatButton seventhButton, AppCompatTextView titleText, IndicatorSeekBar seekBar, ConstraintLayout rootContainer) {
        // 8 is the count of observable fields passed to the base binding.
        super(bindingComponent, view, 8);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.titleText = titleText;
        this.seekBar = seekBar;
        this.rootContainer = rootContainer;
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setMapItem(@Nullable MapViewModel mapViewModel);
}
