/*
 * Binds the damage photo layout to a DamagePhotoViewModel. The constructor picks the inflated
 * views out of a slot array, creates one click callback per source id and requests a full bind.
 * When any of the view model's four LiveData flags changes, onFieldChange sets a dirty bit and the
 * framework schedules executeBindings. That pass takes the bits set since the last pass, rereads
 * only the affected LiveData, and updates visibility, the flash icon, the continue button's
 * loading state and, on a full rebind, the click listeners. Clicks return through handle with
 * their source id and become view model calls; outside the constructor dirtyFlags is only touched
 * under the instance lock.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoEvent;
import com.allenia.moov.ui.end_rent_flow.damage_photo_rent.DamagePhotoViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data binding for the damage photo screen. Bits 1, 2, 4 and 8 of dirtyFlags track
 * inPhotoTaken, isLoading, isSending and isContinueLoading, bit 16 the view model and bit 32 a
 * full rebind.
 */
public final class DamagePhotoRentBinding2 extends DamagePhotoRentBinding implements ClickListener2.Listener {
    /**
     * Views found by id rather than by binding tag, each paired with its slot (19 to 30) in the
     * 31-slot array that mapBindings fills; the lower slots come from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Holds pending-change bits until executeBindings takes and clears them; zero means there is
     * nothing left to bind, which is what hasPendingBindings reports.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout boundView11;
    @Nullable
    public final ClickListener2 callback8;
    @Nullable
    public final ClickListener2 callback4;
    @Nullable
    public final ClickListener2 callback9;
    @Nullable
    public final ClickListener2 callback5;
    @Nullable
    public final ClickListener2 callback1;
    @Nullable
    public final ClickListener2 callback10;
    @Nullable
    public final ClickListener2 callback6;
    @Nullable
    public final ClickListener2 callback2;
    @Nullable
    public final ClickHandler callback11;
    @Nullable
    public final ClickListener2 callback7;
    @Nullable
    public final ClickListener2 callback3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Ids map to slots 19 to 30; these views have no binding expressions and are only located,
        // never updated, by this class.
        sparseIntArray.put(R.id.damage_images_layout, 19);
        sparseIntArray.put(R.id.top_guideline, 20);
        sparseIntArray.put(R.id.bottom_guideline, 21);
        sparseIntArray.put(R.id.ispark_layout, 22);
        sparseIntArray.put(R.id.appCompatImageView12, 23);
        sparseIntArray.put(R.id.ispark_desc_tv, 24);
        sparseIntArray.put(R.id.vehicle_preview_layout, 25);
        sparseIntArray.put(R.id.vehicle_simulate_preview, 26);
        sparseIntArray.put(R.id.tv_capture_description, 27);
        sparseIntArray.put(R.id.camera_title_text_view, 28);
        sparseIntArray.put(R.id.camera_side_text_view, 29);
        sparseIntArray.put(R.id.button_layout, 30);
    }

    public DamagePhotoRentBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree once and fills a 31-slot array, using VIEWS_WITH_IDS for
        // the untagged views; the private constructor then casts each slot.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 31, (ViewDataBinding.IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private DamagePhotoRentBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Each slot index has to match the view the layout placed there, since a mismatched index
        // casts the wrong view and throws ClassCastException.
        super(dataBindingComponent, view, (CameraView) bindings[8], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[28], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[12], (AppCompatImageView) bindings[7], (SkyButton) bindings[18], (LinearLayoutCompat) bindings[19], (AppCompatTextView) bindings[24], (ConstraintLayout) bindings[22], (AppCompatButton) bindings[17], (AppCompatImageButton) bindings[14], (AppCompatButton) bindings[15], (AppCompatImageView) bindings[13], (TextView) bindings[27], (RoundedImageView) bindings[5], (RoundedImageView) bindings[3], (RoundedImageView) bindings[1], (RoundedImageView) bindings[2], (RoundedImageView) bindings[6], (AppCompatImageView) bindings[10], (RoundedImageView) bindings[4], (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[23]);
        // Marks everything dirty while construction runs; invalidateAll at the end replaces this
        // with the full-rebind bit alone.
        this.dirtyFlags = -1;
        // Clears the binding tag each tagged view carried from inflation now that the view is held
        // in a field.
        this.cameraView.setTag((Object) null);
        this.loadingLayout.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.dismissImage.setTag((Object) null);
        this.continueButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[11];
        this.boundView11 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.clearButton.setTag((Object) null);
        this.captureButton.setTag((Object) null);
        this.secondaryContinueButton.setTag((Object) null);
        this.flashImage.setTag((Object) null);
        this.vehicleBackImageView.setTag((Object) null);
        this.vehicleFrontImageView.setTag((Object) null);
        this.vehicleInImageView.setTag((Object) null);
        this.vehicleLeftImageView.setTag((Object) null);
        this.vehicleOptionalImageView.setTag((Object) null);
        this.vehiclePreview.setTag((Object) null);
        this.vehicleRightImageView.setTag((Object) null);
        this.vehicleSimulateView.setTag((Object) null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(view);
        // Callbacks are created once and never replaced, which is why click listeners only need
        // assigning on the full-rebind pass.
        this.callback8 = new ClickListener2(this, 8);
        this.callback4 = new ClickListener2(this, 4);
        this.callback9 = new ClickListener2(this, 9);
        this.callback5 = new ClickListener2(this, 5);
        this.callback1 = new ClickListener2(this, 1);
        this.callback10 = new ClickListener2(this, 10);
        this.callback6 = new ClickListener2(this, 6);
        this.callback2 = new ClickListener2(this, 2);
        // Only callback11 is the SkyButton's ClickHandler; handle sends its source id to onClick.
        this.callback11 = new ClickHandler(this, 11);
        this.callback7 = new ClickListener2(this, 7);
        this.callback3 = new ClickListener2(this, 3);
        // Requests the first bind with bit 32 set, so every section of executeBindings runs.
        invalidateAll();
    }

    /** The continue button (source 11): the next side still missing a photo, or the preview. */
    public final void onClick(int sourceId) {
        // With no view model set the click does nothing.
        DamagePhotoViewModel damagePhotoViewModel = this.viewModel;
        if (damagePhotoViewModel != null) {
            damagePhotoViewModel.onContinue(false);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock means a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once; a null view model unregisters all four LiveData below and leaves every value
        // false.
        DamagePhotoViewModel damagePhotoViewModel = this.viewModel;
        boolean inPhotoTakenValue;
        boolean isLoadingValue;
        boolean notLoading;
        boolean isContinueLoadingValue;
        Drawable flashDrawable;
        // 63 covers bits 1 to 32; when none is set no LiveData is read and the defaults in the
        // else branch apply.
        if ((63 & flags) != 0) {
            // 49 is 32, 16 and 1: reread when the rebind, view model or inPhotoTaken bit is
            // set.
            if ((flags & 49) != 0) {
                LiveData<Boolean> inPhotoTaken = damagePhotoViewModel != null ? damagePhotoViewModel.inPhotoTaken : null;
                // Registering under local id 0 routes inPhotoTaken's changes to case 0 of
                // onFieldChange, and passing null drops the previous registration.
                updateLiveDataRegistration(0, inPhotoTaken);
                // safeUnbox turns a null value into false, so a LiveData with no value yet reads
                // as false.
                inPhotoTakenValue = ViewDataBinding.safeUnbox(inPhotoTaken != null ? inPhotoTaken.getValue() : null);
            } else {
                inPhotoTakenValue = false;
            }
            // 50 is 32, 16 and 2: isLoading is reread only on a rebind, a new view model or its
            // own change.
            if ((flags & 50) != 0) {
                LiveData<Boolean> isLoading = damagePhotoViewModel != null ? damagePhotoViewModel.isLoading : null;
                updateLiveDataRegistration(1, isLoading);
                isLoadingValue = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                // notLoading is the opposite of isLoading, so the camera and content views show only
                // while loading is off.
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!isLoadingValue));
            } else {
                isLoadingValue = false;
                notLoading = false;
            }
            // 52 is 32, 16 and 4, the isSending bit.
            if ((flags & 52) != 0) {
                LiveData<Boolean> isSending = damagePhotoViewModel != null ? damagePhotoViewModel.isSending : null;
                updateLiveDataRegistration(2, isSending);
                boolean isSendingValue = ViewDataBinding.safeUnbox(isSending != null ? isSending.getValue() : null);
                if ((flags & 52) != 0) {
                    if (isSendingValue) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
                // The flash icon follows isSending: ic_flash_open while it is true, ic_flash_close
                // otherwise, including when there is no view model.
                if (isSendingValue) {
                    flashDrawable = AppCompatResources.getDrawable(this.flashImage.getContext(), R.drawable.ic_flash_open);
                } else {
                    flashDrawable = AppCompatResources.getDrawable(this.flashImage.getContext(), R.drawable.ic_flash_close);
                }
            } else {
                flashDrawable = null;
            }
            // 56 is 32, 16 and 8, the isContinueLoading bit.
            if ((flags & 56) != 0) {
                LiveData<Boolean> isContinueLoading = damagePhotoViewModel != null ? damagePhotoViewModel.isContinueLoading : null;
                updateLiveDataRegistration(3, isContinueLoading);
                isContinueLoadingValue = ViewDataBinding.safeUnbox(isContinueLoading != null ? isContinueLoading.getValue() : null);
            } else {
                isContinueLoadingValue = false;
            }
        } else {
            isContinueLoadingValue = false;
            inPhotoTakenValue = false;
            isLoadingValue = false;
            notLoading = false;
            flashDrawable = null;
        }
        // Example: isLoading turns true, onFieldChange sets bit 2 and flags is 2; 50 & 2 is
        // nonzero, so the loading layout, boundView11 and vehiclePreview appear and the camera,
        // content and simulated vehicle views hide, while the other sections are skipped.
        if ((50 & flags) != 0) {
            ViewUtils.setVisible(this.cameraView, notLoading);
            ViewUtils.setVisible(this.loadingLayout, isLoadingValue);
            ViewUtils.setVisible(this.contentLayout, notLoading);
            ViewUtils.setVisible(this.boundView11, isLoadingValue);
            ViewUtils.setVisible(this.vehiclePreview, isLoadingValue);
            ViewUtils.setVisible(this.vehicleSimulateView, notLoading);
        }
        // Listeners are set only on a full rebind because the callback objects never change; a
        // view model swap (bit 16) alone does not reassign them.
        if ((flags & 32) != 0) {
            this.dismissImage.setOnClickListener(this.callback7);
            // The continue button is a SkyButton and gets its handler through a binding adapter
            // rather than setOnClickListener.
            SkyButtonBindingAdapters.setButtonOnClick(this.continueButton, this.callback11);
            this.clearButton.setOnClickListener(this.callback10);
            this.captureButton.setOnClickListener(this.callback8);
            this.secondaryContinueButton.setOnClickListener(this.callback9);
            this.vehicleBackImageView.setOnClickListener(this.callback5);
            this.vehicleFrontImageView.setOnClickListener(this.callback3);
            this.vehicleInImageView.setOnClickListener(this.callback1);
            this.vehicleLeftImageView.setOnClickListener(this.callback2);
            this.vehicleOptionalImageView.setOnClickListener(this.callback6);
            this.vehicleRightImageView.setOnClickListener(this.callback4);
        }
        if ((flags & 56) != 0) {
            // On a rebind or a new view model this also resets the loading state from the current
            // value.
            SkyButtonBindingAdapters.setButtonLoading(this.continueButton, isContinueLoadingValue);
        }
        if ((flags & 49) != 0) {
            // The secondary continue button shows only once inPhotoTaken is true.
            ViewUtils.setVisible(this.secondaryContinueButton, inPhotoTakenValue);
        }
        if ((52 & flags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.flashImage, flashDrawable);
        }
    }

    @Override
    public final void handle(int sourceId) {
        switch (sourceId) {
            case 11:
                onClick(sourceId);
                return;
            // Ids 1 to 6 pick the vehicle side to photograph: 1 IN, 2 LEFT, 3 FRONT, 4 RIGHT, 5
            // BACK, 6 OPTIONAL.
            case 1:
                DamagePhotoViewModel damagePhotoViewModel2 = this.viewModel;
                if (damagePhotoViewModel2 != null) {
                    damagePhotoViewModel2.selectSide(VehicleSide.IN);
                    return;
                }
                return;
            case 2:
                DamagePhotoViewModel damagePhotoViewModel3 = this.viewModel;
                if (damagePhotoViewModel3 != null) {
                    damagePhotoViewModel3.selectSide(VehicleSide.LEFT);
                    return;
                }
                return;
            case 3:
                DamagePhotoViewModel damagePhotoViewModel4 = this.viewModel;
                if (damagePhotoViewModel4 != null) {
                    damagePhotoViewModel4.selectSide(VehicleSide.FRONT);
                    return;
                }
                return;
            case 4:
                DamagePhotoViewModel damagePhotoViewModel5 = this.viewModel;
                if (damagePhotoViewModel5 != null) {
                    damagePhotoViewModel5.selectSide(VehicleSide.RIGHT);
                    return;
                }
                return;
            case 5:
                DamagePhotoViewModel damagePhotoViewModel6 = this.viewModel;
                if (damagePhotoViewModel6 != null) {
                    damagePhotoViewModel6.selectSide(VehicleSide.BACK);
                    return;
                }
                return;
            case 6:
                DamagePhotoViewModel damagePhotoViewModel7 = this.viewModel;
                if (damagePhotoViewModel7 != null) {
                    damagePhotoViewModel7.selectSide(VehicleSide.OPTIONAL);
                    return;
                }
                return;
            case 7:
                DamagePhotoViewModel damagePhotoViewModel8 = this.viewModel;
                if (damagePhotoViewModel8 != null) {
                    damagePhotoViewModel8.getClass();
                    damagePhotoViewModel8.emitEvent(DamagePhotoEvent.Dismiss.INSTANCE);
                    return;
                }
                return;
            case 8:
                DamagePhotoViewModel damagePhotoViewModel9 = this.viewModel;
                if (damagePhotoViewModel9 != null) {
                    damagePhotoViewModel9.getClass();
                    // The capture button only emits the Idle event; this binding makes no camera
                    // call.
                    damagePhotoViewModel9.emitEvent(DamagePhotoEvent.Idle.INSTANCE);
                    return;
                }
                return;
            case 9:
                DamagePhotoViewModel damagePhotoViewModel10 = this.viewModel;
                if (damagePhotoViewModel10 != null) {
                    // The secondary button passes true, while the main continue button (id 11)
                    // passes false.
                    damagePhotoViewModel10.onContinue(true);
                    return;
                }
                return;
            case 10:
                DamagePhotoViewModel damagePhotoViewModel11 = this.viewModel;
                if (damagePhotoViewModel11 != null) {
                    MutableLiveData<Boolean> optionalPhotoTaken = damagePhotoViewModel11.optionalPhotoTaken;
                    Boolean optionalPhotoTakenValue = optionalPhotoTaken.getValue();
                    // Throws if optionalPhotoTaken holds no value yet, so the view model has to
                    // seed it before the clear button is pressed.
                    Intrinsics.checkNotNull(optionalPhotoTakenValue);
                    boolean optionalPhotoWasTaken = optionalPhotoTakenValue.booleanValue();
                    MutableLiveData<Boolean> isLoading = damagePhotoViewModel11.isLoading;
                    // With an optional photo taken, clearing also empties its path and resets the
                    // taken flag; either way loading is switched off.
                    if (optionalPhotoWasTaken) {
                        Boolean falseValue = Boolean.FALSE;
                        // postValue delivers on the main thread later, so getValue does not see
                        // these values straight away.
                        isLoading.postValue(falseValue);
                        damagePhotoViewModel11.optionalPhotoPath.postValue("");
                        optionalPhotoTaken.postValue(falseValue);
                        return;
                    }
                    isLoading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void setViewModel(@Nullable DamagePhotoViewModel damagePhotoViewModel) {
        this.viewModel = damagePhotoViewModel;
        synchronized (this) {
            // Bit 16 makes the next pass reread and re-register all four LiveData against the new
            // model.
            this.dirtyFlags |= 16;
        }
        // Observers of this binding's viewModel property hear about the swap first; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean markDirtyBit2(int fieldId) {
        // Only a whole-value change (BR._all) counts; isLoading's registration under local id 1
        // reaches here through onFieldChange.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first pass, since invalidateAll leaves bit 32 set.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean markDirtyBit4(int fieldId) {
        // Same rule for isSending, registered under local id 2.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone is enough because every mask in
            // executeBindings (49, 50, 52, 56, 63) includes it, so all sections run.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    public final boolean markDirtyBit8(int fieldId) {
        // Same rule for isContinueLoading, registered under local id 3.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so ids 0 to 3 map to bits
        // 1, 2, 4 and 8; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                return markDirtyBit2(fieldId);
            case 2:
                return markDirtyBit4(fieldId);
            case 3:
                return markDirtyBit8(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted, and any other id returns false to tell the
        // caller it was not set; a non-null value of the wrong type throws ClassCastException.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((DamagePhotoViewModel) variable);
        return true;
    }
}
