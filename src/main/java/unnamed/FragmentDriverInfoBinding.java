/*
 * Binds a driver-information form to a DriverInfoViewModel using Android Data Binding: 28 LiveData
 * fields from the view model set the text, visibility, enabled and clickable state of the form's
 * views, and six edit texts copy typed text back into MutableLiveData fields. Each observed
 * LiveData owns one bit of dirtyFlags, which onFieldChange and the onPropertyNChanged helpers set;
 * setViewModel sets bit 28 and invalidateAll sets bit 29. executeBindings takes and clears the
 * flags under the lock, then re-reads and re-registers only the LiveData whose bit, or bit 28 or
 * 29, is set, and pushes those values into views. Clicks arrive as integer ids through handle,
 * which forwards 7, 8 and 10 to handleLicenceClick and turns the rest into view-model calls or
 * events. The constructor assigns every listener field before invalidateAll, so the first pass,
 * which runs the bit-29 block, never attaches a null listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.data.LicenseSide;
import com.allenia.moov.data.Nationality;
import com.allenia.moov.network.responses.CountryResponse;
import com.allenia.moov.ui.auth.driver_info.DriverInfoEvent;
import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;
import com.allenia.moov.ui.widget.MVEditText;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Each ClickListener2 built in the constructor receives this instance as its handler together with
 * a fixed id, and handle dispatches on that id; the view fields read throughout are inherited from
 * DriverInfoBinding.
 */
public final class FragmentDriverInfoBinding extends DriverInfoBinding implements ClickListener2.ClickHandler {

    /**
     * Maps layout ids to slots 33 to 47 of the 48-entry array built by mapBindings, and the static
     * block fills it once for every instance. The constructor casts slots by index, so each entry
     * must agree with the cast used there; for example, slot 34 is read as an AppCompatCheckBox
     * and slot 47 as an AppCompatTextView.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    /**
     * These three bars are declared in this class rather than in the base. loadingBar (slot 30)
     * follows isSubmitting, while licenceLoadingBar (slot 5) and passportLoadingBar (slot 9) both
     * follow isDocumentSubmitted.
     */
    @NonNull
    public final ProgressBar licenceLoadingBar;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ProgressBar passportLoadingBar;

    // One bit per observed LiveData (0-27), bit 28 for the view model, bit 29 for a full rebind.
    public long dirtyFlags;
    /**
     * Listener fields are final and built once in the constructor. Click paths read this.viewModel
     * when they fire, so they keep working after setViewModel swaps the model, without being
     * attached again.
     */
    @Nullable
    public final ActionListenerBinder typeListener;
    @Nullable
    public final ActionListenerBinder secondaryListener;
    @Nullable
    public final ClickListener2 backPickListener;
    @Nullable
    public final ClickListener2 backCaptureListener;
    @Nullable
    public final ClickListener2 frontPickListener;
    @Nullable
    public final ClickListener2 frontCaptureListener;
    @Nullable
    public final ClickListener2 frontSideListener;
    @Nullable
    public final ClickListener2 backSideListener;
    @Nullable
    public final ActionListenerBinder nationalityListener;
    @Nullable
    public final ClickListener2 saveListener;
    @Nullable
    public final ClickListener2 submitListener;

    static {
        // Only ids that need a slot without a binding tag appear here; every slot index used must
        // stay below the 48 passed to mapBindings.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.appCompatTextView31, 33);
        viewIdIndexMap.put(R.id.first_check_box, 34);
        viewIdIndexMap.put(R.id.appCompatTextView33, 35);

        viewIdIndexMap.put(R.id.linearLayout9, 36);
        viewIdIndexMap.put(R.id.passport_general_layout,37);
        viewIdIndexMap.put(R.id.passport_title_tv,38);
        viewIdIndexMap.put(R.id.passport_layout, 39);
        viewIdIndexMap.put(R.id.personal_inf_title_tv, 40);
        viewIdIndexMap.put(R.id.driver_licence_inf_title_tv, 41);
        viewIdIndexMap.put(R.id.passport_inf_title_tv, 42);
        viewIdIndexMap.put(R.id.communication_inf_title_tv, 43);
        viewIdIndexMap.put(R.id.bottom_tv_layout, 44);
        viewIdIndexMap.put(R.id.personal_properties_check_box, 45);
        viewIdIndexMap.put(R.id.checkbox_first_textview, 46);
        viewIdIndexMap.put(R.id.checkbox_error_tv, 47);
    }

    /**
     * This is the reverse half of the two-way binding on emailEditText. The text watcher attached
     * in executeBindings calls onChange after each edit, and onChange copies the field's current
     * text into viewModel.addressLine. That write marks bit 4, and the next pass sends the same
     * text back through TextViewBindingAdapter.setText, which returns early when the text is
     * unchanged, so the round trip stops there.
     */
    public final InverseBindingListener addressTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentDriverInfoBinding fragmentDriverInfoBinding = FragmentDriverInfoBinding.this;
            String text = TextViewBindingAdapter.getTextString(fragmentDriverInfoBinding.emailEditText);
            DriverInfoViewModel driverInfoViewModel = fragmentDriverInfoBinding.viewModel;
            boolean present = true;
            // present is a two-level null guard. With no view model, or with a null addressLine,
            // the typed text is not stored anywhere, so typing before setViewModel leaves every
            // model untouched.
            if (!(driverInfoViewModel != null)) {
                present = false;
            }
            if (present) {
                MutableLiveData<String> addressLine = driverInfoViewModel.addressLine;
                if (!(addressLine != null)) {
                    present = false;
                }
                if (present) {
                    addressLine.setValue(text);
                }
            }
        }
    };

    /**
     * Uses the same pattern as addressTextListener for identityNumberEditText and
     * viewModel.identityNumber. Its write marks bit 8, which feeds the text back to the same
     * field.
     */
    public final InverseBindingListener identityTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentDriverInfoBinding fragmentDriverInfoBinding = FragmentDriverInfoBinding.this;
            String text = TextViewBindingAdapter.getTextString(fragmentDriverInfoBinding.identityNumberEditText);
            DriverInfoViewModel driverInfoViewModel = fragmentDriverInfoBinding.viewModel;
            boolean present = true;
            if (!(driverInfoViewModel != null)) {
                present = false;
            }
            if (present) {
                MutableLiveData<String> identityNumber = driverInfoViewModel.identityNumber;
                if (!(identityNumber != null)) {
                    present = false;
                }
                if (present) {
                    identityNumber.setValue(text);
                }
            }
        }
    };

    /**
     * Uses the same pattern for licenseNoEditText and viewModel.licenseNumber; the write marks bit
     * 5.
     */
    public final InverseBindingListener licenseNumberTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentDriverInfoBinding fragmentDriverInfoBinding = FragmentDriverInfoBinding.this;
            String text = TextViewBindingAdapter.getTextString(fragmentDriverInfoBinding.licenseNoEditText);
            DriverInfoViewModel driverInfoViewModel = fragmentDriverInfoBinding.viewModel;
            boolean present = true;
            if (!(driverInfoViewModel != null)) {
                present = false;
            }
            if (present) {
                MutableLiveData<String> licenseNumber = driverInfoViewModel.licenseNumber;
                if (!(licenseNumber != null)) {
                    present = false;
                }
                if (present) {
                    licenseNumber.setValue(text);
                }
            }
        }
    };

    /**
     * Uses the same pattern for nameEditText and viewModel.firstName; the write marks bit 9, while
     * the field's enabled state comes separately from bit 11.
     */
    public final InverseBindingListener firstNameTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentDriverInfoBinding fragmentDriverInfoBinding = FragmentDriverInfoBinding.this;
            String text = TextViewBindingAdapter.getTextString(fragmentDriverInfoBinding.nameEditText);
            DriverInfoViewModel driverInfoViewModel = fragmentDriverInfoBinding.viewModel;
            boolean present = true;
            if (!(driverInfoViewModel != null)) {
                present = false;
            }
            if (present) {
                MutableLiveData<String> firstName = driverInfoViewModel.firstName;
                if (!(firstName != null)) {
                    present = false;
                }
                if (present) {
                    firstName.setValue(text);
                }
            }
        }
    };

    /**
     * Uses the same pattern for passportNumberEditText and viewModel.passportNumber; the write
     * marks bit 3.
     */
    public final InverseBindingListener passportNumberTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentDriverInfoBinding fragmentDriverInfoBinding = FragmentDriverInfoBinding.this;
            String text = TextViewBindingAdapter.getTextString(fragmentDriverInfoBinding.passportNumberEditText);
            DriverInfoViewModel driverInfoViewModel = fragmentDriverInfoBinding.viewModel;
            boolean present = true;
            if (!(driverInfoViewModel != null)) {
                present = false;
            }
            if (present) {
                MutableLiveData<String> passportNumber = driverInfoViewModel.passportNumber;
                if (!(passportNumber != null)) {
                    present = false;
                }
                if (present) {
                    passportNumber.setValue(text);
                }
            }
        }
    };

    /**
     * Uses the same pattern for surnameEditText and viewModel.lastName; the write marks bit 2,
     * while the field's enabled state comes from bit 15.
     */
    public final InverseBindingListener lastNameTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FragmentDriverInfoBinding fragmentDriverInfoBinding = FragmentDriverInfoBinding.this;
            String text = TextViewBindingAdapter.getTextString(fragmentDriverInfoBinding.surnameEditText);
            DriverInfoViewModel driverInfoViewModel = fragmentDriverInfoBinding.viewModel;
            boolean present = true;
            if (!(driverInfoViewModel != null)) {
                present = false;
            }
            if (present) {
                MutableLiveData<String> lastName = driverInfoViewModel.lastName;
                if (!(lastName != null)) {
                    present = false;
                }
                if (present) {
                    lastName.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and returns 48 slots. Slots 33 to 47 come from
     * viewIdIndexMap and the rest from the layout's binding tags; slot 0 is later cast to
     * ScrollView.
     */
    public FragmentDriverInfoBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 48, null, viewIdIndexMap));
    }

    private FragmentDriverInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base class receives the views in its own parameter order, and each argument's index
        // must match the slot the layout assigns. A mismatched type fails with ClassCastException
        // while the binding is being built.
        super(dataBindingComponent, view,
                (AppCompatTextView) bindings[31],
                (ConstraintLayout) bindings[6],
                (MVEditText) bindings[21],
                (AppCompatTextView) bindings[47],
                (AppCompatTextView) bindings[46],
                (SkyButton) bindings[32],
                (MVEditText) bindings[29],
                (MVEditText) bindings[27],
                (AppCompatCheckBox) bindings[34],
                (ConstraintLayout) bindings[2],
                (MVEditText) bindings[20],
                (LinearLayoutCompat) bindings[17],
                (MVEditText) bindings[23],
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[24],
                (AppCompatImageView) bindings[3],
                (MVEditText) bindings[22],
                (MVEditText) bindings[18],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[37],
                (LinearLayoutCompat) bindings[25],
                (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[12],
                (MVEditText) bindings[26],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[13],
                (AppCompatTextView) bindings[28],
                (AppCompatCheckBox) bindings[45],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[4],
                (MVEditText) bindings[19],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[1]
        );
        // -1 sets every bit. invalidateAll at the end overwrites this with bit 29 alone, which
        // still selects every block in executeBindings because each mask there includes bit 29.
        dirtyFlags = -1L;
        agreementTv.setTag(null);
        backPickView.setTag(null);
        birthDateEditText.setTag(null);
        continueButton.setTag(null);
        emailEditText.setTag(null);
        enteranceDateEditText.setTag(null);
        frontPickView.setTag(null);
        identityNumberEditText.setTag(null);
        busyOverlay.setTag(null);
        issueDateEditText.setTag(null);
        backSideLabelText.setTag(null);
        secondView.setTag(null);
        frontSideLabelText.setTag(null);
        licenseNoEditText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // The three progress bars are assigned here because they are fields of this class; their
        // tags are cleared like those of the inherited views.
        loadingBar = (ProgressBar) bindings[30];
        loadingBar.setTag(null);
        licenceLoadingBar = (ProgressBar) bindings[5];
        licenceLoadingBar.setTag(null);
        passportLoadingBar = (ProgressBar) bindings[9];
        passportLoadingBar.setTag(null);
        nameEditText.setTag(null);
        backCaptureView.setTag(null);
        frontCaptureView.setTag(null);
        foreignNationalityView.setTag(null);
        addressLabelText.setTag(null);
        videoLabelText.setTag(null);
        passportNumberEditText.setTag(null);
        documentGroup.setTag(null);
        photoGroup.setTag(null);
        countryNameText.setTag(null);
        backSideGroup.setTag(null);
        frontSideGroup.setTag(null);
        surnameEditText.setTag(null);
        takeAgainPassportTv.setTag(null);
        takeAgainTv.setTag(null);
        // setRootTag links the root view to this binding, so the binding can be looked up from
        // that view later.
        setRootTag(view);
        // The second argument is the id passed back to handle (and on to handleLicenceClick).
        // Ids must stay unique across both handler kinds, because each handler dispatches only on
        // this number.
        backSideListener = new ClickListener2(this, 6);
        typeListener = new ActionListenerBinder(this, 7);
        backCaptureListener = new ClickListener2(this, 4);
        frontSideListener = new ClickListener2(this, 1);
        frontCaptureListener = new ClickListener2(this, 5);
        nationalityListener = new ActionListenerBinder(this, 10);
        frontPickListener = new ClickListener2(this, 2);
        submitListener = new ClickListener2(this, 11);
        backPickListener = new ClickListener2(this, 3);
        secondaryListener = new ActionListenerBinder(this, 8);
        saveListener = new ClickListener2(this, 9);
        // invalidateAll sets bit 29 and requests the first pass. That pass attaches every listener
        // and text watcher and reads all 28 LiveData.
        invalidateAll();
    }

    /**
     * Bit 6 (64) belongs to isSubmitting. Setting it reruns only the continueButton loading state
     * and loadingBar visibility. A fieldId other than BR._all changes nothing and reports false.
     */
    public final boolean onProperty6Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 9 (512) belongs to firstName; setting it rewrites the text of nameEditText on the next
     * pass.
     */
    public final boolean onProperty9Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 11 (2048) belongs to isBackSideEnabled, which sets whether nameEditText is enabled.
     */
    public final boolean onProperty11Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 27 (134217728) belongs to nationalityView. Setting it recomputes isNative and isForeign,
     * which toggle the identityNumberEditText and foreignNationalityView visibility.
     */
    public final boolean onProperty27Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 134217728;
        }
        return true;
    }

    /**
     * Bit 13 (8192) belongs to isDocumentSubmitted, which shows or hides both the licence and the
     * passport loading bars.
     */
    public final boolean onProperty13Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Bit 3 (8) belongs to passportNumber, which sets the text of passportNumberEditText.
     */
    public final boolean onProperty3Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 25 (33554432) belongs to selectedCountry, whose item name becomes the countryNameText
     * text.
     */
    public final boolean onProperty25Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 33554432;
        }
        return true;
    }

    /**
     * Bit 2 (4) belongs to lastName, which sets the text of surnameEditText.
     */
    public final boolean onProperty2Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 15 (32768) belongs to isBackSideVisible, which sets whether surnameEditText is enabled.
     */
    public final boolean onProperty15Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Bit 8 (256) belongs to identityNumber, which sets the text of identityNumberEditText.
     */
    public final boolean onProperty8Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 26 (67108864) belongs to isPhotoVisible, which sets whether identityNumberEditText is
     * enabled.
     */
    public final boolean onProperty26Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 67108864;
        }
        return true;
    }

    // Ids 7, 8 and 10 come from the ActionListenerBinder instances created in the constructor.
    public final void handleLicenceClick(int id) {
        // Only 7, 8 and 10 act here; any other id falls through every branch and does nothing.
        // Each branch emits a singleton event only when a view model is set: 7 emits
        // ShowVideoRecorder (birthDateEditText), 8 emits ShowSuccessDialog (issueDateEditText) and
        // 10 emits ShowTermsDialog (enteranceDateEditText).
        boolean present = false;
        if (id != 7) {
            if (id != 8) {
                if (id == 10) {
                    DriverInfoViewModel driverInfoViewModel = this.viewModel;
                    if (driverInfoViewModel != null) {
                        present = true;
                    }
                    if (present) {
                        driverInfoViewModel.emitEvent(DriverInfoEvent.ShowTermsDialog.INSTANCE);
                    }
                }
            } else {
                DriverInfoViewModel driverInfoViewModel = this.viewModel;
                if (driverInfoViewModel != null) {
                    present = true;
                }
                if (present) {
                    driverInfoViewModel.emitEvent(DriverInfoEvent.ShowSuccessDialog.INSTANCE);
                }
            }
        } else {
            DriverInfoViewModel driverInfoViewModel = this.viewModel;
            if (driverInfoViewModel != null) {
                present = true;
            }
            if (present) {
                driverInfoViewModel.emitEvent(DriverInfoEvent.ShowVideoRecorder.INSTANCE);
            }
        }
    }

    /**
     * executeBindings runs in two phases. First it reads each LiveData whose bit is set into a
     * local, then it writes the locals into views under the same masks. For example, a change to
     * isLoading alone gives flags 262144 (bit 18); only the block masked 805568512 (bits 18, 28
     * and 29) reads a value, and busyOverlay is the only view touched.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared in one synchronized step. A change that arrives while
        // views are being updated sets a bit in the cleared field, so it survives for the next
        // pass instead of being cleared along with this one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel is read once, so the whole pass uses one model. When it is null, every
        // LiveData below is null, which drops the registrations for slots 0 to 27 and blanks the
        // text and boolean state of every bound view.
        DriverInfoViewModel driverInfoViewModel = this.viewModel;
        String frontSideLabel;
        boolean documentVisible;
        String lastNameText;
        String passportNumberText;
        String addressLineText;
        String licenseNumberText;
        boolean submitting;
        boolean frontSideBusy;
        String identityNumberText;
        String firstNameText;
        boolean selfieVisible;
        boolean backSideEnabled;
        String addressLabel;
        boolean documentSubmitted;
        boolean termsAccepted;
        boolean backSideVisible;
        boolean videoVisible;
        String videoLabel;
        boolean loading;
        String backSideLabel;
        boolean addressVisible;
        boolean contactVisible;
        boolean backSideBusy;
        String selectedCountryViewName;
        boolean photoBusy;
        String selectedCountryName;
        boolean photoVisible;
        boolean isNative;
        boolean isForeign;
        // 1073741823 is 2^30 - 1, which covers bits 0 to 29. When flags is 0, the else branch sets
        // every local to its default, and none of the write checks below match.
        if ((1073741823 & flags) != 0) {
            // Each mask is bit 29 plus bit 28 (805306368) plus one LiveData bit; 805306369 adds
            // bit 0. A block whose mask misses leaves its local at a default that is never
            // written, because the matching write check below misses too.
            if ((flags & 805306369) != 0) {
                LiveData<String> frontSideLabelView = driverInfoViewModel != null ? driverInfoViewModel.frontSideLabelView : null;
                // updateLiveDataRegistration puts this LiveData in slot 0, replacing whatever was
                // observed there before, and a null argument removes the registration. The slot
                // number must equal the bit used in the mask and the case in onFieldChange.
                updateLiveDataRegistration(0, frontSideLabelView);
                if (frontSideLabelView != null) {
                    frontSideLabel = frontSideLabelView.getValue();
                } else {
                    frontSideLabel = null;
                }
            } else {
                frontSideLabel = null;
            }
            if ((flags & 805306370) != 0) {
                LiveData<Boolean> isDocumentVisible = driverInfoViewModel != null ? driverInfoViewModel.isDocumentVisible : null;
                updateLiveDataRegistration(1, isDocumentVisible);
                // safeUnbox turns a null Boolean into false, so an unset or missing LiveData hides
                // or disables its view.
                documentVisible = ViewDataBinding.safeUnbox(isDocumentVisible != null ? isDocumentVisible.getValue() : null);
            } else {
                documentVisible = false;
            }
            if ((flags & 805306372) != 0) {
                LiveData<String> lastName = driverInfoViewModel != null ? driverInfoViewModel.lastName : null;
                updateLiveDataRegistration(2, lastName);
                if (lastName != null) {
                    lastNameText = lastName.getValue();
                } else {
                    lastNameText = null;
                }
            } else {
                lastNameText = null;
            }
            if ((flags & 805306376) != 0) {
                LiveData<String> passportNumber = driverInfoViewModel != null ? driverInfoViewModel.passportNumber : null;
                updateLiveDataRegistration(3, passportNumber);
                if (passportNumber != null) {
                    passportNumberText = passportNumber.getValue();
                } else {
                    passportNumberText = null;
                }
            } else {
                passportNumberText = null;
            }
            if ((flags & 805306384) != 0) {
                LiveData<String> addressLine = driverInfoViewModel != null ? driverInfoViewModel.addressLine : null;
                updateLiveDataRegistration(4, addressLine);
                if (addressLine != null) {
                    addressLineText = addressLine.getValue();
                } else {
                    addressLineText = null;
                }
            } else {
                addressLineText = null;
            }
            if ((flags & 805306400) != 0) {
                LiveData<String> licenseNumber = driverInfoViewModel != null ? driverInfoViewModel.licenseNumber : null;
                updateLiveDataRegistration(5, licenseNumber);
                if (licenseNumber != null) {
                    licenseNumberText = licenseNumber.getValue();
                } else {
                    licenseNumberText = null;
                }
            } else {
                licenseNumberText = null;
            }
            if ((flags & 805306432) != 0) {
                LiveData<Boolean> isSubmitting = driverInfoViewModel != null ? driverInfoViewModel.isSubmitting : null;
                updateLiveDataRegistration(6, isSubmitting);
                submitting = ViewDataBinding.safeUnbox(isSubmitting != null ? isSubmitting.getValue() : null);
            } else {
                submitting = false;
            }
            if ((flags & 805306496) != 0) {
                LiveData<Boolean> isFrontSideBusy = driverInfoViewModel != null ? driverInfoViewModel.isFrontSideBusy : null;
                updateLiveDataRegistration(7, isFrontSideBusy);
                frontSideBusy = ViewDataBinding.safeUnbox(isFrontSideBusy != null ? isFrontSideBusy.getValue() : null);
            } else {
                frontSideBusy = false;
            }
            if ((flags & 805306624) != 0) {
                LiveData<String> identityNumber = driverInfoViewModel != null ? driverInfoViewModel.identityNumber : null;
                updateLiveDataRegistration(8, identityNumber);
                if (identityNumber != null) {
                    identityNumberText = identityNumber.getValue();
                } else {
                    identityNumberText = null;
                }
            } else {
                identityNumberText = null;
            }
            if ((flags & 805306880) != 0) {
                LiveData<String> firstName = driverInfoViewModel != null ? driverInfoViewModel.firstName : null;
                updateLiveDataRegistration(9, firstName);
                if (firstName != null) {
                    firstNameText = firstName.getValue();
                } else {
                    firstNameText = null;
                }
            } else {
                firstNameText = null;
            }
            if ((flags & 805307392) != 0) {
                LiveData<Boolean> isSelfieVisible = driverInfoViewModel != null ? driverInfoViewModel.isSelfieVisible : null;
                updateLiveDataRegistration(10, isSelfieVisible);
                selfieVisible = ViewDataBinding.safeUnbox(isSelfieVisible != null ? isSelfieVisible.getValue() : null);
            } else {
                selfieVisible = false;
            }
            if ((flags & 805308416) != 0) {
                LiveData<Boolean> isBackSideEnabled = driverInfoViewModel != null ? driverInfoViewModel.isBackSideEnabled : null;
                updateLiveDataRegistration(11, isBackSideEnabled);
                backSideEnabled = ViewDataBinding.safeUnbox(isBackSideEnabled != null ? isBackSideEnabled.getValue() : null);
            } else {
                backSideEnabled = false;
            }
            if ((flags & 805310464) != 0) {
                LiveData<String> addressLabelView = driverInfoViewModel != null ? driverInfoViewModel.addressLabelView : null;
                updateLiveDataRegistration(12, addressLabelView);
                if (addressLabelView != null) {
                    addressLabel = addressLabelView.getValue();
                } else {
                    addressLabel = null;
                }
            } else {
                addressLabel = null;
            }
            if ((flags & 805314560) != 0) {
                LiveData<Boolean> isDocumentSubmitted = driverInfoViewModel != null ? driverInfoViewModel.isDocumentSubmitted : null;
                updateLiveDataRegistration(13, isDocumentSubmitted);
                documentSubmitted = ViewDataBinding.safeUnbox(isDocumentSubmitted != null ? isDocumentSubmitted.getValue() : null);
            } else {
                documentSubmitted = false;
            }
            if ((flags & 805322752) != 0) {
                LiveData<Boolean> isTermsAccepted = driverInfoViewModel != null ? driverInfoViewModel.isTermsAccepted : null;
                updateLiveDataRegistration(14, isTermsAccepted);
                termsAccepted = ViewDataBinding.safeUnbox(isTermsAccepted != null ? isTermsAccepted.getValue() : null);
            } else {
                termsAccepted = false;
            }
            if ((flags & 805339136) != 0) {
                LiveData<Boolean> isBackSideVisible = driverInfoViewModel != null ? driverInfoViewModel.isBackSideVisible : null;
                updateLiveDataRegistration(15, isBackSideVisible);
                backSideVisible = ViewDataBinding.safeUnbox(isBackSideVisible != null ? isBackSideVisible.getValue() : null);
            } else {
                backSideVisible = false;
            }
            if ((flags & 805371904) != 0) {
                LiveData<Boolean> isVideoVisible = driverInfoViewModel != null ? driverInfoViewModel.isVideoVisible : null;
                updateLiveDataRegistration(16, isVideoVisible);
                videoVisible = ViewDataBinding.safeUnbox(isVideoVisible != null ? isVideoVisible.getValue() : null);
            } else {
                videoVisible = false;
            }
            if ((flags & 805437440) != 0) {
                LiveData<String> videoLabelView = driverInfoViewModel != null ? driverInfoViewModel.videoLabelView : null;
                updateLiveDataRegistration(17, videoLabelView);
                if (videoLabelView != null) {
                    videoLabel = videoLabelView.getValue();
                } else {
                    videoLabel = null;
                }
            } else {
                videoLabel = null;
            }
            if ((flags & 805568512) != 0) {
                LiveData<Boolean> isLoading = driverInfoViewModel != null ? driverInfoViewModel.isLoading : null;
                updateLiveDataRegistration(18, isLoading);
                loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            } else {
                loading = false;
            }
            if ((flags & 805830656) != 0) {
                LiveData<String> backSideLabelView = driverInfoViewModel != null ? driverInfoViewModel.backSideLabelView : null;
                updateLiveDataRegistration(19, backSideLabelView);
                if (backSideLabelView != null) {
                    backSideLabel = backSideLabelView.getValue();
                } else {
                    backSideLabel = null;
                }
            } else {
                backSideLabel = null;
            }
            if ((flags & 806354944) != 0) {
                LiveData<Boolean> isAddressVisible = driverInfoViewModel != null ? driverInfoViewModel.isAddressVisible : null;
                updateLiveDataRegistration(20, isAddressVisible);
                addressVisible = ViewDataBinding.safeUnbox(isAddressVisible != null ? isAddressVisible.getValue() : null);
            } else {
                addressVisible = false;
            }
            if ((flags & 807403520) != 0) {
                LiveData<Boolean> isContactVisible = driverInfoViewModel != null ? driverInfoViewModel.isContactVisible : null;
                updateLiveDataRegistration(21, isContactVisible);
                contactVisible = ViewDataBinding.safeUnbox(isContactVisible != null ? isContactVisible.getValue() : null);
            } else {
                contactVisible = false;
            }
            if ((flags & 809500672) != 0) {
                LiveData<Boolean> isBackSideBusy = driverInfoViewModel != null ? driverInfoViewModel.isBackSideBusy : null;
                updateLiveDataRegistration(22, isBackSideBusy);
                backSideBusy = ViewDataBinding.safeUnbox(isBackSideBusy != null ? isBackSideBusy.getValue() : null);
            } else {
                backSideBusy = false;
            }
            // The selected country's name is read through two null checks. A missing LiveData and
            // a LiveData holding null both leave the name null, which clears the text of
            // secondView.
            if ((flags & 813694976) != 0) {
                LiveData<CountryResponse.Item> selectedCountryView = driverInfoViewModel != null ? driverInfoViewModel.selectedCountryView : null;
                updateLiveDataRegistration(23, selectedCountryView);
                CountryResponse.Item selectedCountryViewItem;
                if (selectedCountryView != null) {
                    selectedCountryViewItem = selectedCountryView.getValue();
                } else {
                    selectedCountryViewItem = null;
                }
                if (selectedCountryViewItem != null) {
                    selectedCountryViewName = selectedCountryViewItem.getName();
                } else {
                    selectedCountryViewName = null;
                }
            } else {
                selectedCountryViewName = null;
            }
            if ((flags & 822083584) != 0) {
                LiveData<Boolean> isPhotoBusy = driverInfoViewModel != null ? driverInfoViewModel.isPhotoBusy : null;
                updateLiveDataRegistration(24, isPhotoBusy);
                photoBusy = ViewDataBinding.safeUnbox(isPhotoBusy != null ? isPhotoBusy.getValue() : null);
            } else {
                photoBusy = false;
            }
            if ((flags & 838860800) != 0) {
                LiveData<CountryResponse.Item> selectedCountry = driverInfoViewModel != null ? driverInfoViewModel.selectedCountry : null;
                updateLiveDataRegistration(25, selectedCountry);
                CountryResponse.Item selectedCountryItem;
                if (selectedCountry != null) {
                    selectedCountryItem = selectedCountry.getValue();
                } else {
                    selectedCountryItem = null;
                }
                if (selectedCountryItem != null) {
                    selectedCountryName = selectedCountryItem.getName();
                } else {
                    selectedCountryName = null;
                }
            } else {
                selectedCountryName = null;
            }
            if ((flags & 872415232) != 0) {
                LiveData<Boolean> isPhotoVisible = driverInfoViewModel != null ? driverInfoViewModel.isPhotoVisible : null;
                updateLiveDataRegistration(26, isPhotoVisible);
                photoVisible = ViewDataBinding.safeUnbox(isPhotoVisible != null ? isPhotoVisible.getValue() : null);
            } else {
                photoVisible = false;
            }
            if ((flags & 939524096) != 0) {
                LiveData<Nationality> nationalityView = driverInfoViewModel != null ? driverInfoViewModel.nationalityView : null;
                updateLiveDataRegistration(27, nationalityView);
                Nationality nationality;
                if (nationalityView != null) {
                    nationality = nationalityView.getValue();
                } else {
                    nationality = null;
                }
                // nationality is compared by identity with the two constants. A null value, or any
                // other value, leaves both flags false, hiding both identityNumberEditText and
                // foreignNationalityView.
                if (nationality == Nationality.NATIVE) {
                    isNative = true;
                } else {
                    isNative = false;
                }
                if (nationality == Nationality.FOREIGN) {
                    isForeign = true;
                } else {
                    isForeign = false;
                }
            } else {
                isNative = false;
                isForeign = false;
            }
        } else {
            // This branch is reached only when no bit from 0 to 29 is set. Every write below is
            // skipped in that case, so these defaults never reach a view.
            frontSideLabel = null;
            documentVisible = false;
            lastNameText = null;
            passportNumberText = null;
            addressLineText = null;
            licenseNumberText = null;
            submitting = false;
            frontSideBusy = false;
            identityNumberText = null;
            firstNameText = null;
            selfieVisible = false;
            backSideEnabled = false;
            addressLabel = null;
            documentSubmitted = false;
            termsAccepted = false;
            backSideVisible = false;
            videoVisible = false;
            videoLabel = null;
            loading = false;
            backSideLabel = null;
            addressVisible = false;
            contactVisible = false;
            backSideBusy = false;
            selectedCountryViewName = null;
            photoBusy = false;
            selectedCountryName = null;
            photoVisible = false;
            isNative = false;
            isForeign = false;
        }
        // Writes use the same masks as the reads that produced their values, so a view changes
        // only when its own LiveData, the model or a full rebind is dirty. Bit 14
        // (isTermsAccepted) controls whether agreementTv responds to clicks.
        if ((flags & 805322752) != 0) {
            this.agreementTv.setClickable(termsAccepted);
        }
        // This block needs bit 29 alone, so listeners and text watchers are attached only on
        // construction or invalidateAll. setViewModel and LiveData changes skip it.
        if ((flags & 536870912) != 0) {
            // Listener-to-view pairing as wired: backPick is id 3, frontPick 2, secondView 9,
            // backCaptureView 6, frontCaptureView 5, countryNameText 11, takeAgainPassportTv 4 and
            // takeAgainTv 1. handle acts on these ids, not on the view names.
            this.backPickView.setOnClickListener(this.backPickListener);
            // The three date fields receive ActionListenerBinder instances through
            // EditTextBindingAdapters.setRightDrawableOnClick rather than setOnClickListener:
            // typeListener (7) for birthDate, nationalityListener (10) for enteranceDate and
            // secondaryListener (8) for issueDate.
            EditTextBindingAdapters.setRightDrawableOnClick(this.birthDateEditText, this.typeListener);
            // The first three callback arguments are null, so only the InverseBindingListener is
            // attached, and each edit just copies the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, this.addressTextListener);
            EditTextBindingAdapters.setRightDrawableOnClick(this.enteranceDateEditText, this.nationalityListener);
            this.frontPickView.setOnClickListener(this.frontPickListener);
            TextViewBindingAdapter.setTextWatcher(this.identityNumberEditText, null, null, null, this.identityTextListener);
            EditTextBindingAdapters.setRightDrawableOnClick(this.issueDateEditText, this.secondaryListener);
            this.secondView.setOnClickListener(this.saveListener);
            TextViewBindingAdapter.setTextWatcher(this.licenseNoEditText, null, null, null, this.licenseNumberTextListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.firstNameTextListener);
            this.backCaptureView.setOnClickListener(this.backSideListener);
            this.frontCaptureView.setOnClickListener(this.frontCaptureListener);
            TextViewBindingAdapter.setTextWatcher(this.passportNumberEditText, null, null, null, this.passportNumberTextListener);
            this.countryNameText.setOnClickListener(this.submitListener);
            TextViewBindingAdapter.setTextWatcher(this.surnameEditText, null, null, null, this.lastNameTextListener);
            this.takeAgainPassportTv.setOnClickListener(this.backCaptureListener);
            this.takeAgainTv.setOnClickListener(this.frontSideListener);
        }
        if ((flags & 805307392) != 0) {
            // birthDateEditText's enabled state follows isSelfieVisible (bit 10).
            this.birthDateEditText.setEnabled(selfieVisible);
        }
        if ((flags & 805306432) != 0) {
            // isSubmitting drives two views from one value: the continue button's loading state
            // and the visibility of loadingBar.
            SkyButtonBindingAdapters.setButtonLoading(this.continueButton, submitting);
            ViewUtils.setVisible(this.loadingBar, submitting);
        }
        if ((flags & 805306384) != 0) {
            // This is the model-to-view half of the addressLine binding; addressTextListener
            // carries edits the other way.
            TextViewBindingAdapter.setText(this.emailEditText, addressLineText);
        }
        // At most one of the two views is shown for a given nationality, and both stay hidden
        // while the nationality is unset.
        if ((flags & 939524096) != 0) {
            ViewUtils.setVisible(this.identityNumberEditText, isNative);
            ViewUtils.setVisible(this.foreignNationalityView, isForeign);
        }
        if ((flags & 872415232) != 0) {
            // identityNumberEditText depends on three registrations: visibility from bit 27,
            // enabled state from isPhotoVisible (bit 26) and text from bit 8.
            this.identityNumberEditText.setEnabled(photoVisible);
        }
        if ((flags & 805306624) != 0) {
            TextViewBindingAdapter.setText(this.identityNumberEditText, identityNumberText);
        }
        if ((flags & 805568512) != 0) {
            // busyOverlay visibility follows isLoading (bit 18). issueDateEditText, next, is
            // enabled by isAddressVisible (bit 20).
            ViewUtils.setVisible(this.busyOverlay, loading);
        }
        if ((flags & 806354944) != 0) {
            this.issueDateEditText.setEnabled(addressVisible);
        }
        if ((flags & 805830656) != 0) {
            // The label goes through PhotoBinder.setText, not TextViewBindingAdapter.setText.
            PhotoBinder.setText(this.backSideLabelText, backSideLabel);
        }
        // secondView takes its enabled state from isContactVisible (bit 21) and its text from
        // selectedCountryView (bit 23), and its click fires saveListener with id 9.
        if ((flags & 807403520) != 0) {
            this.secondView.setEnabled(contactVisible);
        }
        if ((flags & 813694976) != 0) {
            TextViewBindingAdapter.setText(this.secondView, selectedCountryViewName);
        }
        if ((flags & 805306369) != 0) {
            PhotoBinder.setText(this.frontSideLabelText, frontSideLabel);
        }
        // licenseNoEditText is enabled by isVideoVisible (bit 16) and gets its text from
        // licenseNumber (bit 5).
        if ((flags & 805371904) != 0) {
            this.licenseNoEditText.setEnabled(videoVisible);
        }
        if ((flags & 805306400) != 0) {
            TextViewBindingAdapter.setText(this.licenseNoEditText, licenseNumberText);
        }
        if ((flags & 805314560) != 0) {
            // Both loading bars share isDocumentSubmitted, so they always appear and disappear
            // together.
            ViewUtils.setVisible(this.licenceLoadingBar, documentSubmitted);
            ViewUtils.setVisible(this.passportLoadingBar, documentSubmitted);
        }
        // nameEditText is enabled by isBackSideEnabled (bit 11) and gets its text from firstName
        // (bit 9).
        if ((flags & 805308416) != 0) {
            this.nameEditText.setEnabled(backSideEnabled);
        }
        if ((flags & 805306880) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, firstNameText);
        }
        // The address and video labels come from addressLabelView (bit 12) and videoLabelView (bit
        // 17).
        if ((flags & 805310464) != 0) {
            PhotoBinder.setText(this.addressLabelText, addressLabel);
        }
        if ((flags & 805437440) != 0) {
            PhotoBinder.setText(this.videoLabelText, videoLabel);
        }
        if ((flags & 805306376) != 0) {
            TextViewBindingAdapter.setText(this.passportNumberEditText, passportNumberText);
        }
        // documentGroup, photoGroup, backSideGroup and frontSideGroup each follow one Boolean:
        // bits 1, 24, 22 and 7 respectively.
        if ((flags & 805306370) != 0) {
            ViewUtils.setVisible(this.documentGroup, documentVisible);
        }
        if ((flags & 822083584) != 0) {
            ViewUtils.setVisible(this.photoGroup, photoBusy);
        }
        // countryNameText shows selectedCountry's name, and a click on it fires id 11, which emits
        // ShowNationalityPicker.
        if ((flags & 838860800) != 0) {
            TextViewBindingAdapter.setText(this.countryNameText, selectedCountryName);
        }
        if ((flags & 809500672) != 0) {
            ViewUtils.setVisible(this.backSideGroup, backSideBusy);
        }
        if ((flags & 805306496) != 0) {
            ViewUtils.setVisible(this.frontSideGroup, frontSideBusy);
        }
        // surnameEditText is enabled by isBackSideVisible (bit 15) and gets its text from lastName
        // (bit 2).
        if ((flags & 805339136) != 0) {
            this.surnameEditText.setEnabled(backSideVisible);
        }
        if ((flags & 805306372) != 0) {
            TextViewBindingAdapter.setText(this.surnameEditText, lastNameText);
        }
    }

    // Ids 1-6, 9 and 11 come from the ClickListener2 instances created in the constructor.
    @Override
    public final void handle(int id) {
        // Ids 7, 8 and 10 are forwarded to handleLicenceClick before any other test, and every
        // other id is handled here. Each branch reads this.viewModel at the moment of the click
        // and does nothing when it is null.
        if (id == 7 || id == 8 || id == 10) {
            handleLicenceClick(id);
            return;
        }
        // Id 9 (secondView) emits Finished, id 11 (countryNameText) emits ShowNationalityPicker,
        // and ids 1 to 6 go through the switch.
        if (id != 9) {
            if (id != 11) {
                switch (id) {
                    // Id 1 (takeAgainTv) sets frontSide to FRONT, sets isNationalityDialogVisible
                    // to false, then emits LicenseSideSelected(FRONT, true). Because the LiveData
                    // is set first, anything that reads frontSide when the event arrives already
                    // gets FRONT.
                    case 1: {
                        DriverInfoViewModel driverInfoViewModel = this.viewModel;
                        if (driverInfoViewModel != null) {
                            LicenseSide licenseSide = LicenseSide.FRONT;
                            driverInfoViewModel.frontSide.setValue(licenseSide);
                            driverInfoViewModel.isNationalityDialogVisible.setValue(false);
                            driverInfoViewModel.emitEvent(new DriverInfoEvent.LicenseSideSelected(licenseSide, true));
                        }
                        return;
                    }
                    // Ids 2 (frontPickView) and 3 (backPickView) both call onBackSideSelected and
                    // differ only in the side they pass.
                    case 2: {
                        DriverInfoViewModel driverInfoViewModel = this.viewModel;
                        if (driverInfoViewModel != null) {
                            driverInfoViewModel.onBackSideSelected(LicenseSide.FRONT);
                        }
                        return;
                    }
                    case 3: {
                        DriverInfoViewModel driverInfoViewModel = this.viewModel;
                        if (driverInfoViewModel != null) {
                            driverInfoViewModel.onBackSideSelected(LicenseSide.BACK);
                        }
                        return;
                    }
                    // Id 4 (takeAgainPassportTv) works on backSide: it sets backSide to FRONT and
                    // isNationalityDialogVisible to true, then emits LicenseSideDeselected(FRONT,
                    // true).
                    case 4: {
                        DriverInfoViewModel driverInfoViewModel = this.viewModel;
                        if (driverInfoViewModel != null) {
                            LicenseSide licenseSide = LicenseSide.FRONT;
                            driverInfoViewModel.backSide.setValue(licenseSide);
                            driverInfoViewModel.isNationalityDialogVisible.setValue(true);
                            driverInfoViewModel.emitEvent(new DriverInfoEvent.LicenseSideDeselected(licenseSide, true));
                        }
                        return;
                    }
                    // Ids 5 (frontCaptureView) and 6 (backCaptureView) both call
                    // onFrontSideSelected, passing FRONT and BACK respectively.
                    case 5: {
                        DriverInfoViewModel driverInfoViewModel = this.viewModel;
                        if (driverInfoViewModel != null) {
                            driverInfoViewModel.onFrontSideSelected(LicenseSide.FRONT);
                        }
                        return;
                    }
                    case 6: {
                        DriverInfoViewModel driverInfoViewModel = this.viewModel;
                        if (driverInfoViewModel != null) {
                            driverInfoViewModel.onFrontSideSelected(LicenseSide.BACK);
                        }
                        return;
                    }
                    // Ids that no listener in the constructor carries end up here and are ignored.
                    default:
                        return;
                }
            } else {
                DriverInfoViewModel driverInfoViewModel = this.viewModel;
                if (driverInfoViewModel != null) {
                    driverInfoViewModel.emitEvent(DriverInfoEvent.ShowNationalityPicker.INSTANCE);
                }
            }
        } else {
            DriverInfoViewModel driverInfoViewModel = this.viewModel;
            if (driverInfoViewModel != null) {
                driverInfoViewModel.emitEvent(DriverInfoEvent.Finished.INSTANCE);
            }
        }
    }

    /**
     * Bit 28 is in every LiveData mask, so the next pass drops the registrations on the old
     * model's LiveData and registers the new model's. The bit-29 listener block is skipped,
     * because the listeners read viewModel at click time. Passing null blanks every bound view.
     */
    @Override
    public final void setViewModel(@Nullable DriverInfoViewModel driverInfoViewModel) {
        this.viewModel = driverInfoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 268435456;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onProperty19Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Any set bit counts, including bit 28 from setViewModel and bit 29 from invalidateAll.
     * executeBindings clears all bits at once, so after a pass this returns false until the next
     * change.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 22 (4194304) belongs to isBackSideBusy, which shows or hides backSideGroup.
     */
    public final boolean onProperty22Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * The flags are assigned rather than OR-ed, because bit 29 alone already selects every read
     * and write block, so any earlier bits add nothing.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 536870912;
        }
        requestRebind();
    }

    /**
     * Bit 12 (4096) belongs to addressLabelView, which sets the text of addressLabelText through
     * PhotoBinder.
     */
    public final boolean onProperty12Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Bit 1 (2) belongs to isDocumentVisible, which shows or hides documentGroup.
     */
    public final boolean onProperty1Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 10 (1024) belongs to isSelfieVisible, which sets whether birthDateEditText is enabled.
     */
    public final boolean onProperty10Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 21 (2097152) belongs to isContactVisible, which sets whether secondView is enabled.
     */
    public final boolean onProperty21Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Bit 20 (1048576) belongs to isAddressVisible, which sets whether issueDateEditText is
     * enabled.
     */
    public final boolean onProperty20Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Bit 5 (32) belongs to licenseNumber, which sets the text of licenseNoEditText.
     */
    public final boolean onProperty5Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, so case n answers for
     * LiveData n, and returning true tells the base class that the binding is dirty. Slot 0 is
     * handled inline by the same rule as the helpers: only BR._all sets bit 0 (value 1).
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onProperty1Changed(fieldId);
            case 2:
                return onProperty2Changed(fieldId);
            case 3:
                return onProperty3Changed(fieldId);
            case 4:
                return onProperty4Changed(fieldId);
            case 5:
                return onProperty5Changed(fieldId);
            case 6:
                return onProperty6Changed(fieldId);
            case 7:
                return onProperty7Changed(fieldId);
            case 8:
                return onProperty8Changed(fieldId);
            case 9:
                return onProperty9Changed(fieldId);
            case 10:
                return onProperty10Changed(fieldId);
            case 11:
                return onProperty11Changed(fieldId);
            case 12:
                return onProperty12Changed(fieldId);
            case 13:
                return onProperty13Changed(fieldId);
            case 14:
                return onProperty14Changed(fieldId);
            case 15:
                return onProperty15Changed(fieldId);
            case 16:
                return onProperty16Changed(fieldId);
            case 17:
                return onProperty17Changed(fieldId);
            case 18:
                return onProperty18Changed(fieldId);
            case 19:
                return onProperty19Changed(fieldId);
            case 20:
                return onProperty20Changed(fieldId);
            case 21:
                return onProperty21Changed(fieldId);
            case 22:
                return onProperty22Changed(fieldId);
            case 23:
                return onProperty23Changed(fieldId);
            case 24:
                return onProperty24Changed(fieldId);
            case 25:
                return onProperty25Changed(fieldId);
            case 26:
                return onProperty26Changed(fieldId);
            case 27:
                return onProperty27Changed(fieldId);
            // Slots beyond 27 are never registered, so they report no change.
            default:
                return false;
        }
    }

    /**
     * Bit 16 (65536) belongs to isVideoVisible, which sets whether licenseNoEditText is enabled.
     */
    public final boolean onProperty16Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Bit 4 (16) belongs to addressLine, which sets the text of emailEditText.
     */
    public final boolean onProperty4Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 7 (128) belongs to isFrontSideBusy, which shows or hides frontSideGroup.
     */
    public final boolean onProperty7Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 17 (131072) belongs to videoLabelView, which sets the text of videoLabelText through
     * PhotoBinder.
     */
    public final boolean onProperty17Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Bit 24 (16777216) belongs to isPhotoBusy, which shows or hides photoGroup.
     */
    public final boolean onProperty24Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16777216;
        }
        return true;
    }

    /**
     * Bit 18 (262144) belongs to isLoading, which shows or hides busyOverlay.
     */
    public final boolean onProperty18Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Bit 14 (16384) belongs to isTermsAccepted, which sets whether agreementTv is clickable.
     */
    public final boolean onProperty14Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false without touching state. A
     * value of another type fails the cast with ClassCastException, while null is accepted and
     * clears the model.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((DriverInfoViewModel) variable);
        return true;
    }

    /**
     * Bit 23 (8388608) belongs to selectedCountryView, whose item name becomes the text of
     * secondView.
     */
    public final boolean onProperty23Changed(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8388608;
        }
        return true;
    }
}
