/*
 * Shows a person's name, phone and address for editing, taking the starting values and the
 * document id from the navigation arguments. Saving writes the three edited fields to that
 * person's document under the signed-in user's Debts collection, and the floating button deletes
 * that document. Both actions then go back one destination without waiting for the Firestore call
 * to finish. A banner ad is loaded when the view is created.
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
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvedor.mymarket.databinding.FragmentEditPersonBinding

class EditPersonFragment : Fragment() {
    private var firebaseFirestore: FirebaseFirestore? = null
    private var mAuth: FirebaseAuth? = null

    /**
     * Nothing happens when no view in the activity has focus, because the window token comes from
     * the focused view.
     */
    fun hideKeyBoard() {
        val view = requireActivity().currentFocus
        if (view != null) {
            (requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentEditPersonBinding.inflate(inflater)
        // Throws if the fragment was opened without an arguments bundle, while a missing key
        // yields a default equal to its name, such as "personid".
        val args = EditPersonFragmentArgs.fromBundle(arguments!!)
        val personId = args.personid
        binding.editTextdebtname2.setText(args.name)
        binding.editTextTextPersonPhone.setText(args.phone)
        binding.editTextTextPersonAddress.setText(
            args.address
        )

        mAuth = FirebaseAuth.getInstance()
        firebaseFirestore = FirebaseFirestore.getInstance()
        MobileAds.initialize(context) { }

        val adRequest = AdRequest.Builder().build()
        binding.adView6.loadAd(adRequest)
        // The signed-in user's e-mail names the Firestore collection
        val currentUserEmail = mAuth!!.currentUser!!.email!!
        binding.btnAddDebtName.setOnClickListener {

            hideKeyBoard()
            val editname = binding.editTextdebtname2.text.toString()
            val address = binding.editTextTextPersonAddress.text.toString()
            val phonenumber = binding.editTextTextPersonPhone.text.toString()

            // All three fields must be non-empty, and if any one is empty every field gets an
            // error, including fields that are already filled.
            if (!TextUtils.isEmpty(editname)
                && !TextUtils.isEmpty(address) && !TextUtils.isEmpty(phonenumber)
            ) {
                binding.setupProgressBar5.visibility = View.VISIBLE

                val userMap: MutableMap<String, Any> = HashMap()

                userMap["personname"] = editname
                userMap["phone"] = phonenumber
                userMap["address"] = address

                // update changes only these three keys and keeps the document's other fields, but
                // it fails if no document has this id.
                firebaseFirestore!!.collection(currentUserEmail).document("Debts").
                collection("Debts").document(personId).update(userMap)

                // view is the root returned by onCreateView, so it is set by the time a click
                // arrives.
                view!!.findNavController().navigateUp()


            } else {
                binding.setupProgressBar5.visibility = View.INVISIBLE
                binding.editTextdebtname2.error = resources.getString(R.string.personname)
                binding.editTextTextPersonAddress.error = resources.getString(R.string.address)
                binding.editTextTextPersonPhone.error = resources.getString(R.string.phonenumber)

            }
        }
        binding.floatingActionButtoneditperson.setOnClickListener {
            firebaseFirestore!!.collection(currentUserEmail).document("Debts")
                    .collection("Debts").document(personId).delete()
            view!!.findNavController().navigateUp()

        }

        return binding.root
    }


}
