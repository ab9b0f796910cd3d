/*
 * Drives the rent history through Robolectric activities that are chained by hand, so each screen
 * gets the intents and results a device would give it. history() opens the profile flow at its
 * rent-history destination. next() builds whatever activity the previous screen asked to start.
 * giveBack() hands a finished child's result to its parent. Both tests take the backend routes,
 * the member, finishedRent and the view helpers from the base class, and use waitFor to drain the
 * main thread while the backend answers.
 */
package com.allenia.moov.payments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.allenia.moov.R
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import com.allenia.moov.ui.main.profile.payment.list.ListPaymentActivity
import com.allenia.moov.ui.main.profile.rent_history.debt_payment.DebtPaymentActivity
import com.allenia.moov.ui.main.profile.rent_history.rent_detail.RentDetailActivity
import com.allenia.moov.ui.widget.SkyButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences

/** Rent history from the profile menu: a rent's detail, its invoice shared as a PDF, paying its debt. */
class RentHistoryTest : PaymentsTest() {

    /**
     * The destination extra chooses the screen the flow shows. setup() takes the activity through
     * create, start and resume, so its list request is already sent when this returns.
     */
    private fun history(): ProfileFlowActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileFlowActivity::class.java)
            .putExtra("destination_type", ProfileFlowDestination.RENT_HISTORY)
        return Robolectric.buildActivity(ProfileFlowActivity::class.java, intent).setup().get()
    }

    /** Starts what the activity started last (for a result, when it asked for one). */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        // The for-result request is checked first, so a screen opened with startActivityForResult
        // is still found. When the activity started nothing, the test fails with the message
        // instead of a null error.
        val started = shadowOf(from).nextStartedActivityForResult?.intent ?: shadowOf(from).nextStartedActivity
            ?: throw AssertionError("nothing started")
        // Fails at once when the screen opened some other activity, before any wrong activity is
        // built from its intent.
        assertEquals(type.name, started.component!!.className)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /**
     * The child must be finishing before its result is read, because the shadow holds only the
     * code and data set by then. receiveResult delivers them to the parent's onActivityResult, and
     * the last wait drains the main thread so the parent's reaction has run.
     */
    private fun giveBack(child: Activity, parent: Activity) {
        waitFor("${child.javaClass.simpleName} to finish") { child.isFinishing }
        val result = shadowOf(child)
        shadowOf(parent).receiveResult(Intent(parent, child.javaClass), result.resultCode, result.resultIntent)
        waitFor("the result") { true }
    }

    /**
     * Despite its name this returns the whole rent list, which the tests search for a row by its
     * amount text.
     */
    private fun rentRow(screen: Activity) = screen.view<androidx.recyclerview.widget.RecyclerView>(R.id.rent_history_recycler_view)

    @Test
    fun aRentIsOpenedFromTheHistoryAndItsInvoiceIsSharedAsAPdf() {
        // The rent's id is kept because the invoice is titled and its file named Invoice followed
        // by that id.
        val rent = finishedRent(0.0)
        val list = history()
        waitFor("the rent listed") { texts(rentRow(list)).contains("120.50 TL") }
        tapText(rentRow(list), "120.50 TL")

        val detail = next(list, RentDetailActivity::class.java)
        // Both conditions are needed before switching pages: three tabs, and a pager that already
        // has its adapter. The invoice page is tab index 2.
        waitFor("the rent's detail") { detail.viewBinding.tabLayout.tabCount == 3 && detail.viewBinding.viewPager.adapter != null }
        // the rent's own figures above the pages, under a toolbar that leads back
        waitFor("the rent's total and duration") { detail.viewBinding.totalRentAmountText.text.toString() == "120.50 TL" && detail.viewBinding.totalDurationText.text.toString() == "30 min" }
        assertTrue(detail.viewBinding.toolbar.findViewById<View>(R.id.left_button)!!.isShown)
        detail.viewBinding.tabLayout.getTabAt(2)!!.select()
        waitFor("the invoice listed") { texts(detail.viewBinding.viewPager).contains("Invoice $rent") }
        tapText(detail.viewBinding.viewPager, "Invoice $rent")

        // The invoice row opens another profile flow screen, which next() finds like any other
        // start. Its right toolbar layout is the share action.
        val page = next(detail, ProfileFlowActivity::class.java)
        tap(page.view(R.id.right_layout))
        // peek leaves the chooser in the queue, so the next line can still take it and read the
        // wrapped intent.
        waitFor("the share sheet") { shadowOf(page).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val share = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        val pdf = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.allenia.moov.provider", pdf.authority)
        // Either ending is accepted because the space in the file name may be percent-encoded in
        // the content URI path.
        assertTrue(pdf.path!!.endsWith("Invoice%20$rent.pdf") || pdf.path!!.endsWith("Invoice $rent.pdf"))
        // The file is read back from the app's cache directory to show that the PDF was written
        // there with the invoice title in it.
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "Invoice $rent.pdf").readText()
        assertTrue(file.startsWith("%PDF") && file.contains("Invoice $rent"))
    }

    @Test
    fun aDebtIsPaidFromTheRentDetailOnceTheMoneyCame() {
        // The backend profile is also written into the stored user as the customer's active
        // payment profile, so the payment screens can offer it under its alias Company.
        val profile = profileOnBackend()
        GlobalContext.get().get<AppPreferences>().prefs.edit().putString("user", """{"id":"$member","customer_id":"$member",
            "customer":{"id":"$member","active_payment_profile":{"id":"${profile["id"].asString}","alias":"Company"}}}""").commit()
        // This rent carries the debt, and the list shows it as 42.00 TL, which is how its row is
        // found.
        val rent = finishedRent(42.0)
        val list = history()
        waitFor("the rent listed") { texts(rentRow(list)).contains("42.00 TL") }
        tapText(rentRow(list), "42.00 TL")
        val detail = next(list, RentDetailActivity::class.java)
        waitFor("the rent's detail") { detail.viewBinding.viewPager.adapter != null }
        // the owing rent's payment button stands in the window, under the rent's pages
        val pay = detail.viewBinding.bottomButton
        // getLocationInWindow fills x and y. The button's bottom edge, y plus its height, must not
        // pass the window's height, so the button is not pushed out of view.
        val at = IntArray(2).also { pay.getLocationInWindow(it) }
        assertTrue(pay.isShown && pay.height > 0 && at[1] + pay.height <= detail.window.decorView.height)

        tap(detail.viewBinding.bottomButton)
        val debt = next(detail, DebtPaymentActivity::class.java)
        tap(debt.viewBinding.payButton)
        // The method has to be chosen on the list and returned through giveBack, or the debt
        // screen's button never shows it.
        val methods = next(debt, ListPaymentActivity::class.java)
        waitFor("the payment methods") { texts(methods.view(R.id.payment_cards_list)).contains("Company") }
        tapText(methods.view(R.id.payment_cards_list), "Company")
        giveBack(methods, debt)

        // The gateway takes no money: the app's own failed-payment dialog
        waitFor("the chosen method") { debt.viewBinding.addPaymentButton.text.toString() == "Company" }
        tap(debt.viewBinding.addPaymentButton)
        waitFor("the payment failed") { dialog()?.findViewById<android.widget.TextView>(R.id.title_text_view)?.text == debt.getString(R.string.fail_payment) }
        // No transaction may be recorded while the backend refuses the charge.
        assertTrue(routes.transactions(member).isEmpty())
        tap(dialog()!!.findViewById<SkyButton>(R.id.btnPositive)!!)

        // Marking the rent paid on the backend is what lets the second tap on the same button
        // succeed.
        routes.setPaid(rent)
        tap(debt.viewBinding.addPaymentButton)
        waitFor("the payment done") { dialog()?.findViewById<android.widget.TextView>(R.id.title_text_view)?.text == debt.getString(R.string.success_payment) }
        tap(dialog()!!.findViewById<SkyButton>(R.id.btnPositive)!!)
        // Results go back one level at a time, from payment to detail and then from detail to
        // list, so the list reloads as it would on a device.
        giveBack(debt, detail)
        giveBack(detail, list)
        // Once paid, the 42.00 TL figure is gone and the rent's row shows 120.50 TL instead.
        waitFor("the debt gone from the list") { texts(rentRow(list)).contains("120.50 TL") && !texts(rentRow(list)).contains("42.00 TL") }
        // the paid rent's Collections tab lists the payment
        tapText(rentRow(list), "120.50 TL")
        val paid = next(list, RentDetailActivity::class.java)
        waitFor("the rent's detail") { paid.viewBinding.viewPager.adapter != null }
        // Tab index 1 is the collections page, and its rows must name the payment type DEBT and
        // the amount.
        paid.viewBinding.tabLayout.getTabAt(1)!!.select()
        waitFor("the payment listed") { texts(paid.viewBinding.viewPager).containsAll(listOf("DEBT", "42.00 TL")) }
    }
}
