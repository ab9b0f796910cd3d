/*
 * Shows the saved addresses in a list and lets the user pick, edit, delete or add one. The host
 * activity must implement AddressActionListener, which is cast in onAttach and then told about
 * loading state and add requests. onCreate subscribes to the view model's one-shot events, reads
 * the selectedAddressId argument and starts getAdresses. getAdresses loads from the repository and
 * posts either the list, which the setupViews observer copies into the adapter, or an event that
 * the fragment turns into navigation, a dialog or a result for AddressActivity.
 */
package com.allenia.moov.ui.main.profile.address.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.address.AddressActivity
import kotlinx.coroutines.launch
import unnamed.AddressActionListener
import unnamed.AddressListAdapter
import unnamed.AddressListToAddAddressDirections
import unnamed.BaseBindingFragment
import unnamed.DeleteAddressClickListener
import unnamed.DismissClickListener2
import unnamed.Event
import unnamed.AddressListBinding
import unnamed.Result
import unnamed.observe
import unnamed.observeEvent

class AddressListFragment :
    BaseBindingFragment<AddressListBinding, AddressListViewModel>(R.layout.fragment_address_list) {

    companion object {
        const val ZERO = 0
    }

    /**
     * Built on first use with an empty backing list; the addresses observer replaces its contents
     * on every update.
     */
    private val adapter by lazy { AddressListAdapter(arrayListOf(), viewModel) }
    /**
     * Stays empty until onCreate reads the argument, and is copied into the adapter on every list
     * update so the earlier pick stays marked.
     */
    private var selectedAddressId: String = ""

    override val viewModelClass = AddressListViewModel::class

    override fun setupViews() {
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ).apply {
                // The !! throws if the divider drawable cannot be loaded.
                setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider_swipeable_item
                    )!!
                )
            }
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        binding.setViewModel(viewModel)
        // Each emission replaces the whole list: the host's loading indicator goes off, the
        // selection is reapplied, the items are cleared and refilled, and then a full refresh
        // follows.
        observe(viewModel.addresses, this) { getAddresses ->
            addressActionListener.setLoading(false)
            adapter.selectedAddressId = selectedAddressId
            adapter.items.run {
                clear()
                addAll(getAddresses)
            }
            adapter.notifyDataSetChanged()
        }
    }

    private lateinit var addressActionListener: AddressActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement AddressActionListener; onAttach
        // runs before onCreate and setupViews, so the lateinit is set before those use it.
        addressActionListener = context as AddressActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment itself as lifecycle owner, so events are handled even while
        // no view exists.
        observeEvent(viewModel.events, this) { event: AddressListEvent ->
            when (event) {
                is AddressListEvent.ShowProgress -> {
                    // ShowProgress is what getAdresses posts on a failed load, so it shows the
                    // generic error message.
                    showError(R.string.something_went_wrong)
                }
                is AddressListEvent.SelectAddress -> {
                    //close activity not fragment
                    (activity as? AddressActivity)?.apply {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("arg_address_info", event.addressItem)
                        })
                        finish()
                    }
                }
                is AddressListEvent.NavigateUpdateAddress -> {
                    // The !! throws if the address has no id.
                    this@AddressListFragment.findNavController()
                        .navigate(
                            AddressListToAddAddressDirections()
                                .setAddressId(event.addressItem.id!!)
                        )
                }
                is AddressListEvent.NavigateDeleteAddress -> {
                    val addressId: String = event.addressItem.id!!

                    AlertDialog
                        .Builder(requireContext(), R.style.AlertDialogStyle)
                        .apply {
                            setTitle(
                                getString(R.string.delete_address)
                            )
                            setMessage(
                                getString(R.string.confirm_delete_address_description)
                            )
                            // The deletion itself is handed to DeleteAddressClickListener along
                            // with this fragment and the id; cancelling only dismisses the dialog.
                            setPositiveButton(
                                getString(R.string.yes),
                                DeleteAddressClickListener(this@AddressListFragment, addressId)
                            )
                            setNegativeButton(
                                getString(R.string.give_up),
                                DismissClickListener2(0)
                            )
                        }
                        .show()

                }
                is AddressListEvent.Retry -> {
                    findNavController().navigate(R.id.add_address)
                }
                is AddressListEvent.AddAddress -> {
                    addressActionListener.onAddAddress()
                }
                is AddressListEvent.Back -> {
                    // The host's loading indicator is switched on here; the addresses observer
                    // switches it off when the next list arrives.
                    addressActionListener.setLoading(true)
                    findNavController().navigate(
                        AddressListToAddAddressDirections().setIsFromEmptyList(true)
                    )
                }
                else -> Unit
            }
        }


        // Falls back to "" when the key is absent; requireArguments throws if the fragment has no
        // arguments bundle.
        selectedAddressId = requireArguments().getString("selectedAddressId", "")

        // Called from onCreate, so every creation of the fragment starts a fresh load.
        viewModel.getAdresses()
    }
}

/** Loads the saved addresses; with none, a payment method's pick goes straight to adding one. */
fun AddressListViewModel.getAdresses() {
    val viewModel = this
    // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
    viewModel.viewModelScope.launch {
        viewModel.setLoading(true)
        when (val result = viewModel.addressRepository.getAddresses()) {
            is Result.Success -> {
                // A null list is treated the same as an empty one.
                if (!result.data.data.isNullOrEmpty()) {
                    viewModel.setLoading(false)
                    viewModel.addresses.postValue(result.data.data)
                    // On a non-empty result, the list, a Close event and isLoading false are all
                    // posted.
                    viewModel.events.postValue(Event(AddressListEvent.Close.instance))
                    viewModel.isLoading.postValue(false)
                } else {
                    // An empty list coming from the payment method flow goes straight to adding an address
                    if (viewModel.fromPaymentMethod)
                        // Loading is not cleared on this branch; the fragment's Back handler keeps
                        // the host indicator on while it opens add-address with isFromEmptyList
                        // set.
                        viewModel.events.postValue(Event(AddressListEvent.Back.instance))
                    else {
                        viewModel.setLoading(false)
                        viewModel.isLoading.postValue(true)
                    }
                }
            }
            is Result.Failure -> {
                viewModel.setLoading(false)
                // The fragment maps this event to the generic error message.
                viewModel.postEvent(AddressListEvent.ShowProgress.instance)
            }
        }
    }
}
