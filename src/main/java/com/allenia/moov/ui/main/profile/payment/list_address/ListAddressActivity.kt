/*
 * Lists saved addresses and either opens one for editing or hands it back to the caller. Addresses
 * load in setupViews and again on each onResume. The view model reports Loaded or Failed through
 * viewEvent, and on Loaded the activity reads addresses and installs an AddressAdapter. The
 * "show_add_button" extra sets the toolbar icon and the showAddButton value, and that value
 * decides what tapping an item does.
 */
package com.allenia.moov.ui.main.profile.payment.list_address

import android.content.Intent
import android.view.View
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.payment.add_address.AddAddressActivity
import unnamed.ActivityAddressesBinding
import unnamed.AddressAdapter
import unnamed.BaseActivity
import unnamed.observeEvent

class ListAddressActivity : BaseActivity<ActivityAddressesBinding, AddressesViewModel>(R.layout.activity_addresses) {

    override fun onResume() {
        super.onResume()

        viewModel.loadAddresses()
    }

    override fun setupViews() {
        viewBinding.bindViewModel(viewModel)

        observeEvent(viewModel.viewEvent, this, ::onViewEvent)

        // Fetch address items
        viewModel.loadAddresses()

        // Set layout configuration
        val isOpenedAsModal = intent.getBooleanExtra("show_add_button", false)
        // This reads the same extra again, so it always equals isOpenedAsModal.
        viewModel.showAddButton.postValue(intent.getBooleanExtra("show_add_button", false))

        // The left button always just finishes; only its icon differs between back and close.
        viewBinding.toolbar.onLeftButton = { finish() }
        if (isOpenedAsModal) {
            viewBinding.toolbar.setLeftButtonIcon(R.drawable.ic_back)
        } else {
            viewBinding.toolbar.setLeftButtonIcon(R.drawable.ic_close)
        }
    }

    override val viewModelClass = AddressesViewModel::class

    private fun onViewEvent(event: AddressesViewEvent) {
        when (event) {
            AddressesViewEvent.Loaded -> {
                // Loaded expects addresses to be set already; a null value throws here.
                val addresses = viewModel.addresses.value!!
                viewBinding.contentLayout.visibility = View.VISIBLE

                // With an empty list no adapter is set, though the content layout is still made
                // visible.
                if (addresses.isNotEmpty()) {
                    viewBinding.addressesRecyclerView.apply {
                        adapter = AddressAdapter(addresses, viewModel)
                        setHasFixedSize(true)
                    }
                }
            }

            is AddressesViewEvent.Failed -> {
                showError(R.string.something_went_wrong)
            }

            AddressesViewEvent.AddClicked -> {
                val intent = Intent(this, AddAddressActivity::class.java).apply {
                    putExtra("arg_open_as_modal", true)
                }
                // The add screen is started with request code 1 and the flag "arg_open_as_modal"
                // set to true.
                startActivityForResult(intent, 1)
            }

            is AddressesViewEvent.ItemClicked -> {
                // Like the click in the card list, this requires showAddButton to hold a value by
                // the time a tap arrives.
                val isOpenedAsModal = viewModel.showAddButton.value!!
                if (isOpenedAsModal) {
                    // A null address id throws here instead of opening the edit screen.
                    val address = event.address.id!!
                    val intent = Intent(this, AddAddressActivity::class.java).apply {
                        putExtra("arg_open_as_modal", true)
                        putExtra("arg_address_id", address)
                    }
                    startActivity(intent)
                    // The edit screen replaces this list, so going back from it does not return
                    // here.
                    finish()
                } else {
                    val returnIntent = Intent()
                    // The address object itself goes into the extra, so its type must be one that
                    // Intent extras accept.
                    returnIntent.putExtra("arg_address_info", event.address)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            }
        }
    }

    companion object {
        private const val NO_FLAGS = 0
    }
}
