/*
 * Shows a screen of vouchers, conditional campaigns and a referral banner, all filled from the
 * Loaded view event, and turns the other view events into analytics, detail screens, toasts and
 * dialogs. Loads are started in five places: on first setup, on a TabSelected event from the
 * activity-scoped PromoViewModel, on swipe refresh, after a coupon succeeds, and on return from
 * the detail screen with request code 1. setupViews registers both event observers before it
 * starts the first load.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.network.responses.RafResponse
import com.allenia.moov.network.responses.VoucherList
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import com.allenia.moov.ui.main.announcements.detail.AnnouncementsDetailActivity
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import kotlin.reflect.KClass

class AnnouncementsFragment : BaseBindingFragment<FragmentAnnouncementsBinding, AnnouncementsViewModel>(R.layout.fragment_announcements) {

    override val viewModelClass: KClass<AnnouncementsViewModel> = AnnouncementsViewModel::class

    /**
     * Scoped to the hosting activity, so events sent from the promo screen reach this fragment
     * through the same instance.
     */
    private val specialForMeViewModel: PromoViewModel by activityViewModels()

    override fun setupViews() {
        viewBinding.setViewModel(viewModel)

        // Each TabSelected event starts a fresh load, so the lists are refetched whenever this tab
        // is chosen again.
        specialForMeViewModel.events.observeEvent(this) { event ->
            when (event) {
                is PromoEvent.TabSelected -> {
                    viewModel.loadAnnouncements()
                }
            }
        }

        viewModel.viewEvent.observeEvent(this) { event ->
            when (event) {
                is AnnouncementsViewEvent.Loaded -> {
                    // Logged on every Loaded event before rafEnabled is checked, so it is also
                    // sent when the banner is being cleared.
                    Analytics.logEvent("referAFriendWidgetSeen")
                    event.data.let { res ->
                        if (res.rafEnabled == false) {
                            // Clears the banner model when raf is explicitly disabled; a null
                            // rafEnabled does not clear it. The model is then not set again
                            // further down.
                            viewBinding.rafBanner.setModel(null)
                        }
                        // A new adapter is built on each load rather than updated, so stale items
                        // never remain; nested scrolling is turned off so the list does not scroll
                        // on its own.
                        viewBinding.vouchersRecycler.apply {
                            setHasFixedSize(false)
                            isNestedScrollingEnabled = false
                            adapter = VoucherAdapter(viewModel, res.voucherList)
                        }
                        // Sections are hidden when empty and shown again when a later load
                        // returns items.
                        viewBinding.readyCampaignLayout.setVisible(res.voucherList.size != 0)

                        viewBinding.conditionalRecycler.apply {
                            setHasFixedSize(false)
                            isNestedScrollingEnabled = false
                            adapter = ConditionalListAdapter(viewModel, res.conditionalCampaigns)
                        }
                        viewBinding.conditionalLayout.setVisible(res.conditionalCampaigns.size != 0)

                        // Set only when rafEnabled is not false, so the null model set above
                        // stays when raf is disabled.
                        if (res.rafEnabled != false) viewBinding.rafBanner.setModel(
                            RafResponse(
                                title = res.voucherPrompText?.title,
                                description = res.voucherPrompText?.content
                            )
                        )
                    }
                }

                is AnnouncementsViewEvent.VoucherClicked -> {
                    // Voucher taps are logged with eligibility "Applicable" and the voucher code;
                    // CMS taps below use "Others" with no code, and promo_id is null in both.
                    val bundle = Bundle()
                    bundle.putString("device_type", "Android")
                    bundle.putString("source", "Tab")
                    bundle.putString("promo_id", null)
                    bundle.putString("promo_code", event.item.code)
                    bundle.putString("promo_name", event.item.campaignHeader)
                    bundle.putString("promo_eligibility", "Applicable")
                    Analytics.logEvent(bundle, "promo_detail")
                    // The item goes to the detail screen as Gson JSON. Request code 1 matches
                    // onActivityResult, which reloads the lists when that screen returns.
                    startActivityForResult(
                        AnnouncementsDetailActivity.IntentFactory.createIntent(
                            requireContext(),
                            Gson().toJson(event.item),
                            getString(R.string.campaign_detail)
                        ),
                        1
                    )
                }

                is AnnouncementsViewEvent.CmsClicked -> {
                    val bundle = Bundle()
                    bundle.putString("device_type", "Android")
                    bundle.putString("source", "Tab")
                    bundle.putString("promo_id", null)
                    bundle.putString("promo_code", null)
                    bundle.putString("promo_name", event.data.title)
                    bundle.putString("promo_eligibility", "Others")
                    Analytics.logEvent(bundle, "promo_detail")
                    // The CMS entry is copied into a VoucherList so the same detail screen can
                    // render it; only header, image, description and detail are filled, and the
                    // other fields keep their defaults.
                    startActivityForResult(
                        AnnouncementsDetailActivity.IntentFactory.createIntent(
                            requireContext(),
                            Gson().toJson(
                                VoucherList(
                                    campaignHeader = event.data.title,
                                    campaignImage = event.data.imageUrl,
                                    campaignDescription = event.data.description,
                                    campaignDetail = event.data.content
                                )
                            ),
                            getString(R.string.campaign_detail)
                        ),
                        1
                    )
                }

                // The referral banner's invite button (shown to a member only) opens the invite
                // screen, as the profile menu's invitation does.
                is AnnouncementsViewEvent.InviteClicked -> {
                    (activity as? MainActivity)?.openProfileFlow(ProfileFlowDestination.INVITE)
                }

                is AnnouncementsViewEvent.CouponSuccess -> {
                    ToastBar.show(
                        requireActivity() as AppCompatActivity,
                        ToastView.Type.SUCCESS,
                        title = getString(R.string.success_coupon_title),
                        description = getString(R.string.success_coupon_message),
                    ).show()
                    // Reloads after the success toast so the redeemed coupon shows in the lists.
                    viewModel.loadAnnouncements()
                }

                is AnnouncementsViewEvent.ShowCouponDialog -> {
                    // The coupon dialog uses layout_coupon_dialog, with RefreshCallback on the
                    // okay button and CancelCallback on the cancel button, each given this
                    // fragment.
                    val customDialog = LottieDialog(
                        context!!, 1, null, false,
                        getString(R.string.okay), RefreshCallback(this),
                        null, R.layout.layout_coupon_dialog,
                        getString(R.string.cancel_button), CancelCallback(this),
                        null, false, null, null, null, null
                    )
                    customDialog.show()
                }

                is AnnouncementsViewEvent.ShowConditionalInfo -> {
                    // Texts are keyed by view id in view_fixed_daily: the title view is set to an
                    // empty string and the description view gets the conditional info text.
                    val titleMap = HashMap<Int, String>()
                    titleMap[R.id.title_text_view] = ""
                    val descriptionMap = HashMap<Int, String>()
                    descriptionMap[R.id.description_text_view] = getString(R.string.conditional_info)
                    val customDialog = LottieDialog(
                        context!!, 1, null, false,
                        getString(R.string.okay), ConditionalInfoCallback(),
                        null, R.layout.view_fixed_daily, null, null,
                        descriptionMap, false, titleMap, null, null, null
                    )
                    customDialog.show()
                }

                is AnnouncementsViewEvent.ShowReadyCampaignsInfo -> {
                    // Built the same way as the conditional info dialog; only the description text
                    // and the callback differ.
                    val titleMap = HashMap<Int, String>()
                    titleMap[R.id.title_text_view] = ""
                    val descriptionMap = HashMap<Int, String>()
                    descriptionMap[R.id.description_text_view] =
                        getString(R.string.ready_campaigns_info)
                    val customDialog = LottieDialog(
                        context!!, 1, null, false,
                        getString(R.string.okay), ReadyCampaignsCallback(),
                        null, R.layout.view_fixed_daily, null, null,
                        descriptionMap, false, titleMap, null, null, null
                    )
                    customDialog.show()
                }
            }
        }

        // Pull-to-refresh is handled by RefreshListener, which receives the fragment and the
        // refresh layout itself.
        viewBinding.swipeRefresh.setOnRefreshListener(
            RefreshListener(6, this, viewBinding.swipeRefresh)
        )

        // A tap on the banner root goes to RafBannerListener. Taps on the invite button come back
        // as InviteClicked events.
        viewBinding.rafBanner.setOnRootClick(RafBannerListener(this))

        // Runs after both observers are registered, so the first Loaded event has a handler.
        viewModel.loadAnnouncements()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Any return with request code 1 reloads, whatever the result code, so a cancelled
            // detail screen also triggers a refresh. Other codes are only passed on to super.
            1 -> viewModel.loadAnnouncements()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
