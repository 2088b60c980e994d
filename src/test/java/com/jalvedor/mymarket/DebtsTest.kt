/*
 * Drives the debts screens end to end under Robolectric against Firestore, and checks both what
 * the screens show and what lands in the store. Each test seeds debtor documents for a fresh user,
 * plus their entries in per-currency subcollections named USD or SYP. It then launches the app and
 * taps through it with the TestSupport helpers. Read-backs go through a direct get or a one-shot
 * snapshot listener followed by idle(), so they reflect the store at the moment of the call.
 * Totals are stored and compared as strings, so every assertion pins the exact formatting, such as
 * "-30" against "-30.0".
 */
package com.jalvedor.mymarket

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.DocumentSnapshot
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
import com.jalvedor.mymarket.TestSupport.waitFor
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebtsTest {
    /**
     * The default Firestore instance; every seed and every read-back in this class goes through
     * it.
     */
    private val db = FirebaseFirestore.getInstance()
    /**
     * Set by newUser, which every test calls first; every path helper below builds on it.
     */
    private lateinit var email: String

    private fun nav() = activity.findNavController(R.id.myNavHostFragment)

    /**
     * Compared with currentTextColor; in every assertion here negative amounts are expected in RED
     * and positive ones in GREEN.
     */
    private val RED = Color.parseColor("#B00020")
    private val GREEN = Color.parseColor("#669900")

    /** A new signed-in user with a Profile, so the main screen stays. */
    private fun newUser() {
        email = TestSupport.signUp()
        TestSupport.profile(email)
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Zero when no adapter is set yet, so a list that never loaded reads as empty instead of
     * throwing.
     */
    private fun rowCount(id: Int) = view<RecyclerView>(id).adapter?.itemCount ?: 0
    private fun rowText(id: Int, i: Int, textId: Int) = row(id, i).findViewById<TextView>(textId)
    /**
     * Debtor names in the order the list shows them, read row by row.
     */
    private fun names() = (0 until rowCount(R.id.debtsRecycler)).map { rowText(R.id.debtsRecycler, it, R.id.debtspersonname).text.toString() }

    /**
     * Debtor documents live at <email>/Debts/Debts; each debtor's entries sit below its document
     * in a subcollection named by currency.
     */
    private fun debts() = db.collection(email).document("Debts").collection("Debts")

    /** Every document of the collection, through a snapshot listener's first snapshot. */
    private fun docs(path: String): List<DocumentSnapshot> {
        // The flag keeps only the first snapshot, whose document changes list every document once;
        // later snapshots from the same listener are ignored, so the result does not grow.
        val found = ArrayList<DocumentSnapshot>()
        var first = true
        db.collection(path).addSnapshotListener { s, _ -> if (first) { s!!.documentChanges.forEach { found.add(it.document) }; first = false } }
        // Lets the listener's first callback run before the list is returned; without it the list
        // would still be empty.
        idle()
        return found
    }

    /**
     * Reads one field of a debtor straight from the store; null when the field is absent.
     */
    private fun stored(personId: String, field: String) = await(debts().document(personId).get()).getString(field)
    /**
     * Amount strings of all entries in one currency of a debtor, e.g. ["-30"] after 30 USD taken
     * on debt.
     */
    private fun amounts(personId: String, coin: String) = docs("$email/Debts/Debts/$personId/$coin").map { it.getString("amountdebt") }

    /**
     * Seeds a debtor under the fixed id "id"+name with its totals as strings, so seeding a
     * repeated name overwrites it; the returned id is used to build entry paths.
     */
    private fun person(name: String, usd: String, syp: String, phone: String = "0933", address: String = "Hama"): String {
        await(debts().document("id$name").set(hashMapOf("personname" to name, "debt_usd" to usd, "debt_syp" to syp,
            "added_at" to "01-01-2024 10:00", "phone" to phone, "address" to address)))
        return "id$name"
    }

    /**
     * Seeds one entry in the coin's subcollection; date is in milliseconds, and job11 relies on
     * 1000, 2000 and 3000 to order the entries newest first. Returns the new document's reference,
     * which job11 later updates.
     */
    private fun entry(personId: String, coin: String, details: String, amount: String, date: Long) =
        await(debts().document(personId).collection(coin).add(hashMapOf("itemdetails" to details,
            "date" to Date(date), "coin" to coin, "amountdebt" to amount, "dateforview" to "01/01/2024")))

    private fun openDebts() {
        click(R.id.imageButtondebts)
        // The button must lead straight to the debts list.
        assertEquals(R.id.debtsFragment, destination())
        // Callers read rows right after this, so the wait has to cover loading the list.
        waitFor(900)
    }

    /**
     * A click checks the radio button and also runs its click handler, as a user's tap would.
     */
    private fun tick(id: Int) = view<RadioButton>(id).performClick()

    @Test
    fun job9_debtorsListTotalsAndSearch() {
        newUser()
        // USD totals 40 and -25.5 sum to 14.5; SYP totals -3000 and 1000 sum to -2000. The footer
        // asserted below shows these sums with their signs flipped.
        person("Sami", "40", "-3000")
        person("Khalil", "-25.5", "1000")
        launch()
        openDebts()

        // Khalil is listed ahead of Sami, which is alphabetical order.
        assertEquals(listOf("Khalil", "Sami"), names())
        // Row amounts show the stored string unchanged.
        assertEquals("-25.5", rowText(R.id.debtsRecycler, 0, R.id.txttotaldebtsamountUSD).text)
        assertEquals(RED, rowText(R.id.debtsRecycler, 0, R.id.txttotaldebtsamountUSD).currentTextColor)
        assertEquals(GREEN, rowText(R.id.debtsRecycler, 1, R.id.txttotaldebtsamountUSD).currentTextColor)
        // The positive sum 14.5 shows as "- 14.5" with "On me"; the SYP sum -2000 shows as
        // "2000.0" with "For me".
        assertEquals("- 14.5", text(R.id.minetotalusddebt))
        assertEquals("On me", text(R.id.textView52))
        assertEquals("2000.0", text(R.id.minetotalsypdebt))
        assertEquals("For me", text(R.id.textView54))

        // Opening search shows the bar and hides the open button as INVISIBLE rather than GONE.
        click(R.id.imageButton2opensearch)
        assertEquals(View.VISIBLE, view<View>(R.id.searchlinearlayout).visibility)
        assertEquals(View.INVISIBLE, view<View>(R.id.imageButton2opensearch).visibility)
        // "ALI" matches inside "Khalil" in a different case, so the expected match is
        // case-insensitive and not tied to the start of the name; Sami does not match.
        type(R.id.searchdebtname, "ALI")
        click(R.id.imageButtonviewsearch2)
        assertEquals(listOf("Khalil"), names())

        // Closing hides the bar as GONE, brings back the add button, and restores the full list
        // and totals.
        click(R.id.closesearch)
        assertEquals(View.GONE, view<View>(R.id.searchlinearlayout).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.floatingActionButtonadddebtname).visibility)
        assertEquals(listOf("Khalil", "Sami"), names())
        assertEquals(listOf("- 14.5", "On me"), listOf(text(R.id.minetotalusddebt), text(R.id.textView52)))
        // Only the last listener (the close's) hears of a debtor added meanwhile.
        person("Alia", "0", "0")
        assertEquals(listOf("Alia", "Khalil", "Sami"), names())
    }

    @Test
    fun job10_addEditAndDeleteDebtor() {
        newUser()
        person("Khalil", "-25.5", "1000")
        launch()
        openDebts()
        // Leaving and reopening the screen leaves the first visit's listener behind (it once crashed).
        activity.onBackPressed()
        idle()
        // Back from the list lands on the main screen.
        assertEquals(R.id.mainFragment, destination())
        openDebts()

        click(R.id.floatingActionButtonadddebtname)
        assertEquals(R.id.addDebtNameFragment, destination())
        // With the name empty, the add screen stays and nothing is written, so only Khalil's
        // document exists.
        click(R.id.btnAddDebtName)
        assertEquals(R.id.addDebtNameFragment, destination())
        assertEquals(1, docs("$email/Debts/Debts").size)
        type(R.id.editTextdebtname2, "Sami")
        type(R.id.editTextTextPersonAddress, "Homs")
        click(R.id.btnAddDebtName)
        assertEquals(R.id.debtsFragment, destination())
        val sami = docs("$email/Debts/Debts").single { it.getString("personname") == "Sami" }
        // The untyped phone is stored as an empty string, and both totals start at "0".
        assertEquals(listOf("0", "0", "", "Homs"), listOf("debt_usd", "debt_syp", "phone", "address").map { sami.getString(it) })
        waitFor(900)
        assertEquals(listOf("Khalil", "Sami"), names())
        // Khalil's -25.5 plus Sami's 0 gives -25.5, which shows without its sign.
        assertEquals("25.5", text(R.id.minetotalusddebt))

        // Row 1 is Sami; the edit screen opens filled with the stored name.
        menu(R.id.debtsRecycler, 1, R.id.editdebt)
        assertEquals(R.id.editPersonFragment, destination())
        assertEquals("Sami", text(R.id.editTextdebtname2))
        type(R.id.editTextdebtname2, "Sami Ali")
        type(R.id.editTextTextPersonPhone, "0944")
        click(R.id.btnAddDebtName)
        assertEquals(R.id.debtsFragment, destination())
        // The edit writes to the same document id and keeps the fields it did not touch, so
        // debt_usd is still "0".
        val edited = await(debts().document(sami.id).get())
        assertEquals(listOf("Sami Ali", "0944", "Homs", "0"), listOf("personname", "phone", "address", "debt_usd").map { edited.getString(it) })
        waitFor(900)
        assertEquals(listOf("Khalil", "Sami Ali"), names())

        // Row 0 is now Khalil; the edit screen's floating button deletes that debtor and returns
        // to the list.
        menu(R.id.debtsRecycler, 0, R.id.editdebt)
        click(R.id.floatingActionButtoneditperson)
        assertEquals(R.id.debtsFragment, destination())
        assertEquals(listOf("Sami Ali"), docs("$email/Debts/Debts").map { it.getString("personname") })
        waitFor(900)
        assertEquals(listOf("Sami Ali"), names())
        // With only a zero total left, the footer shows "- 0.0" and "On me", so zero falls on the
        // same side as a positive sum.
        assertEquals("- 0.0", text(R.id.minetotalusddebt))
        assertEquals("On me", text(R.id.textView52))
    }

    @Test
    fun job11_debtorEntriesNewestFirstWithColouredTotals() {
        newUser()
        // Khalil's stored totals agree with his entries: USD -20 + 5 = -15.0, and SYP 500.
        val khalil = person("Khalil", "-15.0", "500", phone = "")
        person("Sami", "0", "0")
        entry(khalil, "USD", "Rice", "-20", 1_000)
        entry(khalil, "USD", "Paid", "5", 2_000)
        val bread = entry(khalil, "SYP", "Bread", "500", 3_000)
        launch()
        openDebts()

        // Row 0 is Khalil; tapping it opens his entries with his header fields, and the empty
        // phone is shown as empty.
        row(R.id.debtsRecycler, 0).performClick()
        idle()
        assertEquals(R.id.itemsDebtFragment, destination())
        assertEquals(listOf("Khalil", "", "Hama", "01-01-2024 10:00"),
            listOf(R.id.txtpersonname, R.id.txtphone, R.id.txtAddress, R.id.txtAddedAt).map { text(it) })
        // The USD tab shows first, with the newest entry, Paid (date 2000), above Rice (1000).
        waitFor(1400)
        assertEquals(2, rowCount(R.id.debtrecycleritems))
        assertEquals(listOf("Paid", "Rice"), (0..1).map { rowText(R.id.debtrecycleritems, it, R.id.txtitemdetails).text.toString() })
        assertEquals(RED, rowText(R.id.debtrecycleritems, 1, R.id.txtamountdebt).currentTextColor)
        assertEquals(GREEN, rowText(R.id.debtrecycleritems, 0, R.id.txtamountdebt).currentTextColor)
        // The header totals first show the stored strings unchanged: "-15.0" and "500".
        assertEquals("-15.0", text(R.id.alldebtusd))
        assertEquals(RED, view<TextView>(R.id.alldebtusd).currentTextColor)
        assertEquals("500", text(R.id.alldebtsyp))
        assertEquals(GREEN, view<TextView>(R.id.alldebtsyp).currentTextColor)

        // Once the SYP tab is selected, its total is recomputed from its entries, so 500 now reads
        // "500.0".
        view<TabLayout>(R.id.tablayout).getTabAt(1)!!.select()
        idle()
        assertEquals(1, rowCount(R.id.debtrecycleritems))
        assertEquals("Bread", rowText(R.id.debtrecycleritems, 0, R.id.txtitemdetails).text)
        assertEquals("500.0", text(R.id.alldebtsyp))

        // Only the tab on show hears of later changes: a new entry shows once, an edited one at once.
        val details = { (0 until rowCount(R.id.debtrecycleritems)).map { rowText(R.id.debtrecycleritems, it, R.id.txtitemdetails).text.toString() } }
        view<TabLayout>(R.id.tablayout).getTabAt(0)!!.select()
        idle()
        // Added while the USD tab shows: -15 + -1 gives "-16.0".
        entry(khalil, "USD", "Tea", "-1", 4_000)
        assertEquals(listOf("Tea", "Paid", "Rice"), details())
        assertEquals("-16.0", text(R.id.alldebtusd))
        view<TabLayout>(R.id.tablayout).getTabAt(1)!!.select()
        idle()
        // Salt goes to USD while SYP shows, so it is not listed; Bread's new 700 replaces its 500,
        // so the SYP total reads "700.0".
        entry(khalil, "USD", "Salt", "-2", 5_000)
        await(bread.update(mapOf("amountdebt" to "700")))
        assertEquals(listOf("Bread"), details())
        assertEquals("700.0", text(R.id.alldebtsyp))
    }

    @Test
    fun job12_addEditAndDeleteEntriesKeepTheTotal() {
        newUser()
        // Sami sorts after Khalil, so row 0, opened below, is Khalil with both totals at zero.
        val khalil = person("Khalil", "0", "0")
        person("Sami", "10", "0")
        launch()
        openDebts()
        row(R.id.debtsRecycler, 0).performClick()
        idle()
        waitFor(1400)

        click(R.id.floatingActionButtonadddebt)
        assertEquals(R.id.addDebtsPostForNameFragment, destination())
        tick(R.id.rbhetakebydebt); tick(R.id.rbdebtcoinUSD)
        type(R.id.etxtdebtitemname, "Rice")
        // Without an amount, the screen stays and no entry is written.
        click(R.id.btnSendPost2)
        assertEquals(R.id.addDebtsPostForNameFragment, destination())
        assertEquals(0, docs("$email/Debts/Debts/$khalil/USD").size)
        // A lone "." is also refused.
        type(R.id.etxtdebtAmount, ".")
        click(R.id.btnSendPost2)
        assertEquals(R.id.addDebtsPostForNameFragment, destination())
        type(R.id.etxtdebtAmount, "30")
        click(R.id.btnSendPost2)
        assertEquals(R.id.itemsDebtFragment, destination())
        // Taking 30 on debt stores the entry as "-30" and the total as 0 + -30 = "-30.0".
        assertEquals(listOf("-30"), amounts(khalil, "USD"))
        assertEquals("-30.0", stored(khalil, "debt_usd"))
        waitFor(1400)
        assertEquals("-30", rowText(R.id.debtrecycleritems, 0, R.id.txtamountdebt).text)
        assertEquals("-30.0", text(R.id.alldebtusd))
        assertEquals(RED, view<TextView>(R.id.alldebtusd).currentTextColor)

        click(R.id.floatingActionButtonadddebt)
        // Paying 1000 SYP adds a positive entry, so the SYP total is 0 + 1000 = "1000.0".
        tick(R.id.rbhepaydebt); tick(R.id.rbDebtcoinSYP)
        type(R.id.etxtdebtitemname, "Cash")
        type(R.id.etxtdebtAmount, "1000")
        click(R.id.btnSendPost2)
        assertEquals("1000.0", stored(khalil, "debt_syp"))
        waitFor(1400)
        assertEquals("1000.0", text(R.id.alldebtsyp))

        // Row 0 of the USD tab is the -30 entry; the form shows its size as "30.0", with the
        // taking direction checked because the amount is negative.
        menu(R.id.debtrecycleritems, 0, R.id.editdebt)
        assertEquals(R.id.editDebtForNameFragment, destination())
        assertEquals("30.0", text(R.id.etxtdebtAmount))
        assertEquals(true, view<RadioButton>(R.id.rbhetakebydebt).isChecked)
        // Switching to paying 10 removes the old -30 and adds 10: -30 + 30 + 10 = 10.0, which
        // turns green.
        tick(R.id.rbhepaydebt)
        type(R.id.etxtdebtAmount, "10")
        click(R.id.btnSendPost2)
        assertEquals(R.id.itemsDebtFragment, destination())
        assertEquals(listOf("10"), amounts(khalil, "USD"))
        assertEquals("10.0", stored(khalil, "debt_usd"))
        waitFor(1400)
        assertEquals("10.0", text(R.id.alldebtusd))
        assertEquals(GREEN, view<TextView>(R.id.alldebtusd).currentTextColor)

        menu(R.id.debtrecycleritems, 0, R.id.editdebt)
        // Deleting the entry takes its 10 off the total, leaving "0.0".
        click(R.id.floatingActionButtondelete)
        assertEquals(R.id.itemsDebtFragment, destination())
        assertEquals(0, docs("$email/Debts/Debts/$khalil/USD").size)
        assertEquals("0.0", stored(khalil, "debt_usd"))
    }

    /** Opens the add-entry screen as ItemsDebtFragment does, with the totals it shows. */
    private fun addEntry(personId: String, usd: String, syp: String, direction: Int, coin: Int, amount: String) {
        // The totals passed as args are the base the screen adds to, so callers pass what is
        // stored.
        nav().navigate(R.id.addDebtsPostForNameFragment, AddDebtsPostForNameFragmentArgs(personId, "Khalil", usd, syp).toBundle())
        idle()
        tick(direction); tick(coin)
        type(R.id.etxtdebtitemname, "Item")
        type(R.id.etxtdebtAmount, amount)
        click(R.id.btnSendPost2)
    }

    @Test
    fun addedEntrySignsAndTotalsPerCurrency() {
        newUser()
        val khalil = person("Khalil", "12.5", "-100")
        launch()
        // Taking 50 SYP: -100 + -50 = -150.0; the USD total keeps its stored string "12.5".
        addEntry(khalil, "12.5", "-100", R.id.rbhetakebydebt, R.id.rbDebtcoinSYP, "50")
        assertEquals(listOf("-50"), amounts(khalil, "SYP"))
        assertEquals(listOf("-150.0", "12.5"), listOf(stored(khalil, "debt_syp"), stored(khalil, "debt_usd")))
        // Paying 7.5 USD: 12.5 + 7.5 = 20.0, while SYP keeps "-150.0".
        addEntry(khalil, "12.5", "-150.0", R.id.rbhepaydebt, R.id.rbdebtcoinUSD, "7.5")
        assertEquals(listOf("7.5"), amounts(khalil, "USD"))
        assertEquals(listOf("-150.0", "20.0"), listOf(stored(khalil, "debt_syp"), stored(khalil, "debt_usd")))
    }

    /** Opens the edit screen as the entry's long-press menu does. */
    private fun openEdit(personId: String, coin: String, id: String, amount: String, usd: String, syp: String) {
        // Args in order: entry id, its amount, coin, date for view, details, debtor id and the two
        // totals.
        nav().navigate(R.id.editDebtForNameFragment,
            EditDebtForNameFragmentArgs(id, amount, coin, "01/01/2024", "Item", personId, usd, syp).toBundle())
        idle()
    }

    /**
     * single() throws unless the currency holds exactly one entry.
     */
    private fun entryId(personId: String, coin: String) = docs("$email/Debts/Debts/$personId/$coin").single().id

    @Test
    fun editedOrDeletedEntryMovesOnlyItsCurrencyTotal() {
        newUser()
        val khalil = person("Khalil", "5", "-150")
        entry(khalil, "USD", "Item", "5", 1_000)
        entry(khalil, "SYP", "Item", "-150", 1_000)
        launch()
        val usdId = entryId(khalil, "USD")
        val sypId = entryId(khalil, "SYP")

        // The entry is +5, so paying is checked. Switching to taking 8 gives 5 - 5 + (-8) = -8.0,
        // and SYP keeps its original "-150".
        openEdit(khalil, "USD", usdId, "5", "5", "-150")
        assertEquals(true, view<RadioButton>(R.id.rbhepaydebt).isChecked)
        tick(R.id.rbhetakebydebt)
        type(R.id.etxtdebtAmount, "8")
        click(R.id.btnSendPost2)
        assertEquals(listOf("-8"), amounts(khalil, "USD"))
        assertEquals(listOf("-8.0", "-150"), listOf(stored(khalil, "debt_usd"), stored(khalil, "debt_syp")))

        // The form shows -150 as "150.0" with SYP checked; typing 20 keeps the taking direction:
        // -150 + 150 - 20 = -20.0.
        openEdit(khalil, "SYP", sypId, "-150", "-8.0", "-150")
        assertEquals("150.0", text(R.id.etxtdebtAmount))
        assertEquals(true, view<RadioButton>(R.id.rbDebtcoinSYP).isChecked)
        type(R.id.etxtdebtAmount, "20")
        click(R.id.btnSendPost2)
        assertEquals(listOf("-20"), amounts(khalil, "SYP"))
        assertEquals("-20.0", stored(khalil, "debt_syp"))

        // Paying 70 flips the sign: -20 + 20 + 70 = 70.0.
        openEdit(khalil, "SYP", sypId, "-20", "-8.0", "-20.0")
        tick(R.id.rbhepaydebt)
        type(R.id.etxtdebtAmount, "70")
        click(R.id.btnSendPost2)
        assertEquals(listOf("70"), amounts(khalil, "SYP"))
        assertEquals("70.0", stored(khalil, "debt_syp"))

        // Deleting takes the 70 off, leaving SYP at "0.0" and USD untouched at "-8.0".
        openEdit(khalil, "SYP", sypId, "70", "-8.0", "70.0")
        click(R.id.floatingActionButtondelete)
        assertEquals(0, docs("$email/Debts/Debts/$khalil/SYP").size)
        assertEquals(listOf("0.0", "-8.0"), listOf(stored(khalil, "debt_syp"), stored(khalil, "debt_usd")))

        // Changing the currency moves the entry and its amount to the other collection and total.
        openEdit(khalil, "USD", usdId, "-8", "-8.0", "0.0")
        tick(R.id.rbDebtcoinSYP)
        // No amount is typed, so the prefilled amount moves -8 from USD (-8 + 8 = 0.0) to SYP (0 +
        // -8 = -8.0).
        click(R.id.btnSendPost2)
        assertEquals(listOf(0, 1), listOf(amounts(khalil, "USD").size, amounts(khalil, "SYP").size))
        assertEquals(listOf("-8.0", "0.0"), listOf(stored(khalil, "debt_syp"), stored(khalil, "debt_usd")))
    }

    @Test
    fun blankFieldsMarkTheFieldsAndWriteNothing() {
        newUser()
        val khalil = person("Khalil", "5", "0")
        entry(khalil, "USD", "Item", "5", 1_000)
        launch()

        // Edit screen args: name, phone, address and debtor id.
        nav().navigate(R.id.editPersonFragment, EditPersonFragmentArgs("Khalil", "0933", "Hama", khalil).toBundle())
        idle()
        // Only the phone is blanked, yet all three fields get an error and the stored phone stays.
        type(R.id.editTextTextPersonPhone, "")
        click(R.id.btnAddDebtName)
        assertEquals(R.id.editPersonFragment, destination())
        assertEquals("0933", stored(khalil, "phone"))
        assertEquals(listOf(true, true, true), listOf(R.id.editTextdebtname2, R.id.editTextTextPersonPhone,
            R.id.editTextTextPersonAddress).map { view<EditText>(it).error != null })

        // Blanking only the details marks both the details and the amount, and the entry keeps
        // "5".
        openEdit(khalil, "USD", entryId(khalil, "USD"), "5", "5", "0")
        type(R.id.etxtdebtitemname, "")
        click(R.id.btnSendPost2)
        assertEquals(R.id.editDebtForNameFragment, destination())
        assertEquals(listOf("5"), amounts(khalil, "USD"))
        assertEquals(listOf(true, true), listOf(R.id.etxtdebtitemname, R.id.etxtdebtAmount).map { view<EditText>(it).error != null })
    }
}
