/*
 * Binds an end-of-rent control screen to a ControlViewModel. It shows the view model's message,
 * the vehicle brand and model and the plate from its rent state, and makes the confirm button post
 * an Idle control event. Pending work is kept as bits in dirtyFlags: 1 for a message change, 2 for
 * a new view model and 4 for a full refresh. executeBindings takes the bits and clears them under
 * the object's lock, then updates only the views those bits affect. setViewModel and invalidateAll
 * set their bits and request a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.end_rent_flow.control.ControlEvent;
import com.allenia.moov.ui.end_rent_flow.control.ControlViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

public final class EndRentControlBinding extends EndRentBinding implements ClickHandler.PaymentClickCallback {
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-update bits: 1 message, 2 view model, 4 full refresh. The constructor's -1 is
     * replaced by invalidateAll before the first pass.
     */
    public long dirtyFlags;
    @Nullable
    public final ClickHandler callback;

    public EndRentControlBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 17 view slots, one more than the highest index 16 used in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private EndRentControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices here must agree with VIEW_IDS and the layout; index 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, (SkyButton) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2], (AppCompatButton) bindings[3], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12], (Toolbar) bindings[5], (AppCompatImageView) bindings[7]);
        this.dirtyFlags = -1L;
        this.confirmPayment.setTag((Object) null);
        this.controlDetailText.setTag((Object) null);
        this.controlPlateText.setTag((Object) null);
        this.message.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        // Id 1 is passed to handle; handle ignores it since this is the only callback.
        this.callback = new ClickHandler(this, 1);
        // Marks a full refresh and requests the first bind.
        invalidateAll();
    }

    @Override
    public final void handle(int sourceId) {
        ControlViewModel controlViewModel = this.viewModel;
        // With no view model bound, a click does nothing.
        if (controlViewModel == null) {
            return;
        }
        // LiveData.setValue must run on the main thread, where click callbacks arrive.
        controlViewModel.events.setValue(new Event<>(ControlEvent.Idle.INSTANCE));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String messageViewModelMessage;
        String brandVehicleModel;
        String vehiclePlate;
        MutableLiveData<String> message;
        SearchResponse.Hit vehicleInfo;
        RentStateResponse rentState;
        // Taking the bits and clearing them under the lock keeps bits set by other threads during
        // this pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ControlViewModel controlViewModel = this.viewModel;
        // Mask 7 covers all three bits, so the message is read on any change.
        if ((dirtyFlags & 7) != 0) {
            if (controlViewModel != null) {
                message = controlViewModel.message;
            } else {
                message = null;
            }
            // Observes the message LiveData in slot 0, following whichever instance the current
            // view model holds; its changes then arrive at onFieldChange.
            updateLiveDataRegistration(0, message);
            if (message != null) {
                messageViewModelMessage = message.getValue();
            } else {
                messageViewModelMessage = null;
            }
            // Vehicle text depends only on bit 2 or 4; a message change alone leaves it untouched.
            if ((dirtyFlags & 6) != 0) {
                if (controlViewModel != null) {
                    rentState = controlViewModel.rentState;
                } else {
                    rentState = null;
                }
                if (rentState != null) {
                    vehicleInfo = rentState.getVehicleInfo();
                } else {
                    vehicleInfo = null;
                }
                String vehicleModel = null;
                String brand = null;
                if (vehicleInfo != null) {
                    vehiclePlate = vehicleInfo.getPlate();
                    brand = vehicleInfo.getBrand();
                    vehicleModel = vehicleInfo.getVehicleModel();
                } else {
                    vehiclePlate = null;
                }
                // Joins brand and model with one space, so brand "A" and model "B" give "A B".
                brandVehicleModel = brand + " " + vehicleModel;
            } else {
                vehiclePlate = null;
                brandVehicleModel = null;
            }
        } else {
            brandVehicleModel = null;
            vehiclePlate = null;
            messageViewModelMessage = null;
        }
        // The click listener is attached only on a full refresh, because callback never changes.
        if ((dirtyFlags & 4) != 0) {
            SkyButtonBindingAdapters.setButtonOnClick(this.confirmPayment, this.callback);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.controlDetailText, brandVehicleModel);
            TextViewBindingAdapter.setText(this.controlPlateText, vehiclePlate);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.message, messageViewModelMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still refreshes everything, because every mask tested in executeBindings
            // (7, 6 and 4) includes it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the message LiveData, is the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelMessage((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelMessage(MutableLiveData<String> viewModelMessage, int fieldId) {
        // Only whole-value notifications mark the message dirty; returning true asks data binding
        // for a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ControlViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ControlViewModel controlViewModel) {
        this.viewModel = controlViewModel;
        synchronized (this) {
            // Bit 2 refreshes both the vehicle text and the message.
            this.dirtyFlags |= 2;
        }
        // Announces the binding's own viewModel property change before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 5);
        VIEW_IDS.put(R.id.constraintLayout, 6);
        VIEW_IDS.put(R.id.vehicle_image_view, 7);
        VIEW_IDS.put(R.id.rent_end_text_view, 8);
        VIEW_IDS.put(R.id.control_warning_one_layout, 9);
        VIEW_IDS.put(R.id.control_one_warning_text_view, 10);
        VIEW_IDS.put(R.id.control_warning_two_layout, 11);
        VIEW_IDS.put(R.id.control_two_warning_text_view, 12);
        VIEW_IDS.put(R.id.control_warning_three_layout, 13);
        VIEW_IDS.put(R.id.control_three_warning_text_view, 14);
        VIEW_IDS.put(R.id.linearLayoutCompat, 15);
        VIEW_IDS.put(R.id.control_four_warning_text_view, 16);
    }
}
