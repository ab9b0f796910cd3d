/*
 * Abstract base binding for the map filter controls layout. It holds the filter tag buttons, the
 * clear buttons, a text view, a range seek bar and the container, all passed in by a subclass. It
 * also holds the bindable MapViewModel variable that subclasses set through setMapItem. The fields
 * are final and assigned once in the constructor.
 */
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

public abstract class MapControlsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton automaticFilterTagButton;

    @NonNull
    public final AppCompatButton hatchbackFilterTagButton;

    @NonNull
    public final AppCompatButton vanFilterTagButton;

    /**
     * Bound MapViewModel that subclasses store through setMapItem. It stays null until set.
     */
    @Bindable
    public MapViewModel mapItem;

    @NonNull
    public final ConstraintLayout filterControlsContainer;

    @NonNull
    public final AppCompatButton manualFilterTagButton;

    @NonNull
    public final IndicatorSeekBar rangeSeekbar;

    @NonNull
    public final AppCompatButton linearFilterRow;

    @NonNull
    public final AppCompatButton clearFilterButton;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatButton clearButton;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * in this parameter order or they land in the wrong fields.
     */
    public MapControlsBinding(Object bindingComponent, View view, AppCompatButton automaticFilterTagButton, AppCompatButton manualFilterTagButton, AppCompatButton clearButton, AppCompatButton vanFilterTagButton, AppCompatButton hatchbackFilterTagButton, AppCompatButton clearFilterButton, AppCompatButton linearFilterRow, AppCompatTextView appCompatTextView, IndicatorSeekBar rangeSeekbar, ConstraintLayout filterControlsContainer) {
        // Passes 8 to ViewDataBinding as the number of local observable fields it reserves.
        super(bindingComponent, view, 8);
        this.automaticFilterTagButton = automaticFilterTagButton;
        this.manualFilterTagButton = manualFilterTagButton;
        this.clearButton = clearButton;
        this.vanFilterTagButton = vanFilterTagButton;
        this.hatchbackFilterTagButton = hatchbackFilterTagButton;
        this.clearFilterButton = clearFilterButton;
        this.linearFilterRow = linearFilterRow;
        this.appCompatTextView = appCompatTextView;
        this.rangeSeekbar = rangeSeekbar;
        this.filterControlsContainer = filterControlsContainer;
    }

    /**
     * Subclasses store the view model here and schedule a rebind of the controls.
     */
    public abstract void setMapItem(@Nullable MapViewModel mapViewModel);
}
