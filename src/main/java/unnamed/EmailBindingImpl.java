/*
 * Binds an e-mail entry screen: the view model's loading, email and buttonEnabled LiveData and its
 * user drive a continue button, an e-mail field and a message text. Each pending change is a bit
 * in mDirtyFlags. executeBindings takes and clears those bits under the lock, then refreshes only
 * the views whose bits were set. LiveData changes come in through onFieldChange and a new view
 * model through setViewModel, and both lead to a rebind. Text typed into the field flows back into
 * viewModel.email, and a tap on the button starts submitEmail in the view model's coroutine scope.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.allenia.moov.network.responses.User;
import com.allenia.moov.ui.auth.email.SubmitEmailCoroutineKt;
import com.allenia.moov.ui.widget.ErrorEditText;
import com.allenia.moov.ui.widget.SkyButton;

public final class EmailBindingImpl extends EmailBinding implements ClickHandler.Listener {

    /**
     * The EmailBinding super constructor does not receive this view, so it is read from
     * bindings[3] here.
     */
    @NonNull
    public final AppCompatTextView messageView;
    /**
     * Click callback with source id 1. Its clicks reach handle, which does not look at the id.
     */
    @Nullable
    public final ClickHandler mCallback1;
    /**
     * Two-way binding: edits in emailEditText are pushed back into viewModel.email when both exist.
     */
    public final InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text. If the view model or its email LiveData is null, the
            // edit is dropped.
            String textString = TextViewBindingAdapter.getTextString(emailEditText);

            EmailViewModel viewModel = mViewModel;
            boolean viewModelSet = (viewModel != null);
            if (viewModelSet) {

                MutableLiveData<String> email = viewModel.email;

                boolean emailSet = (email != null);
                if (emailSet) {

                    email.setValue(textString);
                }
            }
        }
    };

    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x10. Bits: 0x1 loading, 0x2 email, 0x4 buttonEnabled, 0x8 view model, 0x10 everything.
     */
    public long mDirtyFlags = -1L;

    public EmailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Maps four tagged views: 0 root layout, 1 continue button, 2 e-mail field, 3 message
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private EmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SkyButton) bindings[1], (ErrorEditText) bindings[2], (ConstraintLayout) bindings[0]);
        // Clears the tags that mapBindings used to find these views.
        this.continueButton.setTag(null);
        this.emailEditText.setTag(null);
        this.messageView = (AppCompatTextView) bindings[3];
        this.messageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickHandler(this, 1);
        // Sets bit 0x10, so the first executeBindings refreshes every view and installs the click
        // and text listeners.
        invalidateAll();
    }

    @Override
    public final void handle(int sourceId) {
        // Reads mViewModel once into a local, so the whole call works with one instance. With no
        // view model set, a click does nothing.
        EmailViewModel viewModel = this.mViewModel;
        boolean hasViewModel = (viewModel != null);
        if (hasViewModel) {
            viewModel.getClass();

            ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel),
                    null,
                    (scope, continuation) -> SubmitEmailCoroutineKt.submitEmail(viewModel, continuation),
                    3);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock. Changes that arrive during
        // the pass set fresh bits for the next rebind.
        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EmailViewModel viewModel = this.mViewModel;
        boolean hasEmail = false;

        String message = null;
        String emailText = null;

        long emailFlag;
        User user = null;

        boolean buttonLoading = false;
        boolean buttonEnabled = false;

        // Each mask joins a value's own bit with 0x8 and 0x10. For example, setViewModel sets 0x8,
        // and 0x19, 0x1a, 0x18 and 0x1c all match it, so every value is re-read.
        if ((0x1fL & dirtyFlags) != 0L) {

            if ((dirtyFlags & 0x19L) != 0L) {

                LiveData<Boolean> loading;

                if (viewModel != null) {

                    loading = viewModel.loading;
                } else {

                    loading = null;
                }
                // Moves the observer at index 0 to the current loading LiveData, so its later
                // changes reach onFieldChange as field 0.
                updateLiveDataRegistration(0, loading);

                // safeUnbox turns a null LiveData or a null value into false.
                buttonLoading = ViewDataBinding.safeUnbox((loading != null) ? loading.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0L) {

                LiveData<String> email;
                if (viewModel != null) {

                    email = viewModel.email;
                } else {

                    email = null;
                }

                updateLiveDataRegistration(1, email);

                emailText = (email != null) ? email.getValue() : null;
            }

            // user is read directly and not observed, so it is only re-read when the view model is
            // set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0L) {
                if (viewModel != null) {

                    user = viewModel.user;
                }
                if (user != null) {

                    message = user.getEmail();
                }

                hasEmail = (message != null);

                if ((dirtyFlags & 0x18L) != 0L) {
                    if (hasEmail) {

                        emailFlag = 64L;
                    } else {

                        emailFlag = 32L;
                    }
                    dirtyFlags |= emailFlag;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {

                LiveData<Boolean> enabled;
                if (viewModel != null) {

                    enabled = viewModel.buttonEnabled;
                } else {

                    enabled = null;
                }

                updateLiveDataRegistration(2, enabled);

                buttonEnabled = ViewDataBinding.safeUnbox((enabled != null) ? enabled.getValue() : null);
            }
        }

        // Example: with bit 0x8 set and a user whose e-mail is null, hasEmail is false and the
        // message becomes the not-verified string. When neither 0x8 nor 0x10 is set, the message
        // view is left alone.
        long messageFlags = 0x18L & dirtyFlags;
        if (messageFlags != 0L) {

            // A user without an e-mail address gets the "not verified" message instead
            if (!hasEmail)
                message = messageView.getResources().getString(R.string.not_verified_mail);
        } else {
            message = null;
        }

        if ((0x1cL & dirtyFlags) != 0L) {

            SkyButtonBindingAdapters.setButtonEnabled(this.continueButton, buttonEnabled);
        }
        if ((0x19L & dirtyFlags) != 0L) {

            SkyButtonBindingAdapters.setButtonLoading(this.continueButton, buttonLoading);
        }

        // Only a full invalidation (0x10) installs the listeners, so setting a new view model does
        // not add them again.
        if ((0x10L & dirtyFlags) != 0L) {

            SkyButtonBindingAdapters.setButtonOnClick(this.continueButton, this.mCallback1);

            TextViewBindingAdapter.setTextWatcher(this.emailEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.emailFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {

            // TextViewBindingAdapter.setText does not touch the field when the text is unchanged.
            // This keeps the watcher's write into viewModel.email from echoing back and resetting
            // the cursor.
            TextViewBindingAdapter.setText(this.emailEditText, emailText);
        }
        if (messageFlags != 0L) {

            TextViewBindingAdapter.setText(this.messageView, message);
        }
    }


    @Override
    public final void invalidateAll() {

        synchronized (this) {

            // Replaces the pending bits rather than adding to them. Every mask includes 0x10, so
            // nothing is lost.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            boolean pending;

            if (this.mDirtyFlags != 0L) {

                pending = true;
            } else {

                pending = false;
            }
            return pending;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        boolean changed = false;
        // localFieldId is the registration index used in executeBindings: 0 loading, 1 email, 2
        // buttonEnabled. Only BR._all marks a change. Any other fieldId or index returns false.
        switch (localFieldId) {

            case 0:
                if (fieldId == BR._all) {

                    synchronized (this) {

                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                break;

            case 1:
                // Marks bit 0x2, which is tested by mask 0x1a for the e-mail field.
                changed = onChangeEmailField(fieldId);
                break;

            case 2:
                // Marks bit 0x4 for the LiveData registered at index 2, which is buttonEnabled and
                // is tested by mask 0x1c.
                changed = onChangeEmailMessage2(fieldId);
                break;

            default:

                break;
        }

        return changed;
    }


    public final boolean onChangeEmailField(int fieldId) {

        if (fieldId == BR._all) {

            synchronized (this) {

                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }


    public final boolean onChangeEmailMessage2(int fieldId) {

        if (fieldId == BR._all) {

            synchronized (this) {

                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other variable id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {

            setViewModel((EmailViewModel) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void setViewModel(@Nullable EmailViewModel viewModel) {

        // The field is stored before bit 0x8 is set, so the rebind requested afterwards reads the
        // new view model.
        this.mViewModel = viewModel;

        synchronized (this) {

            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
