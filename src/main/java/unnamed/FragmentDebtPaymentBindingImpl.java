/*
 * Binds the debt payment screen's views to a DebtPaymentViewModel. Each of three events sets a bit
 * in dirtyFlags and requests a rebind: setting the view model, a change in its isLoading or
 * paymentMethodDetailsLive LiveData, or invalidateAll. executeBindings then takes and clears those
 * bits and updates only the views whose mask they hit. Clicks on the two buttons come back through
 * handle, which reads the current view model and either posts a PaymentState event or starts the
 * payment coroutine.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.DebtVehicle;
import com.allenia.moov.ui.main.profile.rent_history.debt_payment.CompleteDebtPaymentCoroutine;
import com.allenia.moov.ui.main.profile.rent_history.debt_payment.DebtPaymentViewModel;
import com.allenia.moov.ui.main.profile.rent_history.debt_payment.PaymentState;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

public final class FragmentDebtPaymentBindingImpl extends DebtPaymentBinding implements ClickListener2.DebtClickCallback, ClickHandler.PaymentClickCallback {
    @NonNull
    public final AppCompatTextView titleView;
    @Nullable
    public final ClickListener2 debtClickListener;
    @Nullable
    public final ClickHandler payClickListener;

    /**
     * Puts the toolbar, scrollView3 and header_layout views at slots 7, 8 and 9 of the 10-slot
     * array that mapBindings fills; the constructor reads only slot 7 of these.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Bit 1 means isLoading changed, 2 means paymentMethodDetailsLive changed, 4 means the view
     * model was set and 8 means a full invalidation. It starts at -1, with every bit set, until
     * the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.toolbar, 7);
        idToIndex.put(R.id.scrollView3, 8);
        idToIndex.put(R.id.header_layout, 9);
    }

    public FragmentDebtPaymentBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, idToIndex));
    }

    private FragmentDebtPaymentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[5], (SkyButton) bindings[6], (Toolbar) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[4];
        // Slot 4 is kept here rather than in the superclass; executeBindings shows the vehicle's
        // amount string in it.
        titleView = appCompatTextView;
        appCompatTextView.setTag(null);
        addPaymentButton.setTag(null);
        payButton.setTag(null);
        this.detailView.setTag(null);
        this.modelView.setTag(null);
        this.plateView.setTag(null);
        setRootTag(view);
        // Built with ids 1 and 2, the same sourceId values that handle tests.
        debtClickListener = new ClickListener2(this, 1);
        payClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable DebtPaymentViewModel debtPaymentViewModel) {
        this.viewModel = debtPaymentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 is in every mask in executeBindings, so 8
            // alone makes every block run.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void handle(int sourceId) {
        if (sourceId == 1) {
            onDebtClick(sourceId);
        } else {
            onPayClick(sourceId);
        }
    }

    /**
     * Does nothing while no view model is set. With payment method details present it turns
     * loading on, posts a LoadingState event and launches CompleteDebtPaymentCoroutine in the view
     * model's scope; otherwise it posts Dismissed.
     */
    public final void onDebtClick(int sourceId) {
        DebtPaymentViewModel debtPaymentViewModel = this.viewModel;
        if (debtPaymentViewModel != null) {
            if (debtPaymentViewModel.paymentMethodDetails.getValue() != null) {
                debtPaymentViewModel.setLoading(true);
                debtPaymentViewModel.state.postValue(new Event<>(new PaymentState.LoadingState()));
                ViewUtils.launch(ViewModelKt.getViewModelScope(debtPaymentViewModel), null, new CompleteDebtPaymentCoroutine(debtPaymentViewModel, null), 3);
                return;
            }
            debtPaymentViewModel.state.postValue(new Event<>(PaymentState.Dismissed.INSTANCE));
        }
    }

    /**
     * Without billing details it posts Idle; with them it posts SelectPaymentMethod carrying the
     * second element of the paymentMethodDetailsLive pair.
     */
    public final void onPayClick(int sourceId) {
        DebtPaymentViewModel debtPaymentViewModel = this.viewModel;
        if (debtPaymentViewModel != null) {
            if (debtPaymentViewModel.billingDetails.getValue() != null) {
                kotlin.Pair<String, String> value = debtPaymentViewModel.paymentMethodDetailsLive.getValue();
                String paymentMethodId;
                // A missing pair and a null second element both fall back to an empty id.
                if (value == null || (paymentMethodId = value.getSecond()) == null) {
                    paymentMethodId = "";
                }
                PaymentState.SelectPaymentMethod selectPaymentMethod = new PaymentState.SelectPaymentMethod(paymentMethodId);
                debtPaymentViewModel.state.postValue(new Event<>(selectPaymentMethod));
                return;
            }
            debtPaymentViewModel.state.postValue(new Event<>(PaymentState.Idle.INSTANCE));
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((DebtPaymentViewModel) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the isLoading LiveData and field 1 is paymentMethodDetailsLive, as registered
        // in executeBindings. Only a whole-value change (BR._all) marks either one dirty, setting
        // bit 1 or bit 2.
        if (localFieldId == 0) {
            if (fieldId != BR._all) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            return markDirty(fieldId);
        }
    }

    public final boolean markDirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DebtPaymentViewModel debtPaymentViewModel = this.viewModel;
        boolean isLoading;
        String detail;
        boolean hasPaymentMethod;
        kotlin.Pair paymentMethod;
        String amountStr;
        String model;
        String plate;
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                LiveData isLoadingLive = debtPaymentViewModel != null ? debtPaymentViewModel.isLoading : null;
                // Re-registering field 0 keeps the binding observing the current isLoading
                // LiveData, or nothing when the view model is null, so later changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, isLoadingLive);
                // A null LiveData or a null value unboxes to false.
                isLoading = ViewDataBinding.safeUnbox(isLoadingLive != null ? (Boolean) isLoadingLive.getValue() : null);
            } else {
                isLoading = false;
            }
            DebtVehicle debtVehicle = null;
            // The vehicle is a plain field, so it is reread only on bit 4 or 8; with a null view
            // model or vehicle, all four texts become null.
            if ((flags & 12) != 0) {
                debtVehicle = debtPaymentViewModel != null ? debtPaymentViewModel.vehicle : null;
            }
            if (debtVehicle != null) {
                amountStr = debtVehicle.getAmountStr();
                model = debtVehicle.getModel();
                plate = debtVehicle.getPlate();
                detail = debtVehicle.getDetail();
            } else {
                detail = null;
                amountStr = null;
                model = null;
                plate = null;
            }
            if ((flags & 14) != 0) {
                LiveData paymentMethodDetailsLive = debtPaymentViewModel != null ? debtPaymentViewModel.paymentMethodDetailsLive : null;
                updateLiveDataRegistration(1, paymentMethodDetailsLive);
                paymentMethod = paymentMethodDetailsLive != null ? (kotlin.Pair) paymentMethodDetailsLive.getValue() : null;
                hasPaymentMethod = paymentMethod != null;
                // Bits 32 and 16 are set only in the local copy and record whether a payment
                // method exists; the text choice below reads bit 32.
                if (hasPaymentMethod) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            } else {
                paymentMethod = null;
                hasPaymentMethod = false;
            }
        } else {
            paymentMethod = null;
            isLoading = false;
            detail = null;
            model = null;
            plate = null;
            hasPaymentMethod = false;
            amountStr = null;
        }
        // For example flags=4 with a method named "Visa" becomes flags=36, and the text is "Visa".
        String paymentMethodText = ((32 & flags) != 0 && paymentMethod != null) ? (String) paymentMethod.getFirst() : null;
        // When the payment block runs without a method, the add_payment_method string replaces the
        // text; outside mask 14 the text is dropped, because the button is not updated then.
        if ((14 & flags) != 0) {
            if (!hasPaymentMethod) {
                paymentMethodText = addPaymentButton.getResources().getString(R.string.add_payment_method);
            }
        } else {
            paymentMethodText = null;
        }
        if ((flags & 12) != 0) {
            TextViewBindingAdapter.setText(this.titleView, amountStr);
            TextViewBindingAdapter.setText(this.detailView, detail);
            TextViewBindingAdapter.setText(this.modelView, model);
            TextViewBindingAdapter.setText(this.plateView, plate);
        }
        // The listener fields are final, so the listeners are attached only on a full
        // invalidation.
        if ((flags & 8) != 0) {
            this.addPaymentButton.setOnClickListener(this.debtClickListener);
            SkyButtonBindingAdapters.setButtonOnClick(this.payButton, this.payClickListener);
        }
        if ((14 & flags) != 0) {
            TextViewBindingAdapter.setText(this.addPaymentButton, paymentMethodText);
            ViewUtils.setVisible(this.addPaymentButton, hasPaymentMethod);
        }
        // For example, when only isLoading changed, flags is 1, masks 12 and 14 miss, and this is
        // the only view update made.
        if ((13 & flags) != 0) {
            SkyButtonBindingAdapters.setButtonLoading(this.payButton, isLoading);
        }
    }
}
