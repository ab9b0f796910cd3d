/*
 * Binds an add-card form to an AddCardViewModel in both directions: executeBindings copies seven
 * LiveData values into five text fields, the enabled state of four inputs, and the submit button's
 * loading state and progress bar, while text watchers write edits back into the matching
 * MutableLiveData. A long bitmask, dirtyFlags, records which sources changed; setViewModel,
 * invalidateAll and onFieldChange set bits under the object lock, and executeBindings snapshots
 * and clears them before reading. Submit clicks reach handle through the ClickHandler, which
 * either launches the card update coroutine or validates the form and the expiry date and posts
 * events.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.card.add.AddCardInputEnums;
import com.allenia.moov.ui.main.profile.card.add.AddCardViewModel;
import com.allenia.moov.ui.main.profile.card.add.CardAddEvent;
import com.allenia.moov.ui.main.profile.card.add.UpdateCardCoroutineKt;
import com.allenia.moov.ui.widget.EditCredit;
import com.allenia.moov.ui.widget.MVEditText;
import com.allenia.moov.ui.widget.SkyButton;

import java.util.Calendar;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CardAddBindingImpl extends AddCardBinding implements ClickHandler.Listener {
    /**
     * Maps ids of views that carry no binding expressions to slots 8 to 12 of the array
     * mapBindings fills; the views in slots 0 to 7 are the ones whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Writes cardNameField's text into the view model's alias each time the watcher attached in
     * executeBindings reports a change; a null view model or null alias LiveData drops the edit.
     */
    public final InverseBindingListener cardNumberListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(cardNameField);
            AddCardViewModel addCardViewModel = viewModel;
            if (addCardViewModel != null) {
                MutableLiveData<String> aliasData = addCardViewModel.alias;
                if (aliasData != null) {
                    aliasData.setValue(textString);
                }
            }
        }
    };
    /**
     * Created with source id 1 and attached to submitButton on the full rebind; it forwards clicks
     * to handle.
     */
    public final ClickHandler clickHandler;
    /**
     * Writes expiryField's text into expiry; with no view model or LiveData the edit is dropped.
     */
    public final InverseBindingListener cvvListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(expiryField);
            AddCardViewModel addCardViewModel = viewModel;
            if (addCardViewModel != null) {
                MutableLiveData<String> expiryData = addCardViewModel.expiry;
                if (expiryData != null) {
                    expiryData.setValue(textString);
                }
            }
        }
    };
    /**
     * One bit per source: 1 isSubmitting, 2 cardOwner, 4 cvc, 8 alias, 16 expiry, 32 isLoading, 64
     * cardNumber, 128 viewModel, 256 full rebind. It starts with every bit set until the
     * constructor's invalidateAll replaces it with 256.
     */
    public long dirtyFlags = -1L;
    /**
     * Writes creditInput's text into cardNumber.
     */
    public final InverseBindingListener expiryListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(creditInput);
            AddCardViewModel addCardViewModel = viewModel;
            if (addCardViewModel != null) {
                MutableLiveData<String> cardNumberData = addCardViewModel.cardNumber;
                if (cardNumberData != null) {
                    cardNumberData.setValue(textString);
                }
            }
        }
    };
    /**
     * Writes cvvField's text into cvc.
     */
    public final InverseBindingListener extraListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(cvvField);
            AddCardViewModel addCardViewModel = viewModel;
            if (addCardViewModel != null) {
                MutableLiveData<String> cvcData = addCardViewModel.cvc;
                if (cvcData != null) {
                    cvcData.setValue(textString);
                }
            }
        }
    };
    /**
     * Writes cardNumberField's text into cardOwner.
     */
    public final InverseBindingListener holderNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(cardNumberField);
            AddCardViewModel addCardViewModel = viewModel;
            if (addCardViewModel != null) {
                MutableLiveData<String> cardOwnerData = addCardViewModel.cardOwner;
                if (cardOwnerData != null) {
                    cardOwnerData.setValue(textString);
                }
            }
        }
    };

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.root, 8);
        sparseIntArray.put(R.id.page_title_textView, 9);
        sparseIntArray.put(R.id.scrollForm, 10);
        sparseIntArray.put(R.id.editgroup_layout, 11);
        sparseIntArray.put(R.id.vw_3d_Secure, 12);
    }

    public CardAddBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Asks mapBindings for 13 views, slots 0 to 12, matching the indices cast in the private
        // constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, null, VIEW_IDS));
    }

    private CardAddBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MVEditText) bindings[5], (MVEditText) bindings[1], (EditCredit) bindings[2], (MVEditText) bindings[3], (MVEditText) bindings[4], (SkyButton) bindings[6], (TextView) bindings[9], (ProgressBar) bindings[7], (ConstraintLayout) bindings[8], (ScrollView) bindings[10], (WebView) bindings[12]);
        LinearLayout linearLayout = (LinearLayout) bindings[11];
        this.cardNameField.setTag(null);
        this.cardNumberField.setTag(null);
        this.creditInput.setTag(null);
        this.expiryField.setTag(null);
        this.cvvField.setTag(null);
        this.submitButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        // The handler is created before invalidateAll so the bind that follows can attach it to
        // submitButton.
        this.clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Local field 3, alias: only a whole-object change, BR._all, marks bit 8 and returns true; any
     * other field id is ignored.
     */
    public final boolean onChangeViewModelAlias(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field 6, cardNumber: BR._all sets bit 64.
     */
    public final boolean onChangeViewModelCardNumber(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Local field 1, cardOwner: BR._all sets bit 2.
     */
    public final boolean onChangeViewModelCardOwner(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 2, cvc: BR._all sets bit 4.
     */
    public final boolean onChangeViewModelCvc(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 4, expiry: BR._all sets bit 16.
     */
    public final boolean onChangeViewModelExpiry(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local field 5, isLoading: BR._all sets bit 32.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Runs on submit clicks and does nothing without a view model. While isLoading holds TRUE it
     * starts UpdateCardCoroutine in the view model's scope and skips validation; otherwise the
     * form must pass validate() and the expiry check before ShowEmpty is posted.
     */
    @Override
    public final void handle(int sourceId) {
        AddCardViewModel addCardViewModel = this.viewModel;
        if (addCardViewModel != null) {
            if (Intrinsics.areEqual(addCardViewModel.isLoading.getValue(), Boolean.TRUE)) {
                ViewUtils.launch(ViewModelKt.getViewModelScope(addCardViewModel), null, (scope, continuation) -> UpdateCardCoroutineKt.UpdateCardCoroutine(addCardViewModel, continuation), 3);
                return;
            }
            if (addCardViewModel.validate()) {
                boolean valid = true;
                if (addCardViewModel.validate()) {
                    // Reject expiry dates (MM/YY) that lie before the current month.
                    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                    // Calendar field 1 is YEAR and field 2 is MONTH, which counts from 0, hence
                    // the +1.
                    int year = calendar.get(1);
                    int month = calendar.get(2) + 1;
                    String value = addCardViewModel.expiry.getValue();
                    // checkNotNull throws if expiry holds null.
                    Intrinsics.checkNotNull(value);
                    // Once the slash is removed, characters 0-1 are the month and 2-3 the year, so
                    // at least four characters must remain or substring throws; non-digits make
                    // parseInt throw.
                    String digits = StringsKt.replace(value, "/", "", false);
                    String monthText = digits.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(monthText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    int expiryMonth = Integer.parseInt(monthText);
                    String yearText = digits.substring(2, 4);
                    Intrinsics.checkNotNullExpressionValue(yearText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    int expiryYear = Integer.parseInt(yearText);
                    // Only the last two digits of the current year are kept, to match the
                    // two-digit expiry year. Example: in month 5 of a year ending in 30, "03/30"
                    // gives month 3, year 30 and fails the month rule, "06/30" passes, and "12/29"
                    // fails the year rule.
                    String currentYearText = String.valueOf(year).substring(2, 4);
                    Intrinsics.checkNotNullExpressionValue(currentYearText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    int currentYear = Integer.parseInt(currentYearText);
                    if (expiryYear < currentYear) {
                        addCardViewModel.postEvent(new CardAddEvent.ShowInputError(AddCardInputEnums.EXPIRE_YEAR_LOGIC));
                        valid = false;
                    }
                    // This rule needs equal years, so it never fires together with the year rule
                    // and at most one error is posted.
                    if (expiryYear == currentYear && expiryMonth < month) {
                        addCardViewModel.postEvent(new CardAddEvent.ShowInputError(AddCardInputEnums.EXPIRE_MONTH_LOGIC));
                        valid = false;
                    }
                }
                // ShowEmpty goes out only when neither rule failed; postValue lets this be posted
                // from any thread.
                if (valid) {
                    addCardViewModel.events.postValue(new Event<>(CardAddEvent.ShowEmpty.instance));
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        String cardOwnerText;
        boolean isSubmitting;
        boolean inputsEnabled;
        long allFlag;
        String cardNumberText;
        String expiryText;
        String aliasText;
        String cvcText;
        // Snapshot and reset under the lock, so changes that arrive during the bind set fresh bits
        // for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddCardViewModel addCardViewModel = this.viewModel;
        // 511 covers all nine bits. Each section runs when its own bit, bit 128 (new view model)
        // or bit 256 (full rebind) is set; for example 386 = 256 + 128 + 2 for cardOwner.
        if ((511 & dirty) != 0) {
            if ((dirty & 385) != 0) {
                LiveData<Boolean> submittingData = addCardViewModel != null ? addCardViewModel.isSubmitting : null;
                // Registering the LiveData as local field 0 makes its later changes arrive in
                // onFieldChange case 0.
                updateLiveDataRegistration(0, submittingData);
                // safeUnbox turns a null Boolean into false.
                isSubmitting = ViewDataBinding.safeUnbox(submittingData != null ? submittingData.getValue() : null);
            } else {
                isSubmitting = false;
            }
            if ((dirty & 386) != 0) {
                LiveData<String> cardOwnerData = addCardViewModel != null ? addCardViewModel.cardOwner : null;
                updateLiveDataRegistration(1, cardOwnerData);
                cardOwnerText = cardOwnerData != null ? cardOwnerData.getValue() : null;
            } else {
                cardOwnerText = null;
            }
            if ((dirty & 388) != 0) {
                LiveData<String> cvcData = addCardViewModel != null ? addCardViewModel.cvc : null;
                updateLiveDataRegistration(2, cvcData);
                cvcText = cvcData != null ? cvcData.getValue() : null;
            } else {
                cvcText = null;
            }
            if ((dirty & 392) != 0) {
                LiveData<String> aliasData = addCardViewModel != null ? addCardViewModel.alias : null;
                updateLiveDataRegistration(3, aliasData);
                aliasText = aliasData != null ? aliasData.getValue() : null;
            } else {
                aliasText = null;
            }
            if ((dirty & 400) != 0) {
                LiveData<String> expiryData = addCardViewModel != null ? addCardViewModel.expiry : null;
                updateLiveDataRegistration(4, expiryData);
                expiryText = expiryData != null ? expiryData.getValue() : null;
            } else {
                expiryText = null;
            }
            if ((dirty & 416) != 0) {
                LiveData<Boolean> loadingData = addCardViewModel != null ? addCardViewModel.isLoading : null;
                updateLiveDataRegistration(5, loadingData);
                // Inputs are enabled unless isLoading is TRUE; a null value or missing view model
                // counts as not loading.
                inputsEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null)));
            } else {
                inputsEnabled = false;
            }
            if ((dirty & 448) != 0) {
                LiveData<String> cardNumberData = addCardViewModel != null ? addCardViewModel.cardNumber : null;
                updateLiveDataRegistration(6, cardNumberData);
                cardNumberText = cardNumberData != null ? cardNumberData.getValue() : null;
            } else {
                cardNumberText = null;
            }
        } else {
            // These defaults are never written to views: every later write checks the same mask
            // that skipped the read.
            cardOwnerText = null;
            isSubmitting = false;
            inputsEnabled = false;
            cardNumberText = null;
            expiryText = null;
            aliasText = null;
            cvcText = null;
        }
        if ((dirty & 392) != 0) {
            allFlag = 256;
            TextViewBindingAdapter.setText(this.cardNameField, aliasText);
        } else {
            allFlag = 256;
        }
        // Only invalidateAll sets bit 256, so watchers and the click handler are attached on the
        // first bind after it, not on each data change. Each watcher feeds the field named in its
        // listener, e.g. creditInput's edits go to cardNumber.
        if ((dirty & allFlag) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cardNameField, null, null, null, this.cardNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberField, null, null, null, this.holderNameListener);
            TextViewBindingAdapter.setTextWatcher(this.creditInput, null, null, null, this.expiryListener);
            TextViewBindingAdapter.setTextWatcher(this.expiryField, null, null, null, this.cvvListener);
            TextViewBindingAdapter.setTextWatcher(this.cvvField, null, null, null, this.extraListener);
            SkyButtonBindingAdapters.setButtonOnClick(this.submitButton, this.clickHandler);
        }
        // cardNameField is not touched here and keeps its enabled state.
        if ((dirty & 416) != 0) {
            this.cardNumberField.setEnabled(inputsEnabled);
            this.creditInput.setEnabled(inputsEnabled);
            this.expiryField.setEnabled(inputsEnabled);
            this.cvvField.setEnabled(inputsEnabled);
        }
        if ((dirty & 386) != 0) {
            TextViewBindingAdapter.setText(this.cardNumberField, cardOwnerText);
        }
        if ((dirty & 448) != 0) {
            TextViewBindingAdapter.setText(this.creditInput, cardNumberText);
        }
        if ((dirty & 400) != 0) {
            TextViewBindingAdapter.setText(this.expiryField, expiryText);
        }
        if ((dirty & 388) != 0) {
            TextViewBindingAdapter.setText(this.cvvField, cvcText);
        }
        if ((dirty & 385) != 0) {
            // isSubmitting drives both the button's loading state and the progress bar's
            // visibility.
            SkyButtonBindingAdapters.setButtonLoading(this.submitButton, isSubmitting);
            ViewUtils.setVisible(this.progressBar, isSubmitting);
        }
    }

    @Override
    public final void setViewModel(@Nullable AddCardViewModel addCardViewModel) {
        this.viewModel = addCardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // isSubmitting is handled inline and sets bit 1.
            case 0:
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                return onChangeViewModelCardOwner(fieldId);
            case 2:
                return onChangeViewModelCvc(fieldId);
            case 3:
                return onChangeViewModelAlias(fieldId);
            case 4:
                return onChangeViewModelExpiry(fieldId);
            case 5:
                return onChangeViewModelIsLoading(fieldId);
            case 6:
                return onChangeViewModelCardNumber(fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((AddCardViewModel) variable);
        return true;
    }
}
