/*
 * Data binding for a layout with a text view, a root ConstraintLayout and a ViewPager. On a full
 * rebind it attaches click and touch listeners to the text view. Its handlers post SearchDone
 * (onDone) or SearchCleared (handle) events to the bound MapViewModel. dirtyFlags tracks pending
 * work, where bit 2 means a full rebind and bit 1 a new view model. executeBindings reads and
 * clears the flags under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.map.MapAction;
import com.allenia.moov.ui.main.map.MapViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleSearchFragmentBinding extends ViewDataBindingBase implements CallbackHolder.Callback, ClickListener2.ClickHandler {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @Nullable
    public final ClickListener2 clickListener;
    @Nullable
    public final CallbackHolder touchListener;

    static {
        viewIds.put(R.id.vehicleSearchListViewPager, 2);
    }

    public VehicleSearchFragmentBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings is asked for 3 slots, matching the casts of slots 0 to 2 in the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private VehicleSearchFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                ((TextView) bindings[1]),
                ((ConstraintLayout) bindings[0]),
                ((ViewPager) bindings[2]));
        textView.setTag(null);
        constraintLayout.setTag(null);
        setRootTag(view);
        // Both listeners take this binding as their handler, which is why the class implements
        // both callback interfaces.
        touchListener = new CallbackHolder(this);
        clickListener = new ClickListener2(this, 1);
        // Called last, after the listener fields are set, so the first executeBindings sees bit 2
        // and can attach them.
        invalidateAll();
    }

    /**
     * This initializer runs right after the super call, so it is overwritten with 2 when the
     * constructor later calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier bit 1 is replaced by bit 2 alone.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bound = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((MapViewModel) variable);
        } else {
            bound = false;
        }
        return bound;

    }

    @Override
    public final void setViewModel(@Nullable MapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings does not read bit 1, so a new model takes effect when the event
            // handlers next read the field.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Flags are copied and cleared under the lock, so changes made while binding runs are
            // kept for the next pass.
            dirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind, not when only the view model changes.
        if ((flags & 2) != 0) {
            textView.setOnClickListener(clickListener);

            View textView = this.textView;
            CallbackHolder listener = touchListener;

            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(listener, "listener");

            // The callback holder is wrapped in a TouchListenerWrapper before being set as the
            // touch listener.
            textView.setOnTouchListener(new TouchListenerWrapper(listener));
        }
    }

    @Override
    public final void onDone() {
        // The view model is read at event time, and the event is dropped if none is bound.
        MapViewModel viewModel = this.viewModel;
        if (viewModel == null)
            return;

        viewModel.events.postValue(
                new Event<>(
                        MapAction.SearchDone.INSTANCE
                )
        );
    }

    @Override
    public final void handle(int sourceId) {
        // Every sourceId leads to the same SearchCleared event.
        MapViewModel viewModel = this.viewModel;
        if (viewModel == null)
            return;

        viewModel.events.postValue(
                new Event<>(
                        MapAction.SearchCleared.INSTANCE
                )
        );
    }
}
