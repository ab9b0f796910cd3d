/*
 * Binds the OTP screen's views to an OtpViewModel. Setters and LiveData change callbacks only set
 * bits in dirtyFlags and request a rebind; executeBindings later snapshots and clears those bits
 * and refreshes only the views whose inputs changed. Code typed by the user flows back into
 * codeChannel through editTextListener, and taps on the submit button and resend text both end up
 * in handle. Bits 0-4 track isLoading, durationChannel, durationText, codeChannel and isCodeValid,
 * bit 5 the view model and bit 6 a full invalidate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.auth.otp.OtpViewModel;
import com.allenia.moov.ui.auth.otp.OtpVerifyCoroutineKt;
import com.allenia.moov.ui.auth.otp.ResendOtpCoroutineKt;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

import in.aabhasjindal.otptextview.OtpTextView;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentOtpBinding
        extends OtpFragmentBinding
        implements ClickListener2.Listener, ClickHandler.Callback {

    /**
     * Views that have ids but no binding expressions go in slots 6-9 of the ten-slot array built
     * by mapBindings; slots 0-5 hold the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final InverseBindingListener editTextListener;
    @Nullable
    public final ClickListener2 clickListener;
    @Nullable
    public final ClickHandler clickHandler;
    /**
     * Pending-change bits, guarded by synchronized (this); bits 7-10 are only ever set on the
     * local copy inside executeBindings.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title_text_view, 7);
        sViewsWithIds.put(R.id.description_text_view, 8);
        sViewsWithIds.put(R.id.otp_view, 9);
    }

    public FragmentOtpBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private FragmentOtpBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (SkyButton) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[8],
                (AppCompatEditText) bindings[1],
                (OtpTextView) bindings[9],
                (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (Toolbar) bindings[6],
                (AppCompatTextView) bindings[4]
        );
        // Pushes text typed into the code input back into the view model.
        this.editTextListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentOtpBinding.this.codeInput);
                OtpViewModel viewModel = FragmentOtpBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> code = viewModel.codeChannel;
                    if (code != null) {
                        code.setValue(textString);
                    }
                }
            }
        };
        // Set to all ones here, then replaced by invalidateAll below, which leaves only bit 0x40.
        this.dirtyFlags = -1L;
        // The tags used to locate the bound views are cleared now that the views are mapped.
        this.submitButton.setTag(null);
        this.timerText.setTag(null);
        this.codeInput.setTag(null);
        this.resendText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        // Ids 1 and 2 tell the two click sources apart; handle treats 2 as submit.
        this.clickListener = new ClickListener2(this, 1);
        this.clickHandler = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    /**
     * Source id 2, the id given to clickHandler on the submit button, starts verification. Any
     * other id, such as 1 from clickListener on the resend text, resends the code; without a view
     * model nothing is resent.
     */
    @Override
    public final void handle(int sourceId) {
        if (sourceId == 2) {
            onViewClick(sourceId);
            return;
        }
        final OtpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ResendOtpCoroutineKt.resend(viewModel);
        }
    }

    /**
     * Refreshes only the views whose inputs are marked dirty. Each LiveData it reads is also
     * registered under its local field id, so later changes come back through onFieldChange.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OtpViewModel viewModel = this.viewModel;
        boolean countdownFinished;
        String description;
        String code;
        boolean loading;
        // 0x7F covers bits 0-6, meaning any input change; with none, every derived value keeps its
        // default.
        if ((dirtyFlags & 0x7FL) != 0L) {
            // 0x62 means durationChannel, the view model or a full invalidate.
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<Integer> remainingSeconds;
                if (viewModel != null) {
                    remainingSeconds = viewModel.durationChannel;
                } else {
                    remainingSeconds = null;
                }
                countdownFinished = true;
                this.updateLiveDataRegistration(1, remainingSeconds);
                // safeUnbox turns a null value into 0, so countdownFinished is true when the
                // remaining seconds are 0 or unknown, including when there is no view model.
                if (ViewDataBinding.safeUnbox(remainingSeconds != null ? remainingSeconds.getValue() : null) != 0) {
                    countdownFinished = false;
                }
            } else {
                countdownFinished = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData<String> descriptionData;
                if (viewModel != null) {
                    descriptionData = viewModel.durationText;
                } else {
                    descriptionData = null;
                }
                this.updateLiveDataRegistration(2, descriptionData);
                if (descriptionData != null) {
                    description = descriptionData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<String> codeData;
                if (viewModel != null) {
                    codeData = viewModel.codeChannel;
                } else {
                    codeData = null;
                }
                this.updateLiveDataRegistration(3, codeData);
                if (codeData != null) {
                    code = codeData.getValue();
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
            // 0x71 means isLoading, isCodeValid, the view model or a full invalidate; the local
            // named loading holds isCodeValid.
            final long loadingDirty = dirtyFlags & 0x71L;
            if (loadingDirty != 0L) {
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isCodeValid;
                } else {
                    loadingData = null;
                }
                this.updateLiveDataRegistration(4, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                if (loadingDirty != 0L) {
                    if (loading) {
                        // 0x400 marks the valid branch so that isLoading is read below; 0x200 is
                        // not read again.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                loading = false;
            }
        } else {
            description = null;
            code = null;
            countdownFinished = false;
            loading = false;
        }
        // isLoading is read, and registered under id 0, only in passes where isCodeValid is true.
        final long submittingDirty = dirtyFlags & 0x400L;
        SkyButton.State state;
        if (submittingDirty != 0L) {
            LiveData<Boolean> submitting;
            if (viewModel != null) {
                submitting = viewModel.isLoading;
            } else {
                submitting = null;
            }
            this.updateLiveDataRegistration(0, submitting);
            final boolean isSubmitting = ViewDataBinding.safeUnbox(submitting != null ? submitting.getValue() : null);
            if (submittingDirty != 0L) {
                dirtyFlags |= isSubmitting ? 0x100L : 0x80L;
            }
            if (isSubmitting) {
                state = SkyButton.State.PROGRESS;
            } else {
                state = SkyButton.State.IDLE;
            }
        } else {
            state = null;
        }
        // If isCodeValid is false the state is DISABLED whatever isLoading holds. If it is true,
        // isLoading true gives PROGRESS and false gives IDLE. So state is never null when
        // stateDirty is set.
        final long stateDirty = dirtyFlags & 0x71L;
        if (stateDirty != 0L) {
            if (!loading) {
                state = SkyButton.State.DISABLED;
            }
        } else {
            state = null;
        }
        // Bit 0x40 is set only by invalidateAll, so the listeners are attached on a full
        // invalidate and not when only the view model changes.
        if ((dirtyFlags & 0x40L) != 0L) {
            SkyButtonBindingAdapters.setButtonOnClick(this.submitButton, this.clickHandler);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.editTextListener);
            this.resendText.setOnClickListener(this.clickListener);
        }
        if (stateDirty != 0L) {
            final SkyButton skyButton = this.submitButton;
            Intrinsics.checkNotNullParameter(skyButton, "button");
            Intrinsics.checkNotNullParameter(state, "state");
            skyButton.setState(state);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.timerText, description);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.codeInput, code);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The resend text is enabled, and titleText shown, only once the countdown has
            // finished.
            this.resendText.setEnabled(countdownFinished);
            ViewUtils.setVisible(this.titleText, countdownFinished);
        }
    }

    /**
     * Starts verify in the view model's coroutine scope, so the call is tied to that scope's
     * lifetime; with no view model a click does nothing.
     */
    public final void onViewClick(int sourceId) {
        final OtpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null,
                    (scope, continuation) -> OtpVerifyCoroutineKt.verify(viewModel, continuation), 3);
        }
    }

    /**
     * Sets bit 0x20, which is in every group mask, so the next pass revisits each LiveData group
     * of the new model.
     */
    @Override
    public final void setViewModel(@Nullable OtpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called for local field 4 (isCodeValid); when fieldId is 0 it sets bit 0x10 and returns true
     * to request a rebind.
     */
    public final boolean onLoadingChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * True while any change bit is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Local field 3 (codeChannel) maps to bit 0x8.
     */
    public final boolean onCodeChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags rather than ORing them in; 0x40 alone is enough because every group mask
     * includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        this.requestRebind();
    }

    /**
     * Local field 1 (durationChannel) maps to bit 0x2.
     */
    public final boolean onRemainingSecondsChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2 (durationText) maps to bit 0x4.
     */
    public final boolean onDescriptionChanged(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a LiveData change by the local field id it was registered under. Case 0 (isLoading)
     * compares fieldId to BR._all, while the helpers compare it to 0. Returning false requests no
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                return this.onLoadingChanged(fieldId);
            }
            case 3: {
                return this.onCodeChanged(fieldId);
            }
            case 2: {
                return this.onDescriptionChanged(fieldId);
            }
            case 1: {
                return this.onRemainingSecondsChanged(fieldId);
            }
            case 0: {
                boolean changed = false;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and the value is ignored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default: {
                return false;
            }
            case BR.viewModel: {
                this.setViewModel((OtpViewModel) variable);
                return true;
            }
        }
    }
}
