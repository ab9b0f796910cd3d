/*
 * Drives the special-for-me page of the main screen, the campaign and voucher detail screens and
 * the coupon list through Robolectric, against the backend that ProfileScreens keeps. Fragments
 * are found by a depth-first walk of the fragment tree, and rows are found and tapped by the text
 * they show. When a screen starts another activity, the test reads the started intent, checks its
 * target class and builds that activity itself from the intent. Member cases call signIn before
 * opening a screen and guest cases skip it. The coupon cases check both the screen's result intent
 * and the codes the backend records as joined for the user.
 */
package com.allenia.moov.campaigns

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.allenia.moov.R
import com.allenia.moov.backend.ProfileRoutes
import com.allenia.moov.profile.ProfileScreens
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.main.announcements.detail.AnnouncementsDetailActivity
import com.allenia.moov.ui.main.campaign.CampaignFragment
import com.allenia.moov.ui.main.campaign.detail.CampaingDetailActivity
import com.allenia.moov.ui.main.campaigns.CampaignsActivity
import com.allenia.moov.ui.main.special_for_me.SpecialForMeFragment
import com.allenia.moov.ui.widget.SkyButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AnnouncementsFragment

/** The special-for-me page of the main screen, the campaign and voucher details and the coupon list. */
@RunWith(RobolectricTestRunner::class)
class CampaignsTest : ProfileScreens() {

    /**
     * Checks each fragment before its children and stops at the first match, so a
     * SpecialForMeFragment's own children are never searched; returns null if the whole tree has
     * none.
     */
    private fun find(manager: FragmentManager): SpecialForMeFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? SpecialForMeFragment ?: find(it.childFragmentManager) }

    /** The main screen (opened with the intent given) and its special-for-me page, shown. */
    private fun specialForMe(intent: Intent? = null, tap: Boolean = true): Pair<MainActivity, SpecialForMeFragment> {
        // With no intent given, Robolectric makes its default launch intent for MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil { main.findViewById<View>(R.id.specialForme) != null }
        // tap is false when the launch intent itself is expected to bring up the page, as the
        // announcements link does.
        if (tap) main.findViewById<View>(R.id.specialForme)!!.performClick()
        // The page may be attached after the click returns, so the wait lasts until the fragment's
        // view is both present and shown.
        waitUntil { find(main.supportFragmentManager)?.view?.isShown == true }
        return main to find(main.supportFragmentManager)!!
    }

    /** The special-for-me page's offers tab. */
    private fun offers(main: MainActivity): AnnouncementsFragment {
        // Same walk as the class-level find, but for the offers fragment; this local function
        // hides the outer one inside offers.
        fun find(manager: FragmentManager): AnnouncementsFragment? =
            manager.fragments.firstNotNullOfOrNull { it as? AnnouncementsFragment ?: find(it.childFragmentManager) }
        waitUntil { find(main.supportFragmentManager)?.view != null }
        return find(main.supportFragmentManager)!!
    }

    /** Taps the row of a list that shows the text. */
    private fun tapRow(list: RecyclerView, text: String) {
        // A missing adapter counts as zero rows, so the wait keeps polling until rows are bound
        // and one of them contains the text.
        waitUntil { (0 until (list.adapter?.itemCount ?: 0)).any { texts(row(list, it)).contains(text) } }
        // Picks the first matching position; the wait above guarantees that first finds one.
        val position = (0 until list.adapter!!.itemCount).first { texts(row(list, it)).contains(text) }
        // the row's own tappable part (the row itself, or the view in it that has the click)
        fun tappable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tappable(g.getChildAt(it)) } }
        // Clicks the row itself if it has a listener, otherwise the first descendant with one in
        // depth-first order.
        tappable(row(list, position))!!.performClick()
        // The condition is always true, so this call does only what the helper does before it
        // checks the condition.
        waitUntil { true }
    }

    @Test
    fun aMemberSeesTheOffersAndReadsAnAnnouncement() {
        // Signed in, the member's vouchers list has rows; the guest case below expects that list
        // to be empty.
        signIn()
        val (main, page) = specialForMe()
        val offers = offers(main)
        assertTrue(texts(row(offers.binding.vouchersRecycler, 0)).contains("Hoş geldin indirimi"))
        assertTrue(texts(row(offers.binding.conditionalRecycler, 0)).contains("5 kiralamaya 1 hediye"))

        // Tab index 1 is the campaign list here and the announcements in the guest case.
        page.binding.tabLayout.getTabAt(1)!!.select()
        fun find(manager: FragmentManager): CampaignFragment? =
            manager.fragments.firstNotNullOfOrNull { it as? CampaignFragment ?: find(it.childFragmentManager) }
        waitUntil { find(main.supportFragmentManager)?.view != null }
        tapRow(find(main.supportFragmentManager)!!.binding.recyclerView, "Hafta sonu %20 indirim")
        // The started intent is only recorded, so the detail screen is built from it by hand on
        // the next lines.
        val detail = nextStarted(main)!!
        assertEquals(CampaingDetailActivity::class.java.name, detail.component!!.className)
        val screen = Robolectric.buildActivity(CampaingDetailActivity::class.java, detail).setup().get()
        // The shadow web view keeps the HTML last passed to loadDataWithBaseURL, so the campaign's
        // text is checked without rendering it.
        assertTrue(shadowOf(screen.binding.webView).lastLoadDataWithBaseURL.data.contains("Cumartesi ve pazar başlayan"))
    }

    @Test
    fun aGuestSeesTheConditionalCampaignsWithoutVouchersAndReadsTheAnnouncements() {
        // No signIn, so the page is opened as a guest.
        val (main, page) = specialForMe()
        val offers = offers(main)
        assertTrue(texts(row(offers.binding.conditionalRecycler, 0)).contains("5 kiralamaya 1 hediye"))
        // A guest has zero vouchers, while the conditional campaigns still load.
        assertEquals(0, offers.binding.vouchersRecycler.adapter!!.itemCount)
        // Being signed out must not surface the user-not-found error anywhere in the window.
        assertTrue(!texts(main.window.decorView).contains(main.getString(R.string.user_not_found_error)))
        page.binding.tabLayout.getTabAt(1)!!.select()
        waitUntil { texts(page.requireView()).contains("Yeni bölge: Kadıköy") }
    }

    @Test
    fun aVoucherOpensItsDetailWhereItsCodeIsCopied() {
        signIn()
        val (main, page) = specialForMe()
        // The voucher row opens AnnouncementsDetailActivity, not the campaign detail screen.
        tapRow(offers(main).binding.vouchersRecycler, "Hoş geldin indirimi")
        val detail = nextStarted(main)!!
        assertEquals(AnnouncementsDetailActivity::class.java.name, detail.component!!.className)
        val screen = Robolectric.buildActivity(AnnouncementsDetailActivity::class.java, detail).setup().get()
        assertTrue(texts(screen.window.decorView).contains("HOSGELDIN"))
        screen.findViewById<View>(R.id.copy_button)!!.performClick()
        waitUntil { true }
        // The copy button's effect is read back from the system clipboard, whose first item must
        // be exactly the code shown on the screen.
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("HOSGELDIN", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(texts(screen.window.decorView).contains(screen.getString(R.string.campaign_code_copied)))
    }

    @Test
    fun aLinkToTheAnnouncementsOpensThatTab() {
        signIn()
        // The link selects the page by itself, so the test does not tap the special-for-me button.
        val (_, page) = specialForMe(Intent(Intent.ACTION_VIEW, Uri.parse("moov://announcements")), tap = false)
        // The pager moves to page 1 after the fragment is shown, so the test waits for it before
        // comparing the tab.
        waitUntil { page.binding.viewPager.currentItem == 1 }
        assertEquals(1, page.binding.tabLayout.selectedTabPosition)
    }

    /** The coupon list as the checkout starts it, for a result. */
    private fun couponList(): CampaignsActivity {
        // The two extras carry the vehicle and package the checkout passes to the coupon list.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), CampaignsActivity::class.java)
            .putExtra("args_vehicle_id", "car-1").putExtra("args_package_id", 3)
        val screen = Robolectric.buildActivity(CampaignsActivity::class.java, intent).setup().get()
        // Returns only once the list has at least one row, so the callers can count on a loaded
        // list.
        waitUntil { (screen.binding.campaignList.adapter?.itemCount ?: 0) > 0 }
        return screen
    }

    /** Types a coupon code in the list's code dialog and confirms it. */
    private fun enterCode(screen: CampaignsActivity, code: String) {
        // The action button opens the code dialog; the latest dialog Robolectric saw is the one
        // that is checked and filled in.
        screen.binding.actionButton.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_edit_text)!!.setText(code)
        // The confirm button is a SkyButton, so the click goes to the view with id button inside
        // it.
        dialog.findViewById<SkyButton>(R.id.btnPositive)!!.findViewById<View>(R.id.button)!!.performClick()
        waitUntil { true }
    }

    @Test
    fun aCampaignCodeJoinsItsCampaignAndItsVoucherGoesBackToTheCheckout() {
        signIn()
        val screen = couponList()
        enterCode(screen, "MOOV20")
        // The join is confirmed on the backend's side, for the user the argument-less signIn signs
        // in as.
        waitUntil { ProfileRoutes.of(backend).joinedCodes("u-100").contains("MOOV20") }
        val list = screen.binding.campaignList
        waitUntil { (0 until list.adapter!!.itemCount).any { texts(row(list, it)).contains("MOOV20 kampanyası") } }
        val position = (0 until list.adapter!!.itemCount).first { texts(row(list, it)).contains("MOOV20 kampanyası") }
        // the row shows its voucher once, with one Apply; the older campaigns screen's list is not on this one
        assertEquals(listOf("%20", "MOOV20 kampanyası", "Bir kiralamada %20 indirim", screen.getString(R.string.apply)), texts(row(list, position)))
        assertNull(screen.findViewById(R.id.activity_campaigns_recyclerview))
        tapText(row(list, position), screen.getString(R.string.apply))
        // Apply closes the list; the result intent carries the voucher as JSON under
        // arg_coupon_response, and the check only looks for its code field.
        waitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getStringExtra("arg_coupon_response")!!.contains("\"code\":\"MOOV20\""))
    }

    @Test
    fun anUnknownCodeShowsTheAppsMessageAndJoinsNothing() {
        // A user of its own, so the empty joined list reflects this test's rejected code alone.
        signIn("u-101")
        val screen = couponList()
        enterCode(screen, "NOPE")
        waitUntil { texts(screen.window.decorView).contains(screen.getString(R.string.failed_coupon_error)) }
        // Checks that the rejected code is joined for nobody and that the list of joined codes
        // stays empty.
        assertEquals(listOf<String>(), ProfileRoutes.of(backend).joinedCodes("u-101"))
    }

    private fun tapText(root: View, text: String) {
        // Depth-first search for the first shown TextView whose text equals the given one exactly;
        // that view is the one clicked, not a parent.
        fun walk(v: View): View? {
            if (v is android.widget.TextView && v.isShown && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        walk(root)!!.performClick()
        waitUntil { true }
    }
}
