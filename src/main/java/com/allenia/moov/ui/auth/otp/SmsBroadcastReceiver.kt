/*
 * Receives SMS Retriever broadcasts for the user-consent flow and reports them to an SmsListener.
 * On success it passes along the consent intent to be shown to the user; on timeout it calls
 * onTimeout.
 */
package com.allenia.moov.ui.auth.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * BroadcastReceiver to wait for SMS messages. Should filter Intents on
 * SmsRetriever.SMS_RETRIEVED_ACTION.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {
  /**
   * This must be assigned before the receiver gets a success or timeout broadcast. Otherwise the
   * lateinit access throws UninitializedPropertyAccessException.
   */
  lateinit var smsBroadcastReceiverListener: SmsListener

  override fun onReceive(context: Context?, intent: Intent?) {
    if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
      val extras: Bundle? = intent?.extras

      val status = extras?.getParcelable<Status>("com.google.android.gms.auth.api.phone.EXTRA_STATUS")

      // A missing status, or any status code other than these two, is ignored without a callback.
      when (status?.statusCode) {
        CommonStatusCodes.SUCCESS -> {
          // Pass on the consent intent from the extras
          val consentIntent = extras?.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
          smsBroadcastReceiverListener.onConsentRequired(consentIntent)
        }

        CommonStatusCodes.TIMEOUT -> {
          // Waiting for SMS timed out
          smsBroadcastReceiverListener.onTimeout()
        }
      }
    }
  }

  interface SmsListener {
    fun onConsentRequired(intent: Intent?)
    fun onTimeout()
  }
}
