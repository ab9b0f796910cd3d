/*
 * Backs the debt payment screen. It takes the DebtVehicle from saved state and holds LiveData for
 * billing details, payment method details and one-shot PaymentState events. At construction it
 * publishes the user's active payment profile as billing details. The paymentMethodDetailsLive and
 * stateLive fields are the same objects as paymentMethodDetails and state, exposed for observers.
 */
package com.allenia.moov.ui.main.profile.rent_history.debt_payment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.data.DebtVehicle;
import com.allenia.moov.network.responses.User;

import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.Event;
import kotlin.Pair;

public final class DebtPaymentViewModel extends BaseViewModel {
    /**
     * Holds the active payment profile's alias as first and its id as second, posted at most once,
     * by the constructor, when a profile id exists.
     */
    public final MutableLiveData<Pair<String, String>> billingDetails;
    public final DebtVehicle vehicle;
    public final ApiService repository;
    public final MutableLiveData<Pair<String, String>> paymentMethodDetails;
    public final MutableLiveData<Pair<String, String>> paymentMethodDetailsLive;
    public final MutableLiveData<Event<PaymentState>> state;
    public final MutableLiveData stateLive;

    public DebtPaymentViewModel(SavedStateHandle savedStateHandle, ApiService repository, AppPreferences preferences) {
        this.repository = repository;
        new MutableLiveData<>();
        this.billingDetails = new MutableLiveData<>();
        this.paymentMethodDetails = new MutableLiveData<>();
        this.paymentMethodDetailsLive = this.paymentMethodDetails;
        new MutableLiveData();
        new MutableLiveData();
        // Reads the navigation argument under the key arg_vehicle; when the key is absent the get
        // returns null and vehicle stays null.
        this.vehicle = (DebtVehicle) savedStateHandle.get("arg_vehicle");
        this.state = new MutableLiveData<>();
        this.stateLive = this.state;

        // Publish the active payment profile's name and id once the user has one with an id.
        User user = preferences.getUser();
        // activeProfileId stays null unless the user, the customer and the active payment profile
        // are all present and the profile has an id.
        String activeProfileId = null;
        if ((user != null ? user.getCustomer() : null) != null) {
            User.Customer.ActivePaymentProfile activePaymentProfile = null;
            User user1 = preferences.getUser();
            if (user1 != null) {
                User.Customer customer = user1.getCustomer();
                if (customer != null) {
                    activePaymentProfile = customer.getActivePaymentProfile();
                }
            }
            // Without an active profile nothing is posted, so billingDetails keeps no value rather
            // than receiving an empty pair.
            if (activePaymentProfile != null) {
                User user2 = preferences.getUser();
                if (user2 != null) {
                    User.Customer customer2 = user2.getCustomer();
                    if (customer2 != null) {
                        User.Customer.ActivePaymentProfile activePaymentProfile2 = customer2.getActivePaymentProfile();
                        if (activePaymentProfile2 != null) {
                            activeProfileId = activePaymentProfile2.getId();
                        }
                    }
                }
                if (activeProfileId != null) {
                    // The alias falls back to an empty string when the profile has none, so the
                    // pair never holds a null name; for example, a profile with id p1 and no alias
                    // posts an empty name with p1.
                    String name = "";
                    User user3 = preferences.getUser();
                    if (user3 != null) {
                        User.Customer customer3 = user3.getCustomer();
                        if (customer3 != null) {
                            User.Customer.ActivePaymentProfile activePaymentProfile3 = customer3.getActivePaymentProfile();
                            if (activePaymentProfile3 != null) {
                                String profileName = activePaymentProfile3.getAlias();
                                if (profileName != null) {
                                    name = profileName;
                                }
                            }
                        }
                    }
                    // Reads the id again from preferences rather than reusing activeProfileId,
                    // falling back to an empty string if this read finds none.
                    String id = "";
                    User user4 = preferences.getUser();
                    if (user4 != null) {
                        User.Customer customer4 = user4.getCustomer();
                        if (customer4 != null) {
                            User.Customer.ActivePaymentProfile activePaymentProfile4 = customer4.getActivePaymentProfile();
                            if (activePaymentProfile4 != null) {
                                String profileId = activePaymentProfile4.getId();
                                if (profileId != null) {
                                    id = profileId;
                                }
                            }
                        }
                    }
                    // postValue can be called from any thread and queues the update for the main
                    // thread, so observers see the pair only after the main looper processes it.
                    this.billingDetails.postValue(new Pair<>(name, id));
                }
            }
        }
    }
}
