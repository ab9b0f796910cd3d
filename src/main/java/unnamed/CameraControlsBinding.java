/*
 * Binds a camera-screen layout to a CancelViewModel: four LiveData booleans (isConfirmed,
 * isRefreshing, isLoading, isCancelling) drive view visibility, the action button's loading state
 * and the flash icon, and click callbacks turn taps into view-model updates and navigation events.
 * Changes arrive through onFieldChange or setViewModel, which set bits in dirtyFlags and request a
 * rebind. executeBindings later consumes those bits and touches only the views whose inputs
 * changed. Clicks from all four callbacks come back through handle, which routes them by source
 * id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.otaliastudios.cameraview.CameraView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.cancel.CancelState;
import com.allenia.moov.ui.widget.SkyButton;

public final class CameraControlsBinding extends CancelCameraBinding implements ClickHandler.PaymentClickCallback, ClickListener2.ClickHandler {
    @Nullable
    public final ClickHandler mCallback1;
    @Nullable
    public final ClickListener2 mCallback2;
    @Nullable
    public final ClickListener2 mCallback3;
    @Nullable
    public final ClickListener2 mCallback4;
    /**
     * Bit 1 marks isConfirmed, 2 isRefreshing, 4 isLoading, 8 isCancelling, 16 a new view model
     * and 32 a full rebind; every mask in executeBindings includes 16 and 32, so either one
     * refreshes all views.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout contentLayout;
    /** The header image closes the preview (hides the loading state). */
    @NonNull
    public final AppCompatImageView dismissButton;
    /** The button row, shown while no picture is being shown. */
    @NonNull
    public final LinearLayoutCompat cancelButton;
    /**
     * Maps view ids that have no binding expression to their slots (11 to 16) in the array
     * returned by mapBindings; the static initializer fills it before any instance can be built.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;


    public CameraControlsBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    // The bound views are mapped once and then handed to the base binding.
    private CameraControlsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 0 to 10 are the views that carry binding expressions; the base class receives them
        // in the order its constructor declares.
        super(dataBindingComponent, view, ((CameraView) bindings[1]),   ((ConstraintLayout) bindings[8]),
                ((ConstraintLayout) bindings[4]),    ((SkyButton) bindings[10]),
                ((AppCompatButton) bindings[9]), ((AppCompatImageButton) bindings[6]),
                ((AppCompatButton) bindings[7]),
                ((AppCompatImageView) bindings[5]),
                ((AppCompatImageView) bindings[2])
        );
        this.dirtyFlags = -1L;
        this.dismissButton = ((AppCompatImageView) bindings[14]);
        Guideline bottomGuideline = ((Guideline) bindings[12]);
        this.cancelButton = ((LinearLayoutCompat) bindings[16]);
        ConstraintLayout isparkLayout = ((ConstraintLayout) bindings[13]);
        Guideline topGuideline = ((Guideline) bindings[11]);
        ConstraintLayout vehiclePreviewLayout = ((ConstraintLayout) bindings[15]);
        // Clears the layout tags that mapBindings used to locate these views, so the tags do not
        // remain on the views after binding.
        this.cancelButton.setTag(null);
        this.previewLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.dismissButton.setTag(null);
        this.backButton.setTag(null);
        this.retryButton.setTag(null);
        this.flashIcon.setTag(null);
        this.loadingLayout.setTag(null);
        setRootTag(view);

        // The ids are the sourceId values passed back to handle: 4 triggers onCancelClicked, and
        // 1, 2 and 3 select the cases in onActionClicked.
        this.mCallback1 = new ClickHandler(this, 4);
        this.mCallback2 = new ClickListener2(this,  1);
        this.mCallback3 = new ClickListener2(this,  3);
        this.mCallback4 = new ClickListener2(this,  2);

        // Replaces the initial -1 with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }


    private static Object[] mapBindings(DataBindingComponent component, View view) {
        // 17 is the size of the slot array, one past the highest index used (16).
        return ViewDataBinding.mapBindings(component, view, 17, null, viewIndexMap);
    }


    /** Source 4 is the action button's callback; 1 to 3 are the plain views'. */
    @Override
    public final void handle(int sourceId) {
        if (sourceId == 4) {
            onCancelClicked(sourceId);
        } else {
            onActionClicked(sourceId);
        }
    }

    /**
     * Case 1 (back button) emits Back; case 2 (retry button) clears loading and emits Confirm;
     * case 3 (dismiss image) only clears loading; all cases do nothing when no view model is set.
     */
    public final void onActionClicked(int action) {
        CancelViewModel viewModel;
        switch (action) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    CancelState.Back event = CancelState.Back.INSTANCE;
                    viewModel.navigationEvent.setValue(new Event<>(event));
                    return;
                } else {
                    return;
                }
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // postValue only queues the update, so the Confirm event set on the next line
                    // is delivered before isLoading observers see false.
                    viewModel.isLoading.postValue(Boolean.FALSE);
                    CancelState.Confirm event = CancelState.Confirm.INSTANCE;
                    viewModel.navigationEvent.setValue(new Event<>(event));
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.isLoading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Performs the same steps as case 2 of onActionClicked; the type argument is ignored.
     */
    public final void onCancelClicked(int type) {
        CancelViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.isLoading.postValue(Boolean.FALSE);
            CancelState.Confirm event = CancelState.Confirm.INSTANCE;
            viewModel.navigationEvent.setValue(new Event<>(event));
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        LiveData<Boolean> confirmedOrLoading;
        LiveData<Boolean> refreshingOrCancelling;
        Drawable flashDrawable;
        boolean cancelling;
        Context context;
        int flashIconRes;
        boolean confirmed;
        boolean refreshing;
        boolean notLoading;
        // The flags are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CancelViewModel cancelviewModel = this.viewModel;
        boolean loading = false;
        // Example: when only isLoading changes, flags is 4, so only the 52 branch below reads its
        // LiveData, and only the five visibility calls at the 52 block run.
        if ((63 & flags) != 0) {
            if ((flags & 49) != 0) {
                confirmedOrLoading = cancelviewModel != null ? cancelviewModel.isConfirmed : null;
                // The index passed to updateLiveDataRegistration is the localFieldId that
                // onFieldChange later receives for this LiveData; re-registering drops the
                // observer on a LiveData from a previous view model.
                updateLiveDataRegistration(0, confirmedOrLoading);
                // safeUnbox turns a null Boolean, from a missing view model or an unset LiveData,
                // into false.
                confirmed = ViewDataBinding.safeUnbox(confirmedOrLoading != null ? confirmedOrLoading.getValue() : null);
            } else {
                confirmed = false;
            }
            if ((flags & 50) != 0) {
                refreshingOrCancelling = cancelviewModel != null ? cancelviewModel.isRefreshing : null;
                updateLiveDataRegistration(1, refreshingOrCancelling);
                refreshing = ViewDataBinding.safeUnbox(refreshingOrCancelling != null ? refreshingOrCancelling.getValue() : null);
            } else {
                refreshing =  false;
            }
            if ((flags & 52) != 0) {
                confirmedOrLoading = cancelviewModel != null ? cancelviewModel.isLoading : null;
                updateLiveDataRegistration(2, confirmedOrLoading);
                loading = ViewDataBinding.safeUnbox(confirmedOrLoading != null ? confirmedOrLoading.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!loading));
            } else {
                notLoading =  false;
            }
            if ((flags & 56) != 0) {
                refreshingOrCancelling = cancelviewModel != null ? cancelviewModel.isCancelling : null;
                updateLiveDataRegistration(3, refreshingOrCancelling);
                cancelling = ViewDataBinding.safeUnbox(refreshingOrCancelling != null ? refreshingOrCancelling.getValue() : null);
                if ((flags & 56) != 0) {
                    flags |= cancelling ? 128 : 64;
                }
                // While cancelling, the icon is ic_flash_open; otherwise it is ic_flash_close.
                if (cancelling) {
                    context = this.flashIcon.getContext();
                    flashIconRes = R.drawable.ic_flash_open;
                } else {
                    context = this.flashIcon.getContext();
                    flashIconRes = R.drawable.ic_flash_close;
                }
                flashDrawable = AppCompatResources.getDrawable(context, flashIconRes);
            } else {
                cancelling =  false;
                flashDrawable = null;
            }
        } else {
            confirmed = false;
            refreshing = false;
            notLoading = false;
            cancelling = false;
            flashDrawable = null;
        }
        if ((flags & 52) != 0) {
            ViewUtils.setVisible(this.cancelButton, notLoading);
            ViewUtils.setVisible(this.previewLayout, loading);
            ViewUtils.setVisible(this.confirmButton, notLoading);
            ViewUtils.setVisible(this.contentLayout, loading);
            ViewUtils.setVisible(this.loadingLayout, loading);
        }
        if ((flags & 49) != 0) {
            SkyButtonBindingAdapters.setButtonLoading(this.actionButton,  confirmed);
        }
        // Listeners are attached only on the full-rebind bit (32), which invalidateAll sets, not
        // on ordinary LiveData changes.
        if ((flags & 32) != 0) {
            SkyButtonBindingAdapters.setButtonOnClick(this.actionButton, this.mCallback1);
            this.dismissButton.setOnClickListener(this.mCallback3);
            this.backButton.setOnClickListener(this.mCallback2);
            this.retryButton.setOnClickListener(this.mCallback4);
        }
        if ((flags & 50) != 0) {
            ViewUtils.setVisible(this.retryButton, refreshing);
        }
        if ((flags & 56) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.flashIcon, flashDrawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 16 from setViewModel, means executeBindings still has work to
            // do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 32 alone selects every branch in
            // executeBindings.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is rejected with false; a value that is not a CancelViewModel
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CancelViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks isRefreshing dirty, but only for whole-object change notifications (BR._all).
     */
    public final boolean markFieldDirty1(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Marks isLoading dirty under the same BR._all rule.
     */
    public final boolean markFieldDirty2(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Marks isCancelling dirty under the same BR._all rule.
     */
    public final boolean markFieldDirty3(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId 0 to 3 are the registration slots from executeBindings (isConfirmed,
        // isRefreshing, isLoading, isCancelling); any other id is not handled here and returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return markFieldDirty3(fieldId);
                }
                return markFieldDirty2(fieldId);
            }
            return markFieldDirty1(fieldId);
        }
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = 1 | this.dirtyFlags;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(@Nullable CancelViewModel cancelviewModel) {
        this.viewModel = cancelviewModel;
        synchronized (this) {
            // Bit 16 is in every mask of executeBindings, so all four LiveData are re-registered
            // against the new model; with null, each value reads as false.
            this.dirtyFlags |= 1 << 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        @Nullable
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.top_guideline, 11);
        sparseIntArray.put(R.id.bottom_guideline, 12);
        sparseIntArray.put(R.id.ispark_layout, 13);
        sparseIntArray.put(R.id.appCompatImageView12, 14);
        sparseIntArray.put(R.id.vehicle_preview_layout, 15);
        sparseIntArray.put(R.id.button_layout, 16);
    }
}
