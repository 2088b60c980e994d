/*
 * Checks that screens and lists which place ads still work when no ad loads. Each test seeds
 * Firestore for a new user, launches the app, and walks from the main list to the search, edit,
 * add and debt screens. Banners are checked only for being attached to the window. List ads are
 * checked through the row at adapter position 1, which must hold both an ad frame and the entry.
 * The seeded data is chosen so that the name expected at position 1 follows from the list's order.
 */
package com.jalvedor.mymarket

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvedor.mymarket.TestSupport.activity
import com.jalvedor.mymarket.TestSupport.click
import com.jalvedor.mymarket.TestSupport.destination
import com.jalvedor.mymarket.TestSupport.launch
import com.jalvedor.mymarket.TestSupport.menu
import com.jalvedor.mymarket.TestSupport.row
import com.jalvedor.mymarket.TestSupport.view
import com.jalvedor.mymarket.TestSupport.waitFor
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 14: the real ads SDK loads nothing here; every screen and list that places an ad must still
 * open, show its rows and take the next step.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * Idling after the back press lets the navigation finish before the next view lookup.
     */
    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        TestSupport.idle()
    }

    /** The row at position 1 of a list is an ad row: its ad frame, with the entry still shown in it. */
    private fun adRow(list: Int, shownId: Int, shown: String): FrameLayout {
        // The recycler is measured and laid out by hand at 1080x1920. Without a layout pass,
        // RecyclerView creates no view holders, and findViewHolderForAdapterPosition returns null.
        val recycler = view<RecyclerView>(list)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        // The !! fails the test here if row 1 was never bound. The text check shows that the ad
        // sits beside the entry rather than replacing it.
        val row = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(shown, row.findViewById<TextView>(shownId).text.toString())
        return row.findViewById(R.id.ad_frame)!!
    }

    /** Each bind of an ad row draws a native ad or a banner afresh; after 20 its frame holds one ad at most. */
    private fun reboundAdRow(list: Int, shownId: Int, shown: String) {
        repeat(20) {
            // notifyDataSetChanged marks every row for rebinding, and the layout inside adRow
            // carries that out, so row 1 is bound once per loop pass.
            view<RecyclerView>(list).adapter!!.notifyDataSetChanged()
            adRow(list, shownId, shown)
        }
        // If each bind added an ad without removing the one before, childCount would exceed 1
        // after these passes.
        assertTrue(adRow(list, shownId, shown).childCount <= 1)
    }

    private fun assertBanner(id: Int) {
        // isAttachedToWindow shows only that the banner is in the displayed view tree, not that an
        // ad loaded.
        assertTrue(view<AdView>(id).isAttachedToWindow)
    }

    @Test
    fun itemScreensAndListsWithAdsOpenAndStayUsable() {
        val email = TestSupport.signUp()
        TestSupport.profile(email, dollar = "2")
        val posts = FirebaseFirestore.getInstance().collection(email).document("Posts").collection("Posts")
        // There are two items per currency. The default tab is expected to list Apple, then
        // Avocado, and tab 1 Bread, then Butter, so position 1 holds the second name of each pair.
        for ((name, currency) in listOf("Apple" to "USD", "Avocado" to "USD", "Bread" to "SYP", "Butter" to "SYP")) {
            TestSupport.await(posts.add(hashMapOf("itemName" to name, "itemPrice" to "10", "itemCount" to "2",
                "itemProfit" to "10", "priceIn" to currency, "user_id" to email)))
        }
        launch()
        assertBanner(R.id.adView8)
        adRow(R.id.mainrecycler, R.id.txtTitlePost, "Avocado")
        view<TabLayout>(R.id.tablayout).run { selectTab(getTabAt(1)) }
        TestSupport.idle()
        adRow(R.id.mainrecycler, R.id.txtTitlePost, "Butter")
        // Changing the rate from 2 to 3 checks that the main screen still takes input with its ads
        // in place.
        view<EditText>(R.id.etxtnewprice).setText("3")
        click(R.id.btnupdateprice)
        assertEquals("3", view<TextView>(R.id.txtlastprice).text.toString())

        click(R.id.imageButtonsearch)
        // Searching for "b" is expected to put Butter at position 1 of the results, which is the
        // ad row.
        view<EditText>(R.id.etxtsearchtext).setText("b")
        click(R.id.search)
        reboundAdRow(R.id.searchrecycler, R.id.txtTitlePost, "Butter")
        // The edit action is taken from row 1, the ad row, and must still open the edit screen
        // with its banner.
        menu(R.id.searchrecycler, 1, R.id.edit)
        assertEquals(R.id.editFragment, destination())
        assertBanner(R.id.adView5)
        // Two back presses return to the main screen, where the add-post button is found.
        back()
        back()

        click(R.id.floatingActionButtonaddpost)
        assertEquals(R.id.addPostFragment, destination())
        assertBanner(R.id.adView)
    }

    @Test
    fun debtScreensAndListsWithAdsOpenAndStayUsable() {
        val email = TestSupport.signUp()
        TestSupport.profile(email)
        val debts = FirebaseFirestore.getInstance().collection(email).document("Debts").collection("Debts")
        // Ali and Basel are expected in that order, which puts Basel in the ad row at position 1.
        for (name in listOf("Ali", "Basel")) {
            TestSupport.await(debts.document(name).set(hashMapOf("personname" to name, "added_at" to "1/1/2024",
                "debt_usd" to "5", "debt_syp" to "0", "address" to "Street", "phone" to "123")))
        }
        // Only Ali gets entries: two in USD, dated 1000 and 2000 ms after the epoch, so their
        // order is fixed by date.
        for ((details, time) in listOf("Rice" to 1000L, "Sugar" to 2000L)) {
            TestSupport.await(debts.document("Ali").collection("USD").add(hashMapOf("itemdetails" to details,
                "date" to Date(time), "coin" to "USD", "amountdebt" to "2.5", "dateforview" to "1/1/2024")))
        }
        launch()
        click(R.id.imageButtondebts)
        waitFor(700)
        adRow(R.id.debtsRecycler, R.id.debtspersonname, "Basel")

        click(R.id.floatingActionButtonadddebtname)
        assertEquals(R.id.addDebtNameFragment, destination())
        assertBanner(R.id.adView2)
        back()
        waitFor(700)

        // Row 0 is Ali, the debtor with entries, so the items list has rows to show.
        row(R.id.debtsRecycler, 0).performClick()
        TestSupport.idle()
        assertEquals(R.id.itemsDebtFragment, destination())
        waitFor(1200)
        // Newest first: Sugar, then Rice in the ad row.
        reboundAdRow(R.id.debtrecycleritems, R.id.txtitemdetails, "Rice")

        click(R.id.floatingActionButtonadddebt)
        assertEquals(R.id.addDebtsPostForNameFragment, destination())
        assertBanner(R.id.adView3)
    }
}
