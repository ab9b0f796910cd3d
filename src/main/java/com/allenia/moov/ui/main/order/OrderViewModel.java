/*
 * Keeps the order screen's state in LiveData fields and starts its network work as coroutines on
 * viewModelScope. The constructor rebuilds the vehicle and package from saved-state JSON and reads
 * the endpoint for BASE_URL_PREAUTH_VALIDATE_URL from remote config. From the stored user's active
 * payment profile it then sets the payment type, maskedCardNumber, and either the payment details
 * or a fresh user fetch, and it fetches card details unless the profile is corporate. Later UI
 * calls go through the launcher methods; Start3dFlowLoader, for one, writes selectedPaymentText
 * and posts Start3dSecure wrapped in Event on eventLiveData. handleError turns HTTP 500 and 502
 * into ShowServerError and hands every other error to the base class.
 */
package com.allenia.moov.ui.main.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;
import com.allenia.moov.data.PaymentType;
import com.allenia.moov.network.responses.InstallmentResponse;
import com.allenia.moov.network.responses.Package;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.network.responses.User;
import com.allenia.moov.network.utils.EndPointType;

import java.util.List;

import retrofit2.HttpException;

import unnamed.AppPreferences;
import unnamed.ApiService;
import unnamed.AuthApi;
import unnamed.BaseViewModel;
import unnamed.CancelRentRepository;
import unnamed.CardRepository;
import unnamed.ViewUtils;
import unnamed.FetchUserJobKt;
import unnamed.Get3dSessionContinuationKt;
import kotlin.Pair;
import unnamed.Event;
import unnamed.FetchCardDetailsJob;
import unnamed.Analytics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SearchRepository;
import kotlin.text.StringsKt;
import kotlin.Unit;

/*
 * State of the order screen: the selected vehicle and package, the user's
 * active payment profile, installments and one-time UI events.
 */
public final class OrderViewModel extends BaseViewModel {
    /**
     * Read by get3dSession: false, the default, fetches a 3-D session, while true runs the order
     * job instead.
     */
    public boolean isCheckingPayment;
    /**
     * The constructor calls userRepository.getUser() afresh for every profile property it reads
     * rather than holding one User.
     */
    public final AppPreferences userRepository;
    public final ApiService orderRepository;
    public final AuthApi pricingRepository;
    public final CardRepository installmentRepository;
    public final CardRepository cardRepository;
    public final SearchRepository routeRepository;
    public final CancelRentRepository analyticsTracker;
    /**
     * Parsed once in the constructor from the JSON under arg_vehicle and never replaced.
     */
    public final SearchResponse.Hit selectedVehicle;
    public final MutableLiveData<String> vehicleStatus;
    /**
     * Also parsed from saved-state JSON; it reaches packageLiveData only when publishPackage is
     * called.
     */
    public Package selectedPackage;
    public final MutableLiveData<Package> packageLiveData;
    /**
     * Each raw-typed *State field is assigned the very same object as its typed partner, as are
     * blockedState, rentStateLiveData and selectedInstallmentState, so a value set through either
     * name is seen through both.
     */
    public final MutableLiveData packageState;
    public final MutableLiveData<String> maskedCardNumber;
    public final MutableLiveData maskedCardNumberState;
    public final MutableLiveData<User> userState;
    public final MutableLiveData<String> selectedPaymentText;
    public final MutableLiveData selectedPaymentTextState;
    public final MutableLiveData<Boolean> isSaveCardEnabled;
    /**
     * Read from saved state as boxed Booleans, so either is null when its argument was not
     * supplied.
     */
    public final Boolean isStandardOrder;
    public final Boolean hasRoute;
    public final MutableLiveData<Event<OrderEvent>> eventLiveData;
    public final MutableLiveData eventState;
    public final MutableLiveData<Pair<String, String>> paymentDetails;
    public final MutableLiveData paymentDetailsState;
    public final MutableLiveData<String> paymentMethodText;
    public final MutableLiveData paymentMethodTextState;
    /**
     * Derived from paymentMethodText: true once it holds any non-null string, an empty one
     * included; as a mapped LiveData it only updates while observed.
     */
    public final LiveData<Boolean> isPaymentValid;
    public final MutableLiveData<Boolean> isPaymentLoading;
    public final MutableLiveData<Boolean> isCvvRequired;
    public final MutableLiveData<Boolean> isCardSelected;
    public final MutableLiveData<Boolean> isInstallmentEnabled;
    public final MutableLiveData<Boolean> isSubmitting;
    public final MutableLiveData<Boolean> isBlocked;
    public final MutableLiveData<Boolean> blockedState;
    public final MutableLiveData<RentStateResponse> rentState;
    public final MutableLiveData<RentStateResponse> rentStateLiveData;
    public final MutableLiveData<InstallmentResponse> installmentInfo;
    public final MutableLiveData<Integer> selectedInstallment;
    public final MutableLiveData<Integer> selectedInstallmentState;
    public final MutableLiveData<String> selectedInstallmentName;
    public final MutableLiveData selectedInstallmentNameState;
    public final MutableLiveData<String> billingName;
    public final MutableLiveData<PaymentType> paymentType;
    /**
     * Starts empty and is replaced in the constructor by the remote config value or the endpoint's
     * default.
     */
    public String endPointUrl;
    public final MutableLiveData<String> selectedPaymentTitle = new MutableLiveData<>();
    public final MutableLiveData<Object> paymentProfile = new MutableLiveData<>();
    /** The chosen payment method: its profile id and its card (payment method) id. */
    public final MutableLiveData<Pair<String, String>> paymentMethod = new MutableLiveData<>();
    public final MutableLiveData<String> appliedCouponId = new MutableLiveData<>();
    public final MutableLiveData<String> corporateDescription = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isBusy = new MutableLiveData<>(Boolean.FALSE);
    public boolean pageFinished;

    public OrderViewModel(@NonNull final SavedStateHandle savedState, @NonNull AppPreferences appPreferences, @NonNull ApiService apiService, @NonNull AuthApi authApi, @NonNull CardRepository installmentRepository, @NonNull CardRepository cardRepository, @NonNull SearchRepository searchRepository, @NonNull CancelRentRepository cancelRentRepository) {
      super();
      this.userRepository = appPreferences;
      this.orderRepository = apiService;
      this.pricingRepository = authApi;
      this.installmentRepository = installmentRepository;
      this.cardRepository = cardRepository;
      this.routeRepository = searchRepository;
      this.analyticsTracker = cancelRentRepository;

      // arg_vehicle must hold JSON: Gson yields null for a null string, and the check below then
      // throws, so construction fails without it.
      SearchResponse.Hit selectedVehicle = new Gson().fromJson((String) savedState.get("arg_vehicle"), SearchResponse.Hit.class);
      Intrinsics.checkNotNullExpressionValue(selectedVehicle, "Gson().fromJson(\n       …nse.Hit::class.java\n    )");
      this.selectedVehicle = selectedVehicle;
      this.vehicleStatus = new MutableLiveData<>();

      Package selectedPackage = new Gson().fromJson((String) savedState.get("arg_package"), Package.class);
      Intrinsics.checkNotNullExpressionValue(selectedPackage, "Gson().fromJson(\n       …Package::class.java\n    )");
      this.selectedPackage = selectedPackage;
      this.packageLiveData = new MutableLiveData<>();
      this.packageState = (MutableLiveData) this.packageLiveData;
      this.maskedCardNumber = new MutableLiveData<>();
      this.maskedCardNumberState = (MutableLiveData) this.maskedCardNumber;
      this.userState = new MutableLiveData<>();
      this.selectedPaymentText = new MutableLiveData<>();
      this.selectedPaymentTextState = (MutableLiveData) this.selectedPaymentText;
      this.isSaveCardEnabled = new MutableLiveData<>(Boolean.FALSE);
      this.isStandardOrder = (Boolean) savedState.get("arg_is_standard");
      this.hasRoute = (Boolean) savedState.get("has_route");
      this.eventLiveData = new MutableLiveData<>();
      this.eventState = (MutableLiveData) this.eventLiveData;
      this.paymentDetails = new MutableLiveData<>();
      this.paymentDetailsState = (MutableLiveData) this.paymentDetails;
      Transformations.map(this.paymentDetailsState, (Function1) details -> details != null);
      this.paymentMethodText = new MutableLiveData<>();
      this.paymentMethodTextState = (MutableLiveData) this.paymentMethodText;
      this.isPaymentValid = Transformations.map(this.paymentMethodTextState, (Function1) text -> text != null);
      this.isPaymentLoading = new MutableLiveData<>(Boolean.FALSE);
      this.isCvvRequired = new MutableLiveData<>(Boolean.FALSE);
      this.isCardSelected = new MutableLiveData<>(Boolean.FALSE);
      this.isInstallmentEnabled = new MutableLiveData<>(Boolean.FALSE);
      this.isSubmitting = new MutableLiveData<>(Boolean.FALSE);
      this.isBlocked = new MutableLiveData<>();
      this.blockedState = this.isBlocked;
      this.rentState = new MutableLiveData<>();
      this.rentStateLiveData = this.rentState;
      this.installmentInfo = new MutableLiveData<>();
      this.selectedInstallment = new MutableLiveData<>();
      this.selectedInstallmentState = this.selectedInstallment;
      this.selectedInstallmentName = new MutableLiveData<>();
      this.selectedInstallmentNameState = (MutableLiveData) this.selectedInstallmentName;
      this.billingName = new MutableLiveData<>("");
      this.paymentType = new MutableLiveData<>();
      this.endPointUrl = "";

      // remote config value, or the default when it is blank or cannot be read
      EndPointType endPointType = EndPointType.BASE_URL_PREAUTH_VALIDATE_URL;
      String endPoint;
      try {
         endPoint = Analytics.getValue(endPointType.getRemoteConfigKey()).asString();
         Intrinsics.checkNotNullExpressionValue(endPoint, "Analytics.getValue…moteConfigKey).asString()");
         if (StringsKt.isBlank(endPoint)) {
            endPoint = endPointType.getDefaultKey();
         }
      } catch (Exception e) {
         endPoint = endPointType.getDefaultKey();
      }
      this.endPointUrl = endPoint;
      // postValue only queues the value for the main thread, and pending posts collapse to the
      // latest one, so the posts below decide the final loading state.
      this.isPaymentLoading.postValue(Boolean.FALSE);

      User user = this.userRepository.getUser();
      // Everything below needs a stored user with a customer and an active payment profile;
      // otherwise control drops to the closing post of false.
      if ((user != null ? user.getCustomer() : null) != null) {
         User profileUser = this.userRepository.getUser();
         User.Customer profileCustomer = profileUser != null ? profileUser.getCustomer() : null;
         User.Customer.ActivePaymentProfile profile = profileCustomer != null ? profileCustomer.getActivePaymentProfile() : null;

         if (profile != null) {
            User typeUser = this.userRepository.getUser();
            User.Customer typeCustomer = typeUser != null ? typeUser.getCustomer() : null;
            User.Customer.ActivePaymentProfile typeProfile = typeCustomer != null ? typeCustomer.getActivePaymentProfile() : null;
            String paymentTypeCode = typeProfile != null ? typeProfile.getPaymentType() : null;
            // An active profile without a payment type makes checkNotNull throw, so construction
            // fails rather than posting a null type.
            Intrinsics.checkNotNull(paymentTypeCode);
            this.paymentType.postValue(PaymentType.Companion.fromCode(paymentTypeCode));

            User idUser = this.userRepository.getUser();
            User.Customer idCustomer = idUser != null ? idUser.getCustomer() : null;
            User.Customer.ActivePaymentProfile idProfile = idCustomer != null ? idCustomer.getActivePaymentProfile() : null;
            String profileId = idProfile != null ? idProfile.getId() : null;

            // A missing or empty profile id fetches the user again without a loading indicator;
            // otherwise the stored alias and id become paymentDetails.
            if (profileId == null || profileId.length() == 0) {
               ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> FetchUserJobKt.fetchUserJob(false, this, continuation), 3);
            } else {
               User aliasUser = this.userRepository.getUser();
               User.Customer aliasCustomer = aliasUser != null ? aliasUser.getCustomer() : null;
               User.Customer.ActivePaymentProfile aliasProfile = aliasCustomer != null ? aliasCustomer.getActivePaymentProfile() : null;
               String alias = aliasProfile != null ? aliasProfile.getAlias() : null;
               if (alias == null) {
                  // A missing alias becomes empty; because the id is non-empty in this branch,
                  // updatePaymentDetails still posts a pair, e.g. ("", "p1").
                  alias = "";
               }

               String id = "";
               User detailsUser = this.userRepository.getUser();
               if (detailsUser != null) {
                  User.Customer detailsCustomer = detailsUser.getCustomer();
                  if (detailsCustomer != null) {
                     User.Customer.ActivePaymentProfile detailsProfile = detailsCustomer.getActivePaymentProfile();
                     if (detailsProfile != null) {
                        String detailsId = detailsProfile.getId();
                        if (detailsId != null) {
                           id = detailsId;
                        }
                     }
                  }
               }
               updatePaymentDetails(alias, id);
            }

            User modelUser = this.userRepository.getUser();
            User.Customer modelCustomer = modelUser != null ? modelUser.getCustomer() : null;
            User.Customer.ActivePaymentProfile modelProfile = modelCustomer != null ? modelCustomer.getActivePaymentProfile() : null;
            String modelId = modelProfile != null ? modelProfile.getPaymentTypeModelId() : null;
            // The payment type model id is required here as well, and is stored in
            // maskedCardNumber with setValue, which LiveData only allows on the main thread.
            Intrinsics.checkNotNull(modelId);
            this.maskedCardNumber.setValue(modelId);

            User corporateUser = this.userRepository.getUser();
            User.Customer corporateCustomer = corporateUser != null ? corporateUser.getCustomer() : null;
            User.Customer.ActivePaymentProfile corporateProfile = corporateCustomer != null ? corporateCustomer.getActivePaymentProfile() : null;
            String profileType = corporateProfile != null ? corporateProfile.getPaymentType() : null;

            // Any type other than corporate, null included, shows loading and fetches card details
            // for the profile id; a corporate profile fetches nothing and clears loading.
            if (!Intrinsics.areEqual(profileType, "corporate")) {
               this.isPaymentLoading.postValue(Boolean.TRUE);
               User cardUser = this.userRepository.getUser();
               User.Customer cardCustomer = cardUser != null ? cardUser.getCustomer() : null;
               User.Customer.ActivePaymentProfile cardProfile = cardCustomer != null ? cardCustomer.getActivePaymentProfile() : null;
               String cardId = cardProfile != null ? cardProfile.getId() : null;
               ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, new FetchCardDetailsJob(this, cardId, null), 3);
               // Returning here keeps the queued true: the post of false at the end would
               // otherwise replace it, since only the latest pending post is delivered.
               return;
            }
            this.isPaymentLoading.postValue(Boolean.FALSE);
            return;
         }
      }

      this.isPaymentLoading.postValue(Boolean.FALSE);
   }

   @Override
   public final void handleError(@NonNull Exception e) {
      Intrinsics.checkNotNullParameter(e, "e");
      HttpException httpException;
      if (e instanceof HttpException) {
         httpException = (HttpException) e;
      } else {
         httpException = null;
      }

      // Non-HTTP exceptions get code 0, which never matches 500 or 502, so they always go to the
      // base handler.
      int statusCode;
      if (httpException != null) {
         statusCode = httpException.code();
      } else {
         statusCode = 0;
      }

      OrderError[] errors = OrderError.values();
      int length = errors.length;
      // looks up the matching order error; the result is not used
      for (int index = 0; index < length && errors[index].getCode() != statusCode; index++) {
      }
      // Example: an HttpException with code 502 posts ShowServerError and is logged through
      // Analytics.logError; code 404 or an IOException goes to super.handleError instead.
      if (statusCode != 500 && statusCode != 502) {
         super.handleError(e);
      } else {
                    this.eventLiveData.postValue(new Event<>(OrderEvent.ShowServerError.instance));
                    Analytics.logError(e);
      }
   }

   /**
    * Looks up installmentValue among the installment options in installmentInfo and, on a match,
    * stores both the count and its display text. A null value, or no info, data or options list,
    * clears all three fields, installmentInfo itself included. When options exist but none
    * matches, nothing changes and the previous selection stays. With options counted 1, 3 and 6,
    * selectInstallment(3) selects 3, selectInstallment(4) keeps the old choice, and
    * selectInstallment(null) clears everything.
    */
   public final void selectInstallment(@Nullable Integer installmentValue) {
      MutableLiveData<String> installmentName = this.selectedInstallmentName;
      MutableLiveData<Integer> installment = this.selectedInstallment;
      MutableLiveData<InstallmentResponse> info = this.installmentInfo;
      Unit result = null;
      if (installmentValue != null) {
         InstallmentResponse response = info.getValue();
         if (response != null) {
            InstallmentResponse.Data data = response.getData();
            if (data != null) {
               List<InstallmentResponse.Data.Item> options = data.getInstallmentOptions();
               if (options != null) {
                  for (InstallmentResponse.Data.Item item : options) {
                     // areEqual compares the boxed Integers with equals, so counts match by value
                     // even outside the small-integer cache; the loop does not stop at a match, so
                     // a later equal count wins.
                     if (Intrinsics.areEqual(item.getInstallmentCount(), installmentValue)) {
                        installment.setValue(installmentValue);
                        installmentName.setValue(item.getInstallmentText());
                     }
                  }
                  // result is set whenever the options list exists, matched or not, which is what
                  // keeps a no-match call from clearing state.
                  result = Unit.INSTANCE;
               }
            }
         }
      }

      if (result == null) {
         info.setValue(null);
         installment.setValue(null);
         installmentName.setValue(null);
      }

   }


   /**
    * alias and id must be non-null. paymentDetails becomes null only when both are empty; one
    * empty part still gives a pair, e.g. ("Visa", "") posts Pair("Visa", ""). postValue may be
    * called from any thread.
    */
   public final void updatePaymentDetails(String alias, String id) {
      if (alias.length() == 0 && id.length() == 0) {
         this.paymentDetails.postValue(null);
      } else {
         this.paymentDetails.postValue(new Pair<>(alias, id));
      }

   }

   public final void publishPackage() {
      // Copies selectedPackage to its LiveData; setValue means the caller must be on the main
      // thread.
      this.packageLiveData.setValue(this.selectedPackage);
   }

   public final void launchOrderJob() {
      // Runs OrderJob on viewModelScope through ViewUtils.launch; get3dSession also ends up here
      // once isCheckingPayment is true.
      ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, new OrderJob(this, null), 3);
   }

   /** The 3-D Secure flow: the card's text is set, then the session is asked for (Start3dSecure). */
   public final void start3dFlow() {
      ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, new Start3dFlowLoader(this, null), 3);
   }

   /**
    * The pre-authorisation's session and page; once the page said the card was verified
    * (isCheckingPayment), the car is reserved.
    */
   public final void get3dSession() {
      if (this.isCheckingPayment) {
         launchOrderJob();
      } else {
         ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> Get3dSessionContinuationKt.get3dSession(this, continuation), 3);
      }
   }

   public final void setPageFinished(boolean finished) {
      this.pageFinished = finished;
   }

   /** A payment method was chosen in the list: its profile and its card. */
   public final void selectPaymentProfile(@NonNull String profileId, @NonNull String paymentMethodId) {
      this.paymentMethod.setValue(new Pair<>(profileId, paymentMethodId));
      // String.valueOf turns an unset title into the text "null", so with no title the details
      // become Pair("null", profileId) rather than null.
      updatePaymentDetails(String.valueOf(this.selectedPaymentTitle.getValue()), profileId);
      // The card id is stored as maskedCardNumber, which start3dFlow later copies into
      // selectedPaymentText.
      this.maskedCardNumber.setValue(paymentMethodId);
   }

   /** The instalment options of the package's price on the chosen card. */
   public final void loadInstallments(@Nullable String paymentMethodId) {
      // paymentMethodId may be null; it is handed to loadInstallments unchanged.
      ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> OrderJobsKt.loadInstallments(this, paymentMethodId, continuation), 3);
   }

   /** The user (with the active payment method) is asked for again. */
   public final void loadPaymentMethods(boolean showLoading) {
      // The constructor runs the same job with showLoading false when the stored profile has no
      // id.
      ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> FetchUserJobKt.fetchUserJob(showLoading, this, continuation), 3);
   }

   public final void loadRentalDistance() {
      // loadRentalDistance and loadPreInform run the same loadAgreement job and differ only in its
      // flag: true here, false for the pre-inform.
      ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> OrderJobsKt.loadAgreement(this, true, continuation), 3);
   }

   public final void loadPreInform() {
      ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, (scope, continuation) -> OrderJobsKt.loadAgreement(this, false, continuation), 3);
   }
}
