/*
 * Shows a language picker in the profile flow and applies the user's choice. setupViews starts
 * watching the view model's events, gives the view model the list of two languages, and then
 * builds the adapter over the view model's languages. Each selection comes back as an event: the
 * fragment stores the new code on the navigator, updates the device info, sets the locale and
 * recreates the activity. Data-change events resubmit the list to the adapter.
 */
package com.allenia.moov.ui.main.profile.settings.language

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.allenia.moov.R
import com.allenia.moov.data.LanguageItem
import unnamed.FragmentLanguageBinding
import unnamed.BaseBindingFragment
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import java.util.Locale
import unnamed.LocaleHelper
import unnamed.observeEvent

class LanguageFragment : BaseBindingFragment<FragmentLanguageBinding, LanguageViewModel>(R.layout.fragment_language) {

    /**
     * Assigned only in setupViews; an OnViewDataChange event handled before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var languageAdapter: LanguageAdapter

    override val viewModelClass = LanguageViewModel::class

    override fun setupViews() {
        binding.viewModel = viewModel
        onLiveData()
        viewModel.setData(getLanguageList())
        languageAdapter = LanguageAdapter(viewModel, viewModel.languages, LanguageItemClickListener(this))
        binding.languageRecyclerView.adapter = languageAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as? ProfileFlowActivity)!!.applyDestination(ProfileFlowDestination.LANGUAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun onLiveData() {
        observeEvent(viewModel.events) { onViewEvent(it) }
    }


    private fun onViewEvent(event: LanguageEvent) {
        when (event) {
            is LanguageEvent.SelectLanguage -> {
                val oldLanguage = viewModel.navigator.language
                val newLanguage = event.language
                // Picking the language already stored does nothing, so there is no needless
                // recreate; for example, "tr" chosen while "tr" is stored skips the whole block.
                if (!oldLanguage.equals(newLanguage)) {
                    viewModel.navigator.language = newLanguage
                    viewModel.navigator.deviceInfo = viewModel.navigator.deviceInfo?.withLang(event.language)
                    // The update is posted to run 100 ms later, after this handler has returned
                    // and the recreate has been requested.
                    Handler(Looper.getMainLooper()).postDelayed({ viewModel.updateSelectedLang() }, 100)
                    // The app's texts follow the chosen language from now on and at every start.
                    LocaleHelper.setLocale(requireContext(), Locale(newLanguage))
                    // Recreating the activity re-inflates its views so they pick up the new
                    // locale.
                    requireActivity().recreate()
                }
            }
            is LanguageEvent.OnViewDataChange -> {
                languageAdapter.submitList(event.language)
            }
        }
    }

    /**
     * Turkish comes first with literal codes "tr_TR" and "tr"; the English entry takes both codes
     * from Locale.ENGLISH.
     */
    private fun getLanguageList(): MutableList<LanguageItem> {
        return mutableListOf(
            LanguageItem(
                languageTitle = getString(R.string.turkish_tr),
                languageSubTitle = getString(R.string.turkish_en),
                flag = ContextCompat.getDrawable(requireContext(), R.drawable.ic_flag_turkish),
                backgroundColor = ContextCompat.getColor(requireContext(), R.color.main_text),
                titleColor = ContextCompat.getColor(requireContext(), R.color.dimmed_text),
                languageCode = "tr_TR",
                language = "tr"
            ),
            LanguageItem(
                languageTitle = getString(R.string.english_en),
                languageSubTitle = getString(R.string.english_tr),
                flag = ContextCompat.getDrawable(requireContext(), R.drawable.ic_flag_english),
                backgroundColor = ContextCompat.getColor(requireContext(), R.color.main_text),
                titleColor = ContextCompat.getColor(requireContext(), R.color.dimmed_text),
                languageCode = Locale.ENGLISH.country,
                language = Locale.ENGLISH.language
            ),
        )
    }
}
