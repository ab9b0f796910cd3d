/*
 * Shows the list of available vouchers and reacts to one-shot events from CampaignsViewModel.
 * setupViews binds the layout, subscribes to viewModel.events, starts the first voucher load and
 * copies the package and vehicle ids from the launching intent into the view model inputs.
 * onViewEvent handles each event in one of four ways: it refreshes the list and referral banner,
 * opens a detail screen under request code 1, shows a toast or dialog, or sets a result carrying a
 * JSON-serialized coupon and finishes. Returning from any screen started under request code 1
 * reloads the vouchers.
 */
package com.allenia.moov.ui.main.campaigns

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.network.responses.RafResponse
import com.allenia.moov.ui.main.announcements.detail.AnnouncementsDetailActivity
import com.allenia.moov.ui.main.campaign.detail.CampaingDetailActivity
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import kotlin.reflect.KClass
import unnamed.Analytics
import unnamed.BaseBindingActivity
import unnamed.CampaignsAdapter
import unnamed.CampaignsBinding
import unnamed.CouponCancelListener
import unnamed.LottieDialog
import unnamed.PromoCodeConfirmListener
import unnamed.CampaignsFinishAction
import unnamed.RootClickListener
import unnamed.observeEvent
import unnamed.setVisible

class CampaignsActivity : BaseBindingActivity<CampaignsBinding, CampaignsViewModel>(R.layout.activity_campaigns) {
    override val viewModelClass: KClass<CampaignsViewModel>
        get() = CampaignsViewModel::class

    companion object {
        const val RESULT_NONE = 0
    }

    /**
     * Built lazily on first access in setupViews, after viewModel is available, and given the view
     * model itself.
     */
    private val adapter by lazy { CampaignsAdapter(viewModel) }

    /**
     * Used for error messages below as well, so every toast from this screen has the SUCCESS
     * style.
     */
    fun showSuccessToast(title: String, message: String) {
        ToastBar.show(
            activity = this,
            type = ToastView.Type.SUCCESS,
            title = title,
            description = message
        ).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both detail screens are started under request code 1. The result code is not checked, so
        // the list reloads on every return from them.
        if (requestCode == 1) {
            viewModel.getVouchers()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setupViews() {
        with(binding) {
            setCampaign(viewModel)
            // Events are delivered only while this activity's lifecycle allows observation, and
            // each Event is consumed once.
            viewModel.events.observeEvent(this@CampaignsActivity, ::onViewEvent)
            toolbar.onLeftButton = { CampaignsFinishAction(this@CampaignsActivity).invoke() }
            campaignList.apply {
                setHasFixedSize(false)
                setNestedScrollingEnabled(false)
                adapter = this@CampaignsActivity.adapter
            }
            rafBanner.setOnRootClick(RootClickListener(this@CampaignsActivity))
        }
        // getVouchers reads only voucherCode, not the package or vehicle id, so it does not depend
        // on the two assignments that follow.
        viewModel.getVouchers()
        // Falls back to 0 when the launching intent has no package id extra.
        viewModel.packageIdInput.value = intent.getIntExtra("args_package_id", 0)
        // The !! throws if the intent lacks "args_vehicle_id", so callers must always supply it.
        viewModel.vehicleIdInput.value = intent.getStringExtra("args_vehicle_id")!!
    }

    private fun onViewEvent(event: CouponsEvent) {
        when (event) {
            is CouponsEvent.Reload -> {
                // The Reload event opens the coupon dialog layout, with okay and cancel listeners
                // bound to this activity.
                LottieDialog(
                    this, 1, null, false,
                    getString(R.string.okay), PromoCodeConfirmListener(this),
                    null, R.layout.layout_coupon_dialog,
                    getString(R.string.cancel_button), CouponCancelListener(this),
                    null, false, null, null, null, null
                ).show()
            }
            is CouponsEvent.Close -> {
                setResult(RESULT_OK)
                finish()
            }
            is CouponsEvent.GetVouchers -> event.vouchers.let { voucherResponse ->
                voucherResponse.voucherList.apply {
                    // apply returns the same list, so setting isSelected here marks the voucher
                    // whose code equals the applied promo code in the list the adapter receives.
                    forEachIndexed { index, voucher ->
                        if (voucher.code == viewModel.promoState.promoCode) {
                            get(index).isSelected = true
                        }
                    }
                }.let {
                    adapter.submitList(it)
                }

                binding.rafBanner.setVisible(true)
                // The banner is made visible first. It then gets no model when totalRentCount is
                // null or above 0, and gets a prompt model otherwise. For example, 3 rents give
                // null, while 0 builds a RafResponse from voucherPrompText.
                voucherResponse.totalRentCount?.let { rentCount ->
                    if (rentCount > 0) {
                        binding.rafBanner.setModel(null)
                    } else {
                        binding.rafBanner.setModel(voucherResponse.run {
                            RafResponse(
                                description = voucherPrompText?.content,
                                title = voucherPrompText?.title,
                                totalRentCount = 0
                            )
                        })
                    }
                } ?: binding.rafBanner.setModel(null)
            }
            is CouponsEvent.NavigateToCampaignDetails -> {
                val gson = Gson()
                // Gson turns a null source into the text "null", so the detail screen receives
                // that string as its detail extra.
                val detail = gson.toJson(null)
                val title = getString(R.string.announcement_detail)

                val intent = Intent(this, CampaingDetailActivity::class.java).apply {
                    putExtra("args_detail", detail)
                    putExtra("args_title", title)
                    putExtra("args_is_drop_zone_navigate", false)
                }
                startActivityForResult(intent, 1)
            }

            is CouponsEvent.NavigateToCampaignWithVoucherDetails -> {
                Analytics.firebaseAnalytics
                event.voucher.let { voucher ->
                    val promoCode = voucher.code
                    val promoName = voucher.campaignHeader
                    // The voucher counts as "Applied" when its code equals the promo code stored
                    // in promoState, and as "Applicable" otherwise.
                    val eligibility =
                        if (viewModel.promoState.promoCode == voucher.code) "Applied" else "Applicable"
                    Analytics.logEvent(
                        Bundle().apply {
                            putString("device_type", "Android")
                            putString("source", "Checkout")
                            putString("promo_id", null)
                            putString("promo_code", promoCode)
                            putString("promo_name", promoName)
                            putString("promo_eligibility", eligibility)
                        },
                        "promo_detail"
                    )

                    val gson = Gson()
                    // The whole voucher is passed as JSON, and the detail screen parses it from
                    // "args_detail".
                    val detail = gson.toJson(voucher)
                    val title = getString(R.string.campaign_detail)
                    val intent = Intent(this, AnnouncementsDetailActivity::class.java).apply {
                        putExtra("args_detail", detail)
                        putExtra("args_title", title)
                    }
                    startActivityForResult(intent, 1)
                }
            }

            is CouponsEvent.ApplyVoucher -> {
                // The validated coupon is returned to the caller as JSON under
                // "arg_coupon_response", with RESULT_OK.
                val intent = Intent().apply {
                    putExtra("arg_coupon_response", Gson().toJson(event.coupon))

                }
                setResult(RESULT_OK, intent)
                finish()
            }

            is CouponsEvent.ShowSuccessCoupon -> event.response.let { response ->
                response.description?.let {
                    showSuccessToast(
                        getString(R.string.success_coupon_title),
                        getString(R.string.success_coupon_message_campaigns)
                    )
                    val intent = Intent().apply {
                        putExtra("arg_coupon_response", Gson().toJson(response))

                    }
                    setResult(RESULT_OK, intent)
                }
            }

            is CouponsEvent.ShowWarningCoupon -> {
                // A warning shows the generic error string as both title and message.
                showSuccessToast(
                    getString(R.string.error),
                    getString(R.string.error)
                )

            }
            is CouponsEvent.Refresh -> showError(R.string.failed_coupon_error)
            is CouponsEvent.Open -> showSuccessToast(
                getString(R.string.success_coupon_title),
                getString(R.string.success_bolbol_message)
            )

            is CouponsEvent.Back -> {
                // Clearing the model removes the referral prompt but leaves the banner view
                // visible.
                binding.rafBanner.setModel(null)
            }

        }
    }

}
