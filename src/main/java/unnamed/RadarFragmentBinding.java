/*
 * Data-binding class that connects a layout to a MapViewModel. It observes seven LiveData values
 * of the model, pushes them into buttons, text views and a seek bar, and turns clicks on six views
 * into model calls or events. Changes are recorded as bits in mDirtyFlags, and executeBindings
 * consumes a snapshot of them to update only the views whose inputs changed. Clicks arrive in
 * handle through ClickListener2 instances created with ids 1 to 6.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.map.MapAction;
import com.allenia.moov.ui.main.map.MapViewModel;
import com.warkiz.widget.IndicatorSeekBar;
import kotlin.jvm.internal.Intrinsics;

public final class RadarFragmentBinding extends ViewRadarBinding implements ClickListener2.ClickHandler {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 1, 2, 4, 8, 16, 32 and 64 mark LiveData slots 0 to 6 as changed, 128 marks a new
     * view model and 256 a full rebind. Each combined test below, such as 385 (256+128+1), fires
     * on its own slot, a new model or a full rebind.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ClickListener2 saveClickListener;
    @Nullable
    public final ClickListener2 startDateClickListener;
    @Nullable
    public final ClickListener2 endDateClickListener;
    @Nullable
    public final ClickListener2 deleteClickListener;
    @Nullable
    public final ClickListener2 mapToggleClickListener;
    @Nullable
    public final ClickListener2 automaticToggleClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.radar_nested, 10);
        sparseIntArray.put(R.id.top_view, 11);
        sparseIntArray.put(R.id.textView5, 12);
        sparseIntArray.put(R.id.seperator_view_1, 13);
        sparseIntArray.put(R.id.linearLayoutCompat15, 14);
        sparseIntArray.put(R.id.filter_percent_text_view, 15);
        sparseIntArray.put(R.id.appCompatTextView40, 16);
        sparseIntArray.put(R.id.view6, 17);
    }

    public RadarFragmentBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, bindChildViews(component, view));
    }

    private RadarFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatButton) bindings[7], (AppCompatButton) bindings[6], (AppCompatButton) bindings[8], (AppCompatButton) bindings[9], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[4], (CoordinatorLayout) bindings[0], (IndicatorSeekBar) bindings[5], (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[2]);
        // Clears the tags that mapBindings used to locate these views, then marks the root as
        // belonging to this binding.
        this.automaticButton.setTag(null);
        this.mapEnabledButton.setTag(null);
        this.saveButton.setTag(null);
        this.deleteButton.setTag(null);
        this.endDateLayout.setTag(null);
        this.endDateTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.seekBar.setTag(null);
        this.startDateLayout.setTag(null);
        this.startDateTextView.setTag(null);
        setRootTag(view);
        // the ids are the ones passed back to onBindingClick
        this.saveClickListener = new ClickListener2(this, 5);
        this.startDateClickListener = new ClickListener2(this, 1);
        this.endDateClickListener = new ClickListener2(this, 2);
        this.deleteClickListener = new ClickListener2(this, 6);
        this.mapToggleClickListener = new ClickListener2(this, 3);
        this.automaticToggleClickListener = new ClickListener2(this, 4);
        // Sets only bit 256, which every update block tests, so the first executeBindings
        // registers all seven LiveData values and attaches the click listeners.
        invalidateAll();
    }

    private static Object[] bindChildViews(DataBindingComponent component, View view) {
        // Requests 18 slots: 0 to 9 for the views passed to the superclass and 10 to 17 for the
        // id-only views.
        return ViewDataBinding.mapBindings(component, view, 18, null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving during the update
            // sets fresh bits for another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MapViewModel mapViewModel = this.mapViewModel;
        float zoomLevelValue = 0.0F;
        boolean automaticAvailable = false;
        String endDay = null;
        boolean datesValid = false;
        String startDay = null;
        boolean radarAvailable = false;
        boolean radarUnavailable = false;
        boolean mapEnabled = false;
        // 511 covers all nine bits, so every value read is skipped when no flag is set.
        if ((511 & dirtyFlags) != 0L) {
            if ((dirtyFlags & 385) != 0L) {
                LiveData zoomLevelData;
                if (mapViewModel != null) {
                    zoomLevelData = mapViewModel.zoomLevel;
                } else {
                    zoomLevelData = null;
                }
                // Registering under local slot 0 makes later changes to this LiveData come back
                // through onFieldChange with that id. A null model passes null in place of a
                // LiveData.
                this.updateLiveDataRegistration(0, zoomLevelData);
                // safeUnbox turns a missing value into 0, so an unset zoom level puts the seek bar
                // at 0.
                zoomLevelValue = ViewDataBinding.safeUnbox(zoomLevelData != null ? (Float) zoomLevelData.getValue() : null);
            }
            if ((dirtyFlags & 386) != 0L) {
                LiveData endDateData;
                if (mapViewModel != null) {
                    endDateData = mapViewModel.endDateTime;
                } else {
                    endDateData = null;
                }
                // A null model or an unset value leaves endDay null, which the text view then
                // receives.
                this.updateLiveDataRegistration(1, endDateData);
                if (endDateData != null) {
                    endDay = (String) endDateData.getValue();
                }
            }
            if ((dirtyFlags & 388) != 0L) {
                LiveData datesValidData;
                if (mapViewModel != null) {
                    datesValidData = mapViewModel.datesValid;
                } else {
                    datesValidData = null;
                }
                this.updateLiveDataRegistration(2, datesValidData);
                // An unset flag unboxes to false, which disables the save button below.
                datesValid = ViewDataBinding.safeUnbox(datesValidData != null ? (Boolean) datesValidData.getValue() : null);
            }
            if ((dirtyFlags & 392) != 0L) {
                LiveData startDateData;
                if (mapViewModel != null) {
                    startDateData = mapViewModel.startDateTime;
                } else {
                    startDateData = null;
                }
                this.updateLiveDataRegistration(3, startDateData);
                if (startDateData != null) {
                    startDay = (String) startDateData.getValue();
                }
            }
            if ((dirtyFlags & 400) != 0L) {
                LiveData radarAvailableData;
                if (mapViewModel != null) {
                    radarAvailableData = mapViewModel.radarAvailable;
                } else {
                    radarAvailableData = null;
                }
                this.updateLiveDataRegistration(4, radarAvailableData);
                radarAvailable = ViewDataBinding.safeUnbox(radarAvailableData != null ? (Boolean) radarAvailableData.getValue() : null);
                // Derived from the same value, so the save and delete buttons always receive
                // opposite values in ViewUtils.setVisible.
                radarUnavailable = ViewDataBinding.safeUnbox(Boolean.valueOf(!radarAvailable));
            }
            if ((dirtyFlags & 416) != 0L) {
                LiveData automaticAvailableData;
                if (mapViewModel != null) {
                    automaticAvailableData = mapViewModel.automaticAvailable;
                } else {
                    automaticAvailableData = null;
                }
                this.updateLiveDataRegistration(5, automaticAvailableData);
                automaticAvailable = ViewDataBinding.safeUnbox(automaticAvailableData != null ? (Boolean) automaticAvailableData.getValue() : null);
            }
            if ((dirtyFlags & 448) != 0L) {
                LiveData mapEnabledData;
                if (mapViewModel != null) {
                    mapEnabledData = mapViewModel.mapEnabled;
                } else {
                    mapEnabledData = null;
                }
                this.updateLiveDataRegistration(6, mapEnabledData);
                mapEnabled = ViewDataBinding.safeUnbox(mapEnabledData != null ? (Boolean) mapEnabledData.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind, since they are fixed objects made in the
        // constructor and do not depend on the model.
        if ((dirtyFlags & 256) != 0L) {
            this.automaticButton.setOnClickListener(this.automaticToggleClickListener);
            this.mapEnabledButton.setOnClickListener(this.mapToggleClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
            this.deleteButton.setOnClickListener(this.deleteClickListener);
            this.endDateLayout.setOnClickListener(this.endDateClickListener);
            this.startDateLayout.setOnClickListener(this.startDateClickListener);
        }
        if ((dirtyFlags & 416) != 0L) {
            this.automaticButton.setSelected(automaticAvailable);
        }
        if ((dirtyFlags & 448) != 0L) {
            this.mapEnabledButton.setSelected(mapEnabled);
        }
        if ((dirtyFlags & 400) != 0L) {
            ViewUtils.setVisible(this.saveButton, radarUnavailable);
            ViewUtils.setVisible(this.deleteButton, radarAvailable);
        }
        if ((dirtyFlags & 388) != 0L) {
            this.saveButton.setEnabled(datesValid);
        }
        if ((dirtyFlags & 386) != 0L) {
            TextViewBindingAdapter.setText(this.endDateTextView, endDay);
        }
        if ((dirtyFlags & 385) != 0L) {
            // The zoom level goes straight to the seek bar as its progress; the check throws if
            // the seekBar field is null.
            IndicatorSeekBar seekbar = this.seekBar;
            Intrinsics.checkNotNullParameter(seekbar, "seekbar");
            seekbar.setProgress(zoomLevelValue);
        }
        if ((dirtyFlags & 392) != 0L) {
            TextViewBindingAdapter.setText(this.startDateTextView, startDay);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long pendingFlags = this.mDirtyFlags;
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 256, which every update block tests, so the whole
            // layout is recomputed.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    /**
     * Reached from onFieldChange for slot 6 (mapEnabled); only a whole-object change sets bit 64
     * and returns true.
     */
    public final boolean onChangeLiveData6(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handle(int id) {
        // Ids match those given to the six listeners in the constructor; with no model set, every
        // click is ignored.
        switch (id) {
            case 1:
                MapViewModel mapViewModel2 = this.mapViewModel;
                if (mapViewModel2 != null) {
                    mapViewModel2.events.postValue(new Event<>(MapAction.StartDateClicked.INSTANCE));
                }
                break;
            case 2:
                MapViewModel mapViewModel3 = this.mapViewModel;
                if (mapViewModel3 != null) {
                    mapViewModel3.events.postValue(new Event<>(MapAction.EndDateClicked.INSTANCE));
                }
                break;
            case 3:
                MapViewModel mapViewModel5 = this.mapViewModel;
                if (mapViewModel5 != null) {
                    // Toggles from the current value, and Intrinsics.checkNotNull throws if
                    // mapEnabled has never been set. postValue delivers the new value later on the
                    // main thread, which then sets bit 64 through the observer.
                    MutableLiveData<Boolean> mapEnabled = mapViewModel5.mapEnabled;
                    Object value = mapEnabled.getValue();
                    Intrinsics.checkNotNull(value);
                    mapEnabled.postValue(!(Boolean) value);
                }
                break;
            case 4:
                MapViewModel mapViewModel4 = this.mapViewModel;
                if (mapViewModel4 != null) {
                    MutableLiveData<Boolean> automaticAvailable = mapViewModel4.automaticAvailable;
                    Object value = automaticAvailable.getValue();
                    Intrinsics.checkNotNull(value);
                    automaticAvailable.postValue(!(Boolean) value);
                }
                break;
            case 5:
                MapViewModel mapViewModel7 = this.mapViewModel;
                if (mapViewModel7 != null) {
                    boolean hasUser = mapViewModel7.hasUser;
                    // Saving needs a user, permission to rent without debt and no radar already
                    // loaded. With no user a LoginRequired event is posted instead, and a user who
                    // fails either other condition gets no action.
                    if (hasUser && mapViewModel7.canRentWithoutDebt && !mapViewModel7.radarLoaded) {
                        mapViewModel7.saveRadarJob();
                        break;
                    }
                    if (!hasUser) {
                        mapViewModel7.events.postValue(new Event<>(MapAction.LoginRequired.INSTANCE));
                    }
                }
                break;
            case 6:
                MapViewModel mapViewModel6 = this.mapViewModel;
                // Deletion runs only while radarLoaded is false.
                if (mapViewModel6 != null && !mapViewModel6.radarLoaded) {
                    mapViewModel6.deleteRadarJob();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void setViewModel(@Nullable MapViewModel viewModel) {
        // Stores the model before setting bit 128, so the next executeBindings re-reads every
        // LiveData from the new model and moves each registration to it.
        this.mapViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 128;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeLiveData3(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLiveData1(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (zoom level) is handled inline, and slots 1 to 6 go to their helpers; each sets
        // the bit equal to 1 shifted left by its slot number.
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeLiveData1(fieldId);
            case 2:
                return onChangeLiveData2(fieldId);
            case 3:
                return onChangeLiveData3(fieldId);
            case 4:
                return onChangeLiveData4(fieldId);
            case 5:
                return onChangeLiveData5(fieldId);
            case 6:
                return onChangeLiveData6(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            this.setViewModel((MapViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeLiveData4(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLiveData5(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLiveData2(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }
}
