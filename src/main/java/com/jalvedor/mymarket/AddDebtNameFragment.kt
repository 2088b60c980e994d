/*
 * Adds a new person to the signed-in user's debt records and then returns to the previous screen.
 * The person goes into the Debts subcollection of the Debts document, inside a top-level
 * collection named by the user's email. Both currency totals start at the string "0". An empty
 * name does nothing and shows no error.
 */
package com.jalvedor.mymarket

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
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvedor.mymarket.databinding.FragmentAddDebtNameBinding
import java.text.SimpleDateFormat
import java.util.Locale

class AddDebtNameFragment : Fragment() {

private lateinit var mAuth:FirebaseAuth
    private var firebaseFirestore:FirebaseFirestore?=null
    private var current_user_id:String?=null
    private  var debtRef:CollectionReference?=null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding:FragmentAddDebtNameBinding= FragmentAddDebtNameBinding.inflate(inflater)
        // Ads are initialized and a banner request is loaded each time the view is created.
        MobileAds.initialize(context){}
        val adRequest2:AdRequest=AdRequest.Builder().build()
        binding.adView2.loadAd(adRequest2)
        mAuth= FirebaseAuth.getInstance()
        firebaseFirestore= FirebaseFirestore.getInstance()
        // Throws if no user is signed in or the account has no email, since the email names the
        // collection holding every debt record.
        val email:String=mAuth.currentUser!!.email!!
        debtRef=firebaseFirestore!!.collection(email).document("Debts").collection("Debts")
        current_user_id=mAuth.currentUser!!.uid
        binding.btnAddDebtName.setOnClickListener{
            hideKeyBoard()

            val timestamp:Long=System.currentTimeMillis()
            // added_at is stored as day-month-year hour:minute text in Locale.US, not as a
            // Firestore timestamp.
            val dateforText:String= SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(timestamp)
            val personname=binding.editTextdebtname2.text.toString()
            val phone:String=binding.editTextTextPersonPhone.text.toString()
            val address:String=binding.editTextTextPersonAddress.text.toString()
                if (!TextUtils.isEmpty(personname)){
                val postMap= hashMapOf<String,Any>()
                postMap["personname"]=personname
                // Totals are kept as numeric strings, the same form the debt-entry screen writes
                // back to debt_usd and debt_syp after adding an amount.
                postMap["debt_usd"]="0"
                postMap["debt_syp"]="0"
                    postMap["added_at"]=dateforText
                    postMap["phone"]=phone
                    postMap["address"]=address

                // The add is not awaited and its result is not checked, so navigation follows
                // straight after the write is issued.
                firebaseFirestore!!.collection(email).document("Debts").collection("Debts").add(postMap)

                it?.findNavController()?.navigateUp() //->go back
                }

        }
        return  binding.root
    }
    /**
     * Hides the soft keyboard for whichever view of the activity has focus, and does nothing when
     * no view is focused.
     */
    fun hideKeyBoard(){
        val view1= requireActivity().currentFocus
        if (view1!=null){
            val imm=requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view1.windowToken,0)
        }
    }

}
