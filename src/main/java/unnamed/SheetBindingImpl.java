/*
 * Binds a route-suggestions sheet. The adapter set through setState goes into the recycler view,
 * and the summary view model's alert title, message and action fill the title, subtitle and button
 * text. Setters only mark bits in dirtyFlags (0x1 state, 0x2 summary, 0x4 full invalidate) and
 * request a rebind; executeBindings then applies the marked parts. A button click posts a Dismiss
 * event to the summary's resultState. Nothing is observed, so later changes to the view model's
 * fields show only after setSummary or invalidateAll.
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

import com.allenia.moov.ui.widget.GetirButton;
import kotlin.jvm.internal.Intrinsics;
import com.allenia.moov.BR;

public final class SheetBindingImpl extends SheetBindingBase implements OnItemClickListener.ClickListener {

    @Nullable
    public final OnItemClickListener clickListener;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;
    /**
     * Guarded by synchronized (this); executeBindings takes it and clears it.
     */
    public long dirtyFlags;

    public SheetBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Six bound views and no id-only views: slot 0 is the root LinearLayout, 1 the title, 2
        // the recycler, 3 the content, 4 the subtitle and 5 the button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private SheetBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        super(bindingComponent, view, (GetirButton) mapBindings[5], (RecyclerView) mapBindings[2]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        (this.titleTextView = (TextView) mapBindings[1]).setTag(null);
        (this.contentLayout = (LinearLayout) mapBindings[3]).setTag(null);
        (this.subtitleTextView = (TextView) mapBindings[4]).setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        this.clickListener = new OnItemClickListener(this, 1);
        // Leaves only bit 0x4, which is in both group masks, so the first pass applies everything.
        this.invalidateAll();
    }

    /**
     * Does nothing without a summary; postValue delivers the Dismiss event on the main thread, so
     * this can be called from any thread.
     */
    @Override
    public final void onClick() {
        final RouteSuggestionsViewModel summary = this.summary;
        if (summary != null) {
            summary.resultState.postValue(new Event<>(RouteSuggestViewEvent.Dismiss.INSTANCE));
        }
    }

    /**
     * After setSummary alone the flags are 0x2, so only the alert texts and content visibility
     * update; the adapter and click listener are left as they are.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RouteSuggestionsAdapter state = this.state;
        final RouteSuggestionsViewModel summary = this.summary;
        boolean hasAlertMessage = false;
        String alertAction = null;
        final long stateFlags = dirtyFlags & 0x5L;
        final long summaryFlags = dirtyFlags & 0x6L;
        String alertTitle;
        String alertMessage;
        if (summaryFlags != 0L) {
            if (summary != null) {
                alertTitle = summary.alertTitle;
                alertMessage = summary.alertMessage;
                alertAction = summary.alertAction;
            } else {
                alertTitle = null;
                alertMessage = null;
            }
            // The content layout is shown only when there is an alert message; an empty string
            // still counts as present.
            if (alertMessage != null) {
                hasAlertMessage = true;
            }
        } else {
            alertMessage = null;
            alertTitle = null;
        }
        // The click listener is set only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0L) {
            final GetirButton getirButton = this.button;
            final OnItemClickListener listener = this.clickListener;
            Intrinsics.checkNotNullParameter(getirButton, "button");
            Intrinsics.checkNotNullParameter(listener, "listener");
            getirButton.setOnClick(listener);
        }
        if (summaryFlags != 0L) {
            final GetirButton getirButton = this.button;
            Intrinsics.checkNotNullParameter(getirButton, "button");
            // A null action leaves the button's current text unchanged.
            if (alertAction != null) {
                getirButton.setText(alertAction);
            }
            TextViewBindingAdapter.setText(this.titleTextView, alertTitle);
            ViewUtils.setVisible(this.contentLayout, hasAlertMessage);
            TextViewBindingAdapter.setText(this.subtitleTextView, alertMessage);
        }
        if (stateFlags != 0L) {
            this.recyclerView.setAdapter(state);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered, so no change ever triggers a rebind this way.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Notifies BR.adapter listeners, then schedules a rebind with bit 0x1 set.
     */
    @Override
    public final void setState(@Nullable final RouteSuggestionsAdapter state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Notifies BR.viewModel listeners, then schedules a rebind with bit 0x2 set.
     */
    @Override
    public final void setSummary(@Nullable final RouteSuggestionsViewModel summary) {
        this.summary = summary;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sends BR.adapter to setState and BR.viewModel to setSummary; other ids return false.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            this.setState((RouteSuggestionsAdapter) variable);
        } else if (BR.viewModel == variableId) {
            this.setSummary((RouteSuggestionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
