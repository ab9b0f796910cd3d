/*
 * Data binding that shows the map view model's startDate LiveData in messageTextView. Setting the
 * view model sets bit 1 and requests a rebind. executeBindings then registers the current
 * startDate in observer slot 0 and copies its value into the text view. When that LiveData reports
 * a change, onFieldChange sets bit 0 so the next pass reads it again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.map.MapViewModel;

public final class TitleMessageBinding extends ViewWaitingVehicleAlertBinding {

    /**
     * Only titleTextView and messageTextView are mapped by id, to slots 2 and 3. Slot 0 is read as
     * the root ConstraintLayout and slot 1 as a text view.
     */
    @Nullable
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.titleTextView, 2);
        idIndexMap.put(R.id.messageTextView, 3);
    }

    /**
     * Bit 0 marks a startDate change, bit 1 a new view model and bit 2 a full rebind. The start
     * value -1 keeps every bit set until the constructor's invalidateAll sets the mask to 4.
     */
    public long dirtyFlags = -1;

    public TitleMessageBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idIndexMap));
    }

    private TitleMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.messageTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1 << 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setMapViewModel(@Nullable MapViewModel mapViewModel) {
        this.mapViewModel = mapViewModel;
        synchronized (this) {
            dirtyFlags |= 1 << 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the startDate LiveData registered in executeBindings; any other id
            // returns false.
            case 0:
                return onChangeMapViewModelStartDate((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMapViewModelStartDate(MutableLiveData<String> MapViewModelStartDate, int fieldId) {
        // Only a change reported as BR._all sets bit 0; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes made during this pass queue
        // another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MapViewModel mapViewModel = this.mapViewModel;
        String mapViewModelStartDateGet = null;
        MutableLiveData<String> MapViewModelStartDate = null;

        // 0x7 covers all three bits, so any change, whether a new view model, a new startDate
        // value or a full rebind, reads startDate again and rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (mapViewModel != null) {
                    // read mapViewModel.startDate
                    MapViewModelStartDate = mapViewModel.startDate;
                }
                // Registration happens even with null, which swaps out the observer held in slot
                // 0, so a replaced view model's LiveData no longer drives rebinds.
                updateLiveDataRegistration(0, MapViewModelStartDate);


                // With a null view model, a null LiveData or no value set, the message text is set
                // to null.
                if (MapViewModelStartDate != null) {
                    // read mapViewModel.startDate.getValue()
                    mapViewModelStartDateGet = MapViewModelStartDate.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.messageTextView, mapViewModelStartDateGet);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.viewModel; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setMapViewModel((MapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
