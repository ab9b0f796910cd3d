/*
 * Binds the add/update address form's views to an AddAddressViewModel in both directions. Setting
 * the view model, or any observed LiveData changing, ORs a bit into dirtyFlags: setAddress sets
 * one bit, and onFieldChange routes each LiveData change to a per-field handler that sets its own
 * bit. executeBindings later takes and clears those bits, rereads only the marked LiveData and
 * updates the matching views. In the other direction, the InverseBindingListener watchers copy
 * input text into LiveData, and the click listeners pass ids 1 to 4 to handle, which starts a
 * picker coroutine or submits. The constructor's invalidateAll must run before the first pass so
 * that the watchers and listeners get attached.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.profile.AddressResponse;
import com.allenia.moov.ui.main.profile.address.add.AddAddressCoroutineKt;
import com.allenia.moov.ui.main.profile.address.add.AddAddressViewModel;
import com.allenia.moov.ui.main.profile.address.add.ShowCitiesCoroutine;
import com.allenia.moov.ui.main.profile.address.add.ShowDistrictCoroutine;
import com.allenia.moov.ui.main.profile.address.add.ShowTownshipCoroutine;
import com.allenia.moov.ui.main.profile.address.add.UpdateAddressCoroutine;
import com.allenia.moov.ui.widget.MVEditText;
import com.allenia.moov.ui.widget.SkyButton;

public final class FragmentAddUpdateAddressBinding extends AddAddressBinding implements ClickListener2.Callback, ClickHandler.Listener {

    /**
     * Maps view ids to binding-array slots 15 to 29. These are views with ids but no binding
     * expressions, and mapBindings uses this table to place them in the array the constructor
     * reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Inverse binding for streetInput: its current text is written into the view model's address
     * LiveData. It does nothing while no view model is bound or the LiveData is null. That write
     * comes back as field 4 and sets bit 16, so executeBindings sets the same text again.
     * TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which stops
     * the loop.
     */
    public final InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(streetInput);
            AddAddressViewModel addAddressViewModel = address;
            if (addAddressViewModel != null) {
                MutableLiveData<String> mutableLiveData = addAddressViewModel.address;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };

    /**
     * Copies cityInput's text into the view model's addressTitle LiveData, with the same null
     * guards as the other watchers.
     */
    public final InverseBindingListener addressTitleWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(cityInput);
            AddAddressViewModel addAddressViewModel = address;
            if (addAddressViewModel != null) {
                MutableLiveData<String> mutableLiveData = addAddressViewModel.addressTitle;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };

    /**
     * Copies phoneInput's text into the view model's city LiveData. phoneInput also carries
     * cityClickListener, so the same view both opens the city picker and takes typed text.
     */
    public final InverseBindingListener cityWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(phoneInput);
            AddAddressViewModel addAddressViewModel = address;
            if (addAddressViewModel != null) {
                MutableLiveData<String> mutableLiveData = addAddressViewModel.city;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };

    /**
     * Copies emailInput's text into the view model's district LiveData. emailInput is also the
     * view wired to the district picker.
     */
    public final InverseBindingListener districtWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(emailInput);
            AddAddressViewModel addAddressViewModel = address;
            if (addAddressViewModel != null) {
                MutableLiveData<String> mutableLiveData = addAddressViewModel.district;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };

    /**
     * Copies nameInput's text into the view model's phone LiveData, which executeBindings writes
     * back to nameInput.
     */
    public final InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nameInput);
            AddAddressViewModel addAddressViewModel = address;
            if (addAddressViewModel != null) {
                MutableLiveData<String> mutableLiveData = addAddressViewModel.phone;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };

    /**
     * Copies notesInput's text into the view model's fullName LiveData. notesInput's visibility
     * follows the negated isCompany value.
     */
    public final InverseBindingListener fullNameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(notesInput);
            AddAddressViewModel addAddressViewModel = address;
            if (addAddressViewModel != null) {
                MutableLiveData<String> mutableLiveData = addAddressViewModel.fullName;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };

    /**
     * Copies extraInput's text into the view model's taxNo LiveData.
     */
    public final InverseBindingListener taxNoWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(extraInput);
            AddAddressViewModel addAddressViewModel = address;
            if (addAddressViewModel != null) {
                MutableLiveData<String> mutableLiveData = addAddressViewModel.taxNo;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };

    /**
     * Copies apartmentInput's text into the view model's taxOffice LiveData.
     */
    public final InverseBindingListener taxPlaceWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(apartmentInput);
            AddAddressViewModel addAddressViewModel = address;
            if (addAddressViewModel != null) {
                MutableLiveData<String> mutableLiveData = addAddressViewModel.taxOffice;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };

    /**
     * Copies floorInput's text into the view model's township LiveData. floorInput is also the
     * view wired to the township picker.
     */
    public final InverseBindingListener townshipWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(floorInput);
            AddAddressViewModel addAddressViewModel = address;
            if (addAddressViewModel != null) {
                MutableLiveData<String> mutableLiveData = addAddressViewModel.township;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };

    /**
     * Bits 0 to 16 each stand for one LiveData registration id, bit 18 (262144) for a new view
     * model and bit 19 (524288) for a full invalidation. It starts as -1, all bits set, until the
     * constructor's invalidateAll replaces it with bit 19 alone. All reads and writes happen under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The three picker listeners and submitListener are created in the constructor after the super
     * call, because each one keeps a reference to this binding.
     */
    @Nullable
    public final ClickListener2 townshipClickListener;
    @Nullable
    public final ClickListener2 districtClickListener;
    @Nullable
    public final ClickHandler submitListener;
    @Nullable
    public final ClickListener2 cityClickListener;

    static {
        // Each put maps a layout view id to a fixed slot in the array produced by mapBindings; the
        // constructor reads the views back by these same slots.
        sViewsWithIds.put(R.id.address_title_error_edit_text, 15);
        sViewsWithIds.put(R.id.name_error_edit_text, 16);
        sViewsWithIds.put(R.id.city_error_edit_text, 17);
        sViewsWithIds.put(R.id.township_error_edit_text, 18);
        sViewsWithIds.put(R.id.district_error_edit_text, 19);
        sViewsWithIds.put(R.id.address_error_edit_text, 20);
        sViewsWithIds.put(R.id.address_char_error_edit_text, 21);
        sViewsWithIds.put(R.id.radioLayout, 22);
        sViewsWithIds.put(R.id.radio_group, 23);
        sViewsWithIds.put(R.id.businessRadioButton, 24);
        sViewsWithIds.put(R.id.invisibleRadioButton, 25);
        sViewsWithIds.put(R.id.business_degree_error_edittext, 26);
        sViewsWithIds.put(R.id.tax_place_error_edit_text, 27);
        sViewsWithIds.put(R.id.tax_number_error_edit_text, 28);
        sViewsWithIds.put(R.id.tax_number_char_error_edit_text, 29);
    }

    /**
     * Collects the 30 views under root into one array, then hands it to the private constructor.
     */
    public FragmentAddUpdateAddressBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private FragmentAddUpdateAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 14 hold the views that have binding expressions and slots 15 to 29 hold the
        // id-only views from sViewsWithIds. Each cast must match the view type at that slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, (AppCompatTextView) bindings[21], (MVEditText) bindings[7], (AppCompatTextView) bindings[20], (MVEditText) bindings[1], (AppCompatTextView) bindings[15], (MVEditText) bindings[9], (AppCompatTextView) bindings[26], (LinearLayout) bindings[8], (AppCompatRadioButton) bindings[24], (MVEditText) bindings[4], (AppCompatTextView) bindings[17], (MVEditText) bindings[6], (AppCompatTextView) bindings[19], (MVEditText) bindings[3], (AppCompatRadioButton) bindings[25], (MVEditText) bindings[2], (AppCompatTextView) bindings[16], (LinearLayout) bindings[22], (ConstraintLayout) bindings[0], (SkyButton) bindings[13], (AppCompatTextView) bindings[29], (MVEditText) bindings[11], (AppCompatTextView) bindings[28], (MVEditText) bindings[10], (AppCompatTextView) bindings[27], (MVEditText) bindings[5], (AppCompatTextView) bindings[18]);
        // Clears the binding tag that each bound view carries from the layout, once mapBindings
        // has used it to find the view.
        streetInput.setTag((Object) null);
        cityInput.setTag((Object) null);
        stateInput.setTag((Object) null);
        countryRow.setTag((Object) null);
        phoneInput.setTag((Object) null);
        emailInput.setTag((Object) null);
        nameInput.setTag((Object) null);
        // overlayView and progressBar are held by this class rather than the base binding, and
        // only executeBindings touches them.
        overlayView = (View) bindings[12];
        overlayView.setTag((Object) null);
        progressBar = (ProgressBar) bindings[14];
        progressBar.setTag((Object) null);
        notesInput.setTag((Object) null);
        formLayout.setTag((Object) null);
        saveButton.setTag((Object) null);
        extraInput.setTag((Object) null);
        apartmentInput.setTag((Object) null);
        floorInput.setTag((Object) null);
        // Links the root view to this binding.
        setRootTag(root);
        // The number passed to each listener is the id it reports back. The cityClickListener,
        // townshipClickListener and districtClickListener ids 1, 2 and 3 are the same values
        // handle branches on.
        townshipClickListener = (ClickListener2) new ClickListener2(this, 2);
        districtClickListener = (ClickListener2) new ClickListener2(this, 3);
        submitListener = (ClickHandler) new ClickHandler(this, 4);
        cityClickListener = (ClickListener2) new ClickListener2(this, 1);
        // Sets dirtyFlags to bit 19 and requests a rebind. The first executeBindings then attaches
        // every watcher and listener and, with no view model yet, gives each view its default of
        // null text, disabled or setVisible(false).
        invalidateAll();
    }

    /**
     * Saving path for click id 4. When isFromEmptyList is false, addAddress is called on the view
     * model. When it is true, an UpdateAddressCoroutine is handed to ViewUtils.launch with the
     * view model's scope. With no view model bound, the click does nothing.
     */
    public final void onSubmitClick(int sourceId) {
        AddAddressViewModel addAddressViewModel = this.address;
        if (addAddressViewModel != null) {
            if (!addAddressViewModel.isFromEmptyList) {
                AddAddressCoroutineKt.addAddress(addAddressViewModel);
            } else {
                ViewUtils.launch(ViewModelKt.getViewModelScope(addAddressViewModel), null,
                        (scope, continuation) -> new UpdateAddressCoroutine(addAddressViewModel).invoke(continuation), 3);
            }
        }
    }

    /**
     * Runs the pending updates in two phases. First it reads the values for each dirty LiveData
     * group, then it applies them to the views. The flags are copied and zeroed in one locked
     * step, so a change that lands mid-pass sets a fresh bit for the next pass instead of being
     * lost.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddAddressViewModel addAddressViewModel = this.address;
        String companyNameValue;
        String addressValue;
        String districtValue;
        boolean isNotBusiness;
        boolean isLoadingValue;
        String addressTitleValue;
        boolean isTownshipEnabledValue;
        String townshipValue;
        String taxNoValue;
        String addressPhoneValue;
        boolean isTaxInfoVisibleValue;
        boolean isDistrictEnabledValue;
        String cityValue;
        String taxOfficeValue;
        boolean isBusiness;
        boolean isDomesticValue;
        String addressFullNameValue;
        boolean isProgressVisibleValue;
        // 917503 is bits 0 to 16 plus bits 18 and 19. If none of these is set, every value keeps
        // its default and every apply step below is skipped.
        if ((flags & 917503) != 0) {
            // Each field mask is 786432 (bits 18 and 19) plus one field bit. For example, 786433
            // adds bit 0 for isCompany, so this block reruns when that LiveData changes, when a
            // new view model is set, or on a full invalidation.
            if ((flags & 786433) != 0) {
                MutableLiveData<Boolean> isCompanyLive = addAddressViewModel != null ? addAddressViewModel.isCompany : null;
                // Moves the observer for id 0 onto the current LiveData, or drops it when the view
                // model is null, so that later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, isCompanyLive);
                // safeUnbox turns a null Boolean into false, so a null or unset isCompany counts
                // as not a company.
                isBusiness = ViewDataBinding.safeUnbox(isCompanyLive != null ? isCompanyLive.getValue() : null);
                // With isCompany null, isBusiness is false and isNotBusiness is true, so
                // countryRow gets false and notesInput gets true.
                isNotBusiness = ViewDataBinding.safeUnbox(Boolean.valueOf(!isBusiness));
            } else {
                isBusiness = false;
                isNotBusiness = false;
            }
            if ((flags & 786434) != 0) {
                MutableLiveData<String> addressTitleLive = addAddressViewModel != null ? addAddressViewModel.addressTitle : null;
                updateLiveDataRegistration(1, addressTitleLive);
                addressTitleValue = addressTitleLive != null ? addressTitleLive.getValue() : null;
            } else {
                addressTitleValue = null;
            }
            if ((flags & 786436) != 0) {
                MutableLiveData<String> companyNameLive = addAddressViewModel != null ? addAddressViewModel.companyName : null;
                updateLiveDataRegistration(2, companyNameLive);
                companyNameValue = companyNameLive != null ? companyNameLive.getValue() : null;
            } else {
                companyNameValue = null;
            }
            if ((flags & 786440) != 0) {
                MutableLiveData<String> taxOfficeLive = addAddressViewModel != null ? addAddressViewModel.taxOffice : null;
                updateLiveDataRegistration(3, taxOfficeLive);
                taxOfficeValue = taxOfficeLive != null ? taxOfficeLive.getValue() : null;
            } else {
                taxOfficeValue = null;
            }
            if ((flags & 786448) != 0) {
                MutableLiveData<String> addressLive = addAddressViewModel != null ? addAddressViewModel.address : null;
                updateLiveDataRegistration(4, addressLive);
                addressValue = addressLive != null ? addressLive.getValue() : null;
            } else {
                addressValue = null;
            }
            if ((flags & 786464) != 0) {
                MutableLiveData<String> taxNoLive = addAddressViewModel != null ? addAddressViewModel.taxNo : null;
                updateLiveDataRegistration(5, taxNoLive);
                taxNoValue = taxNoLive != null ? taxNoLive.getValue() : null;
            } else {
                taxNoValue = null;
            }
            if ((flags & 786496) != 0) {
                // isLoading is a read-only LiveData, unlike the other fields. It only drives the
                // save button's loading state.
                LiveData<Boolean> isLoadingLive = addAddressViewModel != null ? addAddressViewModel.isLoading : null;
                updateLiveDataRegistration(6, isLoadingLive);
                isLoadingValue = ViewDataBinding.safeUnbox(isLoadingLive != null ? isLoadingLive.getValue() : null);
            } else {
                isLoadingValue = false;
            }
            if ((flags & 786560) != 0) {
                MutableLiveData<Boolean> isDomesticLive = addAddressViewModel != null ? addAddressViewModel.isDomestic : null;
                updateLiveDataRegistration(7, isDomesticLive);
                isDomesticValue = ViewDataBinding.safeUnbox(isDomesticLive != null ? isDomesticLive.getValue() : null);
            } else {
                isDomesticValue = false;
            }
            if ((flags & 786688) != 0) {
                MutableLiveData<String> cityLive = addAddressViewModel != null ? addAddressViewModel.city : null;
                updateLiveDataRegistration(8, cityLive);
                cityValue = cityLive != null ? cityLive.getValue() : null;
            } else {
                cityValue = null;
            }
            if ((flags & 786944) != 0) {
                MutableLiveData<String> fullNameLive = addAddressViewModel != null ? addAddressViewModel.fullName : null;
                updateLiveDataRegistration(9, fullNameLive);
                addressFullNameValue = fullNameLive != null ? fullNameLive.getValue() : null;
            } else {
                addressFullNameValue = null;
            }
            if ((flags & 787456) != 0) {
                MutableLiveData<Boolean> isTownshipEnabledLive = addAddressViewModel != null ? addAddressViewModel.isTownshipEnabled : null;
                updateLiveDataRegistration(10, isTownshipEnabledLive);
                isTownshipEnabledValue = ViewDataBinding.safeUnbox(isTownshipEnabledLive != null ? isTownshipEnabledLive.getValue() : null);
            } else {
                isTownshipEnabledValue = false;
            }
            if ((flags & 788480) != 0) {
                // isSaving drives progressBar visibility, not the button.
                MutableLiveData<Boolean> isSavingLive = addAddressViewModel != null ? addAddressViewModel.isSaving : null;
                updateLiveDataRegistration(11, isSavingLive);
                isProgressVisibleValue = ViewDataBinding.safeUnbox(isSavingLive != null ? isSavingLive.getValue() : null);
            } else {
                isProgressVisibleValue = false;
            }
            if ((flags & 790528) != 0) {
                MutableLiveData<String> phoneLive = addAddressViewModel != null ? addAddressViewModel.phone : null;
                updateLiveDataRegistration(12, phoneLive);
                addressPhoneValue = phoneLive != null ? phoneLive.getValue() : null;
            } else {
                addressPhoneValue = null;
            }
            if ((flags & 794624) != 0) {
                MutableLiveData<String> townshipLive = addAddressViewModel != null ? addAddressViewModel.township : null;
                updateLiveDataRegistration(13, townshipLive);
                townshipValue = townshipLive != null ? townshipLive.getValue() : null;
            } else {
                townshipValue = null;
            }
            if ((flags & 802816) != 0) {
                MutableLiveData<Boolean> isTaxInfoVisibleLive = addAddressViewModel != null ? addAddressViewModel.isTaxInfoVisible : null;
                updateLiveDataRegistration(14, isTaxInfoVisibleLive);
                isTaxInfoVisibleValue = ViewDataBinding.safeUnbox(isTaxInfoVisibleLive != null ? isTaxInfoVisibleLive.getValue() : null);
            } else {
                isTaxInfoVisibleValue = false;
            }
            if ((flags & 819200) != 0) {
                MutableLiveData<Boolean> isDistrictEnabledLive = addAddressViewModel != null ? addAddressViewModel.isDistrictEnabled : null;
                updateLiveDataRegistration(15, isDistrictEnabledLive);
                isDistrictEnabledValue = ViewDataBinding.safeUnbox(isDistrictEnabledLive != null ? isDistrictEnabledLive.getValue() : null);
            } else {
                isDistrictEnabledValue = false;
            }
            if ((flags & 851968) != 0) {
                MutableLiveData<String> districtLive = addAddressViewModel != null ? addAddressViewModel.district : null;
                updateLiveDataRegistration(16, districtLive);
                districtValue = districtLive != null ? districtLive.getValue() : null;
            } else {
                districtValue = null;
            }
        } else {
            districtValue = null;
            cityValue = null;
            addressPhoneValue = null;
            isDomesticValue = false;
            addressFullNameValue = null;
            companyNameValue = null;
            isDistrictEnabledValue = false;
            addressTitleValue = null;
            isBusiness = false;
            addressValue = null;
            isTaxInfoVisibleValue = false;
            isProgressVisibleValue = false;
            isNotBusiness = false;
            townshipValue = null;
            taxOfficeValue = null;
            taxNoValue = null;
            isLoadingValue = false;
            isTownshipEnabledValue = false;
        }
        // The apply blocks use the same masks as the read blocks above, so a view is touched only
        // when its source value was recomputed in this pass.
        if ((flags & 786448) != 0) {
            TextViewBindingAdapter.setText(this.streetInput, addressValue);
        }
        // Only bit 19 attaches the watchers and click listeners. setAddress sets bit 18 alone, so
        // swapping the view model keeps the listeners attached earlier; they read this.address
        // when they fire.
        if ((flags & 524288) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, addressTitleWatcher);
            // A phoneInput click carries id 1 to handle, which starts ShowCitiesCoroutine.
            this.phoneInput.setOnClickListener(this.cityClickListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, cityWatcher);
            this.emailInput.setOnClickListener(this.districtClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, districtWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, fullNameWatcher);
            // saveButton gets submitListener (id 4) through SkyButtonBindingAdapters rather than a
            // plain setOnClickListener.
            SkyButtonBindingAdapters.setButtonOnClick(this.saveButton, this.submitListener);
            TextViewBindingAdapter.setTextWatcher(this.extraInput, null, null, null, taxNoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.apartmentInput, null, null, null, taxPlaceWatcher);
            // A floorInput click carries id 2 to handle, which starts ShowTownshipCoroutine.
            this.floorInput.setOnClickListener(this.townshipClickListener);
            TextViewBindingAdapter.setTextWatcher(this.floorInput, null, null, null, townshipWatcher);
        }
        if ((flags & 786434) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, addressTitleValue);
        }
        if ((flags & 786436) != 0) {
            TextViewBindingAdapter.setText(this.stateInput, companyNameValue);
        }
        if ((flags & 786433) != 0) {
            // isBusiness and isNotBusiness come from one isCompany value, so while that block has
            // run, countryRow and notesInput always get opposite visibility.
            ViewUtils.setVisible(this.countryRow, isBusiness);
            ViewUtils.setVisible(this.notesInput, isNotBusiness);
        }
        if ((flags & 786560) != 0) {
            // phoneInput, the city picker view, is enabled only while isDomestic is true; a null
            // isDomestic leaves it disabled.
            this.phoneInput.setEnabled(isDomesticValue);
        }
        if ((flags & 786688) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, cityValue);
        }
        if ((flags & 819200) != 0) {
            // emailInput, the district picker view, is enabled only while isDistrictEnabled is
            // true.
            this.emailInput.setEnabled(isDistrictEnabledValue);
        }
        if ((flags & 851968) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, districtValue);
        }
        if ((flags & 790528) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, addressPhoneValue);
        }
        if ((flags & 802816) != 0) {
            // overlayView visibility follows isTaxInfoVisible, registration 14.
            ViewUtils.setVisible(this.overlayView, isTaxInfoVisibleValue);
        }
        if ((flags & 788480) != 0) {
            // progressBar is shown by setVisible only while isSaving is true.
            ViewUtils.setVisible(this.progressBar, isProgressVisibleValue);
        }
        if ((flags & 786944) != 0) {
            TextViewBindingAdapter.setText(this.notesInput, addressFullNameValue);
        }
        if ((flags & 786496) != 0) {
            // saveButton's loading state follows isLoading; a null value counts as false.
            SkyButtonBindingAdapters.setButtonLoading(this.saveButton, isLoadingValue);
        }
        if ((flags & 786464) != 0) {
            TextViewBindingAdapter.setText(this.extraInput, taxNoValue);
        }
        if ((flags & 786440) != 0) {
            TextViewBindingAdapter.setText(this.apartmentInput, taxOfficeValue);
        }
        if ((flags & 787456) != 0) {
            // floorInput, the township picker view, is enabled only while isTownshipEnabled is
            // true.
            this.floorInput.setEnabled(isTownshipEnabledValue);
        }
        if ((flags & 794624) != 0) {
            TextViewBindingAdapter.setText(this.floorInput, townshipValue);
        }
    }

    @Override
    public final void handle(int sourceId) {
        // 1 city, 2 township and 3 district open their pickers; 4 saves. Each branch is a no-op
        // while no view model is bound.
        if (sourceId == 4) {
            // onSubmitClick reads this.address itself, so the submit branch needs no null check
            // here.
            onSubmitClick(sourceId);
        } else if (sourceId == 1) {
            AddAddressViewModel addAddressViewModel = this.address;
            if (addAddressViewModel != null) {
                ViewUtils.launch(ViewModelKt.getViewModelScope(addAddressViewModel), null,
                        (scope, continuation) -> new ShowCitiesCoroutine(addAddressViewModel).invoke(continuation), 3);
            }
        } else if (sourceId == 2) {
            AddAddressViewModel addAddressViewModel = this.address;
            if (addAddressViewModel != null) {
                ViewUtils.launch(ViewModelKt.getViewModelScope(addAddressViewModel), null,
                        (scope, continuation) -> new ShowTownshipCoroutine(addAddressViewModel).invoke(continuation), 3);
            }
        } else if (sourceId == 3) {
            AddAddressViewModel addAddressViewModel = this.address;
            if (addAddressViewModel != null) {
                ViewUtils.launch(ViewModelKt.getViewModelScope(addAddressViewModel), null,
                        (scope, continuation) -> new ShowDistrictCoroutine(addAddressViewModel).invoke(continuation), 3);
            }
        }
    }

    /**
     * Stores the new view model and sets bit 18. Each of the seventeen field masks includes bit
     * 18, so the next executeBindings rereads every LiveData from the new model and moves every
     * observer registration onto it.
     */
    @Override
    public final void setAddress(@Nullable AddAddressViewModel addAddressViewModel) {
        this.address = addAddressViewModel;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        // BR.viewModel is the same variable id that setVariable routes to setAddress.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData changes are reported with BR._all. Any other fieldId returns false and schedules
     * nothing. For BR._all it sets 16 = 1 << 4, which matches mask 786448 and resets streetInput's
     * text.
     */
    public final boolean onAddressChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * True while any bit is set. This includes the -1 starting value, before invalidateAll has
     * run.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Registration 1 (addressTitle) sets 2, which matches mask 786434 and updates cityInput's
     * text.
     */
    public final boolean onAddressTitleChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by bit 19 alone. Every mask in
     * executeBindings includes bit 19, so nothing is lost: all values are reread and the listeners
     * are attached again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 524288;
        }
        requestRebind();
    }

    /**
     * Field 7 (isDomestic) sets bit 7, i.e. 128, which covers the phoneInput enabled state.
     */
    public final boolean onIsDomesticChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Registration 8 (city) sets 256, which matches mask 786688 and updates phoneInput's text.
     */
    public final boolean onCityChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Registration 2 (companyName) sets 4, which matches mask 786436 and updates stateInput's
     * text.
     */
    public final boolean onCompanyNameChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Registration 15 (isDistrictEnabled) sets 32768, which matches mask 819200 and updates
     * emailInput's enabled state.
     */
    public final boolean onIsDistrictEnabledChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Registration 16 (district) sets 65536, which matches mask 851968 and updates emailInput's
     * text.
     */
    public final boolean onDistrictChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Registration 12 (phone) sets 4096, which matches mask 790528 and updates nameInput's text.
     */
    public final boolean onPhoneChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the registration id used in executeBindings, and each handler sets
        // the matching bit: case n sets 1 << n. Each handler is named after the field it watches.
        // For example, case 4 (address) sets 16 and case 12 (phone) sets 4096.
        switch (localFieldId) {
            // isCompany (registration 0) is handled inline rather than in a named handler. It sets
            // bit 1, which drives both countryRow and notesInput visibility.
            case 0:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onAddressTitleChanged(fieldId);
            case 2:
                return onCompanyNameChanged(fieldId);
            case 3:
                return onTaxOfficeChanged(fieldId);
            case 4:
                return onAddressChanged(fieldId);
            case 5:
                return onTaxNoChanged(fieldId);
            case 6:
                return onIsLoadingChanged(fieldId);
            case 7:
                return onIsDomesticChanged(fieldId);
            case 8:
                return onCityChanged(fieldId);
            case 9:
                return onFullNameChanged(fieldId);
            case 10:
                return onIsTownshipEnabledChanged(fieldId);
            case 11:
                return onIsSavingChanged(fieldId);
            case 12:
                return onPhoneChanged(fieldId);
            case 13:
                return onTownshipChanged(fieldId);
            case 14:
                return onIsTaxInfoVisibleChanged(fieldId);
            case 15:
                return onIsDistrictEnabledChanged(fieldId);
            case 16:
                return onDistrictChanged(fieldId);
            // Only ids 0 to 16 are registered in executeBindings, so any other id is reported as
            // unhandled.
            default:
                return false;
        }
    }

    /**
     * Registration 14 (isTaxInfoVisible) sets 16384, and mask 802816 = 786432 + 16384 updates
     * overlayView's visibility.
     */
    public final boolean onIsTaxInfoVisibleChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Registration 6 (isLoading) sets 64, which matches mask 786496 and updates saveButton's
     * loading state.
     */
    public final boolean onIsLoadingChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.addressItem and BR.viewModel return true. Any other id returns false, so the
        // caller knows this binding has no such variable.
        if (BR.addressItem == variableId) {
            AddressResponse.AddressItem item = (AddressResponse.AddressItem) variable;
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            // The cast throws a ClassCastException if the value passed under BR.viewModel is not
            // an AddAddressViewModel.
            setAddress((AddAddressViewModel) variable);
        }
        return true;
    }

    /**
     * Registration 11 (isSaving) sets 2048, which matches mask 788480 and updates progressBar's
     * visibility.
     */
    public final boolean onIsSavingChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Registration 9 (fullName) sets 512, which matches mask 786944 and updates notesInput's text.
     */
    public final boolean onFullNameChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Registration 5 (taxNo) sets 32, which matches mask 786464 and updates extraInput's text.
     */
    public final boolean onTaxNoChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Registration 3 (taxOffice) sets 8, which matches mask 786440 and updates apartmentInput's
     * text.
     */
    public final boolean onTaxOfficeChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Registration 10 (isTownshipEnabled) sets 1024, which matches mask 787456 and updates
     * floorInput's enabled state.
     */
    public final boolean onIsTownshipEnabledChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Registration 13 (township) sets 8192, which matches mask 794624 and updates floorInput's
     * text.
     */
    public final boolean onTownshipChanged(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }
}
