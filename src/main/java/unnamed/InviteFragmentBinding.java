/*
 * Binds an invite screen layout to an InviteViewModel. executeBindings reads the model's loading,
 * input-text and input-valid LiveData and pushes them into the text field and invite button, while
 * click handlers and an inverse text listener send user actions back to the model. Changes are
 * kept as bits in mDirtyFlags, set under the object lock by invalidateAll, setViewModel and
 * onFieldChange, then taken and cleared in one synchronized step when executeBindings starts. Each
 * LiveData is registered under a local field id (0, 1 or 2), so its changes come back through
 * onFieldChange as the matching bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.invite.InviteEvent;
import com.allenia.moov.ui.main.profile.invite.InviteFriendsCoroutine;
import com.allenia.moov.ui.main.profile.invite.InviteViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public final class InviteFragmentBinding extends InviteBinding implements ClickHandler.Listener {

    /**
     * Maps the layout ids of views without binding tags to slot indices 5 to 8 in the array built
     * by mapBindings; slots 0 to 4 come from tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayoutCompat17, 5);
        sViewsWithIds.put(R.id.invited_image_view, 6);
        sViewsWithIds.put(R.id.appCompatTextView12, 7);
        sViewsWithIds.put(R.id.appCompatTextView10, 8);
    }


    /**
     * Bit layout: 0x1 isLoading changed, 0x2 inputText changed, 0x4 inputValid changed, 0x8 view
     * model replaced, 0x10 full rebind. The -1 start value is replaced with 0x10 by invalidateAll
     * in the constructor.
     */
    public long mDirtyFlags = -1L;


    /**
     * Each ClickHandler carries the id later passed to handle; the three are built once per
     * binding and attached to views only on a full rebind.
     */
    @Nullable
    public final ClickHandler mCancelCallback;

    @Nullable
    public final ClickHandler mEventCallback;

    @Nullable
    public final ClickHandler mSendCallback;

    public InviteFragmentBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Nine slots: the five tagged views plus the four listed in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private InviteFragmentBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        super(component, view,
                (AppCompatImageView) bindings[1],
                (AppCompatEditText) bindings[2],
                (SkyButton) bindings[4],
                (SkyButton) bindings[3],
                (RoundedImageView) bindings[6]);

        // The tags used to locate views during mapping are cleared once the views are bound.
        this.avatarImage.setTag(null);
        this.inputField.setTag(null);
        this.inviteButton.setTag(null);
        this.cancelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // listeners
        mCancelCallback = new ClickHandler(this, 3);
        mEventCallback = new ClickHandler(this, 1);
        mSendCallback = new ClickHandler(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches listeners and reads all
        // LiveData.
        invalidateAll();
    }

    @Override
    public void handle(int id) {
        // Ids match the ClickHandler ids: 1 comes from the avatar image, 3 from the invite button
        // and 2 from the cancel button, as wired in executeBindings.
        switch (id) {
            case 1:
                handleEvent(id);
                break;
            case 2: {
                // posts the action event to the view model
                InviteViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel._resultEvents.setValue(new Event<>(InviteEvent.Loading.INSTANCE));
                }
                break;
            }
            case 3: {
                // sets loading and launches the view model's coroutine
                InviteViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setLoading(true);
                    ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null,
                            new InviteFriendsCoroutine(viewModel, null), 3);
                }
                break;
            }


        }
    }


    /**
     * Posts an Idle event to the view model's result events; nothing happens while no view model
     * is set.
     */
    public void handleEvent(int id) {
        InviteViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel._resultEvents.setValue(new Event<>(InviteEvent.Idle.INSTANCE));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // the rebind sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Boolean> inputValidLive = null;
        InviteViewModel viewModel = this.viewModel;
        boolean isLoadingValue = false;
        boolean inputValidValue = false;
        String inputTextValue = null;
        LiveData<Boolean> isLoadingLive = null;
        LiveData<String> inputTextLive = null;

        // 0x1f covers any LiveData bit plus the view-model and full-rebind bits; LiveData is read
        // only when one of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full rebind, view model or isLoading. Re-registering under local id 0 moves
            // the observer to the current LiveData, or drops it when the view model is null, in
            // which case isLoadingValue stays false.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    isLoadingLive = viewModel.isLoading;
                }
                updateLiveDataRegistration(0, isLoadingLive);


                if (isLoadingLive != null) {
                    isLoadingValue = ViewDataBinding.safeUnbox(isLoadingLive.getValue());
                }
            }
            // 0x1a adds the inputText bit 0x2; with a null view model the text stays null.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    inputTextLive = viewModel.inputText;
                }
                updateLiveDataRegistration(1, inputTextLive);

                if (inputTextLive != null) {
                    inputTextValue = inputTextLive.getValue();
                }
            }
            // 0x1c adds the inputValid bit 0x4; safeUnbox turns a null value into false, so the
            // button is then disabled.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    inputValidLive = viewModel.inputValid;
                }
                updateLiveDataRegistration(2, inputValidLive);


                if (inputValidLive != null) {
                    inputValidValue = ViewDataBinding.safeUnbox(inputValidLive.getValue());
                }
            }
        }
        // Listeners depend on no LiveData, so they are attached only on a full rebind and not when
        // the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.avatarImage.setOnClickListener(mEventCallback);

            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null,
                    this.inverseTextListener);

            // The invite button gets the id-3 handler and the cancel button the id-2 handler,
            // which decides which branch of handle each click runs.
            SkyButtonBindingAdapters.setButtonOnClick(inviteButton, mCancelCallback);
            SkyButtonBindingAdapters.setButtonOnClick(cancelButton, mSendCallback);
        }
        // Example: setViewModel sets 0x8, and 0x8 & 0x1a is nonzero, so the text is reapplied from
        // the new model.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.inputField, inputTextValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            SkyButtonBindingAdapters.setButtonEnabled(this.inviteButton, inputValidValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            SkyButtonBindingAdapters.setButtonLoading(this.inviteButton, isLoadingValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, but 0x10 matches every mask in executeBindings, so any
            // bits dropped here are covered anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are those given to updateLiveDataRegistration: 0 isLoading, 1 inputText, 2
        // inputValid. Only whole-object changes (BR._all) count; any other field id returns false
        // and sets no bit.
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeTelegramNumberLiveData(fieldId);
            case 2:
                return onChangeStatusLiveData(fieldId);
        }
        return false;
    }

    /**
     * Handles local id 2, the inputValid LiveData, by setting bit 0x4.
     */
    public final boolean onChangeStatusLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local id 1, the inputText LiveData, by setting bit 0x2.
     */
    public final boolean onChangeTelegramNumberLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.viewModel is the binding variable id for the view model; other ids are rejected so
        // the caller can try elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((InviteViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable InviteViewModel viewModel) {
        // The field is written outside the lock, and only the flag update is synchronized. Bit 0x8
        // makes the next pass re-read and re-register all three LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Pushes the field's current text into inputText; with no view model, or a null
            // LiveData, the edit is not stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);

            InviteViewModel viewModel = InviteFragmentBinding.this.viewModel;
            if (viewModel != null) {

                MutableLiveData<String> telegramNumber = viewModel.inputText;

                if (telegramNumber != null) {
                    telegramNumber.setValue(callbackArg_0);
                }
            }
        }
    };
}
