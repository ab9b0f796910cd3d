/*
 * Data-binding class for a map filter panel: it copies MapViewModel LiveData values onto ten views
 * and routes seven button clicks back to the view model. Changes arrive as dirty bits in
 * mDirtyFlags, set by setMapItem, invalidateAll, or onFieldChange when an observed LiveData fires.
 * requestRebind leads to executeBindings, which snapshots and clears the bits and updates only the
 * views whose bits are set. Each LiveData is observed under a local field id from 0 to 7 that
 * matches its dirty bit, and clicks reach handle() with a source id from 1 to 7.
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

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.BodyType;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.main.map.MapAction;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.warkiz.widget.IndicatorSeekBar;

public final class MapFilterBinding extends MapControlsBinding implements ClickListener2.ClickHandler {
    /**
     * Maps ten layout ids to binding slots 10 to 19, so mapBindings also finds those views by id;
     * only slots 0 to 9 are passed on to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click listeners built in the constructor, each tagged with the source id that handle()
     * switches on; the number in a field's name is not that id.
     */
    @Nullable
    public final ClickListener2 mCallback16;
    @Nullable
    public final ClickListener2 mCallback17;
    @Nullable
    public final ClickListener2 mCallback18;
    @Nullable
    public final ClickListener2 mCallback19;
    @Nullable
    public final ClickListener2 mCallback20;
    @Nullable
    public final ClickListener2 mCallback21;
    @Nullable
    public final ClickListener2 mCallback22;
    /**
     * Pending-update bits: 1, 2, 4, 8, 16, 32, 64 and 128 stand for the LiveData at local field
     * ids 0 to 7, 256 (0x100) for a new view model and 512 for a full rebind that also attaches
     * click listeners. Outside the constructor it is read and written under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radar_nested, 10);
        sViewsWithIds.put(R.id.top_view, 11);
        sViewsWithIds.put(R.id.textView5, 12);
        sViewsWithIds.put(R.id.seperator_view_1, 13);
        sViewsWithIds.put(R.id.filter_percent_text_view, 14);
        sViewsWithIds.put(R.id.view5, 15);
        sViewsWithIds.put(R.id.view6, 16);
        sViewsWithIds.put(R.id.linearLayoutCompat33, 17);
        sViewsWithIds.put(R.id.appCompatTextView23, 18);
        sViewsWithIds.put(R.id.linearLayoutCompat21, 19);
    }

    public MapFilterBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Asks mapBindings for 20 slots: 0 to 9 come from views carrying binding tags in the
        // layout, and 10 to 19 from the ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, sViewsWithIds));
    }

    // Hands the mapped views from the bindings array to the superclass.
    private MapFilterBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // as soon as the binding is created.
        super(component, view,
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[9],
                (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[8],
                (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[1],
                (AppCompatTextView) bindings[2],
                (IndicatorSeekBar) bindings[3],
                (ConstraintLayout) bindings[0]);
        // This value is replaced moments later by invalidateAll(), which leaves only 512; that bit
        // is in every mask executeBindings tests, so the first pass still updates every view.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate these views, leaving each view's
        // tag free.
        this.automaticFilterTagButton.setTag(null);
        this.manualFilterTagButton.setTag(null);
        this.clearButton.setTag(null);
        this.vanFilterTagButton.setTag(null);
        this.hatchbackFilterTagButton.setTag(null);
        this.clearFilterButton.setTag(null);
        this.linearFilterRow.setTag(null);
        this.appCompatTextView.setTag(null);
        this.rangeSeekbar.setTag(null);
        this.filterControlsContainer.setTag(null);
        this.setRootTag(view);
        // Source ids given to the listeners: 1 clears filters, 2 and 3 pick automatic or manual
        // gear, 4 to 6 pick sedan, hatchback or SUV body, and 7 applies filters; executeBindings
        // decides which view each listener is attached to.
        this.mCallback16 = new ClickListener2(this, 5);
        this.mCallback20 = new ClickListener2(this, 1);
        this.mCallback22 = new ClickListener2(this, 6);
        this.mCallback18 = new ClickListener2(this, 2);
        this.mCallback21 = new ClickListener2(this, 7);
        this.mCallback17 = new ClickListener2(this, 3);
        this.mCallback19 = new ClickListener2(this, 4);
        // Requests the first rebind; the views keep their layout state until executeBindings runs.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits inside the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once, so every branch below uses the same view model reference.
        MapViewModel mapItem = this.mapItem;
        Boolean noValue = null;
        boolean sedanSelected;
        boolean filtersEnabled;
        boolean hatchbackSelected;
        int fuelLevel;
        boolean filtersInactive;
        boolean manualSelected;
        String fuelLevelText;
        boolean suvSelected;
        boolean automaticSelected;
        // 1023 covers all ten bits; if none is set, nothing below is applied, so the defaults in
        // the else branch never reach a view.
        if((dirtyFlags & 1023) != 0) {
            // Each mask is the field's own bit plus 256 and 512, e.g. 769 = 512 + 256 + 1: a new
            // view model or a full rebind re-reads every LiveData, while a change in
            // automaticGearFilter alone re-reads just this one.
            if((dirtyFlags & 769) != 0) {
                LiveData automaticGearFilter;
                if(mapItem != null) {
                    automaticGearFilter = mapItem.automaticGearFilter;
                }
                else {
                    automaticGearFilter = null;
                }
                // Registers the observer under local field id 0 on each pass, moving it to the
                // current view model's LiveData, or dropping it when that is null; later changes
                // come back through onFieldChange with id 0.
                this.updateLiveDataRegistration(0, automaticGearFilter);
                // safeUnbox turns a missing view model, a null LiveData value or false into false.
                automaticSelected = ViewDataBinding.safeUnbox(automaticGearFilter != null ? (Boolean) automaticGearFilter.getValue() : null);
            }
            else {
                automaticSelected = false;
            }
            if((dirtyFlags & 770) != 0) {
                LiveData sedanBodyFilter;
                if(mapItem != null) {
                    sedanBodyFilter = mapItem.sedanBodyFilter;
                }
                else {
                    sedanBodyFilter = null;
                }
                this.updateLiveDataRegistration(1, sedanBodyFilter);
                sedanSelected = ViewDataBinding.safeUnbox(sedanBodyFilter != null ? (Boolean) sedanBodyFilter.getValue() : null);
            }
            else {
                sedanSelected = false;
            }
            if((dirtyFlags & 772) != 0) {
                LiveData filtersActive;
                if(mapItem != null) {
                    filtersActive = mapItem.filtersActive;
                }
                else {
                    filtersActive = null;
                }
                this.updateLiveDataRegistration(2, filtersActive);
                filtersEnabled = ViewDataBinding.safeUnbox(filtersActive != null ? (Boolean) filtersActive.getValue() : null);
            }
            else {
                filtersEnabled = false;
            }
            if((dirtyFlags & 776) != 0) {
                LiveData suvBodyFilter;
                if(mapItem != null) {
                    suvBodyFilter = mapItem.suvBodyFilter;
                }
                else {
                    suvBodyFilter = null;
                }
                this.updateLiveDataRegistration(3, suvBodyFilter);
                suvSelected = ViewDataBinding.safeUnbox(suvBodyFilter != null ? (Boolean) suvBodyFilter.getValue() : null);
            }
            else {
                suvSelected = false;
            }
            if((dirtyFlags & 784) != 0) {
                LiveData hatchbackBodyFilter;
                if(mapItem != null) {
                    hatchbackBodyFilter = mapItem.hatchbackBodyFilter;
                }
                else {
                    hatchbackBodyFilter = null;
                }
                this.updateLiveDataRegistration(4, hatchbackBodyFilter);
                hatchbackSelected = ViewDataBinding.safeUnbox(hatchbackBodyFilter != null ? (Boolean) hatchbackBodyFilter.getValue() : null);
            }
            else {
                hatchbackSelected = false;
            }
            if((dirtyFlags & 800) != 0) {
                LiveData manualGearFilter;
                if(mapItem != null) {
                    manualGearFilter = mapItem.manualGearFilter;
                }
                else {
                    manualGearFilter = null;
                }
                this.updateLiveDataRegistration(5, manualGearFilter);
                manualSelected = ViewDataBinding.safeUnbox(manualGearFilter != null ? (Boolean) manualGearFilter.getValue() : null);
            }
            else {
                manualSelected = false;
            }
            // 832 = 512 + 256 + 64: filterCount feeds both the label text and the seek bar.
            if((dirtyFlags & 832) != 0) {
                LiveData filterCount;
                if(mapItem != null) {
                    filterCount = mapItem.filterCount;
                }
                else {
                    filterCount = null;
                }
                this.updateLiveDataRegistration(6, filterCount);
                Integer value;
                if(filterCount != null) {
                    value = (Integer) filterCount.getValue();
                }
                else {
                    value = null;
                }
                // A null count gives progress 0; a count of 3 gives progress 3.
                fuelLevel = ViewDataBinding.safeUnbox(value);
                // The Integer is passed as it is, so a null count reaches the format string as
                // null rather than 0.
                String format = String.format(this.appCompatTextView.getResources().getString(R.string.filter_fuel_level_format), value);
                // The label is built as a space, the brackets_start resource, a literal percent
                // sign, then the formatted count, in that order.
                fuelLevelText = " " + this.appCompatTextView.getResources().getString(R.string.brackets_start) + "%" + format;
            }
            else {
                fuelLevelText = null;
                fuelLevel = 0;
            }
            // 896 = 512 + 256 + 128, for filterSelected under local field id 7.
            if((dirtyFlags & 896) != 0) {
                LiveData filtersActive;
                if(mapItem != null) {
                    filtersActive = mapItem.filterSelected;
                }
                else {
                    filtersActive = null;
                }
                this.updateLiveDataRegistration(7, filtersActive);
                // The negation of filterSelected after unboxing, so a null value counts as not
                // selected and gives true.
                filtersInactive = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(filtersActive != null
                        ? (Boolean) filtersActive.getValue() : noValue)));
            }
            else {
                filtersInactive = false;
            }
        }
        else {
            // No bits set: defaults only, and every later mask test fails too.
            manualSelected = false;
            fuelLevelText = null;
            filtersInactive = false;
            suvSelected = false;
            filtersEnabled = false;
            automaticSelected = false;
            sedanSelected = false;
            hatchbackSelected = false;
            fuelLevel = 0;
        }

        // Listeners are attached only on a full rebind (bit 512), which the constructor's
        // invalidateAll sets for the first pass.
        if((dirtyFlags & 512) != 0) {
            // Button-to-source-id wiring: automaticFilterTagButton 2, manualFilterTagButton 3,
            // clearButton 7, vanFilterTagButton 4, hatchbackFilterTagButton 6, clearFilterButton
            // 5, linearFilterRow 1.
            this.automaticFilterTagButton.setOnClickListener(this.mCallback18);
            this.manualFilterTagButton.setOnClickListener(this.mCallback17);
            this.clearButton.setOnClickListener(this.mCallback21);
            this.vanFilterTagButton.setOnClickListener(this.mCallback19);
            this.hatchbackFilterTagButton.setOnClickListener(this.mCallback22);
            this.clearFilterButton.setOnClickListener(this.mCallback16);
            this.linearFilterRow.setOnClickListener(this.mCallback20);
        }

        if((dirtyFlags & 769) != 0) {
            this.automaticFilterTagButton.setSelected(automaticSelected);
        }

        if((dirtyFlags & 800) != 0) {
            this.manualFilterTagButton.setSelected(manualSelected);
        }

        if((dirtyFlags & 896) != 0) {
            // Enabled exactly when filterSelected is true; e.g. a null value makes filtersInactive
            // true, so the button is disabled.
            this.clearButton.setEnabled(!filtersInactive);
        }

        if((dirtyFlags & 770) != 0) {
            // vanFilterTagButton mirrors sedanBodyFilter, the same body type its click (id 4)
            // selects.
            this.vanFilterTagButton.setSelected(sedanSelected);
        }

        if((dirtyFlags & 776) != 0) {
            // hatchbackFilterTagButton mirrors suvBodyFilter, the same body type its click (id 6)
            // selects.
            this.hatchbackFilterTagButton.setSelected(suvSelected);
        }

        if((dirtyFlags & 784) != 0) {
            // clearFilterButton mirrors hatchbackBodyFilter, the same body type its click (id 5)
            // selects.
            this.clearFilterButton.setSelected(hatchbackSelected);
        }

        if((dirtyFlags & 772) != 0) {
            // Enabled from filtersActive (local id 2); while disabled, taps on linearFilterRow are
            // not delivered as clicks, so clearFilters (id 1) is not reached that way.
            this.linearFilterRow.setEnabled(filtersEnabled);
        }

        if((dirtyFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextView, fuelLevelText);
            IndicatorSeekBar seekbar = this.rangeSeekbar;
            // Progress takes the same unboxed count as the label, so the two stay in step.
            seekbar.setProgress(fuelLevel);
        }
    }

    @Override  // unnamed.ClickListener2$ClickHandler
    public final void handle(int sourceId) {
        // Each case reads mapItem again and does nothing when no view model is bound, so clicks
        // before setMapItem are ignored.
        switch(sourceId) {
            case 1: {
                MapViewModel mapItem = this.mapItem;
                if(mapItem != null) {
                    mapItem.clearFilters();
                }
                return;
            }
            // Ids 2 and 3 pass a gear type and ids 4 to 6 a body type; the buttons' selected
            // states are not set here but come back later through the observed LiveData.
            case 2: {
                MapViewModel mapItem = this.mapItem;
                if(mapItem != null) {
                    mapItem.selectGearType(SearchResponse.Hit.GearType.AUTOMATIC);
                }
                return;
            }
            case 3: {
                MapViewModel mapItem = this.mapItem;
                if(mapItem != null) {
                    mapItem.selectGearType(SearchResponse.Hit.GearType.MANUEL);
                }
                return;
            }
            case 4: {
                MapViewModel mapItem = this.mapItem;
                if(mapItem != null) {
                    mapItem.selectBodyType(BodyType.SEDAN);
                }
                return;
            }
            case 5: {
                MapViewModel mapItem = this.mapItem;
                if(mapItem != null) {
                    mapItem.selectBodyType(BodyType.HATCHBACK);
                }
                return;
            }
            case 6: {
                MapViewModel mapItem = this.mapItem;
                if(mapItem != null) {
                    mapItem.selectBodyType(BodyType.SUV);
                }
                return;
            }
            case 7: {
                MapViewModel mapItem = this.mapItem;
                // The ApplyFilters event is set on events before applyFilters runs.
                if(mapItem != null) {
                    mapItem.events.setValue(new Event<>(MapAction.ApplyFilters.INSTANCE));
                    mapItem.applyFilters();
                }
            }
        }
    }

    @Override  // MapControlsBinding
    public final void setMapItem(@Nullable MapViewModel mapItem) {
        this.mapItem = mapItem;
        synchronized(this) {
            // Bit 256 makes every LiveData branch re-read from the new view model and re-register
            // its observer, without re-attaching listeners (bit 512).
            this.mDirtyFlags |= 0x100;
        }

        // Tells property listeners on this binding that viewModel changed, before the rebind is
        // requested.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including just 512 right after construction.
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them in; 512 alone is enough because every mask
            // includes it.
            this.mDirtyFlags = 512;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 automaticGearFilter, 1
        // sedanBodyFilter, 2 filtersActive, 3 suvBodyFilter, 4 hatchbackBodyFilter, 5
        // manualGearFilter, 6 filterCount, 7 filterSelected; each sets bit 1 << id.
        switch(localFieldId) {
            case 0: {
                // Only BR._all marks the field dirty; any other fieldId returns false and leaves
                // the bits unchanged.
                if(fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                return this.onSedanFlagChanged(fieldId);
            }
            case 2: {
                return this.onEnabledFlagChanged(fieldId);
            }
            case 3: {
                return this.onSuvFlagChanged(fieldId);
            }
            case 4: {
                return this.onHatchBackFlagChanged(fieldId);
            }
            case 5: {
                return this.onManualFlagChanged(fieldId);
            }
            case 6: {
                return this.onFuelLevelChanged(fieldId);
            }
            case 7: {
                return this.onFiltersFlagChanged(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Bit 4 belongs to filtersActive and drives linearFilterRow's enabled state.
     */
    public final boolean onEnabledFlagChanged(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }

        return false;
    }

    /**
     * Bit 128 belongs to filterSelected and drives clearButton's enabled state.
     */
    public final boolean onFiltersFlagChanged(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 128;
                return true;
            }
        }

        return false;
    }

    /**
     * Bit 0x40 belongs to filterCount and updates both the label and the seek bar.
     */
    public final boolean onFuelLevelChanged(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40;
                return true;
            }
        }

        return false;
    }

    /**
     * Bit 16 belongs to hatchbackBodyFilter and drives clearFilterButton's selected state.
     */
    public final boolean onHatchBackFlagChanged(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        }

        return false;
    }

    /**
     * Bit 0x20 belongs to manualGearFilter and drives manualFilterTagButton's selected state.
     */
    public final boolean onManualFlagChanged(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20;
                return true;
            }
        }

        return false;
    }

    /**
     * Bit 2 belongs to sedanBodyFilter and drives vanFilterTagButton's selected state.
     */
    public final boolean onSedanFlagChanged(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }

        return false;
    }

    /**
     * Bit 8 belongs to suvBodyFilter and drives hatchbackFilterTagButton's selected state.
     */
    public final boolean onSuvFlagChanged(int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }

        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is rejected with false; passing something that is not a
        // MapViewModel throws ClassCastException at the cast.
        if(BR.viewModel == variableId) {
            this.setMapItem(((MapViewModel)variable));
            return true;
        }

        return false;
    }
}
