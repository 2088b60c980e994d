/*
 * Runs the item jobs under Robolectric against Firestore. Items are seeded into and read back from
 * <email>/Posts/Posts, and the app is driven through the main, add, edit and search screens with
 * the TestSupport helpers. newMarket signs up a user whose profile carries 5000, the rate behind
 * every converted price in the screen tests. Read-backs use a snapshot listener that keeps only
 * its first snapshot after idle(). The last test skips the screens and binds rows of the three
 * adapters directly with a rate of 10.
 */
package com.jalvedor.mymarket

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvedor.mymarket.TestSupport.activity
import com.jalvedor.mymarket.TestSupport.await
import com.jalvedor.mymarket.TestSupport.click
import com.jalvedor.mymarket.TestSupport.destination
import com.jalvedor.mymarket.TestSupport.idle
import com.jalvedor.mymarket.TestSupport.launch
import com.jalvedor.mymarket.TestSupport.menu
import com.jalvedor.mymarket.TestSupport.row
import com.jalvedor.mymarket.TestSupport.type
import com.jalvedor.mymarket.TestSupport.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs 6 to 8: add, edit, delete and search items, run from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ItemsTest {

    // ---- steps a user takes ----

    private fun rowText(recycler: Int, position: Int, id: Int): String =
        row(recycler, position).findViewById<TextView>(id).text.toString()

    /**
     * Fills name, count, price and profit of the add or edit form.
     */
    private fun fill(name: String, count: String, price: String, profit: String) {
        type(R.id.etxtItemName, name)
        type(R.id.etxtcount, count)
        type(R.id.etxtItemPrice, price)
        type(R.id.etxtProfit, profit)
    }

    /**
     * The field's error as text, or null when none is set.
     */
    private fun error(id: Int) = view<EditText>(id).error?.toString()

    /**
     * Expected error texts, index for index with the fields read by errors().
     */
    private val fieldErrors = listOf(R.string.itemname, R.string.numberorweightt, R.string.priceinusd, R.string.profitperpiece)

    private fun errors() = listOf(R.id.etxtItemName, R.id.etxtcount, R.id.etxtItemPrice, R.id.etxtProfit).map { error(it) }

    // ---- the store ----

    private fun posts(email: String) =
        FirebaseFirestore.getInstance().collection(email).document("Posts").collection("Posts")

    /**
     * Seeds an item with every value as a string; priceIn holds the currency.
     */
    private fun store(email: String, name: String, count: String, price: String, profit: String, coin: String) {
        await(posts(email).add(mapOf("itemName" to name, "itemCount" to count, "itemPrice" to price,
            "itemProfit" to profit, "priceIn" to coin)))
    }

    /** The stored items, each as [itemName, itemCount, itemPrice, itemProfit, priceIn], in order. */
    private fun stored(email: String): List<List<String?>> {
        // Keeps the first snapshot only: its changes list each document once, in the snapshot's
        // order, and later snapshots are ignored so the list does not grow.
        val items = ArrayList<List<String?>>()
        var first = true
        posts(email).addSnapshotListener { snapshot, _ ->
            if (first) {
                first = false
                for (change in snapshot!!.documentChanges) {
                    items.add(listOf("itemName", "itemCount", "itemPrice", "itemProfit", "priceIn")
                        .map { change.document.getString(it) })
                }
            }
        }
        // Lets the first callback run before returning.
        idle()
        return items
    }

    private fun newMarket(): String {
        val email = TestSupport.signUp()
        TestSupport.profile(email, dollar = "5000")
        return email
    }

    // ---- one test a job ----

    @Test
    fun addItemsStoresThemUnderPostsAndReturnsToTheMainScreen() {
        val email = newMarket()
        launch()
        click(R.id.floatingActionButtonaddpost)
        assertEquals(R.id.addPostFragment, destination())
        // USD is the form's default currency, as Rice's stored "USD" shows.
        fill("Rice", "4", "100", "10")
        click(R.id.btnSendPost)
        assertEquals(R.id.mainFragment, destination())

        click(R.id.floatingActionButtonaddpost)
        fill("Sugar", "4", "1000", "20")
        // Checking SYP stores Sugar with priceIn "SYP".
        view<RadioButton>(R.id.priceinsyp).isChecked = true
        click(R.id.btnSendPost)
        assertEquals(R.id.mainFragment, destination())

        assertEquals(listOf(listOf("Rice", "4", "100", "10", "USD"), listOf("Sugar", "4", "1000", "20", "SYP")),
            stored(email))
        assertEquals("Rice", rowText(R.id.mainrecycler, 0, R.id.txtTitlePost))
        // Rice: 100 USD over 4 pieces = 25 each; × 5000 = 125000; plus 10 % profit = 137500.
        assertEquals("137500", rowText(R.id.mainrecycler, 0, R.id.pricesyp))
    }

    @Test
    fun editAndDeleteFromTheItemLists() {
        val email = newMarket()
        store(email, "Rice", "4", "100", "10", "USD")
        store(email, "Sugar", "4", "1000", "20", "SYP")
        store(email, "Salt", "2", "500", "0", "SYP")
        launch()

        // USD list: Edit opens the form filled from the item; saving replaces the document.
        menu(R.id.mainrecycler, 0, R.id.edit)
        assertEquals(R.id.editFragment, destination())
        // Count and price come back as decimals, "4.0" and "100.0", while profit keeps its stored
        // text.
        assertEquals(listOf("Rice", "4.0", "100.0", "10"),
            listOf(R.id.etxtItemName, R.id.etxtcount, R.id.etxtItemPrice, R.id.etxtProfit).map { view<EditText>(it).text.toString() })
        assertTrue(view<RadioButton>(R.id.priceinusd).isChecked)
        type(R.id.etxtItemPrice, "200")
        click(R.id.btnSendPost)
        assertEquals(R.id.mainFragment, destination())
        // A price of 200 over 4 pieces gives 50 USD each; 50 × 5000 × 1.10 = 275000.
        assertEquals("50", rowText(R.id.mainrecycler, 0, R.id.priceusd))
        assertEquals("275000", rowText(R.id.mainrecycler, 0, R.id.pricesyp))

        // SYP list: Edit shows the SYP currency; the form's delete button removes the item.
        view<TabLayout>(R.id.tablayout).getTabAt(1)!!.select()
        idle()
        menu(R.id.mainrecycler, 0, R.id.edit)
        assertEquals("Sugar", view<EditText>(R.id.etxtItemName).text.toString())
        assertTrue(view<RadioButton>(R.id.priceinsyp).isChecked)
        click(R.id.floatingActionButtondelpost)
        assertEquals(R.id.mainFragment, destination())

        // SYP list again: the menu's Delete drops the row and the document.
        view<TabLayout>(R.id.tablayout).getTabAt(1)!!.select()
        idle()
        assertEquals("Salt", rowText(R.id.mainrecycler, 0, R.id.txtTitlePost))
        menu(R.id.mainrecycler, 0, R.id.delete)
        // The row goes without leaving the screen.
        assertEquals(0, view<RecyclerView>(R.id.mainrecycler).adapter!!.itemCount)

        // Only Rice is left, saved with the form's "4.0" count and the typed price "200".
        assertEquals(listOf(listOf("Rice", "4.0", "200", "10", "USD")), stored(email))
    }

    @Test
    fun searchFindsItemsByNamePrefixWithThePassedRate() {
        val email = newMarket()
        store(email, "Apple", "4", "100", "10", "USD")
        store(email, "Pineapple", "1", "10", "0", "USD")
        store(email, "apricot", "4", "1000", "20", "SYP")
        launch()
        click(R.id.imageButtonsearch)
        assertEquals(R.id.searchFragment, destination())
        // The search screen shows the rate it was handed, 5000.
        assertEquals("5000", view<TextView>(R.id.txtlastprice2).text.toString())

        // " AP" finds Apple and apricot but not Pineapple: the text is trimmed and matched
        // case-insensitively at the start of the name.
        type(R.id.etxtsearchtext, " AP")
        click(R.id.search)
        assertEquals(2, view<RecyclerView>(R.id.searchrecycler).adapter!!.itemCount)
        assertEquals("Apple", rowText(R.id.searchrecycler, 0, R.id.txtTitlePost))
        // Apple: 100/4 × 5000 = 125000 locally, and 137500 with 10 % profit.
        assertEquals("125000", rowText(R.id.searchrecycler, 0, R.id.itempricelocally))
        assertEquals("137500", rowText(R.id.searchrecycler, 0, R.id.pricesyp))
        assertEquals("apricot", rowText(R.id.searchrecycler, 1, R.id.txtTitlePost))
        // apricot is priced in SYP: 1000/4 = 250, plus 20 % = 300.
        assertEquals("300", rowText(R.id.searchrecycler, 1, R.id.pricesyp))
        // Searching writes nothing.
        assertEquals(3, stored(email).size)

        type(R.id.etxtsearchtext, "qq")
        click(R.id.search)
        // No row is laid out for a search with no match.
        assertEquals(0, view<RecyclerView>(R.id.searchrecycler).childCount)
        // An item added now that matches only the earlier search text is not listed.
        store(email, "Apricot jam", "1", "10", "0", "USD")
        assertEquals(0, view<RecyclerView>(R.id.searchrecycler).adapter!!.itemCount)
    }

    // ---- the rules the jobs rest on ----

    @Test
    fun anEmptyFieldMarksAllFourFieldsOnAddAndOnEdit() {
        val email = newMarket()
        store(email, "Rice", "4", "100", "10", "USD")
        launch()
        // Error texts as the app resolves them from resources.
        val marks = fieldErrors.map { activity.getString(it) }

        click(R.id.floatingActionButtonaddpost)
        // Only the price is empty, yet all four fields are marked and the screen stays.
        fill("Tea", "2", "", "5")
        click(R.id.btnSendPost)
        assertEquals(R.id.addPostFragment, destination())
        assertEquals(marks, errors())
        // Returns to the main screen before the edit form is opened.
        activity.onBackPressed()
        idle()

        menu(R.id.mainrecycler, 0, R.id.edit)
        type(R.id.etxtItemName, "")
        click(R.id.btnSendPost)
        assertEquals(R.id.editFragment, destination())
        assertEquals(marks, errors())

        // Neither failed send changed the store.
        assertEquals(listOf(listOf("Rice", "4", "100", "10", "USD")), stored(email))
    }

    @Test
    fun searchListMenuEditsAndDeletes() {
        val email = newMarket()
        store(email, "Almond", "1", "900", "0", "SYP")
        store(email, "Apricot", "1", "800", "0", "SYP")
        store(email, "Apple", "4", "100", "10", "USD")
        store(email, "Avocado", "2", "60", "0", "USD")
        launch()
        click(R.id.imageButtonsearch)
        // "a" matches all four items, with Almond in row 0 and Apricot in row 1.
        type(R.id.etxtsearchtext, "a")
        click(R.id.search)
        // A USD item bound into a row that showed a SYP item: its USD fields show, on a plain card.
        fun usdShown(position: Int) = row(R.id.searchrecycler, position).let {
            listOf(it.findViewById<View>(R.id.priceusd).visibility, it.findViewById<View>(R.id.listItemcardlayout).background) }

        // Row 1 is an ad row; its menu deletes that item, and Apple moves up into it.
        menu(R.id.searchrecycler, 1, R.id.delete)
        assertEquals(listOf(View.VISIBLE, null), usdShown(1))
        // Row 0, an item row, likewise after Almond is deleted.
        menu(R.id.searchrecycler, 0, R.id.delete)
        assertEquals(listOf(View.VISIBLE, null), usdShown(0))
        // Two items remain, both in the list and in the store.
        assertEquals(2, view<RecyclerView>(R.id.searchrecycler).adapter!!.itemCount)
        assertEquals(listOf(listOf("Apple", "4", "100", "10", "USD"), listOf("Avocado", "2", "60", "0", "USD")), stored(email))

        // Edit from the search list opens the same form, with USD checked for Apple.
        menu(R.id.searchrecycler, 0, R.id.edit)
        assertEquals(R.id.editFragment, destination())
        assertEquals("Apple", view<EditText>(R.id.etxtItemName).text.toString())
        assertTrue(view<RadioButton>(R.id.priceinusd).isChecked)
    }

    @Test
    fun aBlankSearchMarksTheFieldAndListsNothing() {
        val email = newMarket()
        store(email, "Apple", "4", "100", "10", "USD")
        launch()
        click(R.id.imageButtonsearch)
        // Both the empty text and the all-space text count as blank.
        for (blank in listOf("", "   ")) {
            type(R.id.etxtsearchtext, blank)
            click(R.id.search)
            assertEquals("!!!", error(R.id.etxtsearchtext))
            // No adapter is set, so the list stays without one.
            assertNull(view<RecyclerView>(R.id.searchrecycler).adapter)
        }
    }

    /**
     * The conversions of the three adapters, on an item row and on an ad row (position 1):
     * 123.4 USD for 1 piece, profit 10 %, rate 10 -> 1234 each, 1357.4 with profit; the search
     * list's ad row rounds that to tens. SYP items: 1000 for 3 pieces, profit 20 % -> 333.33, 400.
     */
    @Test
    fun adapterPriceConversions() {
        TestSupport.signUp()
        // A launched activity serves as the context for inflating rows.
        val context = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val parent = FrameLayout(context)
        // Creates a holder of the row's own view type, binds the item at that position, and reads
        // five price fields in a fixed order.
        fun shown(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int): List<String> {
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            return listOf(R.id.priceusd, R.id.totalpriceusdtotal, R.id.txtpricesyptotal, R.id.itempricelocally, R.id.pricesyp)
                .map { holder.itemView.findViewById<TextView>(it).text.toString() }
        }
        fun post(price: String, count: String, profit: String, coin: String) =
            Post(coin, "Item", price, null, count, profit).withId<Post>("id$price")
        // Two equal items per list, so that position 1 exists and binds as the ad row.
        val usd = arrayListOf(post("123.4", "1", "10", "USD"), post("123.4", "1", "10", "USD"))
        val syp = arrayListOf(post("1000", "3", "20", "SYP"), post("1000", "3", "20", "SYP"))
        val usdRow = listOf("123.4", "123.4", "1234", "1234", "1357.4")
        // SYP items leave both USD fields empty; 1000 over 3 pieces is 333.33, and 400 with 20 %
        // profit.
        val sypRow = listOf("", "", "1000", "333.33", "400")

        for (position in 0..1) {
            // The SYP adapter takes no rate; the other two get a rate of 10.
            assertEquals(usdRow, shown(BlogRecyclerAdapter(context, usd, "10"), position))
            assertEquals(sypRow, shown(BlogRecyclerAdapterSyp(context, syp), position))
            assertEquals(sypRow, shown(SearchRecyclerAdapter(context, syp, "10"), position))
        }
        assertEquals(usdRow, shown(SearchRecyclerAdapter(context, usd, "10"), 0))
        // Only the search adapter's ad row differs: it rounds 1357.4 to tens, giving 1360.
        assertEquals(usdRow.dropLast(1) + "1360", shown(SearchRecyclerAdapter(context, usd, "10"), 1))
    }
}
