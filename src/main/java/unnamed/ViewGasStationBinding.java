/*
 * Data binding for a gas-station card on the map screen, driven by a MapViewModel. executeBindings
 * reads the gas place held in the view model's getRentStateSource LiveData and writes its name and
 * address into two text views. Three click handlers route taps back through handle(): the card and
 * the inner layout drop a zone at the place's coordinates, and the details button selects the GAS
 * cluster type. A dirty bitmask ties the steps together: bit 1 marks a LiveData change, bit 2 a
 * new view model and bit 4 a full invalidation.
 */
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
import com.allenia.moov.network.responses.GasPlaceResponse;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.main.map.cluster.ClusterItemType;

public final class ViewGasStationBinding extends ViewGasStationBindingBase implements ClickHandler.Listener {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout mboundView4;
    @Nullable
    public final ClickHandler markerClickListener;
    @Nullable
    public final ClickHandler cardClickListener;
    @Nullable
    public final ClickHandler layoutClickListener;

    static {
        // Views without binding expressions are found by id and placed in slots 6–10 of the
        // 11-slot array; the bound views get slots 0–5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.linearLayoutCompat5, 6);
        viewIdMap.put(R.id.profile_image_view, 7);
        viewIdMap.put(R.id.seperator_view, 8);
        viewIdMap.put(R.id.button_layout, 9);
        viewIdMap.put(R.id.bottom_text_view, 10);
    }

    public ViewGasStationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ViewGasStationBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageButton) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0], (MaterialCardView) bindings[1]);
        // -1 is overwritten by invalidateAll at the end of the constructor, which leaves only bit
        // 4 set.
        this.dirtyFlags = -1;
        this.btnGasDetails.setTag((Object) null);
        this.cardResultsGasStation.setTag((Object) null);
        this.gasAddressTextview.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.mboundView4 = linearLayout;
        linearLayout.setTag((Object) null);
        this.gasNameTextView.setTag((Object) null);
        setRootTag(view);
        // The source ids 1–3 are what handle switches on. Id 3 goes to the details
        // button, 1 to the card and 2 to mboundView4, as wired in executeBindings.
        this.markerClickListener = new ClickHandler(this, 3);
        this.cardClickListener = new ClickHandler(this, 1);
        this.layoutClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void handle(int sourceId) {
        boolean viewModelNotNull = false;
        // Ids 1 and 2 run the same steps: read the current gas place from the LiveData and call
        // dropZone with its geometry's boxed lat and lon, which may themselves be null. A null
        // view model, LiveData, place or geometry at any step makes the tap do nothing.
        if (sourceId == 1) {
            MapViewModel mapViewModel = this.viewModel;
            if (mapViewModel != null) {
                viewModelNotNull = true;
            }
            if (viewModelNotNull) {
                LiveData gasPlaceLive = mapViewModel.getRentStateSource;
                boolean liveDataNotNull = gasPlaceLive != null;
                if (liveDataNotNull) {
                    GasPlaceResponse.GasPlaceResponseDetail gas = (GasPlaceResponse.GasPlaceResponseDetail) gasPlaceLive.getValue();
                    boolean gasNotNull = gas != null;
                    if (gasNotNull) {
                        GasPlaceResponse.GasPlaceResponseDetail.Geom geom = gas.getGeom();
                        boolean geomNotNull = geom != null;
                        if (geomNotNull) {
                            Double lat = geom.getLat();
                            Double lon = geom.getLon();
                            mapViewModel.dropZone(lat, lon);
                        }
                    }
                }
            }
        } else if (sourceId == 2) {
            MapViewModel mapViewModel = this.viewModel;
            if (mapViewModel != null) {
                viewModelNotNull = true;
            }
            if (viewModelNotNull) {
                LiveData gasPlaceLive = mapViewModel.getRentStateSource;
                boolean liveDataNotNull = gasPlaceLive != null;
                if (liveDataNotNull) {
                    GasPlaceResponse.GasPlaceResponseDetail gas = (GasPlaceResponse.GasPlaceResponseDetail) gasPlaceLive.getValue();
                    boolean gasNotNull = gas != null;
                    if (gasNotNull) {
                        GasPlaceResponse.GasPlaceResponseDetail.Geom geom = gas.getGeom();
                        boolean geomNotNull = geom != null;
                        if (geomNotNull) {
                            Double lat = geom.getLat();
                            Double lon = geom.getLon();
                            mapViewModel.dropZone(lat, lon);
                        }
                    }
                }
            }
        } else if (sourceId == 3) {
            // Id 3 needs only the view model and does not read the gas place.
            MapViewModel mapViewModel = this.viewModel;
            if (mapViewModel != null) {
                viewModelNotNull = true;
            }
            if (viewModelNotNull) {
                mapViewModel.selectClusterItemType(ClusterItemType.GAS);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the getRentStateSource LiveData registered in executeBindings. A
        // whole-value change sets bit 1, which the mask of 7 in executeBindings includes.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable MapViewModel viewModel) {
        // Bit 2 marks the view model dirty. BR.viewModel is the same variable id that setVariable
        // accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // notifyPropertyChanged lets observers of this binding see the new model, and
        // requestRebind schedules executeBindings to pick up bit 2.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive while
            // bindings run are kept for the next pass and not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MapViewModel mapViewModel = this.viewModel;
        // Masking with 7 means any of bits 1, 2 or 4 refreshes the texts. For example,
        // setViewModel alone leaves flags at 2, so 7 & 2 = 2: the LiveData is re-registered and
        // the texts are rewritten, but 4 & 2 = 0 leaves the click listeners untouched.
        long viewModelFlags = 7 & dirtyFlags;
        String name = null;
        String address = null;
        if (viewModelFlags != 0) {
            LiveData gasPlaceLive = mapViewModel != null ? mapViewModel.getRentStateSource : null;
            // Registering as local field 0 swaps the observed LiveData for the current model's
            // one, or drops the observation when it is null. Later value changes come back through
            // onFieldChange.
            updateLiveDataRegistration(0, gasPlaceLive);
            GasPlaceResponse.GasPlaceResponseDetail spot = (GasPlaceResponse.GasPlaceResponseDetail) (gasPlaceLive != null ? gasPlaceLive.getValue() : null);
            if (spot != null) {
                name = spot.getName();
                address = spot.getAddress();
            }
        }
        // Listeners are set only when bit 4 is on, which invalidateAll sets. The ClickHandler
        // fields are final, so one wiring is enough.
        if ((4 & dirtyFlags) != 0) {
            this.btnGasDetails.setOnClickListener(this.markerClickListener);
            this.cardResultsGasStation.setOnClickListener(this.cardClickListener);
            this.mboundView4.setOnClickListener(this.layoutClickListener);
        }
        if (viewModelFlags != 0) {
            // With no model or no place, both values stay null and both text views are cleared.
            TextViewBindingAdapter.setText(this.gasAddressTextview, address);
            TextViewBindingAdapter.setText(this.gasNameTextView, name);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags count; it has no contained bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. The object must be a MapViewModel or null, otherwise the
        // cast throws.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((MapViewModel) variable);
        return true;
    }
}
