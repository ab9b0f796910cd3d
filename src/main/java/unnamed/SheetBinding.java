/*
 * Base binding for a sheet layout with a button and a recycler view. It holds bindable summary and
 * state values that subclasses apply through setSummary and setState.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.widget.SkyButton;

public abstract class SheetBinding extends ViewDataBinding {

    @NonNull
    public final SkyButton button;

    @Bindable
    public ItemViewModel summary;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public ItemAdapter state;

    public SheetBinding(Object bindingComponent, View view, SkyButton button, RecyclerView recyclerView) {
        // Zero local observable fields, so no LiveData or observable is tracked.
        super(bindingComponent, view, 0);
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public abstract void setState(@Nullable ItemAdapter state);

    public abstract void setSummary(@Nullable ItemViewModel summary);
}
