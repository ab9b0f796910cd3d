/*
 * Binds a map card for a park place to a MapViewModel: two text views show the address and name of
 * the park detail held in the view model's LiveData, and three click listeners route back into
 * handle. Changes are recorded as bits in dirtyFlags, 1 for a new LiveData value, 2 for a new view
 * model and 4 for a full invalidation; setItem, onFieldChange and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, then refreshes only
 * what they call for.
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
import com.allenia.moov.network.responses.ParkPlaceResponse;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.main.map.cluster.ClusterItemType;

public final class ViewParkBinding extends MapItemBinding implements ClickListener2.ClickHandler {
    /**
     * Gives views that have no field of their own a slot in the bindings array, slots 6 to 10,
     * after the six views used as fields in slots 0 to 5.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout parkContainer;
    @Nullable
    public final ClickListener2 onParkClickListener;
    @Nullable
    public final ClickListener2 onNavigateClickListener;
    @Nullable
    public final ClickListener2 onDetailsClickListener;

    public ViewParkBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the length of the bindings array: six field views plus the five ids in sViewIdMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIdMap));
    }

    // The bindings are mapped once and handed on, so they can be passed to the super constructor
    private ViewParkBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 4, 5, 3, 0 and 1 go to the base class as the image button, the two text views, the
        // container and the card; slot 2 stays here as parkContainer.
        super(root, (AppCompatImageButton) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0], (MaterialCardView) bindings[1], bindingComponent);
        // Clearing the tags removes the layout's binding markers once the views have been mapped.
        this.closeButton.setTag(null);
        this.card.setTag(null);
        this.titleView.setTag(null);
        this.parkContainer = (LinearLayout) bindings[2];
        this.parkContainer.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        // Each listener carries the source id that handle switches on: details gets 1, park 2 and
        // navigate 3.
        this.onParkClickListener = new ClickListener2(this, 2);
        this.onNavigateClickListener = new ClickListener2(this, 3);
        this.onDetailsClickListener = new ClickListener2(this, 1);
        // Flag 4 makes the first executeBindings attach the listeners and fill both text views.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String address = null;
        long flags = 0L;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this){flags = this.dirtyFlags; this.dirtyFlags = 0L;}
        MapViewModel viewModel = this.item;
        String name = null;
        // Mask 7 matches any bit, so flags 2 after setItem also re-read the new view model's
        // LiveData.
        if ((7L & flags) != 0L) {
            LiveData<ParkPlaceResponse.ParkPlaceResponseDetail> parkDetailLiveData = null;
            if (viewModel != null) {
                parkDetailLiveData = viewModel.loadRadarItems;
            }
            // Registering the LiveData as local field 0 is what routes its updates to
            // onFieldChange case 0.
            this.updateLiveDataRegistration(0, parkDetailLiveData);
            ParkPlaceResponse.ParkPlaceResponseDetail parkDetail = null;
            if (parkDetailLiveData != null) {
                parkDetail = parkDetailLiveData.getValue();
            }
            if (parkDetail != null) {
                address = parkDetail.getAddress();
                name = parkDetail.getName();
            }
        }
        // Listeners do not depend on the data, so they are attached only on a full invalidation.
        if ((flags & 4L) != 0L) {
            this.closeButton.setOnClickListener(this.onNavigateClickListener);
            this.card.setOnClickListener(this.onDetailsClickListener);
            this.parkContainer.setOnClickListener(this.onParkClickListener);
        }
        if ((flags & 7L) != 0L) {
            // The address goes to titleView and the name to subtitleView; both are set to null
            // when the view model, its LiveData or the current value is missing.
            TextViewBindingAdapter.setText(this.titleView, address);
            TextViewBindingAdapter.setText(this.subtitleView, name);
        }
    }

    @Override
    public final void handle(int sourceId) {
        // Cases 1 and 2 both send the park geometry's latitude and longitude to dropZone, and case
        // 3 selects the park cluster type; a null anywhere along the chain skips the call.
        switch(sourceId) {
            case 1: {
                MapViewModel viewModel = this.item;
                if (viewModel != null) {
                    LiveData<ParkPlaceResponse.ParkPlaceResponseDetail> parkDetailLiveData = viewModel.loadRadarItems;
                    if (parkDetailLiveData != null) {
                        ParkPlaceResponse.ParkPlaceResponseDetail parkDetail = (ParkPlaceResponse.ParkPlaceResponseDetail)parkDetailLiveData.getValue();
                        if (parkDetail != null) {
                            ParkPlaceResponse.ParkPlaceResponseDetail.Geom geom = parkDetail.getGeom();
                            if (geom != null) {
                                Double lat = geom.getLat();
                                Double lon = geom.getLon();
                                viewModel.dropZone(lat, lon);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                MapViewModel viewModel = this.item;
                if (viewModel != null) {
                    LiveData<ParkPlaceResponse.ParkPlaceResponseDetail> parkDetailLiveData = viewModel.loadRadarItems;
                    if (parkDetailLiveData != null) {
                        ParkPlaceResponse.ParkPlaceResponseDetail parkDetail = (ParkPlaceResponse.ParkPlaceResponseDetail)parkDetailLiveData.getValue();
                        if (parkDetail != null) {
                            ParkPlaceResponse.ParkPlaceResponseDetail.Geom geom = parkDetail.getGeom();
                            if (geom != null) {
                                Double lat = geom.getLat();
                                Double lon = geom.getLon();
                                viewModel.dropZone(lat, lon);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                MapViewModel viewModel = this.item;
                if (viewModel != null) {
                    viewModel.selectClusterItemType(ClusterItemType.PARK);
                }
                break;
            }
        }
    }

    @Override
    public final void setItem(@Nullable MapViewModel item) {
        this.item = item;
        // Bit 2 makes the next executeBindings read the new view model's LiveData and register it
        // again.
        synchronized (this) { this.dirtyFlags |= 2L; }
        // BR.viewModel is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){return  this.dirtyFlags != 0L;}
    }

    @Override
    public final void invalidateAll() {
        synchronized (this){this.dirtyFlags = 4L;}
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Only an all-fields change from the LiveData sets bit 1; any other field id
                // leaves the flags unchanged and reports no change.
                if (fieldId != BR._all) {
                    return false;
                } else {
                    synchronized (this) {this.dirtyFlags |= 1L;}
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean retBoolean = true;
        // Any other variable id returns false, telling the caller the variable was not handled
        // here.
        if (BR.viewModel == variableId) {
            this.setItem((MapViewModel)variable);
        } else retBoolean = false;
        return retBoolean;
    }

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.linearLayoutCompat5, 6);
        sViewIdMap.put(R.id.profile_image_view, 7);
        sViewIdMap.put(R.id.seperator_view, 8);
        sViewIdMap.put(R.id.button_layout, 9);
        sViewIdMap.put(R.id.bottom_text_view, 10);
    }
}
