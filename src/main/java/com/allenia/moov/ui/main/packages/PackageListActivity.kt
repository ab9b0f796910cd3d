/*
 * Shows packages passed in the launch intent as JSON, lets the user pick one, and returns it to
 * the caller as an activity result. PackageIntentFactory builds that intent. initViews sets the
 * toolbar title and description for the rent type, registers observers on the view model, and
 * posts the decoded list; each list emitted rebuilds the adapter. Selecting a package opens a
 * confirm dialog. Accepting returns RESULT_OK with the package as JSON under arg_package, while
 * the Cancel event returns RESULT_CANCELED with an empty string there.
 */
package com.allenia.moov.ui.main.packages

import android.content.Context
import android.content.Intent
import android.text.Html
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.allenia.moov.R
import com.allenia.moov.core.BaseActivity
import com.allenia.moov.data.RentType
import com.allenia.moov.network.responses.Package
import kotlin.reflect.KClass
import unnamed.ActivityPackagesBinding
import unnamed.CustomDialog
import unnamed.CustomDialogListener
import unnamed.PackageListAdapter
import unnamed.PackageListViewModel
import unnamed.PackageViewEvent
import unnamed.Analytics
import unnamed.formatNumber
import unnamed.observeEvent
import unnamed.observeLiveData

class PackageListActivity : BaseActivity<ActivityPackagesBinding, PackageListViewModel>(R.layout.activity_packages) {
  companion object {
    const val INITIAL_POSITION = 0
  }

  /**
   * A new adapter replaces this one on every list emission; the existing adapter is not updated in
   * place.
   */
  lateinit var adapter: PackageListAdapter

  override fun initViews() {
    viewBinding.setViewModel(viewModel)
    viewBinding.apply {
      toolbar.setTitleRes(
          when (viewModel.rentType) {
            RentType.RESERVATION -> R.string.reservation
            RentType.RENT -> R.string.package_select
            RentType.WAIT -> R.string.wait_rent
          }
      )
      toolbar.onLeftButton = {
        onBackPressed()
      }

      // The remote value is read as a double and truncated by toInt for the format argument, so
      // 12.9 is shown as 12.
      val freeKmLimit = Analytics.getValue("FREE_INSURANCE_FEE").asDouble()

      val description = when (viewModel.rentType) {
        RentType.RESERVATION -> getString(R.string.reservation_package_description)
        // Only the RENT description is parsed as HTML. On N and later the flag overload is used
        // because the one-argument fromHtml is deprecated there.
        RentType.RENT ->
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(String.format(getString(R.string.package_select_description), freeKmLimit.toInt()), Html.FROM_HTML_MODE_LEGACY)
          } else {
            Html.fromHtml(String.format(getString(R.string.package_select_description), freeKmLimit.toInt()))
          }
        RentType.WAIT -> getString(R.string.wait_package_description)
      }
      descriptionTextView.text = description
    }

    observeLiveData(viewModel.packageList, this, ::onDataChange)
    observeEvent(viewModel.viewEvent, this, ::onViewEvent)

    val listType = object : TypeToken<List<Package>>() {}.type
    // The extra must hold a JSON list written by PackageIntentFactory. A null list is written as
    // "null", which parses back to null, as does a missing extra; either shows no package.
    val packages: List<Package> = Gson().fromJson(intent.getStringExtra("arg_packages_list"), listType) ?: emptyList()
    // postValue delivers the list later on the main thread. The observer registered above then
    // passes it to onDataChange.
    viewModel.packageListData.postValue(packages)
  }

  private fun onDataChange(list: List<Package>) {
    // Copying into a new ArrayList gives the adapter its own mutable list, separate from the
    // LiveData value.
    adapter = PackageListAdapter(viewModel, ArrayList(list))
    viewBinding.recyclerView.adapter = adapter
  }

  private fun onViewEvent(event: PackageViewEvent) {
    when (event) {
      PackageViewEvent.Cancel -> {
        val result = Intent()
        // The caller gets an empty string under arg_package here instead of package JSON.
        result.putExtra("arg_package", "")
        setResult(RESULT_CANCELED, result)
        finish()
      }
      is PackageViewEvent.PackageSelected -> {
        // A free distance above zero selects the dialog showing the price and the formatted
        // distance. Zero or less selects the text with no numbers.
        if (event.packageItem.freeDistance > 0) {
          val title = String.format(getString(R.string.package_select_modal_title_with_km), event.packageItem.packageDetail.packageTitle)
          val desc = String.format(
              getString(R.string.package_select_modal_body_with_km),
              event.packageItem.price,
              formatNumber(event.packageItem.freeDistance)
          )
          showPackageDialog(title, desc, event.packageItem)
        } else {
          val title = String.format(getString(R.string.package_select_modal_title_none_km), event.packageItem.packageDetail.packageTitle)
          val desc = getString(R.string.package_select_modal_body_none_km)
          showPackageDialog(title, desc, event.packageItem)
        }
      }
    }
  }

  fun showPackageDialog(title: String, description: String, item: Package) {
    CustomDialog(
        this,
        1,
        acceptText = getString(R.string.accept_v3),
        acceptListener = object : CustomDialogListener {
          override fun onClick(dialog: CustomDialog) {
            val result = Intent()
            // The chosen Package is serialized with Gson, the same library that decodes the
            // incoming list, so the caller can parse it back into a Package.
            result.putExtra("arg_package", Gson().toJson(item))
            setResult(RESULT_OK, result)
            finish()
            dialog.dismiss()
          }
        },
        rejectText = getString(R.string.reject_v2),
        rejectListener = CancelDialogListener(),
        cancelListener = ConfirmDialogListener(),
        descriptions = HashMap<Int, String>().apply
        {
          put(R.id.description_text_view, description)
        },
        dialogLayoutId = R.layout.view_package_select_dialog,
        titles = HashMap<Int, String>().apply
        {
          put(R.id.title_text_view, title)
        }
    )
        .show()
  }

  class CancelDialogListener : CustomDialogListener {
    override fun onClick(dialog: CustomDialog) {
      dialog.dismiss()
    }
  }

  class ConfirmDialogListener : CustomDialogListener {
    override fun onClick(dialog: CustomDialog) {
      dialog.dismiss()
    }
  }

  object PackageIntentFactory {
    fun createIntent(
        context: Context?,
        vehicleId: String?,
        rentType: RentType,
        list: List<Package>?,
        selectedPackageId: Integer?
    ): Intent {
      return Intent(context, PackageListActivity::class.java).apply {
        putExtra("arg_vehicle_id", vehicleId)
        putExtra("arg_rent_type", rentType)
        putExtra("arg_packages_list", Gson().toJson(list))
        putExtra("arg_selected_package_id", selectedPackageId)
      }
    }
  }

  override fun createViewModelFactory(): KClass<PackageListViewModel> {
    return PackageListViewModel::class
  }
}
