/*
 * Drives the main screen end to end. It stores a rate and one post per currency, launches the app,
 * and checks the rate label, each tab's rows and the prices. It then checks that a new rate
 * updates both the screen and the stored Profile. It ends by showing that a signed-in account with
 * no Profile document opens the setup screen.
 */
package com.jalvedor.mymarket

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvedor.mymarket.TestSupport.await
import com.jalvedor.mymarket.TestSupport.destination
import com.jalvedor.mymarket.TestSupport.idle
import com.jalvedor.mymarket.TestSupport.launch
import com.jalvedor.mymarket.TestSupport.row
import com.jalvedor.mymarket.TestSupport.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    /**
     * Goes through row(), which scrolls the row into view and idles, so its view holder exists
     * before the text is read.
     */
    private fun rowText(position: Int, id: Int): String =
        row(R.id.mainrecycler, position).findViewById<TextView>(id).text.toString()

    @Test
    fun mainScreenListsItemsByCurrencyAndUpdatesTheRate() {
        val email = TestSupport.signUp()
        TestSupport.profile(email, dollar = "5000")
        // Posts live at <email>/Posts/Posts. Each add is awaited so the data is stored before
        // launch.
        val posts = FirebaseFirestore.getInstance().collection(email).document("Posts").collection("Posts")
        await(posts.add(mapOf("itemName" to "Rice", "itemCount" to "4", "itemPrice" to "100",
            "itemProfit" to "10", "priceIn" to "USD")))
        await(posts.add(mapOf("itemName" to "Sugar", "itemCount" to "4", "itemPrice" to "1000",
            "itemProfit" to "20", "priceIn" to "SYP")))

        launch()
        assertEquals(R.id.mainFragment, destination())
        assertEquals("5000", view<TextView>(R.id.txtlastprice).text.toString())
        assertEquals(1, view<RecyclerView>(R.id.mainrecycler).adapter!!.itemCount)
        assertEquals("Rice", rowText(0, R.id.txtTitlePost))
        // The expected figures fit price/count for USD (100/4 = 25) and
        // price×(1+profit/100)/count×rate for SYP (100×1.1/4×5000 = 137500).
        assertEquals("25", rowText(0, R.id.priceusd))
        assertEquals("137500", rowText(0, R.id.pricesyp))

        // Tab 1 lists only the SYP post. Sugar gives 1000×1.2/4 = 300.
        view<TabLayout>(R.id.tablayout).getTabAt(1)!!.select()
        idle()
        assertEquals(1, view<RecyclerView>(R.id.mainrecycler).adapter!!.itemCount)
        assertEquals("Sugar", rowText(0, R.id.txtTitlePost))
        assertEquals("300", rowText(0, R.id.pricesyp))

        // Tab 0 is selected again so that row 0 is Rice when the new rate is checked: 27.5×6000 =
        // 165000.
        view<TabLayout>(R.id.tablayout).getTabAt(0)!!.select()
        view<EditText>(R.id.etxtnewprice).setText("6000")
        view<View>(R.id.btnupdateprice).performClick()
        idle()
        assertEquals("6000", view<TextView>(R.id.txtlastprice).text.toString())
        assertEquals("165000", rowText(0, R.id.pricesyp))
        val profile = await(FirebaseFirestore.getInstance().collection(email).document("Profile").get())
        assertEquals("6000", profile.getString("dollar"))
        // marketName survives, so the rate write does not replace the whole Profile document.
        assertEquals("Market", profile.getString("marketName"))

        // A signed-in user without a Profile is sent to the setup screen.
        TestSupport.signUp()
        launch()
        assertEquals(R.id.setupFragment, destination())
    }
}
