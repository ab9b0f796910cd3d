/*
 * Shows the end-of-rent control screen. It reads the rent state from the host activity, fills four
 * highlighted warning lines, and posts the rent's elapsed time as a formatted message on the view
 * model. Navigation follows events from the view model, and the toolbar's left button closes the
 * whole flow. The rent state's startAt must be set before setupViews runs, because it is read with
 * a non-null assertion.
 */
package com.allenia.moov.ui.end_rent_flow.control

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import coil.load
import com.allenia.moov.R
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import unnamed.BaseBindingFragment
import com.allenia.moov.ui.end_rent_flow.ApiDates as DateParser
import unnamed.EndRentBinding as FragmentControlListMainBinding
import unnamed.observe
import com.allenia.moov.ui.end_rent_flow.control.ControlEvent as ControlViewEvent

class ControlFragment : BaseBindingFragment<FragmentControlListMainBinding, ControlViewModel>(R.layout.fragment_control_list_main) {

    override fun setupViews() {
        // The cast assumes the host is EndRentFlowActivity; any other host throws
        // ClassCastException.
        viewModel.rentState = (activity as EndRentFlowActivity).rentState
        binding.viewModel = viewModel
        observe(viewModel.events, this, ::onViewEvent)
        binding.vehicleImageView.load(viewModel.rentState?.vehicleInfo?.vehicleImage)

        // Leaves the flow with result code 0, the same value as Activity.RESULT_CANCELED, and an
        // empty intent.
        binding.toolbar.onLeftButton = {
            requireActivity().setResult(DEFAULT_CODE, Intent())
            requireActivity().finish()
        }

        // The array needs at least four entries; with fewer, the index fails here, outside the try
        // in setWarningText.
        val controlList = resources.getStringArray(R.array.control_list)
        setWarningText(controlList[0], binding.controlOneWarningTextView, resources.getString(R.string.control_warning_one))
        setWarningText(controlList[1], binding.controlTwoWarningTextView, resources.getString(R.string.control_warning_two))
        setWarningText(controlList[2], binding.controlThreeWarningTextView, resources.getString(R.string.control_warning_three))
        setWarningText(controlList[3], binding.controlFourWarningTextView, resources.getString(R.string.control_warning_four))

        // Elapsed milliseconds since startAt choose the format. For 90 minutes, mills is
        // 5,400,000, giving hours 1 and days 0, so the hours branch runs.
        val mills = (Date().time - DateParser.parse(viewModel.rentState?.startAt!!).time).toInt()
        val hours = (mills / (1000 * 60 * 60)) % 24
        val days = mills / (1000 * 60 * 60 * 24)
        if (days == 0 && hours == 0) {
            val message = viewModel.message
            // For 125 seconds this shows 2 minutes and 5 seconds.
            val seconds = ((Date().time - DateParser.parse(viewModel.rentState?.startAt!!).time) / (1000)).toInt().toLong()
            message.postValue(getString(R.string.prettyMinuteDuration).format(
                TimeUnit.SECONDS.toMinutes(seconds),
                seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))
            ))
        } else if (days == 0) {
            val message = viewModel.message
            val seconds = ((Date().time - DateParser.parse(viewModel.rentState?.startAt!!).time) / (1000)).toInt().toLong()
            // With 5400 seconds the arguments are 1 hour, 90 - 60 = 30 minutes and 5400 - 5400 = 0
            // seconds.
            message.postValue(getString(R.string.prettyHoursDuration).format(
                TimeUnit.SECONDS.toHours(seconds),
                TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds)),
                TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))
            ))
        } else {
            val message = viewModel.message
            val seconds = ((Date().time - DateParser.parse(viewModel.rentState?.startAt!!).time) / (1000)).toInt().toLong()
            message.postValue(getString(R.string.prettyDayDuration).format(
                TimeUnit.SECONDS.toDays(seconds),
                TimeUnit.SECONDS.toHours(seconds) % 24 - TimeUnit.SECONDS.toHours(TimeUnit.SECONDS.toHours(seconds)) % 24,
                TimeUnit.SECONDS.toMinutes(seconds) % 60
            ))
        }
    }

    /**
     * Formats the template with item, then styles the first occurrence of item, plus one character
     * after it, with TextStyle1b.
     */
    fun setWarningText(item: String, textView: AppCompatTextView, text: String) {
        try {
            val string = text.format(item)
            val sp = SpannableString(string)
            // If item is absent, start is -1 and setSpan throws. It also throws when item ends the
            // string and the span end passes the length; both cases reach showError.
            val start = sp.indexOf(item)
            sp.setSpan(
                TextAppearanceSpan(activity, R.style.TextStyle1b),
                start, start + item.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView.text = sp
        } catch (ex: IndexOutOfBoundsException) {
            showError()
        }
    }

    private fun onViewEvent(e: ControlViewEvent) {
        when (e) {
            is ControlViewEvent.Idle -> try {
                // Navigation failures are ignored, such as a second Idle arriving after this
                // screen has already moved on and the action no longer exists from the current
                // destination.
                findNavController().navigate(R.id.action_control_to_rent_check_list)
            } catch (ex: Exception) {
            }
        }
    }

    override val viewModelClass: KClass<ControlViewModel> = ControlViewModel::class

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
