/*
 * Creates the observable holders the payment history screen reads, and keeps the repository and
 * preferences passed to the constructor.
 */
package com.allenia.moov.ui.main.profile.payment.paymenthistory;

import androidx.lifecycle.MutableLiveData;

import unnamed.AppPreferences;
import unnamed.BaseViewModel;
import unnamed.Event;
import unnamed.PaymentProfileRepository;

public final class PaymentHistoryViewModel extends BaseViewModel {
    public final PaymentProfileRepository repository;
    public final AppPreferences userSession;
    public final MutableLiveData<Event<PaymentHistoryState>> mutableState;
    public final MutableLiveData getState;
    public final MutableLiveData<Boolean> isLoading;

    public PaymentHistoryViewModel(PaymentProfileRepository paymentProfileRepository, AppPreferences appPreferences) {
        this.repository = paymentProfileRepository;
        this.userSession = appPreferences;
        MutableLiveData<Event<PaymentHistoryState>> mVar = new MutableLiveData<>();
        this.mutableState = mVar;
        // getState is the same object as mutableState, exposed without a type argument, so a value
        // set on either one reaches the observers of both.
        this.getState = mVar;
        // Starts empty, so getValue returns null rather than false until something sets it.
        this.isLoading = new MutableLiveData<>();
    }
}
