/*
 * Binds a registration form to a RegisterViewModel in both directions. executeBindings copies the
 * model's LiveData values and plain fields into view text and into visibility, enabled, selected
 * and checked states. Nine InverseBindingListener watchers copy edited text back into the model's
 * MutableLiveData. Pending work is a bit set in mDirtyFlags: invalidateAll, setViewModel and the
 * per-field change callbacks set bits under the instance lock, and executeBindings takes and
 * clears them, then updates only the views those bits cover. The chosen nationality decides which
 * validity LiveData drives the submit button and which form sections get a true visibility flag.
 * Click and icon events reach handle with a fixed source id and end as a nationality change, a
 * RegisterAction posted on the model's error LiveData, or a registration coroutine in the model's
 * scope.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.data.LicenseSide;
import com.allenia.moov.data.Nationality;
import com.allenia.moov.data.PasswordSide;
import com.allenia.moov.network.responses.CountryResponse;
import com.allenia.moov.ui.auth.register.RegisterAction;
import com.allenia.moov.ui.auth.register.RegisterInformationCoroutineKt;
import com.allenia.moov.ui.auth.register.RegisterLicenseCoroutineKt;
import com.allenia.moov.ui.auth.register.RegisterViewModel;
import com.allenia.moov.ui.widget.ErrorEditText;
import com.allenia.moov.ui.widget.SkyButton;

import kotlin.NoWhenBranchMatchedException;
import com.allenia.moov.BR;

/**
 * Besides the inherited views, it keeps eleven containers and twelve callback objects, all final
 * and set once in the constructor. The source id given to each callback object is the value that
 * handle and the handlers below switch on. If an id is changed in the constructor, the matching
 * handler case must change with it.
 */
public final class RegisterBindingImpl extends RegisterBindingBase implements ClickHandler.Listener {

    // views
    @Nullable
    public static final SparseIntArray sViewIndexIds = new SparseIntArray();

    // listeners
    public final InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        // All nine watchers follow this pattern: read the edit text's current content and store it
        // in one MutableLiveData of the model. Nothing is written when mViewModel or that LiveData
        // is null, so typing before a model is set changes only the view. The store makes the
        // registered observer fire, which sets this field's dirty bit (0x2 here) and leads to a
        // rebind that writes the same text back. TextViewBindingAdapter.setText leaves the view
        // alone when the content is unchanged, so the round trip does not fire the watcher again.
        @Override
        public void onChange() {
            // Inverse of viewModel.dateOfBirth.getValue()
            java.lang.String textString = TextViewBindingAdapter.getTextString(birthDateEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = RegisterBindingImpl.this.mViewModel;
            // viewModel.dateOfBirth != null
            boolean viewModelDateOfBirthJavaLangObjectNull = false;
            // viewModel.dateOfBirth.setValue(((java.lang.String) textString))
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = null;

            // mViewModel is read once into a local, so one text event always uses a single model
            // even if setViewModel runs between the two null checks.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDateOfBirth = viewModel.dateOfBirth;

                viewModelDateOfBirthJavaLangObjectNull = (viewModelDateOfBirth) != (null);
                if (viewModelDateOfBirthJavaLangObjectNull) {
                    // setValue, unlike postValue, updates at once and must run on the main thread,
                    // which is where text change callbacks are delivered. Other observers
                    // therefore see the new text before onChange returns.
                    viewModelDateOfBirth.setValue(((String) (textString)));
                }
            }
        }
    };

    /**
     * Email watcher: the text of emailEditText goes to viewModel.email, observed under local id 4
     * with dirty bit 0x10. The null rules are the same as for the date of birth watcher.
     */
    public final InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            java.lang.String textString = TextViewBindingAdapter.getTextString(emailEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = RegisterBindingImpl.this.mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email.setValue(((java.lang.String) textString))
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.setValue(((String) (textString)));
                }
            }
        }
    };

    /**
     * Entry date watcher: the text of enteranceDateEditText goes to viewModel.entryDate, observed
     * under local id 5 with dirty bit 0x20.
     */
    public final InverseBindingListener thirdTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entryDate.getValue()
            java.lang.String textString = TextViewBindingAdapter.getTextString(enteranceDateEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = RegisterBindingImpl.this.mViewModel;
            // viewModel.entryDate != null
            boolean viewModelEntryDateJavaLangObjectNull = false;
            // viewModel.entryDate.setValue(((java.lang.String) textString))
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEntryDate = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEntryDate = viewModel.entryDate;

                viewModelEntryDateJavaLangObjectNull = (viewModelEntryDate) != (null);
                if (viewModelEntryDateJavaLangObjectNull) {
                    viewModelEntryDate.setValue(((String) (textString)));
                }
            }
        }
    };

    /**
     * National id watcher: the text of identityNumberEditText goes to viewModel.nationalId,
     * observed under local id 15 with dirty bit 0x8000.
     */
    public final InverseBindingListener fourthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nationalId.getValue()
            java.lang.String textString = TextViewBindingAdapter.getTextString(identityNumberEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = RegisterBindingImpl.this.mViewModel;
            // viewModel.nationalId != null
            boolean viewModelNationalIdJavaLangObjectNull = false;
            // viewModel.nationalId.setValue(((java.lang.String) textString))
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNationalId = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNationalId = viewModel.nationalId;

                viewModelNationalIdJavaLangObjectNull = (viewModelNationalId) != (null);
                if (viewModelNationalIdJavaLangObjectNull) {
                    viewModelNationalId.setValue(((String) (textString)));
                }
            }
        }
    };

    /**
     * Issue date watcher: the text of issueDateEditText goes to viewModel.licenseIssueDate,
     * observed under local id 6 with dirty bit 0x40.
     */
    public final InverseBindingListener fifthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.licenseIssueDate.getValue()
            java.lang.String textString = TextViewBindingAdapter.getTextString(issueDateEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = RegisterBindingImpl.this.mViewModel;
            // viewModel.licenseIssueDate != null
            boolean viewModelLicenseIssueDateJavaLangObjectNull = false;
            // viewModel.licenseIssueDate.setValue(((java.lang.String) textString))
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLicenseIssueDate = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLicenseIssueDate = viewModel.licenseIssueDate;

                viewModelLicenseIssueDateJavaLangObjectNull = (viewModelLicenseIssueDate) != (null);
                if (viewModelLicenseIssueDateJavaLangObjectNull) {
                    viewModelLicenseIssueDate.setValue(((String) (textString)));
                }
            }
        }
    };

    /**
     * License number watcher: the text of licenseNoEditText goes to viewModel.licenseNumber,
     * observed under local id 16 with dirty bit 0x10000.
     */
    public final InverseBindingListener sixthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.licenseNumber.getValue()
            java.lang.String textString = TextViewBindingAdapter.getTextString(licenseNoEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = RegisterBindingImpl.this.mViewModel;
            // viewModel.licenseNumber != null
            boolean viewModelLicenseNumberJavaLangObjectNull = false;
            // viewModel.licenseNumber.setValue(((java.lang.String) textString))
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLicenseNumber = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLicenseNumber = viewModel.licenseNumber;

                viewModelLicenseNumberJavaLangObjectNull = (viewModelLicenseNumber) != (null);
                if (viewModelLicenseNumberJavaLangObjectNull) {
                    viewModelLicenseNumber.setValue(((String) (textString)));
                }
            }
        }
    };

    /**
     * First name watcher: the text of nameEditText goes to viewModel.firstName, observed under
     * local id 10 with dirty bit 0x400.
     */
    public final InverseBindingListener seventhTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            java.lang.String textString = TextViewBindingAdapter.getTextString(nameEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = RegisterBindingImpl.this.mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName.setValue(((java.lang.String) textString))
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFirstName = viewModel.firstName;

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {
                    viewModelFirstName.setValue(((String) (textString)));
                }
            }
        }
    };

    /**
     * Passport number watcher: the text of passportNumberEditText goes to
     * viewModel.passportNumber, observed under local id 3 with dirty bit 0x8.
     */
    public final InverseBindingListener eighthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passportNumber.getValue()
            java.lang.String textString = TextViewBindingAdapter.getTextString(passportNumberEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = RegisterBindingImpl.this.mViewModel;
            // viewModel.passportNumber != null
            boolean viewModelPassportNumberJavaLangObjectNull = false;
            // viewModel.passportNumber.setValue(((java.lang.String) textString))
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassportNumber = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassportNumber = viewModel.passportNumber;

                viewModelPassportNumberJavaLangObjectNull = (viewModelPassportNumber) != (null);
                if (viewModelPassportNumberJavaLangObjectNull) {
                    viewModelPassportNumber.setValue(((String) (textString)));
                }
            }
        }
    };

    /**
     * Last name watcher: the text of surnameEditText goes to viewModel.lastName, observed under
     * local id 2 with dirty bit 0x4.
     */
    public final InverseBindingListener ninthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            java.lang.String textString = TextViewBindingAdapter.getTextString(surnameEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = RegisterBindingImpl.this.mViewModel;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel.lastName.setValue(((java.lang.String) textString))
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLastName = viewModel.lastName;

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {
                    viewModelLastName.setValue(((String) (textString)));
                }
            }
        }
    };

    /**
     * Bit set of pending work, always read and written under synchronized(this). Bits 0x1 to
     * 0x40000 mark the LiveData with local ids 0 to 18 as 1 << id, so id 7 (loading) is 0x80. Bit
     * 0x80000 marks a new view model and 0x100000 a full rebind. executeBindings adds higher bits
     * only to its local copy. The initial -1 sets every bit, but the constructor replaces it with
     * 0x100000 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mFifthContainer;

    /**
     * Slot 26 of the bindings array. A click on it goes to id 11, which posts CapturePassportPhoto
     * with PASSWORDFRONT.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mFourthContainer;

    /**
     * Slot 16. Its setVisible flag is viewModel.isLicense, and it gets no click listener.
     */
    @NonNull
    public final android.widget.LinearLayout mLicenseFrontContainer;

    /**
     * Slot 17. A click on it goes to id 9, which posts CapturePhoto with LicenseSide.FRONT.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mLicenseBackContainer;

    /**
     * Slot 19. A click on it goes to id 10, which posts CapturePhoto with LicenseSide.BACK.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mPassportContainer;

    /**
     * Slot 2. Its setVisible flag is isInformation, and it is enabled by inputsEnabled.
     */
    @NonNull
    public final android.widget.LinearLayout mNationalityContainer;

    /**
     * Slot 21. Its setVisible flag is isNative, so it gets false until NATIVE is chosen.
     */
    @NonNull
    public final android.widget.LinearLayout mNativeContainer;

    /**
     * Slot 22. Its setVisible flag is nationalitySelected, which is true for either nationality
     * and false while none is chosen.
     */
    @NonNull
    public final android.widget.LinearLayout mForeignContainer;

    /**
     * Slot 23. It uses the same nationalitySelected flag as mForeignContainer.
     */
    @NonNull
    public final android.widget.LinearLayout mPasswordContainer;

    /**
     * Slot 24. Its setVisible flag is isNative.
     */
    @NonNull
    public final android.widget.LinearLayout mSecondPasswordContainer;

    /**
     * Slot 25. Its setVisible flag is isForeign.
     */
    @NonNull
    public final android.widget.LinearLayout mThirdContainer;

    // listeners
    @Nullable
    public final ActionListenerBinder mFrontActionCallback;

    /**
     * Id 3, set on foreignSelectorView. It calls setNationality(FOREIGN).
     */
    @Nullable
    public final unnamed.ClickListener2 mFrontClickCallback;

    /**
     * Id 4, set on the right drawable of birthDateEditText. It posts RegisterAction.Cancel.
     */
    @Nullable
    public final ActionListenerBinder mBackActionCallback;

    /**
     * Id 1, set on submitButton. handle sends this id to handleSubmitCallback.
     */
    @Nullable
    public final ClickHandler mSwitchCallback;

    /**
     * Id 8, set on licenseCountryView. It posts RegisterAction.HideLoading.
     */
    @Nullable
    public final unnamed.ClickListener2 mBackClickCallback;

    /**
     * Id 9, set on mLicenseBackContainer.
     */
    @Nullable
    public final unnamed.ClickListener2 mLicenseClickCallback;

    /**
     * Id 2, set on nativeSelectionView. It calls setNationality(NATIVE).
     */
    @Nullable
    public final unnamed.ClickListener2 mNationalityClickCallback;

    /**
     * Id 5, set on the right drawable of enteranceDateEditText. It posts
     * RegisterAction.ShowLoading.
     */
    @Nullable
    public final ActionListenerBinder mPassportActionCallback;

    /**
     * Id 10, set on mPassportContainer.
     */
    @Nullable
    public final unnamed.ClickListener2 mPasswordClickCallback;

    /**
     * Id 6, set on countryView. It posts RegisterAction.Finish.
     */
    @Nullable
    public final unnamed.ClickListener2 mPassportClickCallback;

    /**
     * Id 11, set on mFourthContainer.
     */
    @Nullable
    public final unnamed.ClickListener2 mSubmitClickCallback;

    /**
     * Id 12, set on mFifthContainer.
     */
    @Nullable
    public final unnamed.ClickListener2 mCancelClickCallback;

    static {
        // Maps four image view ids to slots 30 to 33, past the slots filled from binding tags.
        // This lets mapBindings also store these views, which carry no expressions, so the
        // constructor can hand them to the base. Any slot added here must stay below the 34 passed
        // to mapBindings.
        sViewIndexIds.put(com.allenia.moov.R.id.license_front_image_view, 30); // class: androidx.appcompat.widget.AppCompatImageView
        sViewIndexIds.put(com.allenia.moov.R.id.license_back_image_view, 31); // class: androidx.appcompat.widget.AppCompatImageView
        sViewIndexIds.put(com.allenia.moov.R.id.license_passport_image_view, 32); // class: androidx.appcompat.widget.AppCompatImageView
        sViewIndexIds.put(com.allenia.moov.R.id.license_passport_image_view_1, 33); // class: androidx.appcompat.widget.AppCompatImageView
    }

    /**
     * mapBindings walks the view tree once and fills a 34-slot array with views found by binding
     * tags or by the ids in sViewIndexIds; the null argument means there are no include layouts.
     * The work is delegated to the private constructor because the array must exist before super
     * is called.
     */
    public RegisterBindingImpl(
        @NonNull final View root,
        @Nullable final DataBindingComponent bindingComponent
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewIndexIds));
    }

    private RegisterBindingImpl(
        @Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root,
        @NonNull final Object[] bindings
    ) {
        // The casts and indexes must follow the base constructor's parameter order. Several
        // arguments share a type, such as the ErrorEditText entries, so a reordering among them
        // would still compile but hand the wrong views to the base. Index 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, (ErrorEditText) bindings[7], (SkyButton) bindings[1], (ErrorEditText) bindings[8], (ErrorEditText) bindings[11], (AppCompatButton) bindings[4], (ErrorEditText) bindings[9], (ErrorEditText) bindings[14], (AppCompatImageView) bindings[31], (AppCompatTextView) bindings[15], (AppCompatImageView) bindings[30], (ErrorEditText) bindings[13], (AppCompatImageView) bindings[32], (AppCompatImageView) bindings[33], (ErrorEditText) bindings[5], (AppCompatButton) bindings[3], (ErrorEditText) bindings[10], (AppCompatTextView) bindings[12], (LinearLayout) bindings[20], (LinearLayout) bindings[18], (LinearLayout) bindings[27], (LinearLayout) bindings[29], (ConstraintLayout) bindings[0], (ErrorEditText) bindings[6]);

        // views
        this.birthDateEditText.setTag(null);
        // mapBindings located these views through their tags. Clearing the tags afterwards leaves
        // them free, and the root holds the binding instead through setRootTag.
        this.submitButton.setTag(null);
        this.emailEditText.setTag(null);
        this.enteranceDateEditText.setTag(null);
        this.foreignSelectorView.setTag(null);
        this.identityNumberEditText.setTag(null);
        this.issueDateEditText.setTag(null);
        this.licenseCountryView.setTag(null);
        this.licenseNoEditText.setTag(null);

        // Views not passed to the base are kept here. Each index names a slot filled by
        // mapBindings and must not reuse one taken by the super call.
        this.mFifthContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.mFifthContainer.setTag(null);

        this.mFourthContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        this.mFourthContainer.setTag(null);

        this.mLicenseFrontContainer = (android.widget.LinearLayout) bindings[16];
        this.mLicenseFrontContainer.setTag(null);

        this.mLicenseBackContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mLicenseBackContainer.setTag(null);

        this.mPassportContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mPassportContainer.setTag(null);

        this.mNationalityContainer = (android.widget.LinearLayout) bindings[2];
        this.mNationalityContainer.setTag(null);

        this.mNativeContainer = (android.widget.LinearLayout) bindings[21];
        this.mNativeContainer.setTag(null);

        this.mForeignContainer = (android.widget.LinearLayout) bindings[22];
        this.mForeignContainer.setTag(null);

        this.mPasswordContainer = (android.widget.LinearLayout) bindings[23];
        this.mPasswordContainer.setTag(null);

        this.mSecondPasswordContainer = (android.widget.LinearLayout) bindings[24];
        this.mSecondPasswordContainer.setTag(null);

        this.mThirdContainer = (android.widget.LinearLayout) bindings[25];
        this.mThirdContainer.setTag(null);

        this.nameEditText.setTag(null);
        this.nativeSelectionView.setTag(null);
        this.passportNumberEditText.setTag(null);
        this.countryView.setTag(null);
        this.licenseBackIndicator.setTag(null);
        this.licenseFrontIndicator.setTag(null);
        this.passportFrontIndicator.setTag(null);
        this.passportBackIndicator.setTag(null);
        this.surnameEditText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        // listeners
        this.mFrontActionCallback = new ActionListenerBinder(this, 7);
        // Each callback object is built with this binding and a source id. The remaining one,
        // mFrontActionCallback with id 7, is set on the right drawable of issueDateEditText and
        // posts RegisterAction.Done.
        this.mFrontClickCallback = new unnamed.ClickListener2(this, 3);
        this.mBackActionCallback = new ActionListenerBinder(this, 4);
        this.mSwitchCallback = new ClickHandler(this, 1);
        this.mBackClickCallback = new unnamed.ClickListener2(this, 8);
        this.mLicenseClickCallback = new unnamed.ClickListener2(this, 9);
        this.mNationalityClickCallback = new unnamed.ClickListener2(this, 2);
        this.mPassportActionCallback = new ActionListenerBinder(this, 5);
        this.mPasswordClickCallback = new unnamed.ClickListener2(this, 10);
        this.mPassportClickCallback = new unnamed.ClickListener2(this, 6);
        this.mSubmitClickCallback = new unnamed.ClickListener2(this, 11);
        this.mCancelClickCallback = new unnamed.ClickListener2(this, 12);
        // Called last, after every callback field is assigned, because the first pass it schedules
        // attaches those callbacks to the views.
        invalidateAll();
    }

    /**
     * Forces a full refresh. The one bit 0x100000 is part of every section mask in
     * executeBindings, and it is the only bit that attaches listeners and watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because the full-rebind bit already covers every other
                // bit. Example: right after construction the flags are 0x100000, and the first
                // pass reads every field and wires every view.
                mDirtyFlags = 1048576L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, including a lone 0x80000 from setViewModel.
     * executeBindings clears all bits at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false.
     * A non-null value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null: the next pass then unregisters the sections' LiveData and falls back to null
     * text and false flags. The full-rebind bit is not set, so listeners stay attached. They read
     * mViewModel at event time and pick up the new model without rewiring.
     */
    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // This write happens outside the synchronized block. Watchers and handlers read the field
        // directly when an event arrives.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80000 is in every section mask except the listener block, so the next pass
            // re-reads every model field and moves the LiveData registrations to the new model.
            mDirtyFlags |= 0x80000L;
        }
        // Tells property-change callbacks on this binding that the variable changed. The following
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the local id given to updateLiveDataRegistration when an observed LiveData
     * changes. The return value tells the caller whether a rebind is needed. Ids 0 to 18 map to
     * bits 1 << id; for example, id 14 (licenseCountry) sets 0x4000. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                boolean changed = false;
                // Id 0, the foreign validity LiveData, counts only when fieldId equals BR._all.
                // The helpers below count only fieldId 0.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            // Ids 1 to 18 each go to a helper that sets that id's bit. The bit value in each
            // helper must stay equal to 1 << id, or the section masks in executeBindings will miss
            // the change.
            case 1 :
                return onViewModelDateOfBirthChange(fieldId);
            case 2 :
                return onViewModelLastNameChange(fieldId);
            case 3 :
                return onViewModelPassportNumberChange(fieldId);
            case 4 :
                return onViewModelEmailChange(fieldId);
            case 5 :
                return onViewModelEntryDateChange(fieldId);
            case 6 :
                return onViewModelLicenseIssueDateChange(fieldId);
            case 7 :
                return onViewModelLoadingChange(fieldId);
            case 8 :
                return onViewModelLicenseFrontPhotoTakenChange(fieldId);
            case 9 :
                return onViewModelPassportBackPhotoTakenChange(fieldId);
            case 10 :
                return onViewModelFirstNameChange(fieldId);
            case 11 :
                return onViewModelNativeFormValidChange(fieldId);
            case 12 :
                return onViewModelPassportFrontPhotoTakenChange(fieldId);
            case 13 :
                return onViewModelLicenseBackPhotoTakenChange(fieldId);
            case 14 :
                return onViewModelLicenseCountryChange(fieldId);
            case 15 :
                return onViewModelNationalIdChange(fieldId);
            case 16 :
                return onViewModelLicenseNumberChange(fieldId);
            case 17 :
                return onViewModelCountryChange(fieldId);
            case 18 :
                return onViewModelNationalityChange(fieldId);
        }
        return false;
    }

    /**
     * Each helper sets one bit and returns true for fieldId 0, and returns false for any other
     * fieldId. Here country sets 0x20000, which the 0x1a0000 section reads to refresh countryView.
     */
    public final boolean onViewModelCountryChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * lastName sets 0x4, which refreshes only surnameEditText.
     */
    public final boolean onViewModelLastNameChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * nationality sets 0x40000. That bit is inside both 0x1c0000 and 0x1c0801, so it drives the
     * visibility block and the submit-enable logic.
     */
    public final boolean onViewModelNationalityChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * nativeFormValid sets 0x800. That bit is inside 0x1c0801, so nationality is re-read to decide
     * whether this validity counts.
     */
    public final boolean onViewModelNativeFormValidChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * passportFrontPhotoTaken sets 0x1000, which refreshes passportFrontIndicator.
     */
    public final boolean onViewModelPassportFrontPhotoTakenChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * firstName sets 0x400, which refreshes nameEditText.
     */
    public final boolean onViewModelFirstNameChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * licenseFrontPhotoTaken sets 0x100, which refreshes licenseFrontIndicator.
     */
    public final boolean onViewModelLicenseFrontPhotoTakenChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * dateOfBirth sets 0x2, which refreshes birthDateEditText.
     */
    public final boolean onViewModelDateOfBirthChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * loading sets 0x80, which is passed to setButtonLoading on submitButton.
     */
    public final boolean onViewModelLoadingChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * passportBackPhotoTaken sets 0x200, which refreshes passportBackIndicator.
     */
    public final boolean onViewModelPassportBackPhotoTakenChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * licenseBackPhotoTaken sets 0x2000, which refreshes licenseBackIndicator.
     */
    public final boolean onViewModelLicenseBackPhotoTakenChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * entryDate sets 0x20, which refreshes enteranceDateEditText.
     */
    public final boolean onViewModelEntryDateChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * passportNumber sets 0x8, which refreshes passportNumberEditText.
     */
    public final boolean onViewModelPassportNumberChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * email sets 0x10, which refreshes emailEditText.
     */
    public final boolean onViewModelEmailChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * licenseIssueDate sets 0x40, which refreshes issueDateEditText.
     */
    public final boolean onViewModelLicenseIssueDateChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * licenseCountry sets 0x4000, which refreshes the text of licenseCountryView.
     */
    public final boolean onViewModelLicenseCountryChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * nationalId sets 0x8000, which refreshes identityNumberEditText.
     */
    public final boolean onViewModelNationalIdChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * licenseNumber sets 0x10000, which refreshes licenseNoEditText.
     */
    public final boolean onViewModelLicenseNumberChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Performs one pass of view updates, run by the binding framework after requestRebind. Each
     * section tests the snapshot against its own field bit plus 0x80000 and 0x100000, so a new
     * model or a full invalidate refreshes it, while an ordinary change touches only its own
     * views. Example: an edit to the surname sets 0x4. Only the 0x180004 section reads lastName,
     * the nationality masks 0x1c0000 and 0x1c0801 miss, and the pass ends with one setText on
     * surnameEditText.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and cleared in one synchronized step. A change that arrives
            // while views are being updated sets a fresh bit that survives for the next pass
            // instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel
        RegisterViewModel viewModel = mViewModel;
        // These are the defaults used when a section is skipped or the model is null: false for
        // flags and null for text. A null model therefore clears the texts and gives false to
        // every view gated on isInformation or isLicense.
        boolean viewModelIsInformation = false;
        boolean viewModelIsLicense = false;
        boolean inputsEnabled = false;
        boolean isNative = false;
        boolean isForeign = false;
        boolean nationalIdVisible = false;
        boolean passportVisible = false;
        boolean loading = false;
        boolean licenseFrontPhotoTaken = false;
        boolean passportBackPhotoTaken = false;
        boolean passportFrontPhotoTaken = false;
        boolean licenseBackPhotoTaken = false;
        java.lang.String dateOfBirth = null;
        java.lang.String lastName = null;
        java.lang.String passportNumber = null;
        java.lang.String email = null;
        java.lang.String entryDate = null;
        java.lang.String licenseIssueDate = null;
        java.lang.String firstName = null;
        java.lang.String licenseCountryName = null;
        java.lang.String nationalId = null;
        java.lang.String licenseNumber = null;
        java.lang.String countryName = null;

        // 0x1fffff covers bits 0x1 to 0x100000, which are all the bits that callers set. The
        // derived bits 0x800000 and 0x1000000 can only be added inside this block.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            if ((dirtyFlags & 0x180002L) != 0) {
                LiveData<java.lang.String> viewModelDateOfBirth = null;
                if (viewModel != null) {
                    // read viewModel.dateOfBirth
                    viewModelDateOfBirth = viewModel.dateOfBirth;
                }
                // Ties local id 1 to this LiveData so that this binding observes it, dropping any
                // LiveData held before under that id. Passing null, as with a null model, only
                // unregisters. The id must match the onFieldChange case that sets 0x2.
                updateLiveDataRegistration(1, viewModelDateOfBirth);
                if (viewModelDateOfBirth != null) {
                    // read viewModel.dateOfBirth.getValue()
                    dateOfBirth = viewModelDateOfBirth.getValue();
                }
            }

            if ((dirtyFlags & 0x180004L) != 0) {
                LiveData<java.lang.String> viewModelLastName = null;
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.lastName;
                }
                updateLiveDataRegistration(2, viewModelLastName);
                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    lastName = viewModelLastName.getValue();
                }
            }

            // openModal and isLicense are plain fields, not LiveData, so nothing observes them;
            // they are re-read only on a new model or a full invalidate. inputsEnabled is
            // !openModal: with openModal true every input is disabled and submitButton gets a
            // false visibility flag.
            if ((dirtyFlags & 0x180000L) != 0) {
                boolean viewModelOpenModal = false;
                if (viewModel != null) {
                    // read viewModel.openModal
                    viewModelOpenModal = viewModel.openModal;
                    // read viewModel.isLicense
                    viewModelIsLicense = viewModel.isLicense;
                }
                // read !viewModel.openModal
                inputsEnabled = !viewModelOpenModal;
            }

            if ((dirtyFlags & 0x180008L) != 0) {
                LiveData<java.lang.String> viewModelPassportNumber = null;
                if (viewModel != null) {
                    // read viewModel.passportNumber
                    viewModelPassportNumber = viewModel.passportNumber;
                }
                updateLiveDataRegistration(3, viewModelPassportNumber);
                if (viewModelPassportNumber != null) {
                    // read viewModel.passportNumber.getValue()
                    passportNumber = viewModelPassportNumber.getValue();
                }
            }

            if ((dirtyFlags & 0x180010L) != 0) {
                LiveData<java.lang.String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateLiveDataRegistration(4, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    email = viewModelEmail.getValue();
                }
            }

            if ((dirtyFlags & 0x180020L) != 0) {
                LiveData<java.lang.String> viewModelEntryDate = null;
                if (viewModel != null) {
                    // read viewModel.entryDate
                    viewModelEntryDate = viewModel.entryDate;
                }
                updateLiveDataRegistration(5, viewModelEntryDate);
                if (viewModelEntryDate != null) {
                    // read viewModel.entryDate.getValue()
                    entryDate = viewModelEntryDate.getValue();
                }
            }

            if ((dirtyFlags & 0x180040L) != 0) {
                LiveData<java.lang.String> viewModelLicenseIssueDate = null;
                if (viewModel != null) {
                    // read viewModel.licenseIssueDate
                    viewModelLicenseIssueDate = viewModel.licenseIssueDate;
                }
                updateLiveDataRegistration(6, viewModelLicenseIssueDate);
                if (viewModelLicenseIssueDate != null) {
                    // read viewModel.licenseIssueDate.getValue()
                    licenseIssueDate = viewModelLicenseIssueDate.getValue();
                }
            }

            // safeUnbox turns a null Boolean into false. A null Boolean can come from a null model
            // or from a LiveData with no value yet, so loading then reads as not loading.
            if ((dirtyFlags & 0x180080L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(7, viewModelLoading);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }

            // isInformation is also a plain field. It is read whenever nationality, the model or
            // everything is dirty. That mask contains 0x180000, so the value is ready for the
            // model-level visibility block that uses it.
            long informationFlags = dirtyFlags & 0x1c0000L;
            if (informationFlags != 0 && viewModel != null) {
                // read viewModel.isInformation
                viewModelIsInformation = viewModel.isInformation;
            }

            // The four photo flags follow the loading pattern: a null value unboxes to false, and
            // false is then passed to setChecked for the matching indicator at the end of the
            // pass.
            if ((dirtyFlags & 0x180100L) != 0) {
                LiveData<java.lang.Boolean> viewModelLicenseFrontPhotoTaken = null;
                if (viewModel != null) {
                    // read viewModel.licenseFrontPhotoTaken
                    viewModelLicenseFrontPhotoTaken = viewModel.licenseFrontPhotoTaken;
                }
                updateLiveDataRegistration(8, viewModelLicenseFrontPhotoTaken);
                licenseFrontPhotoTaken = ViewDataBinding.safeUnbox(viewModelLicenseFrontPhotoTaken != null ? viewModelLicenseFrontPhotoTaken.getValue() : null);
            }

            if ((dirtyFlags & 0x180200L) != 0) {
                LiveData<java.lang.Boolean> viewModelPassportBackPhotoTaken = null;
                if (viewModel != null) {
                    // read viewModel.passportBackPhotoTaken
                    viewModelPassportBackPhotoTaken = viewModel.passportBackPhotoTaken;
                }
                updateLiveDataRegistration(9, viewModelPassportBackPhotoTaken);
                passportBackPhotoTaken = ViewDataBinding.safeUnbox(viewModelPassportBackPhotoTaken != null ? viewModelPassportBackPhotoTaken.getValue() : null);
            }

            if ((dirtyFlags & 0x180400L) != 0) {
                LiveData<java.lang.String> viewModelFirstName = null;
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.firstName;
                }
                updateLiveDataRegistration(10, viewModelFirstName);
                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    firstName = viewModelFirstName.getValue();
                }
            }

            if ((dirtyFlags & 0x181000L) != 0) {
                LiveData<java.lang.Boolean> viewModelPassportFrontPhotoTaken = null;
                if (viewModel != null) {
                    // read viewModel.passportFrontPhotoTaken
                    viewModelPassportFrontPhotoTaken = viewModel.passportFrontPhotoTaken;
                }
                updateLiveDataRegistration(12, viewModelPassportFrontPhotoTaken);
                passportFrontPhotoTaken = ViewDataBinding.safeUnbox(viewModelPassportFrontPhotoTaken != null ? viewModelPassportFrontPhotoTaken.getValue() : null);
            }

            if ((dirtyFlags & 0x182000L) != 0) {
                LiveData<java.lang.Boolean> viewModelLicenseBackPhotoTaken = null;
                if (viewModel != null) {
                    // read viewModel.licenseBackPhotoTaken
                    viewModelLicenseBackPhotoTaken = viewModel.licenseBackPhotoTaken;
                }
                updateLiveDataRegistration(13, viewModelLicenseBackPhotoTaken);
                licenseBackPhotoTaken = ViewDataBinding.safeUnbox(viewModelLicenseBackPhotoTaken != null ? viewModelLicenseBackPhotoTaken.getValue() : null);
            }

            // Only the item's name reaches the view. A null LiveData, a null item or a null name
            // all leave licenseCountryName null, which clears the text of licenseCountryView.
            if ((dirtyFlags & 0x184000L) != 0) {
                LiveData<CountryResponse.Item> viewModelLicenseCountry = null;
                if (viewModel != null) {
                    // read viewModel.licenseCountry
                    viewModelLicenseCountry = viewModel.licenseCountry;
                }
                updateLiveDataRegistration(14, viewModelLicenseCountry);
                CountryResponse.Item licenseCountry = null;
                if (viewModelLicenseCountry != null) {
                    // read viewModel.licenseCountry.getValue()
                    licenseCountry = viewModelLicenseCountry.getValue();
                }
                if (licenseCountry != null) {
                    // read viewModel.licenseCountry.getValue().getName()
                    licenseCountryName = licenseCountry.getName();
                }
            }

            if ((dirtyFlags & 0x188000L) != 0) {
                LiveData<java.lang.String> viewModelNationalId = null;
                if (viewModel != null) {
                    // read viewModel.nationalId
                    viewModelNationalId = viewModel.nationalId;
                }
                updateLiveDataRegistration(15, viewModelNationalId);
                if (viewModelNationalId != null) {
                    // read viewModel.nationalId.getValue()
                    nationalId = viewModelNationalId.getValue();
                }
            }

            if ((dirtyFlags & 0x190000L) != 0) {
                LiveData<java.lang.String> viewModelLicenseNumber = null;
                if (viewModel != null) {
                    // read viewModel.licenseNumber
                    viewModelLicenseNumber = viewModel.licenseNumber;
                }
                updateLiveDataRegistration(16, viewModelLicenseNumber);
                if (viewModelLicenseNumber != null) {
                    // read viewModel.licenseNumber.getValue()
                    licenseNumber = viewModelLicenseNumber.getValue();
                }
            }

            // Uses the same null handling as the license country, under local id 17. The name goes
            // to countryView.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                LiveData<CountryResponse.Item> viewModelCountry = null;
                if (viewModel != null) {
                    // read viewModel.country
                    viewModelCountry = viewModel.country;
                }
                updateLiveDataRegistration(17, viewModelCountry);
                CountryResponse.Item country = null;
                if (viewModelCountry != null) {
                    // read viewModel.country.getValue()
                    country = viewModelCountry.getValue();
                }
                if (country != null) {
                    // read viewModel.country.getValue().getName()
                    countryName = country.getName();
                }
            }

            // Mask 0x1c0801 joins nationality, the model and full rebind with both validity bits,
            // 0x800 and 0x1. A validity change therefore also re-reads nationality, which decides
            // which validity counts. Example: nativeFormValid emits and bit 0x800 is set, so this
            // block runs. informationFlags is zero, though, so no visibility changes are applied.
            if ((dirtyFlags & 0x1c0801L) != 0) {
                LiveData<Nationality> viewModelNationality = null;
                if (viewModel != null) {
                    // read viewModel.nationality
                    viewModelNationality = viewModel.nationality;
                }
                updateLiveDataRegistration(18, viewModelNationality);
                Nationality nationality = null;
                // A null value, which is what holds before any choice, makes both isNative and
                // isForeign false.
                if (viewModelNationality != null) {
                    // read viewModel.nationality.getValue()
                    nationality = viewModelNationality.getValue();
                }
                // read viewModel.nationality.getValue() == Nationality.NATIVE
                isNative = nationality == Nationality.NATIVE;
                if (informationFlags != 0) {
                    dirtyFlags |= isNative ? 0x400000L : 0x200000L;
                }
                // Sets 0x1000000 when native and 0x800000 otherwise, including while nationality
                // is still null. Only one of the two validity LiveData below is then read and
                // registered in this pass.
                if ((dirtyFlags & 0x1c0801L) != 0) {
                    // pick which validity flag drives the submit button
                    if (isNative) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // The visibility flags are computed under informationFlags, the same condition
                // under which they are applied. Example: isInformation true with FOREIGN gives
                // passportVisible true and nationalIdVisible false. With isInformation false both
                // flags are false whatever the nationality.
                if ((dirtyFlags & 0x1c0000L) != 0) {
                    nationalIdVisible = viewModelIsInformation & isNative;
                    // read viewModel.nationality.getValue() == Nationality.FOREIGN
                    isForeign = nationality == Nationality.FOREIGN;
                    passportVisible = viewModelIsInformation & isForeign;
                }
            }
        }

        // This block sits outside the outer guard, but its bit 0x800000 can only come from the
        // nationality branch above.
        java.lang.Boolean foreignFormValid = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            LiveData<java.lang.Boolean> viewModelForeignFormValid = null;
            if (viewModel != null) {
                // read viewModel.foreignFormValid
                viewModelForeignFormValid = viewModel.licenseValid;
            }
            // The foreign case reads viewModel.licenseValid and registers it under local id 0,
            // whose onFieldChange case sets 0x1.
            updateLiveDataRegistration(0, viewModelForeignFormValid);
            if (viewModelForeignFormValid != null) {
                foreignFormValid = viewModelForeignFormValid.getValue();
            }
        }
        java.lang.Boolean nativeFormValid = null;
        if ((dirtyFlags & 0x1000000L) != 0) {
            LiveData<java.lang.Boolean> viewModelNativeFormValid = null;
            if (viewModel != null) {
                // read viewModel.nativeFormValid
                viewModelNativeFormValid = viewModel.informationValid;
            }
            // The native case reads viewModel.informationValid under local id 11, matching the
            // 0x800 case in onFieldChange. A validity LiveData that is not read in a pass keeps
            // whatever registration it had before.
            updateLiveDataRegistration(11, viewModelNativeFormValid);
            if (viewModelNativeFormValid != null) {
                nativeFormValid = viewModelNativeFormValid.getValue();
            }
        }
        // Recomputed from the updated snapshot. The bits added above all lie outside 0x1c0000 and
        // 0x1c0801, so these values equal the ones the earlier sections tested.
        long informationFlags = dirtyFlags & 0x1c0000L;
        // True once either nationality is chosen. With none chosen it is false, so
        // mForeignContainer and mPasswordContainer get false along with the rest.
        boolean nationalitySelected = informationFlags != 0 ? (isNative || isForeign) : false;
        long nationalityFlags = dirtyFlags & 0x1c0801L;
        // Uses the validity LiveData picked by nationality, and safeUnbox maps null to false.
        // Example: NATIVE with informationValid holding true gives true. A null nationality falls
        // to licenseValid, and if that holds null the result is false.
        boolean submitEnabled = nationalityFlags != 0 ? ViewDataBinding.safeUnbox(isNative ? nativeFormValid : foreignFormValid) : false;

        // batch finished
        if ((dirtyFlags & 0x180000L) != 0) {
            // Applies model-level state. inputsEnabled gates every input and also the visibility
            // of submitButton, while isInformation and isLicense pick which step's fields get a
            // true visibility flag. The entry date, identity number, passport number and country
            // views take their visibility from the nationality block instead.
            ViewUtils.setVisible(this.birthDateEditText, viewModelIsInformation);
            this.birthDateEditText.setEnabled(inputsEnabled);
            ViewUtils.setVisible(this.submitButton, inputsEnabled);
            ViewUtils.setVisible(this.emailEditText, viewModelIsInformation);
            this.emailEditText.setEnabled(inputsEnabled);
            this.enteranceDateEditText.setEnabled(inputsEnabled);
            this.foreignSelectorView.setEnabled(inputsEnabled);
            this.identityNumberEditText.setEnabled(inputsEnabled);
            ViewUtils.setVisible(this.issueDateEditText, viewModelIsLicense);
            this.issueDateEditText.setEnabled(inputsEnabled);
            ViewUtils.setVisible(this.licenseCountryView, viewModelIsLicense);
            this.licenseCountryView.setEnabled(inputsEnabled);
            ViewUtils.setVisible(this.licenseNoEditText, viewModelIsLicense);
            this.licenseNoEditText.setEnabled(inputsEnabled);
            ViewUtils.setVisible(this.mLicenseFrontContainer, viewModelIsLicense);
            ViewUtils.setVisible(this.mNationalityContainer, viewModelIsInformation);
            this.mNationalityContainer.setEnabled(inputsEnabled);
            ViewUtils.setVisible(this.nameEditText, viewModelIsInformation);
            this.nameEditText.setEnabled(inputsEnabled);
            this.nativeSelectionView.setEnabled(inputsEnabled);
            this.passportNumberEditText.setEnabled(inputsEnabled);
            this.countryView.setEnabled(inputsEnabled);
            ViewUtils.setVisible(this.surnameEditText, viewModelIsInformation);
            this.surnameEditText.setEnabled(inputsEnabled);
        }
        // Each text section runs only for its own bit, a new model or a full rebind, so unrelated
        // changes never reset a field the user is editing.
        if ((dirtyFlags & 0x180002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDateEditText, dateOfBirth);
        }
        // Runs only with 0x100000, which invalidateAll sets and setViewModel does not. Icon
        // wiring: birth date to id 4, entry date to 5, issue date to 7. Click wiring: submit
        // button 1, native selector 2, foreign selector 3, country 6, license country 8, license
        // back container 9, passport container 10, fourth container 11, fifth container 12.
        if ((dirtyFlags & 0x100000L) != 0) {
            // api target 1

            EditTextBindingAdapters.setRightDrawableOnClick(this.birthDateEditText, mBackActionCallback);
            // Passing the watcher as the last argument makes each text change call its onChange,
            // which is the view-to-model direction. Text set by the sections above also triggers
            // it, but the watcher then writes back the value that was just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthDateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextWatcher);
            SkyButtonBindingAdapters.setButtonOnClick(this.submitButton, mSwitchCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextWatcher);
            EditTextBindingAdapters.setRightDrawableOnClick(this.enteranceDateEditText, mPassportActionCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enteranceDateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdTextWatcher);
            this.foreignSelectorView.setOnClickListener(mFrontClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.identityNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthTextWatcher);
            EditTextBindingAdapters.setRightDrawableOnClick(this.issueDateEditText, mFrontActionCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issueDateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fifthTextWatcher);
            this.licenseCountryView.setOnClickListener(mBackClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.licenseNoEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sixthTextWatcher);
            this.mFifthContainer.setOnClickListener(mCancelClickCallback);
            this.mFourthContainer.setOnClickListener(mSubmitClickCallback);
            this.mLicenseBackContainer.setOnClickListener(mLicenseClickCallback);
            this.mPassportContainer.setOnClickListener(mPasswordClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, seventhTextWatcher);
            this.nativeSelectionView.setOnClickListener(mNationalityClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passportNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, eighthTextWatcher);
            this.countryView.setOnClickListener(mPassportClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surnameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ninthTextWatcher);
        }
        // Applied under the same condition used to compute submitEnabled. Outside that condition
        // submitEnabled is the false default and must not reach the button.
        if (nationalityFlags != 0) {
            // api target 1

            SkyButtonBindingAdapters.setButtonEnabled(this.submitButton, submitEnabled);
        }
        // The loading state goes to the submit button whenever loading, the model or everything is
        // dirty.
        if ((dirtyFlags & 0x180080L) != 0) {
            // api target 1

            SkyButtonBindingAdapters.setButtonLoading(this.submitButton, loading);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, email);
        }
        // Example with isInformation true and FOREIGN: the entry date, passport number and country
        // views get true, as do mForeignContainer, mPasswordContainer and mThirdContainer. The
        // identity number, mNativeContainer and mSecondPasswordContainer get false. The foreign
        // selector is selected and the native selector is not.
        if (informationFlags != 0) {
            ViewUtils.setVisible(this.enteranceDateEditText, passportVisible);
            SelectionBindingAdapters.setSelected(this.foreignSelectorView, isForeign);
            ViewUtils.setVisible(this.identityNumberEditText, nationalIdVisible);
            ViewUtils.setVisible(this.mNativeContainer, isNative);
            ViewUtils.setVisible(this.mForeignContainer, nationalitySelected);
            ViewUtils.setVisible(this.mPasswordContainer, nationalitySelected);
            ViewUtils.setVisible(this.mSecondPasswordContainer, isNative);
            ViewUtils.setVisible(this.mThirdContainer, isForeign);
            SelectionBindingAdapters.setSelected(this.nativeSelectionView, isNative);
            ViewUtils.setVisible(this.passportNumberEditText, passportVisible);
            ViewUtils.setVisible(this.countryView, passportVisible);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enteranceDateEditText, entryDate);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityNumberEditText, nationalId);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueDateEditText, licenseIssueDate);
        }
        // A null name clears the text, so a country cleared in the model also clears this view.
        if ((dirtyFlags & 0x184000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseCountryView, licenseCountryName);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNoEditText, licenseNumber);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, firstName);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportNumberEditText, passportNumber);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryView, countryName);
        }
        // Each indicator is checked from its photo flag, and a null flag counts as false.
        if ((dirtyFlags & 0x182000L) != 0) {
            SelectionBindingAdapters.setChecked(this.licenseBackIndicator, licenseBackPhotoTaken);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            SelectionBindingAdapters.setChecked(this.licenseFrontIndicator, licenseFrontPhotoTaken);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            SelectionBindingAdapters.setChecked(this.passportFrontIndicator, passportFrontPhotoTaken);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            SelectionBindingAdapters.setChecked(this.passportBackIndicator, passportBackPhotoTaken);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surnameEditText, lastName);
        }
    }
    // --- callback stuff ---

    @Override
    public final void handle(int sourceId) {
        // One listener for the view ids: 1 the submit button, 4, 5 and 7 the date fields' icons
        if (sourceId == 1) handleSubmitCallback(sourceId);
        else if (sourceId == 4 || sourceId == 5 || sourceId == 7) handleActionCallback(sourceId);
        else handleClickCallback(sourceId);
    }

    /**
     * Handles ids 4, 5 and 7, the right-drawable taps on the birth date, entry date and issue date
     * fields. Each case posts one RegisterAction on viewModel.error and does nothing when no model
     * is set. Any other id passes through with no effect.
     */
    public final void handleActionCallback(int sourceId) {
        // event listener
        switch (sourceId) {
            // Birth date icon, id 4: posts Cancel.
            case 4 : {
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // postValue hands the value to the main thread, so observers see it after this
                    // handler returns. If several posts happen before then, only the last is
                    // delivered.
                    viewModel.error.postValue(new Event<>(RegisterAction.Cancel.instance));
                }
                break;
            }
            // Entry date icon, id 5: posts ShowLoading.
            case 5 : {
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.error.postValue(new Event<>(RegisterAction.ShowLoading.instance));
                }
                break;
            }
            // Issue date icon, id 7: posts Done.
            case 7 : {
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.error.postValue(new Event<>(RegisterAction.Done.instance));
                }
                break;
            }
        }
    }

    /**
     * Handles id 1, the submit button. It starts the registration call for the model's current
     * registerType in viewModelScope and returns at once, so the call is cancelled if the view
     * model is cleared, and no result comes back here.
     */
    public final void handleSubmitCallback(int sourceId) {
        // viewModel
        RegisterViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // submit the step that is currently shown
            switch (viewModel.registerType) {
                case INFORMATION:
                    // INFORMATION runs registerInformation with the model and the coroutine's
                    // continuation. Each tap starts a new coroutine, and this method keeps no
                    // record of one already running.
                    ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> RegisterInformationCoroutineKt.registerInformation(viewModel, continuation), 3);
                    break;
                case LICENSE:
                    // LICENSE runs registerLicense in the same way.
                    ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> RegisterLicenseCoroutineKt.registerLicense(viewModel, continuation), 3);
                    break;
                default:
                    // Any other registerType throws NoWhenBranchMatchedException on the main
                    // thread. A null registerType makes the switch itself throw
                    // NullPointerException.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Handles the remaining ids. Ids 2 and 3 call setNationality, and the others post
     * RegisterAction values on viewModel.error. Every case does nothing without a model.
     */
    public final void handleClickCallback(int sourceId) {
        // event listener
        switch (sourceId) {
            // Native selector, id 2. Its selected look comes back from executeBindings through
            // isNative, not from this click.
            case 2 : {
                // viewModel.setNationality(Nationality.NATIVE)
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setNationality(Nationality.NATIVE);
                }
                break;
            }
            // Foreign selector, id 3. Its selected look likewise follows isForeign in
            // executeBindings.
            case 3 : {
                // viewModel.setNationality(Nationality.FOREIGN)
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setNationality(Nationality.FOREIGN);
                }
                break;
            }
            // countryView click, id 6: posts Finish.
            case 6 : {
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.error.postValue(new Event<>(RegisterAction.Finish.instance));
                }
                break;
            }
            // licenseCountryView click, id 8: posts HideLoading.
            case 8 : {
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.error.postValue(new Event<>(RegisterAction.HideLoading.instance));
                }
                break;
            }
            // mLicenseBackContainer, id 9: requests a photo with LicenseSide.FRONT.
            case 9 : {
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LicenseSide side = LicenseSide.FRONT;
                    viewModel.error.postValue(new Event<>(new RegisterAction.CapturePhoto(side)));
                }
                break;
            }
            // mPassportContainer, id 10: requests a photo with LicenseSide.BACK.
            case 10 : {
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LicenseSide side = LicenseSide.BACK;
                    viewModel.error.postValue(new Event<>(new RegisterAction.CapturePhoto(side)));
                }
                break;
            }
            // mFourthContainer, id 11: requests a passport photo with PASSWORDFRONT.
            case 11 : {
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PasswordSide side = PasswordSide.PASSWORDFRONT;
                    viewModel.error.postValue(new Event<>(new RegisterAction.CapturePassportPhoto(side)));
                }
                break;
            }
            // mFifthContainer, id 12: requests a passport photo with PASSWORDBACK.
            case 12 : {
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PasswordSide side = PasswordSide.PASSWORDBACK;
                    viewModel.error.postValue(new Event<>(new RegisterAction.CapturePassportPhoto(side)));
                }
                break;
            }
            // Ids not listed here are ignored, including 1, 4, 5 and 7, which handle routes to the
            // other two handlers.
            default:
                break;
        }
    }
}
