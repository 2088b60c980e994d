/*
 * Records one debt entry for a person and overwrites that person's running total in Firestore. The
 * person's id and current totals arrive as navigation arguments. The date field starts at today,
 * and a date picker can replace it. On send, the item and amount are checked first. Two radio
 * groups then choose whether the amount is kept as entered (rbhepaydebt) or negated
 * (rbhetakebydebt), and whether it goes to the SYP or the USD entries. The new total is the
 * argument total plus that signed amount, and the screen returns to the previous one once the
 * writes are issued.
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
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvedor.mymarket.databinding.FragmentAddDebtsPostForNameBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddDebtsPostForNameFragment : Fragment() {

    private lateinit var firebaseFirestore:FirebaseFirestore
    private var current_user_id:String?=null
    private lateinit var firebaseAuth:FirebaseAuth


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding:FragmentAddDebtsPostForNameBinding= FragmentAddDebtsPostForNameBinding.inflate(inflater)
        // Throws if the fragment was opened without arguments. The totals read here are the base
        // for the new total and are not re-read from Firestore before the update.
        val args = AddDebtsPostForNameFragmentArgs.fromBundle(arguments!!)
        val nameid: String = args.personid
        val nameperson: String = args.personname
        val totaldebt: String = args.total
        val totaldebtsy: String = args.totalsyp
        val phone: String = args.phone
        val addedat: String = args.addedat
        val address: String = args.address
        firebaseFirestore=
            FirebaseFirestore.getInstance()
        firebaseAuth=FirebaseAuth.getInstance()
        MobileAds.initialize(context){}
        val adRequest3:AdRequest=AdRequest.Builder().build()
        binding.adView3.loadAd(adRequest3)

        val etxtDate:EditText=binding.etxtdebtdate
        // The first date shown uses the device's default locale, while dates chosen in the picker
        // are formatted with Locale.US.
        val dateforView=SimpleDateFormat("dd/MM/yyyy")
        etxtDate.setText(dateforView.format(System.currentTimeMillis()))
        // cal is shared by the listener and the button, so after a pick the dialog reopens on the
        // picked day; only the first open starts at today.
        var cal=Calendar.getInstance()
        var dateSetListenner = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR,year)
            // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear goes in unchanged.
            cal.set(Calendar.MONTH,monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH,dayOfMonth)
            var sdf=SimpleDateFormat("dd/MM/yyyy",Locale.US)
            etxtDate.setText(sdf.format(cal.time))
        }
        binding.pickdate.setOnClickListener {
            val dialog = DatePickerDialog(
                requireContext(),
                dateSetListenner,
                // set DatePickerDialog to point to today's date when it loads up
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )

            dialog.show()
        }
        binding.btnSendPost2.setOnClickListener {
            hideKeyBoard()

            val itemdetails=binding.etxtdebtitemname.text.toString()
            val itemdate=binding.etxtdebtdate.text.toString()
            val itemamount=binding.etxtdebtAmount.text.toString()
            // The date field is prefilled with today, so in practice only the item and the amount
            // can be blank. The amount is unsigned: it must still read as a number with a minus
            // sign put before it, so a lone "." or a signed value is refused like a blank one.
            if (!TextUtils.isEmpty(itemdetails) && !TextUtils.isEmpty(itemdate) && ("-" + itemamount).toDoubleOrNull() != null){

                // Throws if no user is signed in or the account has no email; the email names the
                // top-level collection.
                val email:String=firebaseAuth.currentUser!!.email!!

                // If either radio group has nothing checked, no branch matches and nothing is
                // written, yet the screen still navigates up.
                when(binding.rgpors.checkedRadioButtonId){
                    R.id.rbhepaydebt->{
                        when(binding.rgdebtcoin.checkedRadioButtonId){
                            R.id.rbDebtcoinSYP->{
                                val postMap= hashMapOf<String,Any>()
                                postMap["itemdetails"]=itemdetails
                                // date receives the server's write time, while dateforview keeps
                                // the text from the date field, so picking an earlier day does not
                                // change date.
                                postMap["date"]=FieldValue.serverTimestamp()
                                postMap["coin"]="SYP"
                                postMap["amountdebt"]=itemamount
                                postMap["dateforview"]=itemdate
                                firebaseFirestore.collection(email).document("Debts").collection("Debts").document(nameid).collection("SYP").add(postMap)
                                // Example: a totalsyp argument of "1500.0" plus an amount of "250"
                                // is written back as "1750.0", the text form Double gives the sum.
                                val totalafeter:String=(totaldebtsy.toDouble()+itemamount.toDouble()).toString()
                                firebaseFirestore.collection(email).document("Debts").collection("Debts").document(nameid).update(mapOf("debt_syp" to totalafeter))
                            }
                            R.id.rbdebtcoinUSD->{
                                val postMap= hashMapOf<String,Any>()
                                postMap["itemdetails"]=itemdetails
                                postMap["date"]=FieldValue.serverTimestamp()
                                postMap["coin"]="USD"
                                postMap["amountdebt"]=itemamount
                                postMap["dateforview"]=itemdate
                                // USD entries go to the sibling USD subcollection and update
                                // debt_usd, starting from the total argument rather than totalsyp.
                                firebaseFirestore.collection(email).document("Debts").collection("Debts").document(nameid).collection("USD").add(postMap)
                                val totalafeter:String=(totaldebt.toDouble()+itemamount.toDouble()).toString()
                                firebaseFirestore.collection(email).document("Debts").collection("Debts").document(nameid).update(mapOf("debt_usd" to totalafeter))
                            }
                        }
                    }
                    R.id.rbhetakebydebt->{
                        // amounts the person took are stored as negative values
                        when(binding.rgdebtcoin.checkedRadioButtonId){
                            R.id.rbDebtcoinSYP->{
                                // With an amount of "250" this gives "-250", so a totalsyp of
                                // "1500.0" is written back as "1250.0".
                                val amountnegative:String="-"+itemamount
                                val postMap= hashMapOf<String,Any>()
                                postMap["itemdetails"]=itemdetails
                                postMap["date"]=FieldValue.serverTimestamp()
                                postMap["coin"]="SYP"
                                postMap["amountdebt"]=amountnegative
                                postMap["dateforview"]=itemdate
                                firebaseFirestore.collection(email).document("Debts").collection("Debts").document(nameid).collection("SYP").add(postMap)
                                val totalafeter:String=(totaldebtsy.toDouble()+amountnegative.toDouble()).toString()
                                firebaseFirestore.collection(email).document("Debts").collection("Debts").document(nameid).update(mapOf("debt_syp" to totalafeter))
                            }
                            R.id.rbdebtcoinUSD->{
                                val amountnegative:String="-"+itemamount
                                val postMap= hashMapOf<String,Any>()
                                postMap["itemdetails"]=itemdetails
                                postMap["date"]=FieldValue.serverTimestamp()
                                postMap["coin"]="USD"
                                postMap["amountdebt"]=amountnegative
                                postMap["dateforview"]=itemdate
                                firebaseFirestore.collection(email).document("Debts").collection("Debts").document(nameid).collection("USD").add(postMap)
                                // Same negation for USD: a total argument of "40.0" and an amount
                                // of "15" store "-15" and write "25.0" to debt_usd.
                                val totalafeter:String=(totaldebt.toDouble()+amountnegative.toDouble()).toString()
                                firebaseFirestore.collection(email).document("Debts").collection("Debts").document(nameid).update(mapOf("debt_usd" to totalafeter))
                            }
                        }
                    }
                }
                // Runs right after the add and update calls are issued, without waiting for either
                // to finish.
                it?.findNavController()!!.navigateUp()
            }else{
                // Both fields get an error whichever one was refused; the date field never gets one.
                binding.etxtdebtitemname.error = resources.getString(R.string.itemdetails)
                binding.etxtdebtAmount.error =resources.getString(R.string.itemamount)
            }
        }
        return binding.root
    }
    /**
     * Hides the soft keyboard for whichever view of the activity has focus, and does nothing when
     * no view is focused.
     */
    fun hideKeyBoard(){
        val view1= requireActivity().currentFocus
        if (view1!=null){
            val imm= requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view1.windowToken,0)
        }
    }

}
