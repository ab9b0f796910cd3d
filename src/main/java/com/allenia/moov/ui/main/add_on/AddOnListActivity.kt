/*
 * Lists add-on packages and asks the user to confirm one before accepting it. setupViews binds the
 * view model and starts loading. It builds a new list adapter each time the addOns data changes,
 * and it handles one-shot view events. ShowAddOnDetail opens a confirmation dialog whose accept
 * button calls acceptAddOn, and Close ends the screen with a cancelled result.
 */
package com.allenia.moov.ui.main.add_on

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.lifecycle.viewModelScope
import com.allenia.moov.R
import kotlinx.coroutines.launch
import unnamed.ActivityAddOnPackagesBinding
import unnamed.AddOnAdapter
import unnamed.BaseActivity
import unnamed.DialogBuilder
import unnamed.ToolbarBackListener
import unnamed.observeData
import unnamed.observeEvent

class AddOnListActivity :
    BaseActivity<ActivityAddOnPackagesBinding, AddOnViewModel>(R.layout.activity_add_on_packages) {

    companion object {

        fun createIntent(context: Context) = Intent(context, AddOnListActivity::class.java)

    }

    /**
     * A new adapter replaces this one on every addOns emission instead of being updated in place.
     * Because it is lateinit, reading it before the first emission throws.
     */
    lateinit var adapter: AddOnAdapter

    //region Base Implementation

    override fun setupViews() {
        binding.viewModel = viewModel
        binding.toolbar.setTitleRes(R.string.add_on_select)
        binding.toolbar.onLeftButton = ToolbarBackListener(this)
        // Runs in the view model's scope, so loading survives configuration changes and is
        // cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.loadAddOns() }

        viewModel.addOns.observeData(this) { addOns ->
            adapter = AddOnAdapter(viewModel, addOns)
            binding.recyclerView.adapter = adapter
        }


        viewModel.events.observeEvent(this) { event ->
            when (event) {
                is AddOnViewEvent.ShowAddOnDetail -> {
                    val addOn = event.addOn
                    val amount = addOn.amount.toString()
                    val name = addOn.name.toString()

                    try {
                        val message = resources
                            .getString(R.string.addOn_package_details_description)
                            .format(amount, name)

                        val spannable = SpannableString(message)
                        // indexOf returns the first match, so each span starts where that text
                        // first appears anywhere in the formatted message.
                        val startIndexAmount = message.indexOf(amount)
                        val startIndexName = message.indexOf(name)

                        // Each span runs from the value's start to one character past its end; for
                        // amount "50" found at index 10 that is 10 to 13. If a value is not found
                        // (-1) or ends the message, the range falls outside the text and setSpan
                        // throws IndexOutOfBoundsException, which leads to showError below.
                        spannable.setSpan(
                            TextAppearanceSpan(this, R.style.TextStyle1b),
                            startIndexAmount,
                            startIndexAmount + amount.length + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            TextAppearanceSpan(this, R.style.TextStyle1b),
                            startIndexName,
                            startIndexName + name.length + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        DialogBuilder(this).apply {
                            setMessage(message = spannable)
                            setTitle(R.string.package_accept)
                            // The negative button gets only a label here, with no click handler
                            // passed.
                            setNegativeButton(R.string.give_up)
                            setPositiveButton(R.string.accept_v2)
                            // This click handler is the only place this screen calls acceptAddOn,
                            // and it passes the add-on from the event.
                            setPositiveButton(onClick = {
                                viewModel.acceptAddOn(addOn)
                            })
                        }.show()

                    } catch (e: IndexOutOfBoundsException) {
                        showError()
                    }
                }
                AddOnViewEvent.Close -> {
                    // The caller gets RESULT_CANCELED with an empty Intent, so no data comes back.
                    val result = Intent()
                    finish()
                    setResult(Activity.RESULT_CANCELED, result)
                }
            }
        }
    }

    override val viewModelClass = AddOnViewModel::class

    //endregion
}
