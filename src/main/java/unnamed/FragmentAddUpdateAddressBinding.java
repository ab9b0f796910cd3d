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

/**
 * Generated binding for the add/update address form; each LiveData on the view model has a local
 * field id n, and a change to field n sets bit n of dirtyFlags.
 */
public final class FragmentAddUpdateAddressBinding extends AddAddressBinding implements ClickListener2.Callback, ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Two-way binding back into the view model. Each watcher writes the text of one view into the
     * same LiveData that the setText block in executeBindings shows in that view. streetInput and
     * address pair here.
     */
    public final InverseBindingListener titleWatcher = new InverseBindingListener() {
        // With a null view model or LiveData the typed text is dropped silently. This is why
        // setAddress must run before the view model sees any input.
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(streetInput);
            AddAddressViewModel addAddressViewModel = address;
            if (addAddressViewModel != null) {
                MutableLiveData<String> mutableLiveData = addAddressViewModel.address;
                if (mutableLiveData != null) {
                    // Setting the value marks field 4 dirty and schedules a rebind.
                    // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                    // the round trip does not loop.
                    mutableLiveData.setValue(textString);
                }
            }
        }
    };

    public final InverseBindingListener nameWatcher = new InverseBindingListener() {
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

    public final InverseBindingListener townshipWatcher = new InverseBindingListener() {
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

    public final InverseBindingListener districtWatcher = new InverseBindingListener() {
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

    public final InverseBindingListener addressWatcher = new InverseBindingListener() {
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

    public final InverseBindingListener extraWatcher = new InverseBindingListener() {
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

    public final InverseBindingListener taxNumberWatcher = new InverseBindingListener() {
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
     * Bits 0–16 mark the LiveData fields, bit 18 (262144) a new view model and bit 19 (524288) a
     * full rebind. -1L sets every bit, so the first executeBindings pass reads every value and
     * installs every listener.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    public final ClickListener2 submitListener;
    @Nullable
    public final ClickListener2 cancelListener;
    @Nullable
    public final ClickHandler checkedChangeListener;
    @Nullable
    public final ClickListener2 clearListener;

    static {
        // Views without binding expressions, looked up by id. Their slot numbers must stay in the
        // 15–29 range that mapBindings allocates.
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

    public FragmentAddUpdateAddressBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 30 is the number of slots. Slots 0–14 are views tagged by the layout, and slots 15–29
        // are found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the base binding.
    private FragmentAddUpdateAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views in its own constructor order, not in ascending slot
        // order. Reordering these casts swaps fields in the base binding.
        super(bindingComponent, root, (AppCompatTextView) bindings[21], (MVEditText) bindings[7], (AppCompatTextView) bindings[20], (MVEditText) bindings[1], (AppCompatTextView) bindings[15], (MVEditText) bindings[9], (AppCompatTextView) bindings[26], (LinearLayout) bindings[8], (AppCompatRadioButton) bindings[24], (MVEditText) bindings[4], (AppCompatTextView) bindings[17], (MVEditText) bindings[6], (AppCompatTextView) bindings[19], (MVEditText) bindings[3], (AppCompatRadioButton) bindings[25], (MVEditText) bindings[2], (AppCompatTextView) bindings[16], (LinearLayout) bindings[22], (ConstraintLayout) bindings[0], (SkyButton) bindings[13], (AppCompatTextView) bindings[29], (MVEditText) bindings[11], (AppCompatTextView) bindings[28], (MVEditText) bindings[10], (AppCompatTextView) bindings[27], (MVEditText) bindings[5], (AppCompatTextView) bindings[18]);
        // Clearing the tags removes the placeholders that mapBindings used to find these views.
        // The views can then carry ordinary tags.
        streetInput.setTag((Object) null);
        cityInput.setTag((Object) null);
        stateInput.setTag((Object) null);
        countryRow.setTag((Object) null);
        phoneInput.setTag((Object) null);
        emailInput.setTag((Object) null);
        nameInput.setTag((Object) null);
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
        setRootTag(root);
        // The number passed to each listener is the id it reports back. The clearListener,
        // submitListener and cancelListener ids 1, 2 and 3 are the same values
        // onAddressActionClick branches on.
        submitListener = (ClickListener2) new ClickListener2(this, 2);
        cancelListener = (ClickListener2) new ClickListener2(this, 3);
        checkedChangeListener = (ClickHandler) new ClickHandler(this, 4);
        clearListener = (ClickListener2) new ClickListener2(this, 1);
        // Sets bit 19 and requests the first rebind, so listeners and values are applied as soon
        // as the binding exists.
        invalidateAll();
    }

    public final void onSubmitClick(int i) {
        // The click is ignored while no view model is bound. The int argument is never used here.
        AddAddressViewModel addAddressViewModel = this.address;
        if (addAddressViewModel != null) {
            // isFromEmptyList false launches AddAddressCoroutine, and true launches
            // UpdateAddressCoroutine. Both run in the view model's scope, so they are cancelled
            // when that view model is cleared.
            if (!addAddressViewModel.isFromEmptyList) {
                AddAddressCoroutineKt.addAddress(addAddressViewModel);
            } else {
                ViewUtils.launch(ViewModelKt.getViewModelScope(addAddressViewModel), null,
                        (scope, continuation) -> new UpdateAddressCoroutine(addAddressViewModel).invoke(continuation), 3);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock before any view is touched. A change
        // that arrives while binding sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddAddressViewModel addAddressViewModel = this.address;
        String companyNameValue;
        String addressValue;
        String districtValue;
        boolean isNotBusiness;
        boolean isLoadingValue;
        String addressTitleValue;
        boolean isDiscticValue;
        String addressTownValue;
        String staticDistricNameValue;
        String addressPhoneValue;
        boolean isVisibleValue;
        boolean isDistrictEnabledValue;
        String cityValue;
        String taxOfficeValue;
        boolean isBusiness;
        boolean isEnabledValue;
        String addressFullNameValue;
        boolean isProgressVisibleValue;
        // 917503 is bits 0–16 plus 18 and 19, so any field change, a new view model or a full
        // invalidation lands here. Bit 17 is never set in this class.
        if ((j & 917503) != 0) {
            // Each mask is one field bit plus bits 18 and 19, so a new view model or invalidateAll
            // re-reads every field. For example, 786433 = 524288 + 262144 + 1 (field 0).
            if ((j & 786433) != 0) {
                MutableLiveData<Boolean> mutableLiveData = addAddressViewModel != null ? addAddressViewModel.isCompany : null;
                // Registration also runs when the view model is null, so the binding stops
                // observing the old LiveData. If this is skipped, the old view model's changes
                // would still mark this binding dirty.
                updateLiveDataRegistration(0, (LiveData) mutableLiveData);
                // safeUnbox turns a null view model, a null LiveData or an unset value into false.
                // Every boolean below defaults to false rather than throwing.
                isBusiness = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
                // The countryRow and notesInput visibility below use these two values, so exactly
                // one of the two views is shown.
                isNotBusiness = ViewDataBinding.safeUnbox(Boolean.valueOf(!isBusiness));
            } else {
                isBusiness = false;
                isNotBusiness = false;
            }
            if ((j & 786434) != 0) {
                MutableLiveData<String> mutableLiveData2 = addAddressViewModel != null ? addAddressViewModel.addressTitle : null;
                updateLiveDataRegistration(1, (LiveData) mutableLiveData2);
                addressTitleValue = mutableLiveData2 != null ? mutableLiveData2.getValue() : null;
            } else {
                addressTitleValue = null;
            }
            if ((j & 786436) != 0) {
                MutableLiveData<String> mutableLiveData3 = addAddressViewModel != null ? addAddressViewModel.companyName : null;
                updateLiveDataRegistration(2, (LiveData) mutableLiveData3);
                companyNameValue = mutableLiveData3 != null ? mutableLiveData3.getValue() : null;
            } else {
                companyNameValue = null;
            }
            if ((j & 786440) != 0) {
                MutableLiveData<String> mutableLiveData4 = addAddressViewModel != null ? addAddressViewModel.taxOffice : null;
                updateLiveDataRegistration(3, (LiveData) mutableLiveData4);
                taxOfficeValue = mutableLiveData4 != null ? mutableLiveData4.getValue() : null;
            } else {
                taxOfficeValue = null;
            }
            if ((j & 786448) != 0) {
                MutableLiveData<String> mutableLiveData5 = addAddressViewModel != null ? addAddressViewModel.address : null;
                updateLiveDataRegistration(4, (LiveData) mutableLiveData5);
                addressValue = mutableLiveData5 != null ? mutableLiveData5.getValue() : null;
            } else {
                addressValue = null;
            }
            if ((j & 786464) != 0) {
                MutableLiveData<String> mutableLiveData6 = addAddressViewModel != null ? addAddressViewModel.taxNo : null;
                updateLiveDataRegistration(5, (LiveData) mutableLiveData6);
                staticDistricNameValue = mutableLiveData6 != null ? mutableLiveData6.getValue() : null;
            } else {
                staticDistricNameValue = null;
            }
            if ((j & 786496) != 0) {
                LiveData<Boolean> liveData7 = addAddressViewModel != null ? addAddressViewModel.isLoading : null;
                updateLiveDataRegistration(6, (LiveData) liveData7);
                isLoadingValue = ViewDataBinding.safeUnbox(liveData7 != null ? liveData7.getValue() : null);
            } else {
                isLoadingValue = false;
            }
            if ((j & 786560) != 0) {
                MutableLiveData<Boolean> mutableLiveData8 = addAddressViewModel != null ? addAddressViewModel.isDomestic : null;
                updateLiveDataRegistration(7, (LiveData) mutableLiveData8);
                isEnabledValue = ViewDataBinding.safeUnbox(mutableLiveData8 != null ? mutableLiveData8.getValue() : null);
            } else {
                isEnabledValue = false;
            }
            if ((j & 786688) != 0) {
                MutableLiveData<String> mutableLiveData9 = addAddressViewModel != null ? addAddressViewModel.city : null;
                updateLiveDataRegistration(8, (LiveData) mutableLiveData9);
                cityValue = mutableLiveData9 != null ? mutableLiveData9.getValue() : null;
            } else {
                cityValue = null;
            }
            if ((j & 786944) != 0) {
                MutableLiveData<String> mutableLiveData10 = addAddressViewModel != null ? addAddressViewModel.fullName : null;
                updateLiveDataRegistration(9, (LiveData) mutableLiveData10);
                addressFullNameValue = mutableLiveData10 != null ? mutableLiveData10.getValue() : null;
            } else {
                addressFullNameValue = null;
            }
            if ((j & 787456) != 0) {
                MutableLiveData<Boolean> mutableLiveData11 = addAddressViewModel != null ? addAddressViewModel.isTownshipEnabled : null;
                updateLiveDataRegistration(10, (LiveData) mutableLiveData11);
                isDiscticValue = ViewDataBinding.safeUnbox(mutableLiveData11 != null ? mutableLiveData11.getValue() : null);
            } else {
                isDiscticValue = false;
            }
            if ((j & 788480) != 0) {
                MutableLiveData<Boolean> mutableLiveData12 = addAddressViewModel != null ? addAddressViewModel.isSaving : null;
                updateLiveDataRegistration(11, (LiveData) mutableLiveData12);
                isProgressVisibleValue = ViewDataBinding.safeUnbox(mutableLiveData12 != null ? mutableLiveData12.getValue() : null);
            } else {
                isProgressVisibleValue = false;
            }
            if ((j & 790528) != 0) {
                MutableLiveData<String> mutableLiveData13 = addAddressViewModel != null ? addAddressViewModel.phone : null;
                updateLiveDataRegistration(12, (LiveData) mutableLiveData13);
                addressPhoneValue = mutableLiveData13 != null ? mutableLiveData13.getValue() : null;
            } else {
                addressPhoneValue = null;
            }
            if ((j & 794624) != 0) {
                MutableLiveData<String> mutableLiveData14 = addAddressViewModel != null ? addAddressViewModel.township : null;
                updateLiveDataRegistration(13, (LiveData) mutableLiveData14);
                addressTownValue = mutableLiveData14 != null ? mutableLiveData14.getValue() : null;
            } else {
                addressTownValue = null;
            }
            if ((j & 802816) != 0) {
                MutableLiveData<Boolean> mutableLiveData15 = addAddressViewModel != null ? addAddressViewModel.isTaxInfoVisible : null;
                updateLiveDataRegistration(14, (LiveData) mutableLiveData15);
                isVisibleValue = ViewDataBinding.safeUnbox(mutableLiveData15 != null ? mutableLiveData15.getValue() : null);
            } else {
                isVisibleValue = false;
            }
            if ((j & 819200) != 0) {
                MutableLiveData<Boolean> mutableLiveData16 = addAddressViewModel != null ? addAddressViewModel.isDistrictEnabled : null;
                updateLiveDataRegistration(15, (LiveData) mutableLiveData16);
                isDistrictEnabledValue = ViewDataBinding.safeUnbox(mutableLiveData16 != null ? mutableLiveData16.getValue() : null);
            } else {
                isDistrictEnabledValue = false;
            }
            if ((j & 851968) != 0) {
                MutableLiveData<String> mutableLiveData17 = addAddressViewModel != null ? addAddressViewModel.district : null;
                updateLiveDataRegistration(16, (LiveData) mutableLiveData17);
                districtValue = mutableLiveData17 != null ? mutableLiveData17.getValue() : null;
            } else {
                districtValue = null;
            }
        } else {
            districtValue = null;
            cityValue = null;
            addressPhoneValue = null;
            isEnabledValue = false;
            addressFullNameValue = null;
            companyNameValue = null;
            isDistrictEnabledValue = false;
            addressTitleValue = null;
            isBusiness = false;
            addressValue = null;
            isVisibleValue = false;
            isProgressVisibleValue = false;
            isNotBusiness = false;
            addressTownValue = null;
            taxOfficeValue = null;
            staticDistricNameValue = null;
            isLoadingValue = false;
            isDiscticValue = false;
        }
        if ((j & 786448) != 0) {
            TextViewBindingAdapter.setText(this.streetInput, addressValue);
        }
        // Only bit 19 enters this block, and only the initial -1 and invalidateAll set it.
        // setAddress does not re-add listeners, because they read this.address when they fire.
        if ((j & 524288) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, nameWatcher);
            // Click and text listeners are installed once, apart from the value updates below. The
            // setText calls that follow run on every matching bit.
            this.phoneInput.setOnClickListener(this.clearListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, cityWatcher);
            this.emailInput.setOnClickListener(this.cancelListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, townshipWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, districtWatcher);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, addressWatcher);
            SkyButtonBindingAdapters.setButtonOnClick(this.saveButton, this.checkedChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.extraInput, null, null, null, extraWatcher);
            TextViewBindingAdapter.setTextWatcher(this.apartmentInput, null, null, null, taxPlaceWatcher);
            this.floorInput.setOnClickListener(this.submitListener);
            TextViewBindingAdapter.setTextWatcher(this.floorInput, null, null, null, taxNumberWatcher);
        }
        if ((j & 786434) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, addressTitleValue);
        }
        if ((j & 786436) != 0) {
            // stateInput gets no watcher, so companyName only flows from the view model to the
            // view.
            TextViewBindingAdapter.setText(this.stateInput, companyNameValue);
        }
        if ((j & 786433) != 0) {
            ViewUtils.setVisible(this.countryRow, isBusiness);
            ViewUtils.setVisible(this.notesInput, isNotBusiness);
        }
        if ((j & 786560) != 0) {
            this.phoneInput.setEnabled(isEnabledValue);
        }
        if ((j & 786688) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, cityValue);
        }
        if ((j & 819200) != 0) {
            this.emailInput.setEnabled(isDistrictEnabledValue);
        }
        if ((j & 851968) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, districtValue);
        }
        if ((j & 790528) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, addressPhoneValue);
        }
        if ((j & 802816) != 0) {
            ViewUtils.setVisible(this.overlayView, isVisibleValue);
        }
        if ((j & 788480) != 0) {
            ViewUtils.setVisible(this.progressBar, isProgressVisibleValue);
        }
        if ((j & 786944) != 0) {
            TextViewBindingAdapter.setText(this.notesInput, addressFullNameValue);
        }
        if ((j & 786496) != 0) {
            SkyButtonBindingAdapters.setButtonLoading(this.saveButton, isLoadingValue);
        }
        if ((j & 786464) != 0) {
            TextViewBindingAdapter.setText(this.extraInput, staticDistricNameValue);
        }
        if ((j & 786440) != 0) {
            TextViewBindingAdapter.setText(this.apartmentInput, taxOfficeValue);
        }
        if ((j & 787456) != 0) {
            this.floorInput.setEnabled(isDiscticValue);
        }
        if ((j & 794624) != 0) {
            TextViewBindingAdapter.setText(this.floorInput, addressTownValue);
        }
    }

    @Override
    public final void handle(int i) {
        // 1 city, 2 township and 3 district open their pickers; 4 saves. Each branch is a no-op
        // while no view model is bound.
        if (i == 4) {
            onSubmitClick(i);
        } else if (i == 1) {
            AddAddressViewModel addAddressViewModel = this.address;
            if (addAddressViewModel != null) {
                ViewUtils.launch(ViewModelKt.getViewModelScope(addAddressViewModel), null,
                        (scope, continuation) -> new ShowCitiesCoroutine(addAddressViewModel).invoke(continuation), 3);
            }
        } else if (i == 2) {
            AddAddressViewModel addAddressViewModel2 = this.address;
            if (addAddressViewModel2 != null) {
                ViewUtils.launch(ViewModelKt.getViewModelScope(addAddressViewModel2), null,
                        (scope, continuation) -> new ShowTownshipCoroutine(addAddressViewModel2).invoke(continuation), 3);
            }
        } else if (i == 3) {
            AddAddressViewModel addAddressViewModel3 = this.address;
            if (addAddressViewModel3 != null) {
                ViewUtils.launch(ViewModelKt.getViewModelScope(addAddressViewModel3), null,
                        (scope, continuation) -> new ShowDistrictCoroutine(addAddressViewModel3).invoke(continuation), 3);
            }
        }
    }

    /**
     * Stores the view model before raising bit 18, so the next executeBindings reads from the new
     * instance.
     */
    @Override
    public final void setAddress(@Nullable AddAddressViewModel addAddressViewModel) {
        this.address = addAddressViewModel;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        // 22 is the same variable id that setVariable routes to setAddress.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Field 4 (address) sets bit 4, i.e. 16, which covers the streetInput text.
     */
    public final boolean onCurrentStateChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * True from construction until the first executeBindings, because dirtyFlags starts at -1L.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Field 1 (addressTitle) sets bit 1, i.e. 2, which covers the cityInput text.
     */
    public final boolean onNameTextChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 19 alone. The combined masks still re-read every field, and the listener block runs
     * again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 524288;
        }
        requestRebind();
    }

    /**
     * Field 7 (isEnabled) sets bit 7, i.e. 128, which covers the phoneInput enabled state.
     */
    public final boolean onLoadingChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Field 8 (city) sets bit 8, i.e. 256, which covers the phoneInput text.
     */
    public final boolean onFlagChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onTitleTextChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onEnabledChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Field 16 (district) sets bit 16, i.e. 65536, the highest field bit in the 917503 mask.
     */
    public final boolean onTaxPlaceChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    public final boolean onAddressChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Returning true asks for a rebind, and false means the change is ignored. Only fieldId 0
     * marks anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the registration id used in executeBindings, and each handler sets
        // the matching bit: case n sets 1 << n. Handler names do not follow the fields they watch.
        // For example, case 4 (address) sets 16 and case 12 (addressPhone) sets 4096.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    // Field 0 is isCompany; bit 0 drives both the countryRow and the notesInput
                    // visibility.
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onNameTextChanged(fieldId);
            case 2:
                return onTitleTextChanged(fieldId);
            case 3:
                return onDegreeChanged(fieldId);
            case 4:
                return onCurrentStateChanged(fieldId);
            case 5:
                return onVisibleChanged(fieldId);
            case 6:
                return onStatusChanged(fieldId);
            case 7:
                return onLoadingChanged(fieldId);
            case 8:
                return onFlagChanged(fieldId);
            case 9:
                return onEditableChanged(fieldId);
            case 10:
                return onDegreeTextChanged(fieldId);
            case 11:
                return onSaveEnabledChanged(fieldId);
            case 12:
                return onAddressChanged(fieldId);
            case 13:
                return onCityTextChanged(fieldId);
            case 14:
                return onTaxChanged(fieldId);
            case 15:
                return onEnabledChanged(fieldId);
            case 16:
                return onTaxPlaceChanged(fieldId);
            default:
                return false;
        }
    }

    public final boolean onTaxChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Field 6 (isLoading) sets bit 6, i.e. 64, which covers the saveButton loading state.
     */
    public final boolean onStatusChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only ids 3 and 22 return true. Any other id returns false, so the caller knows this
        // binding has no such variable.
        if (3 == i) {
            AddressResponse.AddressItem item = (AddressResponse.AddressItem) obj;
        } else if (22 != i) {
            return false;
        } else {
            setAddress((AddAddressViewModel) obj);
        }
        return true;
    }

    public final boolean onSaveEnabledChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    public final boolean onEditableChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onVisibleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onDegreeChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onDegreeTextChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean onCityTextChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }
}
