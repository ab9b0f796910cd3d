/*
 * Holds the state of a registration form as LiveData fields and keeps two live validity flags over
 * them. The constructor reads the register type and the modal flag from saved state. It then
 * registers the form fields as sources of informationValid and licenseValid. Any field change
 * re-runs isFormValid or isFormValidWithPassportPhotos over all fields and stores the Boolean
 * result. Which checks apply depends on the register type and, for the personal-details part, on
 * the nationality. handleError turns HTTP errors whose status matches a RegisterError into a
 * ShowError event on error and passes other exceptions to the base class.
 */
package com.allenia.moov.ui.auth.register;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.data.Nationality;
import com.allenia.moov.data.ParameterNotFoundException;
import com.allenia.moov.network.responses.CountryResponse;
import com.allenia.moov.network.responses.PersonnelInfo;
import com.allenia.moov.network.responses.StatusResponse;

import java.util.List;

import retrofit2.HttpException;

import unnamed.Analytics;
import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.AuthApi;
import unnamed.BaseViewModel;
import kotlin.text.StringsKt;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterViewModel extends BaseViewModel {
    public final AuthApi authRepository;
    public final ApiService countryRepository;
    public final AppPreferences personnelRepository;
    /**
     * Read once from saved state under register_type. Construction fails if it is absent, and it
     * fixes isInformation and isLicense for the ViewModel's lifetime.
     */
    public final RegisterType registerType;
    /**
     * True only when open_modal is stored as TRUE; a missing key gives false.
     */
    public final boolean openModal;
    public final MutableLiveData<Event<RegisterAction>> error;
    /**
     * Same object as error, not a copy, so events posted by handleError appear here too.
     */
    public final MutableLiveData<Event<RegisterAction>> errorView;
    public final MutableLiveData<List<CountryResponse.Item>> countries;
    /**
     * Same object as countries; both start as an empty list rather than null.
     */
    public final MutableLiveData<List<CountryResponse.Item>> countryList;
    public final MutableLiveData<StatusResponse> statusResponse;
    public final MutableLiveData<PersonnelInfo> personnelInfo;
    public final MutableLiveData<Nationality> nationalityData;
    /**
     * Same object as nationalityData, which setNationality writes; it starts as NATIVE.
     */
    public final MutableLiveData<Nationality> nationality;

    /**
     * True only for RegisterType.INFORMATION. It gates the name, birth date, email and
     * nationality-dependent checks in both validity functions.
     */
    public final boolean isInformation;
    public final MutableLiveData<String> firstName;
    public final MutableLiveData<String> lastName;
    public final MutableLiveData<String> dateOfBirth;
    public final MutableLiveData<String> email;
    public final MutableLiveData<String> nationalId;

    /**
     * True only for RegisterType.LICENSE. It gates the issue date, license country and photo
     * checks; if the type is neither, every check is skipped and both validity functions return
     * true.
     */
    public final boolean isLicense;
    public final MutableLiveData<String> passportNumber;
    public final MutableLiveData<String> entryDate;
    public final MutableLiveData<CountryResponse.Item> country;
    public final MutableLiveData<String> licenseNumber;
    public final MutableLiveData<String> licenseIssueDate;

    public final MutableLiveData<CountryResponse.Item> licenseCountry;
    public final MutableLiveData<Boolean> licenseFrontPhotoTaken;
    public final MutableLiveData<Boolean> licenseBackPhotoTaken;
    public final MutableLiveData<Boolean> passportFrontPhotoTaken;
    public final MutableLiveData<Boolean> passportBackPhotoTaken;
    /**
     * Result of isFormValid. It stays null until a source delivers a value while the mediator is
     * observed; because nationality starts as NATIVE, the first active observer triggers a
     * computation at once.
     */
    public final MediatorLiveData<Boolean> informationValid;
    /**
     * Result of isFormValidWithPassportPhotos. Like informationValid, it is null until a source
     * delivers a value while it is observed.
     */
    public final MediatorLiveData<Boolean> licenseValid;

    public final MutableLiveData<String> licenseFrontPhotoPath;
    public final MutableLiveData<String> licenseBackPhotoPath;
    public final MutableLiveData<String> passportFrontPhotoPath;
    public final MutableLiveData<String> passportBackPhotoPath;
    /** The slot's path before the camera last opened; a cancelled capture puts it back. */
    public String photoPathBeforeCapture;

    public RegisterViewModel(
        SavedStateHandle handle,
        AuthApi authRepository,
        ApiService countryRepository,
        AppPreferences personnelRepository
    ) {
        this.authRepository = authRepository;
        this.countryRepository = countryRepository;
        this.personnelRepository = personnelRepository;

        registerType = handle.get("register_type");
        // A missing register type fails here, before any LiveData is created.
        if (registerType == null) throw new ParameterNotFoundException("register_type");
        // The stored value must be a Boolean or null; any other type makes the cast throw
        // ClassCastException.
        Boolean modal = (Boolean) handle.get("open_modal");
        openModal = modal != null && modal;

        Integer arg = (Integer) handle.get("arg_request");
        if (arg != null) {
            arg.intValue();
        }

        isInformation = registerType == RegisterType.INFORMATION;
        isLicense = registerType == RegisterType.LICENSE;

        error = new MutableLiveData<>();
        errorView = error;
        // Starting with an empty list lets observers iterate without a null check before anything
        // sets the list.
        countries = new MutableLiveData<>(java.util.Collections.emptyList());
        countryList = countries;
        statusResponse = new MutableLiveData<>();
        personnelInfo = new MutableLiveData<>();
        // Defaulting to NATIVE means a fresh INFORMATION form requires an 11-character national
        // ID, not passport details.
        nationalityData = new MutableLiveData<>(Nationality.NATIVE);
        nationality = nationalityData;
        new MutableLiveData<>("");

        // These fields start with no value; the validity checks treat null like an empty or
        // missing entry.
        firstName = new MutableLiveData<>();
        lastName = new MutableLiveData<>();
        dateOfBirth = new MutableLiveData<>();
        email = new MutableLiveData<>();
        nationalId = new MutableLiveData<>();

        passportNumber = new MutableLiveData<>();
        entryDate = new MutableLiveData<>();
        country = new MutableLiveData<>();
        licenseNumber = new MutableLiveData<>();
        licenseIssueDate = new MutableLiveData<>();
        licenseCountry = new MutableLiveData<>();
        licenseFrontPhotoTaken = new MutableLiveData<>();
        licenseFrontPhotoPath = new MutableLiveData<>();
        licenseBackPhotoTaken = new MutableLiveData<>();
        licenseBackPhotoPath = new MutableLiveData<>();

        // The two passport photo flags start as false, not null, so licenseValid stays false until
        // both are set to TRUE.
        passportFrontPhotoTaken = new MutableLiveData<>(false);
        passportBackPhotoTaken = new MutableLiveData<>(false);
        passportFrontPhotoPath = new MutableLiveData<>();
        passportBackPhotoPath = new MutableLiveData<>();

        informationValid = new MediatorLiveData<>();
        // Each field gets its own function wrapped in FunctionDelegateObserver. All fourteen
        // ignore the emitted value and re-run isFormValid over every field, so the result never
        // depends on which field changed. addSource rejects the same source added again with a
        // different observer, so each field is added only once to each mediator.
        informationValid.addSource(nationality, new FunctionDelegateObserver(new ValidityOnNationality(informationValid, this)));
        informationValid.addSource(firstName, new FunctionDelegateObserver(new ValidityOnFirstName(informationValid, this)));
        informationValid.addSource(lastName, new FunctionDelegateObserver(new ValidityOnLastName(informationValid, this)));
        informationValid.addSource(dateOfBirth, new FunctionDelegateObserver(new ValidityOnDateOfBirth(informationValid, this)));
        informationValid.addSource(email, new FunctionDelegateObserver(new ValidityOnFatherName(informationValid, this)));
        informationValid.addSource(nationalId, new FunctionDelegateObserver(new ValidityOnNationalId(informationValid, this)));
        informationValid.addSource(passportNumber, new FunctionDelegateObserver(new ValidityOnPassportNumber(informationValid, this)));
        informationValid.addSource(entryDate, new FunctionDelegateObserver(new ValidityOnPassportExpiry(informationValid, this)));
        informationValid.addSource(country, new FunctionDelegateObserver(new ValidityOnCountry(informationValid, this)));
        informationValid.addSource(licenseNumber, new FunctionDelegateObserver(new ValidityOnAddress(informationValid, this)));
        informationValid.addSource(licenseIssueDate, new FunctionDelegateObserver(new ValidityOnLicenseNumber(informationValid, this)));
        informationValid.addSource(licenseCountry, new FunctionDelegateObserver(new ValidityOnLicenseCountry(informationValid, this)));
        informationValid.addSource(licenseFrontPhotoTaken, new FunctionDelegateObserver(new ValidityOnTermsAccepted(informationValid, this)));
        informationValid.addSource(licenseBackPhotoTaken, new FunctionDelegateObserver(new ValidityOnPrivacyAccepted(informationValid, this)));

        // Same sources as informationValid, plus the two passport photo flags, and every change
        // runs the stricter check.
        licenseValid = new MediatorLiveData<>();
        licenseValid.addSource(nationality, new FunctionDelegateObserver(new StrictValidityOnNationality(licenseValid, this)));
        licenseValid.addSource(firstName, new FunctionDelegateObserver(new StrictValidityOnFirstName(licenseValid, this)));
        licenseValid.addSource(lastName, new FunctionDelegateObserver(new StrictValidityOnLastName(licenseValid, this)));
        licenseValid.addSource(dateOfBirth, new FunctionDelegateObserver(new StrictValidityOnDateOfBirth(licenseValid, this)));
        licenseValid.addSource(email, new FunctionDelegateObserver(new StrictValidityOnFatherName(licenseValid, this)));
        licenseValid.addSource(nationalId, new FunctionDelegateObserver(new StrictValidityOnNationalId(licenseValid, this)));
        licenseValid.addSource(passportNumber, new FunctionDelegateObserver(new StrictValidityOnPassportNumber(licenseValid, this)));
        licenseValid.addSource(entryDate, new FunctionDelegateObserver(new StrictValidityOnPassportExpiry(licenseValid, this)));
        licenseValid.addSource(country, new FunctionDelegateObserver(new StrictValidityOnCountry(licenseValid, this)));
        licenseValid.addSource(licenseNumber, new FunctionDelegateObserver(new StrictValidityOnAddress(licenseValid, this)));
        licenseValid.addSource(licenseIssueDate, new FunctionDelegateObserver(new StrictValidityOnLicenseNumber(licenseValid, this)));
        licenseValid.addSource(licenseCountry, new FunctionDelegateObserver(new StrictValidityOnLicenseCountry(licenseValid, this)));
        licenseValid.addSource(licenseFrontPhotoTaken, new FunctionDelegateObserver(new StrictValidityOnTermsAccepted(licenseValid, this)));
        licenseValid.addSource(licenseBackPhotoTaken, new FunctionDelegateObserver(new StrictValidityOnPrivacyAccepted(licenseValid, this)));
        // Only licenseValid observes the passport photo flags, because only the strict check reads
        // them.
        licenseValid.addSource(passportFrontPhotoTaken, new FunctionDelegateObserver(new StrictValidityOnLicenseDeclaration(licenseValid, this)));
        licenseValid.addSource(passportBackPhotoTaken, new FunctionDelegateObserver(new StrictValidityOnLicenseConsent(licenseValid, this)));
    }

    @Override
    public final void handleError(@NonNull Exception exception) {
        RegisterError error = null;
        // Non-HTTP exceptions get code 0, so they map to a RegisterError only if some entry
        // reports code 0.
        int code = exception instanceof HttpException ? ((HttpException) exception).code() : 0;
        // Scans the enum in declaration order, and the first entry whose code matches wins, so a
        // duplicated code resolves to the earlier constant. Example: an HttpException with status
        // 404 picks the first entry whose getCode() is 404, if there is one.
        for (RegisterError entry : RegisterError.values()) {
            if (entry.getCode() == code) {
                error = entry;
                break;
            }
        }
        if (error != null) {
            // postValue lets this run off the main thread, and LiveData delivers the value on the
            // main thread later. If two errors are posted before delivery, only the last reaches
            // observers. Analytics is logged only for mapped errors; unmapped ones go to
            // BaseViewModel.handleError.
            this.error.postValue(new Event<>(new RegisterAction.ShowError(error)));
            Analytics.logError(exception);
        }
        else super.handleError(exception);
    }

    /**
     * setValue must run on the main thread. The change reaches both mediators through the aliased
     * nationality field; switching to FOREIGN swaps the national ID check for the passport number,
     * entry date and country checks.
     */
    public final void setNationality(@NonNull Nationality nationality) {
        nationalityData.setValue(nationality);
    }

    /**
     * Reads the current value, so NATIVE and a null nationality both count as not foreign.
     */
    public final boolean isForeign() {
        return nationality.getValue() == Nationality.FOREIGN;
    }

    // Reverses the order of the "-"-separated date parts and joins them with dots
    public static final String formatDate(RegisterViewModel viewModel, String date) {
        // Splits on "-" once per part and takes indexes 0, 1 and 2 as year, month and day.
        // Example: "1990-05-17" gives "17.05.1990". A null date yields three nulls and the text
        // "null.null.null". A date with fewer than three parts makes get throw
        // IndexOutOfBoundsException.
        String yyyy = date != null ? StringsKt.split(date, new String[]{ "-" }, false, 0).get(0) : null;
        String mm = date != null ? StringsKt.split(date, new String[]{ "-" }, false, 0).get(1) : null;
        String dd = date != null ? StringsKt.split(date, new String[]{ "-" }, false, 0).get(2) : null;

        return dd + '.' + mm + '.' + yyyy;
    }

    // Checks the personal information and license fields required by the current register type
    public static final boolean isFormValid(RegisterViewModel viewModel) {
        // Returns false at the first failing check, and a check runs only when its type flag is
        // set. Example: an INFORMATION form with NATIVE nationality, names "A" and "B", birth date
        // "1990-05-17", email "x" and national ID "12345678901" passes, because the foreign and
        // license checks are skipped.
        if (viewModel.isInformation) {
            CharSequence value = viewModel.firstName.getValue();
            if (value == null || value.length() == 0) return false;
        }
        if (viewModel.isInformation) {
            CharSequence value = viewModel.lastName.getValue();
            if (value == null || value.length() == 0) return false;
        }
        if (viewModel.isInformation) {
            String value = viewModel.dateOfBirth.getValue();
            // Only the length is checked, so any 10-character text passes whatever its characters.
            if (value == null || value.length() != 10) return false;
        }
        if (viewModel.isInformation) {
            CharSequence value = viewModel.email.getValue();
            if (value == null || value.length() == 0) return false;
        }
        // For NATIVE, the national ID must be exactly 11 characters. If nationality is null,
        // neither this check nor the foreign checks run.
        if (viewModel.isInformation && viewModel.nationality.getValue() == Nationality.NATIVE) {
            String value = viewModel.nationalId.getValue();
            if (value == null || value.length() != 11) return false;
        }
        // For FOREIGN, the passport number needs at least one character, the entry date exactly
        // 10, and a country must be picked.
        if (viewModel.isInformation && viewModel.isForeign()) {
            CharSequence value = viewModel.passportNumber.getValue();
            if (value == null || value.length() == 0) return false;
        }
        if (viewModel.isInformation && viewModel.isForeign()) {
            String value = viewModel.entryDate.getValue();
            // A null entry date counts as length 0, so it fails like an empty one.
            if ((value != null ? value.length() : 0) != 10) return false;
        }
        if (viewModel.isInformation && viewModel.isForeign() && viewModel.country.getValue() == null) {
            return false;
        }
        if (viewModel.isLicense) {
            String value = viewModel.licenseIssueDate.getValue();
            // The issue date must be exactly 10 characters. Checks after this point apply only
            // to the LICENSE type.
            if (value == null || value.length() != 10) return false;
        }
        // The license country only has to be non-null.
        if (viewModel.isLicense && viewModel.licenseCountry.getValue() == null) {
            return false;
        }
        // Both licence photo flags must be exactly TRUE. Both null and false fail.
        if (viewModel.isLicense &&
            (!Intrinsics.areEqual(viewModel.licenseFrontPhotoTaken.getValue(), Boolean.TRUE) ||
            !Intrinsics.areEqual(viewModel.licenseBackPhotoTaken.getValue(), Boolean.TRUE))
        ) {
            return false;
        }
        // Reached when every applicable check passed, including when neither type flag is set.
        return true;
    }

    // Same as isFormValid, but for a license also requires both passport photos to be taken
    public static final boolean isFormValidWithPassportPhotos(RegisterViewModel viewModel) {
        // Every check up to the passport photo block matches isFormValid line for line. A rule
        // change must therefore be made in both methods to keep the two flags consistent.
        if (viewModel.isInformation) {
            CharSequence value = viewModel.firstName.getValue();
            if (value == null || value.length() == 0) return false;
        }
        if (viewModel.isInformation) {
            CharSequence value = viewModel.lastName.getValue();
            if (value == null || value.length() == 0) return false;
        }
        if (viewModel.isInformation) {
            String value = viewModel.dateOfBirth.getValue();
            if (value == null || value.length() != 10) return false;
        }
        if (viewModel.isInformation) {
            CharSequence value = viewModel.email.getValue();
            if (value == null || value.length() == 0) return false;
        }
        if (viewModel.isInformation && viewModel.nationality.getValue() == Nationality.NATIVE) {
            String value = viewModel.nationalId.getValue();
            if (value == null || value.length() != 11) return false;
        }
        if (viewModel.isInformation && viewModel.isForeign()) {
            CharSequence value = viewModel.passportNumber.getValue();
            if (value == null || value.length() == 0) return false;
        }
        if (viewModel.isInformation && viewModel.isForeign()) {
            String value = viewModel.entryDate.getValue();
            if ((value != null ? value.length() : 0) != 10) return false;
        }
        if (viewModel.isInformation && viewModel.isForeign() && viewModel.country.getValue() == null) {
            return false;
        }
        if (viewModel.isLicense) {
            String value = viewModel.licenseIssueDate.getValue();
            if (value == null || value.length() != 10) return false;
        }
        if (viewModel.isLicense && viewModel.licenseCountry.getValue() == null) {
            return false;
        }
        if (viewModel.isLicense &&
            (!Intrinsics.areEqual(viewModel.licenseFrontPhotoTaken.getValue(), Boolean.TRUE) ||
            !Intrinsics.areEqual(viewModel.licenseBackPhotoTaken.getValue(), Boolean.TRUE))
        ) {
            return false;
        }
        // The only extra rule: both passport photo flags must be TRUE. They start false, so the
        // strict check fails until both photos are taken.
        if (viewModel.isLicense &&
            (!Intrinsics.areEqual(viewModel.passportFrontPhotoTaken.getValue(), Boolean.TRUE) ||
            !Intrinsics.areEqual(viewModel.passportBackPhotoTaken.getValue(), Boolean.TRUE))
        ) {
            return false;
        }
        // For a LICENSE form, true means the isFormValid rules hold and both passport photos are
        // taken. For INFORMATION, the result equals isFormValid.
        return true;
    }
}
