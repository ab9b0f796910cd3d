/*
 * Base for data-bound screens. onCreate inflates layoutId, runs initViews, and then shows a toast
 * for each view-model error event. The view model is built lazily by Koin from the KClass that
 * createViewModelFactory returns, and it receives the intent extras as arguments. Pushes arrive
 * through either the Huawei or the Firebase listener, depending on the device's services, and
 * become toasts or routed actions.
 */
package com.allenia.moov.core

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.allenia.moov.R
import com.allenia.moov.push.PushNotificationData
import com.allenia.moov.push.firebase.FirebaseBroadcastReceiver
import com.allenia.moov.push.huawei.HuaweiService
import com.allenia.moov.ui.widget.toast.ToastView.Type
import java.util.Locale
import unnamed.BaseViewEvent
import unnamed.BaseViewModel
import unnamed.DelayedRunnable
import unnamed.PushNotificationRouter
import unnamed.LocaleManager
import unnamed.LocaleHelper
import unnamed.PushToastListener
import unnamed.ThemeInitializer
import com.allenia.moov.ui.widget.toast.ToastBar
import kotlin.reflect.KClass
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import unnamed.observeEvents

abstract class BaseActivity<B : ViewDataBinding, M : BaseViewModel>(@LayoutRes val layoutId: Int) : AppCompatActivity(), PushToastListener {

    lateinit var viewBinding: B
    @OptIn(KoinInternalApi::class)
    private val viewModelLazy = createViewModelFactory().let { viewModelClass -> lazy {
        // A launch without extras still passes an empty Bundle, never null.
        val extras = MutableCreationExtras(defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, intent.extras ?: Bundle()) }
        resolveViewModel(viewModelClass, viewModelStore, extras = extras, scope = getKoinScope(), parameters = { parametersOf(intent.extras ?: Bundle()) }) } }
    private var lastClickTime: Long = 0

    private val localeManager = LocaleManager(2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeInitializer(this)
        viewBinding = DataBindingUtil.setContentView(this, layoutId)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        viewBinding.lifecycleOwner = this
        localeManager.initialize(this)
        initViews()
        // Unless initViews already read viewModel, this read creates it, and events are observed
        // only after the views are set up.
        viewModel.events.observeEvents(this, ::onViewEvent)

        // Devices with Huawei services but without Google Play services
        val isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        // The Huawei listener is set only when Play services are unavailable and Huawei services
        // are available; every other case, including neither being available, uses Firebase.
        if (isGooglePlayServicesAvailable != ConnectionResult.SUCCESS &&
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == ConnectionResult.SUCCESS) {
            HuaweiService.pushListener = this
        } else FirebaseBroadcastReceiver.pushListener = this
    }

    override fun onPause() {
        super.onPause()
        localeManager.locale = Locale.getDefault()
    }

    abstract fun initViews()

    abstract fun createViewModelFactory(): KClass<M>

    fun updateClickTimestamp() {
        // The stored time moves only when at least 1000 ms have passed: with lastClickTime at
        // 5000, a call at 5600 changes nothing and a call at 6000 stores 6000.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()
    }

    protected fun showErrorMsg(@StringRes message: Int) {
        val toast = ToastBar.show(this, Type.ERROR, this.getString(message))
        toast.show()
    }

    /**
     * Only this String overload is open; the resource-id overload and showSomethingWentWrong call
     * ToastBar directly, so overriding this leaves them unchanged.
     */
    protected open fun showErrorMsg(message: String) {
        val toast = ToastBar.show(this, Type.ERROR, message)
        toast.show()
    }

    protected fun showSomethingWentWrong() {
        val toast = ToastBar.show(this, Type.ERROR, getString(R.string.something_went_wrong))
        toast.show()
    }

    private fun onViewEvent(event: BaseViewEvent) {
        when (event) {
            BaseViewEvent.UserNotFoundWithRedirect -> {
                showErrorMsg(R.string.user_not_found_error)
                // The error toast appears first, and the DelayedRunnable runs 2000 ms later.
                Handler().postDelayed(DelayedRunnable(this, 4), 2000)
            }
            BaseViewEvent.Ignored -> { /*Do Nothing*/ }
            // NotFound shares the user-not-found text, and GenericError shares the
            // something-went-wrong text with SomethingWentWrong.
            BaseViewEvent.UserNotFound, BaseViewEvent.NotFound -> showErrorMsg(R.string.user_not_found_error)
            BaseViewEvent.ServerNotFound -> showErrorMsg(R.string.internal_server_not_found)
            BaseViewEvent.GenericError, BaseViewEvent.SomethingWentWrong -> showErrorMsg(R.string.something_went_wrong)
            BaseViewEvent.ConnectivityError -> showErrorMsg(R.string.connectivity_error)
            is BaseViewEvent.ErrorMessage -> {
                // Goes through the open String overload, so a subclass override also applies to
                // these messages.
                showErrorMsg(event.message)
            }
        }
    }

    final override fun applyOverrideConfiguration(overrideConfig: Configuration?) {
        val context = baseContext
        // Every field except uiMode is replaced by the base context's configuration, which
        // attachBaseContext set up with the saved locale. For example, a night-mode override keeps
        // its uiMode but takes its locale from the base. A null override is passed on unchanged.
        if (overrideConfig != null) {
            val uiMode = overrideConfig.uiMode
            overrideConfig.setTo(context.resources.configuration)
            overrideConfig.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfig)
    }

    final override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so resources are loaded with the locale that LocaleHelper returns
        // for this context.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLocale(newBase)))
    }

    final override fun showPushDialog(push: PushNotificationData) {
        // Devices with Huawei services but without Google Play services
        val isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        if (isGooglePlayServicesAvailable != ConnectionResult.SUCCESS &&
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == ConnectionResult.SUCCESS) {
            // Types are matched as strings: "15" gives a success toast, "8" gives an error toast,
            // and an unlisted type such as "9" shows nothing.
            when (push.pushTypeId) {
                "2", "3", "4", "5", "6", "10", "12", "13", "14", "17", "18" -> {
                    showPushToast(push, Type.WARNING)
                }
                "7", "15", "16" ->
                    showPushToast(push, Type.SUCCESS)

                "8" ->
                    showPushToast(push, Type.ERROR)

                else -> {
                    // Other types show no toast
                }
            }
        } else {
            // On devices with Play services, or without Huawei services, the push is passed to
            // PushNotificationRouter instead of becoming a toast.
            PushNotificationRouter.dispatch(push, this)
        }
    }

    final override fun showPushToast(data: PushNotificationData, type: Type) {
        // Every push toast, whatever its type, shows the push's title and body with a duration of
        // 5000.
        ToastBar.show(this, type, title = data.title, description = data.body).setDuration(
            5000).show()
    }

    final override fun dismissPush(data: PushNotificationData) {
    }

    final override fun clearPushes() {
    }

    /**
     * The first read resolves the view model through Koin and caches it; later reads return the
     * same instance.
     */
    val viewModel: M get() = viewModelLazy.value
}
