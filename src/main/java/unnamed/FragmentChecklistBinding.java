/*
 * Data binding for the rent checklist screen: it attaches click handlers to the confirm and
 * continue buttons and turns each click into a Cancel or Continue event posted to the current view
 * model. A dirty-bit field, guarded by this object's lock, records what changed. invalidateAll and
 * setViewModel set bits and request a rebind, and executeBindings consumes those bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.end_rent_flow.rent_check_list.RentCheckListEvent;
import com.allenia.moov.ui.end_rent_flow.rent_check_list.RentCheckListViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

public final class FragmentChecklistBinding extends AbstractChecklistBinding implements ClickHandler.PaymentClickCallback {


    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces this all-ones start value with 2.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public final ClickHandler mcallback1;
    @Nullable
    public final ClickHandler mcallback2;

    static {
        // Layout ids mapped to binding-array slots 3 to 5; slots 0 to 2, the root and the two
        // buttons, come from view tags, giving 6 entries.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.dot_indicator, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public FragmentChecklistBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private FragmentChecklistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, (SkyButton) bindings[1], (WormDotsIndicator) bindings[4], (SkyButton) bindings[2],
                (ConstraintLayout) bindings[0], (Toolbar) bindings[3], (ViewPager) bindings[5]);

        this.confirmButton.setTag(null);
        this.continueButton.setTag(null);
        this.constraintLayout.setTag(null);

        setRootTag(view);
        // listeners
        mcallback1 = new ClickHandler(this, 1);
        mcallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller it was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((RentCheckListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set while binding runs stay for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            SkyButtonBindingAdapters.setButtonOnClick(
                    this.confirmButton,
                    mcallback1
            );
            SkyButtonBindingAdapters.setButtonOnClick(
                    this.continueButton,
                    mcallback2
            );
        }

    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handle(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RentCheckListViewModel viewModel = this.viewModel;


        // Source 1 posts Cancel and 2 posts Continue; a null view model or any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    viewModel.events.setValue(new Event<>(RentCheckListEvent.Cancel.INSTANCE));
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    viewModel.events.setValue(new Event<>(RentCheckListEvent.Continue.INSTANCE));
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable RentCheckListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only the view-model bit is set, so this rebind does not reattach the click handlers.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
