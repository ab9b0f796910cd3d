/*
 * Abstract data binding for the alert shown over the map while a reserved car waits. It holds
 * three text views (title, message, description) and the MapViewModel variable. A subclass
 * supplies the views and implements setMapViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.ui.main.map.MapViewModel;

/**
 * Binding of the alert shown over the map while the reserved car waits for the user.
 */
public abstract class ViewWaitingVehicleAlertBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView descriptionTextView;
    @NonNull
    public final AppCompatTextView messageTextView;
    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * No code here assigns it; the abstract setter is left to the subclass.
     */
    @Nullable
    public MapViewModel mapViewModel;

    public ViewWaitingVehicleAlertBinding(Object bindingComponent, View root,
            AppCompatTextView descriptionTextView, AppCompatTextView messageTextView,
            AppCompatTextView titleTextView) {
        // One observable local field is left for the subclass to track.
        super(bindingComponent, root, 1);
        this.descriptionTextView = descriptionTextView;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }

    public abstract void setMapViewModel(@Nullable MapViewModel mapViewModel);
}
