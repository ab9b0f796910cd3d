/*
 * Binds each language row to its item and to the shared view model through data binding. Taps are
 * reported to the listener by position, so the caller decides what a choice does.
 */
package com.allenia.moov.ui.main.profile.settings.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.data.LanguageItem
import unnamed.BaseListAdapter
import unnamed.LanguageDiffCallback
import unnamed.LanguageItemComparator
import unnamed.LanguageSettingsBinding
import unnamed.ViewHolderBase

/**
 * The languages the app offers, the stored one checked; a tap on a row reports its position.
 */
class LanguageAdapter(
    private val viewModel: LanguageViewModel,
    private val languages: List<LanguageItem>,
    private val listener: OnItemClickListener
) : BaseListAdapter<LanguageItem>(LanguageItemComparator.INSTANCE, LanguageDiffCallback.INSTANCE) {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class Holder(binding: LanguageSettingsBinding) : ViewHolderBase<LanguageSettingsBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder =
        Holder(DataBindingUtil.inflate(inflater, R.layout.viewholder_language_item, parent, false))

    /**
     * The rows come from the languages list passed in.
     */
    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as Holder).binding) {
            setItem(languages[position])
            setViewModel(viewModel)
            // The position is read at tap time, not bind time, so a row that moved since binding
            // reports where it is now. The listener is set anew on each bind because holders are
            // reused.
            itemLayout.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition) }
            // Applies the bindings now, so a recycled row never shows the previous language for a
            // frame.
            executePendingBindings()
        }
    }
}
