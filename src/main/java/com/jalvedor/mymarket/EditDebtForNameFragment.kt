/*
 * Lets the user edit or delete one stored debt entry for a person, kept in Firestore under the
 * signed-in user's email as collection(email)/Debts/Debts/{personId}/{coin}/{debtid}. Navigation
 * arguments carry the entry's current values plus the person's USD and SYP running totals, and
 * onCreateView fills the form from them. Saving rewrites the entry and its currency's total on the
 * person document as total minus old amount plus new signed amount, while deleting subtracts the
 * old amount and removes the entry. Totals come from the arguments, not from Firestore, and are
 * written back as Double strings. A valid save and a delete each navigate up once their writes are
 * issued.
 */
package com.jalvedor.mymarket

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvedor.mymarket.databinding.FragmentEditDebtForNameBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds the Firestore and auth instances set in onCreateView, which the click listeners there
 * later dereference with !!.
 */
class EditDebtForNameFragment : Fragment() {
    private var firebaseFirestore: FirebaseFirestore? = null
    private var mAuth: FirebaseAuth? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = FragmentEditDebtForNameBinding.inflate(inflater)

        val args = EditDebtForNameFragmentArgs.fromBundle(arguments!!)
        val personId = args.personId
        val debtid = args.debtid
        val coin=args.coin
        val details = args.details
        val amount = args.amount
        val date = args.date
        val total=args.total
        val totalSYP=args.totalSYP
        firebaseFirestore = FirebaseFirestore.getInstance()
        mAuth = FirebaseAuth.getInstance()

        // Ads are initialised with a no-op completion listener, and the banner load below is
        // requested right away without waiting for it.
        MobileAds.initialize(context,
            OnInitializationCompleteListener { })

        val adRequest4 = AdRequest.Builder().build()
        binding.adView4.loadAd(adRequest4)

        // Debts taken by the person are stored as negative amounts
        if(amount.contains("-")){
            // Example: amount "-25.5" shows as 25.5 with the takes-a-debt radio checked; on save
            // the sign is restored from that radio, not from the field.
            var newAmount = kotlin.math.abs(amount.toDouble())
            var samount=newAmount.toString()
            binding.rbhetakebydebt.isChecked=true
            binding.rbhepaydebt.isChecked=false
            binding.etxtdebtitemname.setText(details)
            if (coin == "USD"){
                binding.rbdebtcoinUSD.isChecked = true
            }
            else {
                binding.rbDebtcoinSYP.isChecked=true
            }
            binding.etxtdebtAmount.setText(samount)
            binding.etxtdebtdate.setText(date)

        }
        else{
            // Any amount without a minus sign, including "0", is shown unchanged as a payment.
            binding.rbhetakebydebt.isChecked=false
            binding.rbhepaydebt.isChecked=true
            binding.etxtdebtitemname.setText(details)
            if (coin == "USD"){
                binding.rbdebtcoinUSD.isChecked = true
            }
            else {
                binding.rbDebtcoinSYP.isChecked=true
            }
            binding.etxtdebtAmount.setText(amount)
            binding.etxtdebtdate.setText(date)
        }

        // cal starts at today, not at the entry's date, so the picker first opens on today; after
        // a pick it reopens on the last picked day.
        val cal = Calendar.getInstance()
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // Locale.US keeps the digits ASCII; the field is saved as its text stands, so a
                // date typed by hand in another form is stored unchanged.
                var sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                binding.etxtdebtdate.setText(sdf.format(cal.time))
            }

        binding.pickdate.setOnClickListener {
            DatePickerDialog(requireContext(), dateSetListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)).show()
        }

        binding.btnSendPost2.setOnClickListener { view: View ->
            hideKeyBoard()
            // The signed-in user's email names the top-level collection; each !! throws if there
            // is no user or no email.
            var currentUserEmail: String = mAuth!!.currentUser!!.email!!
            var iname = binding.etxtdebtitemname.text.toString()
            var date = binding.etxtdebtdate.text.toString()
            var iamount = binding.etxtdebtAmount.text.toString()

            // All three fields are required, and the amount is unsigned, so a lone "." or a signed
            // value is refused like a blank one. Only the details and amount fields get an error
            // mark when one is refused.
            if (!(TextUtils.isEmpty(iname)) && !(TextUtils.isEmpty(date)) && ("-" + iamount).toDoubleOrNull() != null) {

                // An entry moved to the other currency first leaves its old collection and total,
                // and is dated now in the new collection; the edit below then counts its old
                // amount as 0 in the new total.
                val person = firebaseFirestore!!.collection(currentUserEmail).document("Debts")
                    .collection("Debts").document(personId)
                // Any state other than the USD radio being checked counts as SYP here.
                val newCoin = if (binding.rgdebtcoin.checkedRadioButtonId == R.id.rbdebtcoinUSD) "USD" else "SYP"
                var oldAmount = amount
                if (newCoin != coin) {
                    // Example: moving a USD entry of "-20" with total "100" deletes the USD
                    // document and sets debt_usd to "120.0". The new SYP document then holds only
                    // a server timestamp under date until the update below adds the other fields.
                    person.collection(coin).document(debtid).delete()
                    if (coin == "USD") person.update(mapOf("debt_usd" to (total.toDouble() - amount.toDouble()).toString()))
                    else person.update(mapOf("debt_syp" to (totalSYP.toDouble() - amount.toDouble()).toString()))
                    person.collection(newCoin).document(debtid).set(mapOf("date" to FieldValue.serverTimestamp()))
                    // With oldAmount at 0 the new total only adds the new amount: totalSYP "50"
                    // and a payment of 30 give "80.0".
                    oldAmount = "0"
                }

                // rgpors picks the sign, with takes-a-debt storing "-" plus the amount and pays
                // storing it unsigned; rgdebtcoin picks the collection and which total is
                // rewritten.
                when (binding.rgpors.checkedRadioButtonId) {

                    R.id.rbhetakebydebt -> {
                        when (binding.rgdebtcoin.checkedRadioButtonId) {

                            R.id.rbdebtcoinUSD -> {
                                // Example: old amount "-20", total "100" and new input 30 give
                                // "-30", and debt_usd becomes 100 - (-20) + (-30) = "90.0".
                                var newiamount = "-" + iamount
                                val doc = hashMapOf(
                                    "itemdetails" to iname,
                                    "coin" to "USD",
                                    "amountdebt" to newiamount,
                                    "dateforview" to date
                                )
                                // update changes only these four fields, so an existing date field
                                // is kept, and it fails if the document does not exist.
                                firebaseFirestore!!.collection(currentUserEmail).document("Debts")
                                    .collection("Debts").document(personId).collection("USD")
                                    .document(debtid).update(doc)

                                //total=total-amount+newiamount
                                var newTotal = total.toDouble()-oldAmount.toDouble()+newiamount.toDouble()
                                var newToatlAmount = newTotal.toString()
                                firebaseFirestore!!.collection(currentUserEmail).document("Debts")
                                    .collection("Debts")
                                    .document(personId).update(mapOf("debt_usd" to newToatlAmount))

                            }

                            R.id.rbDebtcoinSYP -> {
                                // Same steps as the USD branch, against the SYP collection and the
                                // debt_syp total.
                                var newiamount = "-" + iamount
                                val doc = hashMapOf(
                                    "itemdetails" to iname,
                                    "coin" to "SYP",
                                    "amountdebt" to newiamount,
                                    "dateforview" to date
                                )
                                firebaseFirestore!!.collection(currentUserEmail).document("Debts")
                                    .collection("Debts").document(personId).collection("SYP")
                                    .document(debtid).update(doc)

                                //totalSYP=totalSYP-amount+newiamount
                                var newTotal = totalSYP.toDouble()-oldAmount.toDouble()+newiamount.toDouble()
                                var newToatlAmount = newTotal.toString()
                                firebaseFirestore!!.collection(currentUserEmail).document("Debts")
                                    .collection("Debts")
                                    .document(personId).update(mapOf("debt_syp" to newToatlAmount))


                            }
                        }
                    }
                    R.id.rbhepaydebt -> {
                        when (binding.rgdebtcoin.checkedRadioButtonId) {
                            R.id.rbdebtcoinUSD -> {

                                // Payments keep the typed amount unsigned. Example: old "15",
                                // total "100" and new 40 give debt_usd 100 - 15 + 40 = "125.0".
                                val doc = hashMapOf(
                                    "itemdetails" to iname,
                                    "coin" to "USD",
                                    "amountdebt" to iamount,
                                    "dateforview" to date
                                )
                                firebaseFirestore!!.collection(currentUserEmail).document("Debts")
                                    .collection("Debts").document(personId).collection("USD")
                                    .document(debtid).update(doc)

                                //total=total-amount+iamount
                                var newTotal = total.toDouble()-oldAmount.toDouble()+iamount.toDouble()
                                var newToatlAmount = newTotal.toString()
                                firebaseFirestore!!.collection(currentUserEmail).document("Debts")
                                    .collection("Debts")
                                    .document(personId).update(mapOf("debt_usd" to newToatlAmount))

                            }
                            R.id.rbDebtcoinSYP -> {

                                // Mirrors the USD payment branch on the SYP collection and
                                // debt_syp.
                                val doc = hashMapOf(
                                    "itemdetails" to iname,
                                    "coin" to "SYP",
                                    "amountdebt" to iamount,
                                    "dateforview" to date
                                )
                                firebaseFirestore!!.collection(currentUserEmail).document("Debts")
                                    .collection("Debts").document(personId).collection("SYP")
                                    .document(debtid).update(doc)

                                //totalSYP=totalSYP-amount+iamount
                                var newTotal = totalSYP.toDouble()-oldAmount.toDouble()+iamount.toDouble()
                                var newToatlAmount = newTotal.toString()
                                firebaseFirestore!!.collection(currentUserEmail).document("Debts")
                                    .collection("Debts")
                                    .document(personId).update(mapOf("debt_syp" to newToatlAmount))
                            }
                        }
                    }
                }

                // Navigation happens right after the writes are issued; none of the returned tasks
                // is awaited or checked.
                view.findNavController().navigateUp()
            }
            else{
                // The messages come from string resources, and both are set even when only one
                // field was refused.
                binding.etxtdebtitemname.error = getString(R.string.itemdetails)
                binding.etxtdebtAmount.error = getString(R.string.itemamount)
            }
        }


        binding.floatingActionButtondelete.setOnClickListener { view: View ->
            var currentUserEmail: String = mAuth!!.currentUser!!.email!!
            // The total adjusted here, like the deleted document, follows the coin passed in the
            // arguments, whichever currency is checked.
            when (coin) {

                "USD" -> {

                    // Removing the entry's signed amount from the total: total "100" and amount
                    // "-20" give debt_usd "120.0", while a payment of "15" gives "85.0".
                    var newTotalAmount =
                        total.toDouble() - amount.toDouble()
                    var newAmountValueFinal = newTotalAmount.toString()
                    firebaseFirestore!!.collection(currentUserEmail)
                        .document("Debts")
                        .collection("Debts").document(personId)
                        .update(mapOf("debt_usd" to newAmountValueFinal))

                }
                "SYP" -> {

                    var newTotalAmount =
                        totalSYP.toDouble() - amount.toDouble()
                    var newAmountValueFinal = newTotalAmount.toString()
                    firebaseFirestore!!.collection(currentUserEmail)
                        .document("Debts")
                        .collection("Debts").document(personId)
                        .update(mapOf("debt_syp" to newAmountValueFinal))



                }
            }


            // The entry is deleted from collection(coin) even when coin matches neither branch
            // above, in which case no total changes.
            firebaseFirestore!!.collection(currentUserEmail)
                .document("Debts")
                .collection("Debts").document(personId).collection(coin).document(debtid)
                .delete()

            view.findNavController().navigateUp()
        }

    return binding.root
    }

    /**
     * Hides the soft keyboard from whichever view in the activity has focus; with no focused view
     * it does nothing.
     */
    fun hideKeyBoard() {
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

    }
}
