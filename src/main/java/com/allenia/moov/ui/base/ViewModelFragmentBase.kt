/*
 * Base for full-screen dialog fragments. onCreate applies a fullscreen theme with no title,
 * onCreateView inflates the layout through data binding and ties it to the view lifecycle, and
 * onViewCreated then calls the subclass's setupViews. The view model is resolved from Koin on its
 * first read, keyed by viewModelClass and this fragment's own ViewModelStore, so it lives as long
 * as the fragment and not the activity.
 */
package com.allenia.moov.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * Base of the full-screen dialogs that inflate a data-binding layout and take their own view model
 * from Koin.
 */
abstract class ViewModelFragmentBase<B : ViewDataBinding, VM : ViewModel>(@LayoutRes private val layoutId: Int) :
    DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: B

    abstract val viewModelClass: KClass<VM>

    @OptIn(KoinInternalApi::class)
    val viewModel: VM by lazy {
        resolveViewModel(viewModelClass, viewModelStore, extras = defaultViewModelCreationExtras, scope = getKoinScope())
    }

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
