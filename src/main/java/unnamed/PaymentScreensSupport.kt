/*
 * Gathers small helpers the payment screens call: a two-button dialog factory, analytics and
 * observer pass-throughs, a close action, the 3-D Secure page client, card field masks, and
 * LiveBinding. LiveBinding keeps one dirty flag. A change in a watched field or a call to
 * invalidateAll sets the flag, and executeBindings clears it just before calling the subclass's
 * bind.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

/*
 * What the intermediate payment screens (ui/main/profile/payment/{add,add_address,add_card,cards,list_address})
 * name under other names: the app's own event wrapper, dialogs and observers.
 */

typealias SingleEvent<T> = Event<T>
typealias CommonDialog = LottieDialog
typealias PaymentResultDialog = LottieDialog
typealias DismissListener = LottieDialogDismissCallback
/** The address delete confirmation: a LottieDialog whose error button runs [errorEventListener]. */
fun CustomDialog(
    context: Context,
    type: Int,
    customView: Int,
    errorMessage: String,
    errorEventListener: () -> Unit,
    closeText: String,
    closeEventListener: () -> Unit,
    replacementHashMap: HashMap<Int, String>,
    customStrings: HashMap<Int, String>
) = LottieDialog(context, type, null, null, errorMessage, Callback2 { errorEventListener(); it.dismiss() }, null, customView,
    closeText, Callback2 { closeEventListener(); it.dismiss() }, customStrings, false, replacementHashMap, null, null)

fun logEvent(params: Bundle, name: String) = Analytics.logEvent(params, name)

/**
 * Builds a new logger on each call and logs the event with a single parameter, the success value,
 * as a string.
 */
fun logFacebookEvent(context: Context, eventName: String, success: String) =
    AppEventsLogger.newLogger(context).logEvent(eventName, Bundle().apply { putString(AppEventsConstants.EVENT_PARAM_SUCCESS, success) })

/**
 * Passes straight through to observeValuesOf, with the value type fixed to a list.
 */
fun <T> observeList(liveData: LiveData<List<T>>, owner: LifecycleOwner, body: (List<T>) -> Unit) =
    observeValuesOf(liveData, owner, body)

/** A toolbar's close button: closes the screen. */
class CloseButtonListener(private val activity: Activity) : () -> Unit {
    override fun invoke() = activity.finish()
}

/** The add card screen's 3-D Secure page: each loaded page's text goes to the screen's bridge (window.Android.processHTML). */
class PaymentWebViewClient(private val activity: Activity) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Runs for every page that finishes loading, so the bridge receives each page's text in
        // turn. It only works when JavaScript is enabled and an object named Android is exposed to
        // the page.
        view.loadUrl("javascript:window.Android.processHTML(document.body.innerText);")
    }
}

/** The card form's masks: card number in groups of four, expiry as MM/YY. */
object CardInputHelper {
    fun setupExpiryField(field: EditText) = field.applyDateMask()
    fun setupPanField(field: EditText) = field.applyCardMask()
}

/** The screens' base under its other name. */
typealias BaseActivity<B, VM> = BaseBindingActivity<B, VM>

/** A hand-written data binding of the payment screens: rebinds when a watched live data changes. */
abstract class LiveBinding(component: DataBindingComponent?, root: View, count: Int) : ViewDataBinding(component, root, count) {
    // Starts true so the first executePendingBindings runs bind.
    private var dirty = true

    // Stores this binding on the root so it can be found again from that view.
    init { setRootTag(root) }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        // The field id is not checked, so a change in any watched live data triggers a full bind;
        // returning true asks for that rebind.
        return true
    }

    override fun executeBindings() {
        // Cleared before bind, so a change that arrives during bind marks the binding dirty again.
        dirty = false
        bind()
    }

    abstract fun bind()

    override fun hasPendingBindings() = dirty

    override fun invalidateAll() {
        dirty = true
        // Sets the flag first so that hasPendingBindings reports the scheduled rebind.
        requestRebind()
    }

    // Subclasses take their view models through their own methods, so no BR variable is accepted.
    override fun setVariable(variableId: Int, variable: Any?) = false

    companion object {
        /**
         * Builds the table from view id to slot that mapBindings reads: ids(R.id.toolbar to 1)
         * puts slot 1 under the toolbar's id.
         */
        fun ids(vararg pairs: Pair<Int, Int>) = SparseIntArray().apply { pairs.forEach { put(it.first, it.second) } }
    }
}
