/*
 * Exposes the service zone screen's map and close button, found by id once. The constructor maps
 * and tags them, then calls invalidateAll, which schedules a binding pass; setup runs any pass at
 * once. Since executeBindings is empty and hasPendingBindings is false, these passes change no
 * view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.MapView;
import com.allenia.moov.ui.widget.ModalCloseButton;

/**
 * Binding of the service zone screen (activity_service_zone): the map of the service area and its
 * close button. It binds no expressions.
 */
public final class ActivityServiceZoneBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.close_button, 2);
    }

    @NonNull
    public final MapView mapView;
    @NonNull
    public final ModalCloseButton closeButton;

    public ActivityServiceZoneBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Three slots: 0 the root, 1 the map, 2 the close button.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ActivityServiceZoneBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.mapView = (MapView) bindings[1];
        this.closeButton = (ModalCloseButton) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Schedules a pass for the next frame; with an empty executeBindings it has no effect on
        // the views.
        invalidateAll();
    }

    /** The views are bound before the screen observes its data. */
    public final void setup() {
        // Runs the pass now on the calling thread rather than waiting for the frame that
        // invalidateAll scheduled.
        executePendingBindings();
    }

    @Override
    protected final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
