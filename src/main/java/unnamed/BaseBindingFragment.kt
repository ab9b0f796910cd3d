/*
 * Fragment counterpart of BaseBindingActivity. onCreateView inflates the binding tied to the view
 * lifecycle. onViewCreated runs setupViews and then wires a BaseViewModel's error events to toasts
 * and its loading flag to a spinner. Observers use viewLifecycleOwner, so they stop with the view
 * and are added again when the view is recreated. The view model is resolved from Koin in this
 * fragment's own store.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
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
 * Base of the screens that inflate a data-binding layout and take their view model from Koin.
 * The view model gets the hosting activity's extras overlaid with the fragment's arguments, as
 * saved state and as the definition's parameter.
 */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : ViewModel>(@LayoutRes private val layoutId: Int) :
    Fragment() {

    /**
     * Reassigned on each onCreateView. After onDestroyView it still points at the old views until
     * the next inflation.
     */
    lateinit var viewBinding: B

    val binding: B get() = viewBinding

    abstract val viewModelClass: KClass<VM>

    // Read lazily: viewModelClass is a subclass property and is not set while this constructor runs.
    // The screen's own creation extras (saved-state owner) carry the arguments, even when there are none.
    @OptIn(KoinInternalApi::class)
    val viewModel: VM by lazy {
        // The same merged bundle is built twice: once as the SavedStateHandle defaults and once as
        // the Koin parameter.
        val creationExtras = MutableCreationExtras(defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, mergedArguments()) }
        resolveViewModel(viewModelClass, viewModelStore, extras = creationExtras, scope = getKoinScope(), parameters = { parametersOf(mergedArguments()) })
    }

    private var loadingDialog: Dialog? = null

    abstract fun setupViews()

    /** The activity's intent extras with this fragment's arguments over them. */
    private fun mergedArguments(): Bundle {
        // Copying first leaves the intent's extras unchanged. On a shared key the fragment's value
        // wins; for example, extra id=1 and argument id=2 give id=2.
        val bundle = Bundle(activity?.intent?.extras ?: Bundle())
        arguments?.let { bundle.putAll(it) }
        return bundle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Uses viewLifecycleOwner, so layout LiveData stops updating once the view is gone while
        // the fragment stays on the back stack.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before the observers are attached; the view model is created here unless
        // setupViews has already read it.
        setupViews()
        (viewModel as? BaseViewModel)?.let { model ->
            model.events.observeEvent(viewLifecycleOwner, ::onBaseViewEvent)
            // A null value hides the spinner. A recreated view gets the latest value again and
            // shows the spinner if loading is still true.
            model.isLoading.observe(viewLifecycleOwner) { if (it == true) showLoading() else hideLoading() }
        }
    }

    override fun onDestroyView() {
        // The spinner is dismissed with the view so it never outlives it.
        hideLoading()
        super.onDestroyView()
    }

    private fun onBaseViewEvent(event: BaseViewEvent) {
        when (event) {
            BaseViewEvent.UserNotFound, BaseViewEvent.UserNotFoundWithRedirect, BaseViewEvent.NotFound ->
                showError(R.string.user_not_found_error)
            BaseViewEvent.ServerNotFound -> showError(R.string.internal_server_not_found)
            BaseViewEvent.ConnectivityError -> showError(R.string.connectivity_error)
            BaseViewEvent.SomethingWentWrong, BaseViewEvent.GenericError -> showError()
            is BaseViewEvent.ErrorMessage -> showError(event.message)
            BaseViewEvent.Ignored -> {}
        }
    }

    fun showError(message: String) {
        (activity as? AppCompatActivity)?.let {
            ToastBar.show(it, ToastView.Type.ERROR, description = message, gravityTop = true).show()
        }
    }

    /**
     * getString needs the fragment attached and throws IllegalStateException otherwise.
     */
    fun showError(@StringRes message: Int) = showError(getString(message))

    fun showError() = showError(R.string.something_went_wrong)

    /** A progress spinner over the screen until hideLoading. */
    fun showLoading() {
        if (loadingDialog?.isShowing == true) return
        // requireContext throws when the fragment is detached, so loading can only be shown while
        // it is attached.
        loadingDialog = Dialog(requireContext()).apply {
            setContentView(ProgressBar(context))
            // The back key cannot close it; only hideLoading does.
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
