/*
 * A success callback for a Play services Task with no result value. Its body is empty, so success
 * triggers no work here.
 */
package unnamed

import com.allenia.moov.ui.auth.otp.OtpFragment
import com.google.android.gms.tasks.OnSuccessListener

/**
 * The SMS User Consent request has started: the code screen now waits for the SMS_RETRIEVED
 * broadcast its receiver takes (see OtpFragment.onStart), so nothing is left to do here.
 */
class ConsentIntentHandler(@Suppress("unused") private val fragment: OtpFragment) : OnSuccessListener<Void?> {
    override fun onSuccess(result: Void?) {}
}
