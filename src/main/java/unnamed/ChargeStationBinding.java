package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.ChargeStationPlaceResponse;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.main.map.cluster.ClusterItemType;

/**
 * Binds the selected charge station's address and name to a map card and routes its three clicks
 * to the view model.
 */
public final class ChargeStationBinding extends MapCardBinding implements ClickListener2.ClickHandler {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.linearLayoutCompat5, 6);
        VIEWS_WITH_IDS.put(R.id.profile_image_view, 7);
        VIEWS_WITH_IDS.put(R.id.seperator_view, 8);
        VIEWS_WITH_IDS.put(R.id.button_layout, 9);
        VIEWS_WITH_IDS.put(R.id.bottom_text_view, 10);
    }
    /**
     * Bits: 0x1 station LiveData changed, 0x2 view model replaced, 0x4 full rebind; -1 marks
     * everything dirty until the constructor resets it.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout layoutRoot;
    // view listeners
    @Nullable
    public final ClickListener2 clickListenerOne;
    @Nullable
    public final ClickListener2 clickListenerTwo;
    @Nullable
    public final ClickListener2 clickListenerThree;

    /**
     * Constructor for {@link ChargeStationBinding}
     *
     * @param view             View object that is inflated with this binding class
     * @param bindingComponent DataBindingComponent that manages data-bindings for this binding
     */
    public ChargeStationBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Eleven view slots; indices 0 to 5 are views with binding tags, 6 to 10 come from
        // VIEWS_WITH_IDS.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEWS_WITH_IDS));
    }

    private ChargeStationBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (AppCompatImageButton) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0],
                (MaterialCardView) bindings[1], bindingComponent);
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.contentView.setTag(null);
        this.titleText.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[2];
        this.layoutRoot.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(view);
        // listeners
        clickListenerOne = new ClickListener2(this, 3);
        clickListenerTwo = new ClickListener2(this, 1);
        clickListenerThree = new ClickListener2(this, 2);
        invalidateAll();
    }

    /**
     * Invalidates view bindings to refresh
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 still covers the text bindings, since they test mask 0x7.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Checks for any pending bindings that needs to be updated
     *
     * @return True if there is a pending binding to update, false otherwise
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a binding variable by its id
     *
     * @param variableId Id of the variable
     * @param variable   The value of the variable
     * @return True if the variable was set
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean displaySetVariable = true;
        // 22 is the view-model variable id; it must match the one in notifyPropertyChanged below.
        if (BR.viewModel == variableId) {
            setViewModel((MapViewModel) variable);
        } else {
            displaySetVariable = false;
        }
        return displaySetVariable;
    }

    /**
     * Whenever live data is updated in view model then local variable is updated and
     * then view is notified about changes
     *
     * @param localFieldId  Unique view identifier for listeners in this class
     * @param object        The object used for the view
     * @param fieldId       Field id of the change
     * @return False if there is no new live data to update. Returns True if new live data perpetuates changes
     */
    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean returnValue = false;
        // Slot 0 is the selectedChargeStation LiveData registered in executeBindings.
        if (localFieldId == 0) {
            return onChangeSelectedChargeStation((LiveData<ChargeStationPlaceResponse.ChargeStationResponseDetail>) object, fieldId);
        }
        return returnValue;
    }

    private boolean onChangeSelectedChargeStation(LiveData<ChargeStationPlaceResponse.ChargeStationResponseDetail> selectedChargeStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views
     */
    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so changes that arrive during binding
            // trigger a new pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String selectedChargeStationAddress = null;
        LiveData<ChargeStationPlaceResponse.ChargeStationResponseDetail> selectedChargeStation = null;
        MapViewModel viewModel = this.viewModel;
        ChargeStationPlaceResponse.ChargeStationResponseDetail selectedChargeStationDetail = null;
        String selectedChargeStationName = null;

        if ((dirtyFlagsLocal & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.selectedChargeStation
                selectedChargeStation = viewModel.selectedChargeStation;
            }
            // Registers or replaces the observer on slot 0; a null LiveData removes it.
            updateLiveDataRegistration(0, selectedChargeStation);

            if (selectedChargeStation != null) {
                // read viewModel.selectedChargeStation.getValue()
                selectedChargeStationDetail = selectedChargeStation.getValue();
            }

            if (selectedChargeStationDetail != null) {
                // read viewModel.selectedChargeStation.getValue().getAddress()
                selectedChargeStationAddress = selectedChargeStationDetail.getAddress();
                // read viewModel.selectedChargeStation.getValue().getName()
                selectedChargeStationName = selectedChargeStationDetail.getName();
            }
        }
        // Click listeners are set only on a full rebind, as they never change.
        if ((dirtyFlagsLocal & 0x4L) != 0) {
            this.actionButton.setOnClickListener(clickListenerOne);
            this.cardView.setOnClickListener(clickListenerTwo);
            this.layoutRoot.setOnClickListener(clickListenerThree);
        }
        if ((dirtyFlagsLocal & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, selectedChargeStationAddress);
            TextViewBindingAdapter.setText(this.subtitleText, selectedChargeStationName);
        }
    }

    /**
     * Handles a click from the listener with the given id
     *
     * @param sourceId Id of the listener that was clicked
     */
    @Override
    public final void handle(int sourceId) {
        switch (sourceId) {
            case 1: {
                MapViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<ChargeStationPlaceResponse.ChargeStationResponseDetail> selectedChargeStation = viewModel.selectedChargeStation;
                    if (selectedChargeStation != null) {
                        ChargeStationPlaceResponse.ChargeStationResponseDetail detail = selectedChargeStation.getValue();
                        if (detail != null) {
                            ChargeStationPlaceResponse.ChargeStationResponseDetail.Geom geom = detail.getGeom();
                            if (geom != null) {
                                Double lat = geom.getLat();
                                Double lng = geom.getLon();
                                // lat and lng may be null; they are passed through as read.
                                viewModel.dropZone(lat, lng);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                MapViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<ChargeStationPlaceResponse.ChargeStationResponseDetail> selectedChargeStation = viewModel.selectedChargeStation;
                    if (selectedChargeStation != null) {
                        ChargeStationPlaceResponse.ChargeStationResponseDetail detail = selectedChargeStation.getValue();
                        if (detail != null) {
                            ChargeStationPlaceResponse.ChargeStationResponseDetail.Geom geom = detail.getGeom();
                            if (geom != null) {
                                Double lat = geom.getLat();
                                Double lng = geom.getLon();
                                viewModel.dropZone(lat, lng);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                MapViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.dismissCard(ClusterItemType.CHARGE);
                }
                break;
            }
        }
    }

    /**
     * Bind a new viewModel to this view
     *
     * @param ViewModel viewModel object to be bound to this view
     */
    @Override
    public final void setViewModel(@Nullable MapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 makes the next executeBindings re-read the station LiveData from the new view
            // model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
