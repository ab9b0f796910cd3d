/*
 * Abstract data-binding class holding a button, a RecyclerView and two bindable variables. The
 * variables are a RouteSuggestionsAdapter named state and a RouteSuggestionsViewModel named
 * summary, and each has an abstract setter.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.widget.GetirButton;

public abstract class SheetBindingBase extends ViewDataBinding {

    @NonNull
    public final GetirButton button;

    @Bindable
    public RouteSuggestionsAdapter state;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public RouteSuggestionsViewModel summary;

    public SheetBindingBase(Object obj, View view, GetirButton getirButton, RecyclerView recyclerView) {
        // A local field count of 0 means the binding tracks no observable fields of its own.
        super(obj, view, 0);
        this.button = getirButton;
        this.recyclerView = recyclerView;
    }

    /**
     * Despite its name, this setter takes the adapter, not a state value.
     */
    public abstract void setState(@Nullable RouteSuggestionsAdapter routeSuggestionsAdapter);

    public abstract void setSummary(@Nullable RouteSuggestionsViewModel summary);
}
