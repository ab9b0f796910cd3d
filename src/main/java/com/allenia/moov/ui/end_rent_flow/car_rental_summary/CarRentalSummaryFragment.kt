/*
 * Shows the end-of-rent summary and reacts to the view model's uiEvents. setupViews binds the view
 * model, registers the event observer and only then calls loadData, whose extension form below
 * posts the events handled here. UpdateCarRentalSummary turns each rent item into a
 * RentStateSummaryItem with an icon, a title, a date range and a price, fills the RecyclerView,
 * and logs purchase analytics and an Adjust event. Idle either finishes the host activity with
 * RESULT_OK, when it was opened as a modal, or moves on to the rate-experience screen. The
 * footer's left button also goes to rate-experience.
 */
package com.allenia.moov.ui.end_rent_flow.car_rental_summary

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.adjust.sdk.Adjust
import com.allenia.moov.R
import com.allenia.moov.data.RentStateSummaryItem
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.reflect.KClass
import unnamed.AdjustHelper
import unnamed.Analytics
import unnamed.Analytics2
import unnamed.BaseBindingFragment
import com.allenia.moov.ui.end_rent_flow.ApiDates as DateParser
import unnamed.FragmentCarRentalSummaryBinding
import unnamed.PurchaseEvents
import unnamed.RentStateSummaryAdapter as SummaryItemAdapter
import unnamed.observeEvent
import com.allenia.moov.ui.end_rent_flow.car_rental_summary.CarRentalSummaryEvent as CarRentalSummaryViewEvent

class CarRentalSummaryFragment :
    BaseBindingFragment<FragmentCarRentalSummaryBinding, CarRentalSummaryViewModel>(R.layout.fragment_car_rental_summary) {

    override val viewModelClass: KClass<CarRentalSummaryViewModel>
        get() = CarRentalSummaryViewModel::class

    override fun setupViews() {
        binding.viewModel = viewModel
        // The observer is registered before loadData is called further down, so the handler is
        // already in place when the load reports its result.
        viewModel.uiEvents.observeEvent(this) { event ->
            when (event) {
                is CarRentalSummaryViewEvent.Idle -> {
                    // In modal mode the caller gets RESULT_OK with an empty Intent and the
                    // activity closes, so the flow does not go on to the rating screen.
                    if (EndRentFlowActivity.openAsModal) {
                        requireActivity().setResult(Activity.RESULT_OK, Intent())
                        requireActivity().finish()
                    } else {
                        findNavController().navigate(R.id.action_car_rental_summary_to_rate_experience)
                    }
                }
                is CarRentalSummaryViewEvent.VoucherStatusMessage -> {
                    val type = ToastView.Type.SUCCESS
                    val description = event.message
                    try {
                        // A host activity that is not an AppCompatActivity makes the cast return
                        // null, so no toast is shown. A toast that is shown has no title and stays
                        // for 5000 ms.
                        val activity = requireActivity() as? AppCompatActivity
                        if (activity != null) {
                            ToastBar.show(activity, type, null, description).setDuration(5000).show()
                        }
                    } catch (e: IllegalStateException) {
                        // requireActivity() throws when the fragment is not attached
                    }
                }
                is CarRentalSummaryViewEvent.UpdateCarRentalSummary -> {
                    // This throws if the event carries a null rent state.
                    val rentState = event.rentState!!
                    val summaryItemList = arrayListOf<RentStateSummaryItem>()
                    // A null item list yields an empty summary, and the package lookup below keeps
                    // its default.
                    rentState.items?.forEach { item ->
                        val startDate = DateParser.parse(item.startAt)
                        // The start time is formatted as day, short month name, hour and minute in
                        // the default locale. For example, 5 March at 14:07 gives "05.Mar 14:07"
                        // in an English locale.
                        val startTime =
                            SimpleDateFormat("dd.MMM HH:mm", Locale.getDefault()).format(startDate)
                        // An item with no end time shows the not_finished text, giving a label
                        // such as "05.Mar 14:07 - " followed by that text.
                        val endTime = if (item.endAt != null) {
                            val endDate = DateParser.parse(item.endAt)
                            SimpleDateFormat("dd.MMM HH:mm", Locale.getDefault()).format(endDate)
                        } else {
                            getString(R.string.not_finished)
                        }
                        val date = "$startTime - $endTime"
                        // Four types (add_on, wait_mode, wait and additional_distance) share the
                        // wait drawable. Any other type not listed, including installment_cost,
                        // falls back to the rent drawable.
                        val icon = ContextCompat.getDrawable(
                            requireContext(),
                            when (item.item) {
                                "add_on",
                                "wait_mode",
                                "wait",
                                "additional_distance",
                                -> R.drawable.bg_roundcorner_wait
                                "park" -> {
                                    R.drawable.bg_roundcorner_park
                                }
                                "fuel" -> {
                                    R.drawable.bg_roundcorner_fuel
                                }
                                "insurance" -> {
                                    R.drawable.bg_roundcorner_insurance
                                }
                                "penalty" -> {
                                    R.drawable.bg_roundcorner_penalty
                                }
                                "discount" -> {
                                    R.drawable.bg_roundcorner_discount
                                }
                                "rent" -> {
                                    R.drawable.bg_roundcorner_rent
                                }
                                "refund" -> {
                                    R.drawable.bg_roundcorner_refund
                                }
                                "road_cost" -> {
                                    R.drawable.bg_roundcorner_road_coast
                                }
                                "walk_time" -> {
                                    R.drawable.bg_roundcorner_walk_time
                                }
                                else -> {
                                    R.drawable.bg_roundcorner_rent
                                }
                            },
                        )
                        // Both wait kinds share one title. A type not listed here gets the
                        // toolbar_notitle string.
                        val title = getString(
                            when (item.item) {
                                "rent" -> R.string.renttype_rent
                                "wait_mode" -> R.string.renttype_wait
                                "wait" -> R.string.renttype_wait
                                "walk_time" -> R.string.renttype_walk
                                "additional_distance" -> R.string.additional_distance
                                "add_on" -> R.string.rent_addOn
                                "installment_cost" -> {
                                    R.string.installment_cost
                                }
                                "road_cost" -> {
                                    R.string.road_cost
                                }
                                "fuel" -> {
                                    R.string.fuel
                                }
                                "park" -> {
                                    R.string.park
                                }
                                "penalty" -> {
                                    R.string.penalty
                                }
                                "refund" -> {
                                    R.string.refund
                                }
                                "discount" -> {
                                    R.string.discount
                                }
                                else -> {
                                    R.string.toolbar_notitle
                                }
                            },
                        )
                        // The initials are the first character of the resolved title. For example,
                        // a title "Park" gives "P".
                        val initials = title[DEFAULT_INDEX].toString()
                        // The shown line text follows a fixed precedence: a package-priced rent
                        // shows use_package, an item with a voucher code shows voucher_title with
                        // the code formatted in, and anything else shows its title. The title
                        // still supplies the initials in every case.
                        val description = if (item.item == "rent" && item.pricetype == "package") {
                            getString(R.string.use_package)
                        } else if (item.voucherCode != null) {
                            getString(R.string.voucher_title).format(item.voucherCode)
                        } else {
                            title
                        }
                        summaryItemList.add(
                            RentStateSummaryItem(
                                initials = initials,
                                title = description,
                                info = date,
                                icon = icon,
                                price = item.formattedAmount.toString(),
                            ),
                        )
                    }
                    // The driver-score view is filled when a score detail exists and is hidden
                    // otherwise.
                    rentState.driverScoreDetail?.let { binding.driverScoreView.data = it } ?: run { binding.driverScoreView.visibility = View.GONE }
                    // A new adapter and layout manager are attached on every update, which
                    // replaces the previous list.
                    val adapter = SummaryItemAdapter(summaryItemList, viewModel)
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    binding.recyclerView.setHasFixedSize(false)
                    // Nested scrolling is off and the size is not fixed, so the list does not
                    // scroll on its own and its size may change as the content changes.
                    binding.recyclerView.isNestedScrollingEnabled = false
                    binding.recyclerView.adapter = adapter
                    // With no voucher, the template yields the text "null", and that text is what
                    // the analytics calls below receive as the coupon.
                    val couponCode = "${rentState.voucherDetail?.code}"

                    val items = rentState.items
                    // The last package-priced item wins. For example, package items of 30 and then
                    // 60 minutes leave "Package 60mins". With no package items, the label stays
                    // "No Package".
                    var packageName = "No Package"
                    if (items != null && items.size > 0) {
                        items.filter { it.pricetype == "package" }.apply {
                            if(this.isNotEmpty()) {
                                forEach {
                                    packageName = "Package ${it.packageMinutes}mins"
                                }
                            }
                        }
                    }

                    // Analytics fire each time an UpdateCarRentalSummary event is handled. The
                    // package label is passed as the currency argument, and the view model's own
                    // rentState is passed alongside the fetched totals.
                    Analytics.logEvent(PurchaseEvents.create(
                        rentState = viewModel.rentState,
                        totalAmount = rentState.totalAmount,
                        currency = packageName,
                        couponCode = couponCode,
                        paymentMethod = "",
                        location = "${rentState.endLocation}",
                        models = viewModel.userStore.models,
                        priceList = viewModel.userStore.priceRules
                    ),"purchase")
                    // The Adjust event is built with a fixed add-on label, a null add-on amount
                    // and isSuccessRent set to true.
                    val event = AdjustHelper.createEvent(
                        token = "ADJUST_EVENT_TOKEN",
                        rentState = rentState,
                        totalAmount = rentState.totalAmount,
                        packageName = packageName,
                        addonName = "No Add-ons",
                        addonAmount = null,
                        isSuccessRent = true,
                        models = viewModel.userStore.models,
                        priceList = viewModel.userStore.priceRules
                    )
                    // The id is converted to a Double before it is turned into a string. For
                    // example, 1234 is sent as "1234.0".
                    AdjustHelper.addParameter(
                        adjustEvent = event,
                        parameterKey = "adj_provision_id",
                        parameterValue = "${rentState.autoIncrementId.toDouble()}",
                        true
                    )
                    AdjustHelper.addParameter(
                        adjustEvent = event,
                        parameterKey = "adj_coupon",
                        parameterValue = couponCode,
                        true
                    )
                    AdjustHelper.addParameter(
                        adjustEvent = event,
                        parameterKey = "adj_location",
                        parameterValue = "${rentState.endLocation}",
                        true
                    )
                    // All three parameters are added before tracking, because a parameter added
                    // after trackEvent is not part of the tracked event.
                    Adjust.trackEvent(event)

                    // The purchase event name is logged with every optional argument null and a
                    // value of 0.
                    Analytics2.logAppEvent(requireContext(), null, "fb_mobile_purchase", null, null, null, null, null, null, null, 0)
                }
            }
        }
        viewModel.loadData()
        // The left footer button always navigates to rate-experience, even in modal mode.
        binding.footer.onLeftButton = {
            findNavController().navigate(R.id.action_car_rental_summary_to_rate_experience)
        }
    }

    companion object {
        /**
         * This is the index of the title character used as an item's initials.
         */
        private const val DEFAULT_INDEX = 0
    }
}
