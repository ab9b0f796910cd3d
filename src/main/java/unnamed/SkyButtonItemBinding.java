/*
 * Data binding for a row that holds a SkyButton, a title TextView and a RecyclerView. Setting
 * state (an ItemAdapter) or summary (an ItemViewModel), either directly or through setVariable,
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views the bits cover. A click on the button goes through the
 * ClickHandler back to handle, which posts an idle event on the summary's events.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.BR;

public final class SkyButtonItemBinding extends SheetBinding implements ClickHandler.PaymentClickCallback {
    /**
     * Pending-change bits, read and written only inside synchronized (this) so that setters and
     * executeBindings on different threads do not lose bits.
     */
    public long dirtyFlags;
    @NonNull
    public final TextView titleView;
    @Nullable
    public final ClickHandler clickListener;

    public SkyButtonItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // mapBindings collects four views: index 0 is the root LinearLayout, 1 the title, 2 the
        // recycler view and 3 the button.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private SkyButtonItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        // The button and recycler view go to SheetBinding, which exposes them as button and
        // recyclerView.
        super(component, view, (SkyButton) bindings[3], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        // The source id 1 is what handle receives, and handle ignores it.
        this.clickListener = new ClickHandler(this, 1);
        // Sets bit 4 so the first executeBindings wires the click listener and fills every view.
        this.invalidateAll();
    }

    @Override
    public void handle(int sourceId) {
        // The source id is ignored. A click with no summary bound does nothing.
        ItemViewModel context = this.summary;
        if (context != null) {
            // postValue may be called from any thread, and the event is delivered on the main
            // thread.
            context.events.postValue(new Event<>(ViewEvent.Idle.INSTANCE));
        }

    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemAdapter state = this.state;
        ItemViewModel summary = this.summary;
        String text = null;
        String title = null;
        // bit 1: state, bit 2: summary, bit 4: full rebind
        long stateFlags = flags & 5L;
        long summaryFlags = flags & 6L;
        if (summaryFlags != 0L) {
            if (summary != null) {
                text = summary.text;
            }

            if (summary != null) {
                title = summary.title;
            }
        }

        if ((flags & 4L) != 0L) {
            // The listener never changes, so it is attached only on a full rebind.
            SkyButtonBindingAdapters.setButtonOnClick(this.button, this.clickListener);
        }

        if (summaryFlags != 0L) {
            SkyButton skyButton = this.button;
            // A null summary leaves title and text null, which clears both the button label and
            // the title.
            skyButton.setText(title);
            TextViewBindingAdapter.setText(this.titleView, text);
        }

        if (stateFlags != 0L) {
            this.recyclerView.setAdapter(state);
        }

    }

    @Override
    public void setState(@Nullable ItemAdapter state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setSummary(@Nullable ItemViewModel summary) {
        this.summary = summary;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0L;
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id returns false so the caller knows this binding did not take it.
        boolean handled = true;
        if (BR.adapter == variableId) {
            this.setState((ItemAdapter) variable);
        } else if (BR.viewModel == variableId) {
            this.setSummary((ItemViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }
}
