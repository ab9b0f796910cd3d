/*
 * Abstract data binding for the radar sheet. It holds final references to the sheet's buttons,
 * date rows and texts, seek bar and root layout, plus the MapViewModel variable. A subclass passes
 * the inflated views into the constructor and implements setViewModel; nothing in this class reads
 * the views or the model itself.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.main.map.MapViewModel;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binding of the radar sheet: the area, the time window and the save and delete buttons.
 */
public abstract class ViewRadarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton automaticButton;
    @NonNull
    public final AppCompatButton mapEnabledButton;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatButton deleteButton;
    @NonNull
    public final LinearLayoutCompat endDateLayout;
    @NonNull
    public final AppCompatTextView endDateTextView;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final LinearLayoutCompat startDateLayout;
    @NonNull
    public final AppCompatTextView startDateTextView;

    /**
     * Starts as null. No code here assigns it, because the abstract setter is left to the
     * subclass.
     */
    @Nullable
    public MapViewModel mapViewModel;

    public ViewRadarBinding(Object bindingComponent, View root, AppCompatButton automaticButton,
            AppCompatButton mapEnabledButton, AppCompatButton saveButton, AppCompatButton deleteButton,
            LinearLayoutCompat endDateLayout, AppCompatTextView endDateTextView,
            CoordinatorLayout rootLayout, IndicatorSeekBar seekBar, LinearLayoutCompat startDateLayout,
            AppCompatTextView startDateTextView) {
        // The third argument to ViewDataBinding is the number of observable local fields the
        // subclass may track through onFieldChange, so seven slots are reserved here.
        super(bindingComponent, root, 7);
        this.automaticButton = automaticButton;
        this.mapEnabledButton = mapEnabledButton;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.endDateLayout = endDateLayout;
        this.endDateTextView = endDateTextView;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.startDateLayout = startDateLayout;
        this.startDateTextView = startDateTextView;
    }

    /**
     * Implemented by the concrete binding, which decides whether a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable MapViewModel mapViewModel);
}
