/*
 * Binds a car wash map item sheet to a MapViewModel: it shows the address, name and working hours
 * from the model's searchAddressEventsSource LiveData and routes clicks on the card, container and
 * close button. Changes are recorded as bits in mDirtyFlags under the binding's lock, and
 * executeBindings reads and clears them in one step before updating views. The LiveData is
 * observed as local field 0, so its updates arrive through onFieldChange. Clicks reach handle with
 * the id their ClickHandler was built with.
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
import com.allenia.moov.network.responses.CarWashPlaceResponse;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.allenia.moov.ui.main.map.cluster.ClusterItemType;

public final class ViewCarWashBinding extends MapItemSheetBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayoutCompat5, 7);
        sViewsWithIds.put(R.id.profile_image_view, 8);
        sViewsWithIds.put(R.id.seperator_view, 9);
        sViewsWithIds.put(R.id.button_layout, 10);
        sViewsWithIds.put(R.id.bottom_text_view, 11);
    }

    /**
     * Bit 0x1 means the LiveData changed, 0x2 that mapItem was set, 0x4 a full invalidation; all
     * bits start set.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout container;

    @Nullable
    public final ClickHandler callbackThree;
    @Nullable
    public final ClickHandler callbackOne;
    @Nullable
    public final ClickHandler callbackTwo;

    public ViewCarWashBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 12-slot array with the layout's views, which the private constructor
        // casts to their types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ViewCarWashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (MaterialCardView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 tell handle which view was clicked: card, container and close button.
        callbackThree = new ClickHandler(this, 3);
        callbackOne = new ClickHandler(this, 1);
        callbackTwo = new ClickHandler(this, 2);
        // Sets mDirtyFlags to 0x4, replacing the initial all-ones value, and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets new bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mapItemSearchAddressEventsSourceWorkingHourText = null;
        MapViewModel mapItem = mMapItem;
        String mapItemSearchAddressEventsSourceName = null;
        LiveData mapItemSearchAddressEventsSource = null;
        String mapItemSearchAddressEventsSourceAddress = null;
        CarWashPlaceResponse.CarWashResponseDetail mapItemSearchAddressEventsSourceValue = null;

        // Any of the three bits means the texts may be stale, so the source and its current value
        // are reread; with a null model, source or value all three texts become null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mapItem != null) {
                    // read mapItem.searchAddressEventsSource
                    mapItemSearchAddressEventsSource = mapItem.searchAddressEventsSource;
                }
                // Registering even a null source moves local field 0 off any previously observed
                // LiveData, so a replaced model's source stops triggering rebinds.
                updateLiveDataRegistration(0, mapItemSearchAddressEventsSource);

                if (mapItemSearchAddressEventsSource != null) {
                    // read mapItem.searchAddressEventsSource.getValue()
                    mapItemSearchAddressEventsSourceValue = (CarWashPlaceResponse.CarWashResponseDetail) mapItemSearchAddressEventsSource.getValue();
                }

                if (mapItemSearchAddressEventsSourceValue != null) {
                    // read mapItem.searchAddressEventsSource.getValue().name
                    mapItemSearchAddressEventsSourceName = mapItemSearchAddressEventsSourceValue.getName();
                    // read mapItem.searchAddressEventsSource.getValue().workingHourText
                    mapItemSearchAddressEventsSourceWorkingHourText = mapItemSearchAddressEventsSourceValue.getWorkingHourText();
                    // read mapItem.searchAddressEventsSource.getValue().address
                    mapItemSearchAddressEventsSourceAddress = mapItemSearchAddressEventsSourceValue.getAddress();
                }
        }
        // Listeners are attached only when 0x4 is set, as after construction or any invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(callbackThree);
            this.card.setOnClickListener(callbackOne);
            this.container.setOnClickListener(callbackTwo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The address goes to titleText, the name to subtitleText and the working hour text to
            // priceText.
            TextViewBindingAdapter.setText(this.titleText, mapItemSearchAddressEventsSourceAddress);
            TextViewBindingAdapter.setText(this.subtitleText, mapItemSearchAddressEventsSourceName);
            TextViewBindingAdapter.setText(this.priceText, mapItemSearchAddressEventsSourceWorkingHourText);
        }
    }

    @Override
    public final void handle(int sourceId) {
        // localize variables for thread safety
        MapViewModel mapItem = mMapItem;
        LiveData mapItemSearchAddressEventsSource = null;
        CarWashPlaceResponse.CarWashResponseDetail mapItemSearchAddressEventsSourceValue = null;
        CarWashPlaceResponse.CarWashResponseDetail.Geom mapItemSearchAddressEventsSourceValueGeom = null;
        Double mapItemSearchAddressEventsSourceValueGeomLon = null;
        Double mapItemSearchAddressEventsSourceValueGeomLat = null;

        switch(sourceId) {
            // Card and container clicks both call navigateTo with the place's lat and lon, and do
            // nothing if the model, source, value or geom is null.
            case 1: {
                if (mapItem != null) {
                    mapItemSearchAddressEventsSource = mapItem.searchAddressEventsSource;
                    if (mapItemSearchAddressEventsSource != null) {
                        mapItemSearchAddressEventsSourceValue = (CarWashPlaceResponse.CarWashResponseDetail) mapItemSearchAddressEventsSource.getValue();
                        if (mapItemSearchAddressEventsSourceValue != null) {
                            mapItemSearchAddressEventsSourceValueGeom = mapItemSearchAddressEventsSourceValue.getGeom();
                            if (mapItemSearchAddressEventsSourceValueGeom != null) {
                                mapItemSearchAddressEventsSourceValueGeomLat = mapItemSearchAddressEventsSourceValueGeom.getLat();
                                mapItemSearchAddressEventsSourceValueGeomLon = mapItemSearchAddressEventsSourceValueGeom.getLon();
                                mapItem.navigateTo(mapItemSearchAddressEventsSourceValueGeomLat, mapItemSearchAddressEventsSourceValueGeomLon);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                if (mapItem != null) {
                    mapItemSearchAddressEventsSource = mapItem.searchAddressEventsSource;
                    if (mapItemSearchAddressEventsSource != null) {
                        mapItemSearchAddressEventsSourceValue = (CarWashPlaceResponse.CarWashResponseDetail) mapItemSearchAddressEventsSource.getValue();
                        if (mapItemSearchAddressEventsSourceValue != null) {
                            mapItemSearchAddressEventsSourceValueGeom = mapItemSearchAddressEventsSourceValue.getGeom();
                            if (mapItemSearchAddressEventsSourceValueGeom != null) {
                                mapItemSearchAddressEventsSourceValueGeomLat = mapItemSearchAddressEventsSourceValueGeom.getLat();
                                mapItemSearchAddressEventsSourceValueGeomLon = mapItemSearchAddressEventsSourceValueGeom.getLon();
                                mapItem.navigateTo(mapItemSearchAddressEventsSourceValueGeomLat, mapItemSearchAddressEventsSourceValueGeomLon);
                            }
                        }
                    }
                }
                break;
            }
            // The close button asks the model to hide the car wash cluster item.
            case 3: {
                if ((mapItem) != (null)) {
                    mapItem.hideClusterItem(ClusterItemType.WASH);
                }
                break;
            }
        }
    }

    @Override
    public final void setMapItem(@Nullable MapViewModel MapItem) {
        // Sets bit 0x2 and notifies BR.viewModel, the same id setVariable accepts, before asking
        // for a rebind.
        this.mMapItem = MapItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial ones before the first pass, means bindings are
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so older bits are dropped; 0x4 alone still passes the 0x7
                // checks, so texts and listeners are all rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the searchAddressEventsSource LiveData, is observed.
            case 0 :
                return onChangeMapItemSearchAddressEventsSource((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapItemSearchAddressEventsSource(LiveData MapItemSearchAddressEventsSource, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true asks the binding to
        // rebind, false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setMapItem((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
