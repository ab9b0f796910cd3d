/*
 * Shows a list of rent packages in a bottom sheet and hands the picked package to a callback
 * supplied by the caller. newInstance stores the packages as a JSON string in the arguments, and
 * parsePackagesList decodes them again whenever needed. setupViews wires packageList to
 * DataChangeHandler and rentState to ViewEventHandler, then pushes the decoded list into
 * packageList, which drives the adapter. A PackageSelected event resolves the chosen id against
 * the decoded list, calls the callback and dismisses.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.data.RentType
import com.allenia.moov.network.responses.Package

class PackagesFragment :
    BaseFragment<FragmentPackagesBinding, RentPackageViewModel>(R.layout.fragment_packages) {
    companion object {
        const val ARG_VEHICLE_ID = "arg_vehicle_id"
        const val ARG_RENT_TYPE = "arg_rent_type"
        const val ARG_PACKAGES_LIST = "arg_packages_list"
        const val ARG_SELECTED_PACKAGE_ID = "arg_selected_package_id"
        const val ARG_DESC = "arg_desc"
        
        const val TAG = "PackagesFragment"
        
        fun newInstance(
            vehicleId: String?,
            rentType: RentType,
            packages: List<Package>?,
            selectedPackageId: Int?,
            desc: String?
        ): PackagesFragment {
            return PackagesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_VEHICLE_ID, vehicleId)
                    putSerializable(ARG_RENT_TYPE, rentType)
                    putString(ARG_PACKAGES_LIST, Gson().toJson(packages))
                    // A null id leaves the key out rather than storing a value.
                    selectedPackageId?.let { putInt(ARG_SELECTED_PACKAGE_ID, it) }
                    putString(ARG_DESC, desc)
                }
            }
        }
    }

    fun onViewEvent(event: PackagesViewEvent) {
        when (event) {
            is PackagesViewEvent.PackageSelected -> {
                // Only non-default packages can match, mirroring the adapter's filter; if none
                // matches the id, nothing is called and the sheet stays open.
                val foundPackage: Package? = parsePackagesList()
                    .firstOrNull { !it.isDefault && it.id == viewModel.selectedPackageId?.value }
                foundPackage?.let {
                    callback?.invoke(it)
                    this.dismiss()
                }
            }
            PackagesViewEvent.Close -> dismiss()
        }
    }

    fun parsePackagesList(): List<Package> {
        // Any parse failure yields an empty list, so a PackageSelected event then finds nothing.
        return try {
            Gson().fromJson(
                arguments?.getString(ARG_PACKAGES_LIST),
                PackageListTypeToken().type
            )
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun getViewModelClass() = RentPackageViewModel::class

    override fun setupViews() {
        // The observers are registered before the decoded list is assigned below, so that
        // assignment can reach DataChangeHandler.
        viewModel.packageList.observeValue(this, DataChangeHandler(this)::invoke)
        viewModel.rentState.observeEvent(this, ViewEventHandler(this)::invoke)
        binding.setViewModel(viewModel)
        
        val currentViewModel = viewModel
        val packagesData = parsePackagesList()
        currentViewModel.packageList.value = packagesData
        
        Analytics.getValue("FREE_INSURANCE_FEE").asDouble()
        
        val currentBinding = binding
        val htmlSpanned: Spanned = HtmlCompat.fromHtml(viewModel.description, 0)
        currentBinding.titleText.setText(htmlSpanned)
    }

    private var callback: ((Package) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(TransparentSheetShowListener())
        }
    }
    
    /**
     * With a null callback, a matching selection still dismisses the sheet.
     */
    fun setCallback(callback: ((Package) -> Unit)?) {
        this.callback = callback
    }
}
