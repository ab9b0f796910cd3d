/*
 * Keeps the whole driver registration form as LiveData for the screen to bind to: typed personal
 * and licence details, their saved plain copies, photo paths with busy and visible flags, and
 * one-shot DriverInfoEvents. Licence side choices set isNationalityDialogVisible, which the two
 * photo handlers read to decide whether a returned path fills the licence labels or the passport
 * ones. maskSensitiveFields must run after the personal fields hold their final values, because it
 * copies them aside before hiding them. Network work runs in coroutines started in viewModelScope,
 * each handed this view model.
 */
package com.allenia.moov.ui.auth.driver_info;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.data.LicenseSide;
import com.allenia.moov.data.Nationality;
import com.allenia.moov.network.responses.CountryResponse;
import com.allenia.moov.network.responses.User;

import java.util.List;

import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.AuthApi;
import unnamed.BaseViewModel;
import kotlin.text.StringsKt;
import unnamed.Event;
import unnamed.Result;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DriverInfoViewModel extends BaseViewModel {

    public final ApiService repository;
    public final AuthApi preferences;
    public final AppPreferences analytics;

    /**
     * Validity flags start true, so a fresh form shows no errors; isLastNameValid also gates
     * onBackSideSelected.
     */
    public final MutableLiveData<Boolean> isFirstNameValid = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isLastNameValid = new MutableLiveData<>(true);
    /**
     * This must be exactly TRUE for onFrontSideSelected to act, and null counts as off.
     */
    public final MutableLiveData<Boolean> isFrontSideEnabled = new MutableLiveData<>(true);
    /**
     * Busy flags start false; the photo handlers switch isFrontSideBusy, isBackSideBusy and
     * isPhotoBusy on when a path arrives.
     */
    public final MutableLiveData<Boolean> isFrontSideBusy = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isBackSideBusy = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isPhotoBusy = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isDocumentVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isDocumentSubmitted = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isTermsAccepted = new MutableLiveData<>(true);

    public final MutableLiveData<CountryResponse.Item> selectedCountry = new MutableLiveData<>();
    /**
     * This is a LiveData of its own, not an alias of selectedCountry, so a value set on one is not
     * seen by observers of the other.
     */
    public final MutableLiveData<CountryResponse.Item> selectedCountryView = new MutableLiveData<>();
    /**
     * Starts as an empty list rather than null, so observers can read it before any load.
     */
    public final MutableLiveData<List<CountryResponse.Item>> countries = new MutableLiveData<>(new java.util.ArrayList<>());
    public final MutableLiveData<List<CountryResponse.Item>> countriesView = countries;

    /**
     * Nationality defaults to NATIVE until setNationality changes it.
     */
    public final MutableLiveData<Nationality> nationality = new MutableLiveData<>(Nationality.NATIVE);
    public final MutableLiveData<Nationality> nationalityView = nationality;
    public final MutableLiveData<Boolean> isNationalityDialogVisible = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isSubmitEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public final MutableLiveData<String> firstName = new MutableLiveData<>("");
    public final MutableLiveData<String> lastName = new MutableLiveData<>("");
    public final MutableLiveData<String> identityNumber = new MutableLiveData<>("");
    /**
     * birthDate starts null while the other text fields start empty, and maskSensitiveFields keeps
     * a null as null.
     */
    public final MutableLiveData<String> birthDate = new MutableLiveData<>();
    public final MutableLiveData<String> licenseNumber = new MutableLiveData<>("");
    public final MutableLiveData<String> licenseIssueDate = new MutableLiveData<>("");
    public final MutableLiveData<String> passportNumber = new MutableLiveData<>("");
    public final MutableLiveData<String> entryDate = new MutableLiveData<>("");
    public final MutableLiveData<String> addressLine = new MutableLiveData<>("");
    /**
     * These four receive the plain values that maskSensitiveFields saves before it masks
     * firstName, lastName, identityNumber and birthDate.
     */
    public final MutableLiveData<String> maskedFirstName = new MutableLiveData<>("");
    public final MutableLiveData<String> maskedLastName = new MutableLiveData<>("");
    public final MutableLiveData<String> maskedIdentityNumber = new MutableLiveData<>("");
    public final MutableLiveData<String> maskedBirthDate = new MutableLiveData<>();
    public final MutableLiveData<String> issueDate = new MutableLiveData<>("");
    public final MutableLiveData<String> expiryDate = new MutableLiveData<>("");
    public final MutableLiveData<String> postalCode = new MutableLiveData<>("");
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>("");
    public final MutableLiveData<String> email = new MutableLiveData<>("");

    public final MutableLiveData<Boolean> isFrontSideVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isBackSideVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isPhotoVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isSelfieVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isVideoVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isAddressVisible = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isContactVisible = new MutableLiveData<>(true);

    /**
     * Label fields hold photo paths: frontSideLabel and backSideLabel get the licence photos,
     * while videoLabel and addressLabel get the passport's front and back.
     */
    public final MutableLiveData<String> frontSideLabel = new MutableLiveData<>("");
    public final MutableLiveData<String> frontSideLabelView = frontSideLabel;
    public final MutableLiveData<String> backSideLabel = new MutableLiveData<>("");
    public final MutableLiveData<String> backSideLabelView = backSideLabel;
    public final MutableLiveData<String> photoLabel = new MutableLiveData<>("");
    public final MutableLiveData<String> selfieLabel = new MutableLiveData<>("");
    public final MutableLiveData<String> videoLabel = new MutableLiveData<>("");
    public final MutableLiveData<String> videoLabelView = videoLabel;
    public final MutableLiveData<String> addressLabel = new MutableLiveData<>("");
    public final MutableLiveData<String> addressLabelView = addressLabel;
    /**
     * frontSide is written by onBackSideSelected, and backSide by onFrontSideSelected.
     */
    public final MutableLiveData<LicenseSide> frontSide = new MutableLiveData<>();
    public final MutableLiveData<LicenseSide> frontSideView = frontSide;
    public final MutableLiveData<LicenseSide> backSide = new MutableLiveData<>();
    public final MutableLiveData<LicenseSide> backSideView = backSide;
    public final MutableLiveData<String> licenseType = new MutableLiveData<>();
    public final MutableLiveData<String> licenseTypeView = licenseType;
    public final MutableLiveData<User> user = new MutableLiveData<>();
    public final MutableLiveData<User> userView = user;

    /**
     * The constructor creates this with no value, and it stays empty until showDialog or
     * hideDialog runs.
     */
    public final MutableLiveData<Boolean> isDialogShown;
    /** Validity and editability flags of the form that the screen and OCR set. */
    public final MutableLiveData<Boolean> isIdentityNumberValid = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isBackSideEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isSubmitting = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isWebPageOpened = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isPassportSubmitted = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> formVisible = new MutableLiveData<>(false);
    /** Whether OCR may fill in the personal fields (names, identity number, birth date). */
    public final MutableLiveData<Boolean> shouldFillPersonalInfo = new MutableLiveData<>(true);
    public final boolean isVideoOpenable;

    public final MutableLiveData<Event<DriverInfoEvent>> events = new MutableLiveData<>();
    public final MutableLiveData<Event<DriverInfoEvent>> eventsView = events;

    public DriverInfoViewModel(
        SavedStateHandle savedStateHandle,
        AuthApi preferences,
        ApiService repository,
        AppPreferences analytics
    ) {
        this.repository = repository;
        this.preferences = preferences;
        this.analytics = analytics;

        isDialogShown = new MutableLiveData<>();
        // The flag is read once from saved state, and it defaults to true when the key is missing
        // or null.
        Boolean videoOpenableFlag = (Boolean) savedStateHandle.get("video_openable");
        this.isVideoOpenable = videoOpenableFlag != null ? videoOpenableFlag : true;
    }

    // Returns value unless it contains a mask marker, in which case fallback is returned.
    public static String unmaskedOrDefault(String fallback, String value) {
        // For example, "Me***" or any text holding ".AA" yields fallback, while "Mehmet" is
        // returned as is; matching is case-sensitive.
        return !StringsKt.contains(value, "*", false) && !StringsKt.contains(value, ".AA", false) ? value : fallback;
    }

    // Keeps the first two characters of values longer than four and pads the rest with '*'.
    public static String maskName(String value) {
        // A null value fails at length(), and the catch turns it into an empty string.
        try {
            int length = value.length();
            if (length > 4) {
                String prefix = "" + value.charAt(0);
                value = prefix + value.charAt(1);
                // The loop appends length - 3 stars after the two kept characters, so the result
                // is one shorter than the input: "Mehmet" (6) becomes "Me***" (5). Values of four
                // characters or fewer, such as "Ali", come back unchanged.
                for (int index = 3; index < length; index++) {
                    value = value + "*";
                }
            }
            return value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Runs only while isFrontSideEnabled is TRUE. It records the side in backSide, switches
     * isNationalityDialogVisible on so the next photos go to the passport labels, and emits
     * LicenseSideDeselected with false.
     */
    public final void onFrontSideSelected(LicenseSide licenceSide) {
        Intrinsics.checkNotNullParameter(licenceSide, "licenceSide");
        if (Intrinsics.areEqual(this.isFrontSideEnabled.getValue(), Boolean.TRUE)) {
            this.backSide.setValue(licenceSide);
            MutableLiveData<Boolean> dialogVisible = this.isNationalityDialogVisible;
            Boolean isDialogVisible = Boolean.TRUE;
            dialogVisible.setValue(isDialogVisible);
            emitEvent(new DriverInfoEvent.LicenseSideDeselected(licenceSide, false));
        }
    }

    /**
     * Gated on isLastNameValid being TRUE rather than on a side flag. It records the side in
     * frontSide, switches isNationalityDialogVisible off so photos go to the licence labels, and
     * emits LicenseSideSelected with false.
     */
    public final void onBackSideSelected(LicenseSide licenceSide) {
        Intrinsics.checkNotNullParameter(licenceSide, "licenceSide");
        Boolean isLastNameEnabled = Boolean.TRUE;
        Boolean last = isLastNameValid.getValue();
        if (Intrinsics.areEqual(last, isLastNameEnabled)) {
            this.frontSide.setValue(licenceSide);
            MutableLiveData<Boolean> dialogVisible = this.isNationalityDialogVisible;
            dialogVisible.setValue(Boolean.FALSE);
            emitEvent(new DriverInfoEvent.LicenseSideSelected(licenceSide, false));
        }
    }

    /**
     * Wraps each event in a new Event and sets it on events; setValue must be called on the main
     * thread.
     */
    public final void emitEvent(DriverInfoEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.events.setValue(new Event<>(event));
    }

    /**
     * Call this once per set of plain values: a second call would copy the already masked text
     * over the saved plain copies.
     */
    public final void maskSensitiveFields(boolean isFromDatabase) {
        String lastName;

        // Keep the plain values before the visible ones are masked.
        this.maskedFirstName.setValue(this.firstName.getValue());
        this.maskedLastName.setValue(this.lastName.getValue());
        this.maskedIdentityNumber.setValue(this.identityNumber.getValue());
        this.maskedBirthDate.setValue(this.birthDate.getValue());

        MutableLiveData<String> _f = this.firstName;
        String nameValue =  _f.getValue();
        // Null fields stay null instead of being passed to maskName.
        _f.setValue(nameValue != null ? maskName(nameValue): null);

        MutableLiveData<String> _l = this.lastName;
        lastName =  _l.getValue();
        _l.setValue(lastName != null ? maskName(lastName): null);

        MutableLiveData<String> _i = this.identityNumber;
        String _identity =  _i.getValue();
        // The identity number goes through the same name mask, so an 11-character number keeps two
        // characters plus 8 stars.
        _i.setValue(_identity != null ? maskName(_identity): null);

        // The birth date is masked only for stored data, so freshly typed dates stay
        // visible.
        if (isFromDatabase) {
            MutableLiveData<String> _lc = this.birthDate;
            lastName = _lc.getValue();
            _lc.setValue(lastName != null ? maskName(lastName) : null);
        }
    }

    public final void showDialog() {
        this.isDialogShown.setValue(true);
    }

    public final void hideDialog() {
        this.isDialogShown.setValue(false);
    }

    public final void setNationality(Nationality nationality) {
        this.nationality.setValue(nationality);
    }

    /** The countries the pickers offer. */
    public final void fetchCountries() {
        // Returns at once, because the load runs in viewModelScope, which is cancelled when the
        // view model is cleared. The three methods below start their work the same way.
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), null,
                (scope, continuation) -> FetchRegisterDataCoroutineKt.loadCountries(this, continuation), 3);
    }

    public final void fetchRegisterData() {
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), null,
                (scope, continuation) -> new FetchRegisterDataCoroutine(this).run(continuation), 3);
    }

    public final void getOcrInformation() {
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), null,
                (scope, continuation) -> new GetOcrInformationCoroutine(this).run(continuation), 3);
    }

    public final void register() {
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), null,
                (scope, continuation) -> new RegisterCoroutine(this).run(continuation), 3);
    }

    /**
     * A photo of the front side came back from the camera: the driving licence's, or the
     * passport's while a passport is photographed.
     */
    public final void showRegisterPhotoDialog(String path, boolean isUploaded) {
        // A null or empty path leaves every field unchanged.
        if (path == null || path.isEmpty()) {
            return;
        }
        // Passport mode is on only when isNationalityDialogVisible is exactly TRUE, as
        // onFrontSideSelected leaves it. A null or FALSE value, as onBackSideSelected leaves it,
        // means licence mode. After onFrontSideSelected, a path "/a.jpg" lands in videoLabel, and
        // isFrontSideVisible and isPhotoBusy are set true.
        if (Boolean.TRUE.equals(this.isNationalityDialogVisible.getValue())) {
            this.videoLabel.setValue(path);
            this.isFrontSideVisible.setValue(true);
            this.isPhotoBusy.setValue(true);
        } else {
            this.frontSideLabel.setValue(path);
            this.isFrontSideBusy.setValue(true);
        }
    }

    /** The same for the back side. */
    public final void showRegisterPhotoBackSideDialog(String path, boolean isUploaded) {
        if (path == null || path.isEmpty()) {
            return;
        }
        // This uses the same switch as the front side: in passport mode the path goes to
        // addressLabel and shows the document, otherwise it goes to backSideLabel with
        // isBackSideBusy on.
        if (Boolean.TRUE.equals(this.isNationalityDialogVisible.getValue())) {
            this.addressLabel.setValue(path);
            this.isDocumentVisible.setValue(true);
        } else {
            this.backSideLabel.setValue(path);
            this.isBackSideBusy.setValue(true);
        }
    }
}
