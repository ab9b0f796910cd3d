/*
 * Shared activity base. onCreate sets the binding layout and runs the subclass's setupViews. If
 * the view model extends BaseViewModel, it then maps the model's error events to toasts and its
 * loading flag to a modal spinner. The view model is resolved from Koin on first access, so
 * whichever code reads it first creates it. Subclasses supply the layout id, viewModelClass and
 * setupViews; binding and viewBinding are the same object.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.allenia.moov.R
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import kotlin.reflect.KClass
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf

/**
 * Base of the activities that set a data-binding layout and take their view model from Koin; the
 * view model gets the intent's extras as saved state and as the definition's parameter.
 */
abstract class BaseBindingActivity<B : ViewDataBinding, VM : ViewModel>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: B

    val binding: B get() = viewBinding

    abstract val viewModelClass: KClass<VM>

    // The screen's own creation extras (saved-state owner) carry the arguments, even when there are none.
    @OptIn(KoinInternalApi::class)
    val viewModel: VM by lazy {
        // Under DEFAULT_ARGS_KEY the intent extras become the initial values of the
        // SavedStateHandle the view model receives.
        val creationExtras = MutableCreationExtras(defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, extras()) }
        resolveViewModel(viewModelClass, viewModelStore, extras = creationExtras, scope = getKoinScope(), parameters = { parametersOf(extras()) })
    }

    private var loadingDialog: Dialog? = null

    abstract fun setupViews()

    /**
     * A missing intent or missing extras gives an empty Bundle, so the view model always gets
     * non-null arguments.
     */
    private fun extras(): Bundle = intent?.extras ?: Bundle()

    /** The screen's texts follow the language chosen in the app (LocaleHelper). */
    override fun attachBaseContext(newBase: Context) {
        // The locale is applied before the activity's resources are created, so every string
        // loaded afterwards comes in that language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLocale(newBase)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupViews, which reaches the views through binding.
        // Setting the lifecycle owner lets LiveData expressions in the layout update.
        viewBinding = DataBindingUtil.setContentView(this, layoutId)
        viewBinding.lifecycleOwner = this
        setupViews()
        (viewModel as? BaseViewModel)?.let { model ->
            model.events.observeEvent(this, ::onBaseViewEvent)
            // A null value counts as not loading and hides the spinner.
            model.isLoading.observe(this) { if (it == true) showLoading() else hideLoading() }
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        hideLoading()
        super.onDestroy()
    }

    private fun onBaseViewEvent(event: BaseViewEvent) {
        when (event) {
            // The three not-found events share one message. ErrorMessage goes through the open
            // onPaymentError, so a subclass can change how it is shown.
            BaseViewEvent.UserNotFound, BaseViewEvent.UserNotFoundWithRedirect, BaseViewEvent.NotFound ->
                showError(R.string.user_not_found_error)
            BaseViewEvent.ServerNotFound -> showError(R.string.internal_server_not_found)
            BaseViewEvent.ConnectivityError -> showError(R.string.connectivity_error)
            BaseViewEvent.SomethingWentWrong, BaseViewEvent.GenericError -> showError()
            is BaseViewEvent.ErrorMessage -> onPaymentError(event.message)
            BaseViewEvent.Ignored -> {}
        }
    }

    /** The server's message about a failed call; the debt payment screen shows a payment's failure in its own dialog. */
    open fun onPaymentError(error: String) = showError(error)

    fun showError(message: String) {
        ToastBar.show(this, ToastView.Type.ERROR, description = message, gravityTop = true).show()
    }

    fun showError(@StringRes message: Int) = showError(getString(message))

    fun showError() = showError(R.string.something_went_wrong)

    /** A progress spinner over the screen until hideLoading. */
    fun showLoading() {
        // A call while the spinner is already showing is ignored, so repeated true values do not
        // stack dialogs.
        if (loadingDialog?.isShowing == true) return
        loadingDialog = Dialog(this).apply {
            setContentView(ProgressBar(context))
            // The back key cannot close it; only hideLoading does.
            setCancelable(false)
            // The transparent window background leaves only the spinner visible over the screen.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    fun hideLoading() {
        // Does nothing when no dialog exists, so it can run on every false value and again in
        // onDestroy.
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
