/*
 * Shows a dialog for editing or deleting one stored item post in Firestore. onCreateView reads the
 * navigation arguments and fills the name, count, price and profit fields and the currency radio
 * buttons from them. It then wires two buttons. Save checks that all four fields are filled and
 * overwrites the document at collection(user email)/Posts/Posts/postid with a map of strings,
 * tagging the currency from the checked radio button. Delete removes that same document. Both
 * actions navigate away right after starting the Firestore call, without waiting for its result.
 */
package com.jalvedor.mymarket

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvedor.mymarket.databinding.FragmentEditBinding
import java.util.HashMap

class EditFragment : DialogFragment() {
    /**
     * Both Firebase handles are assigned in onCreateView before either click listener can run,
     * which the !! uses in the listeners depend on.
     */
    private var mAuth: FirebaseAuth? = null
    private var firebaseFirestore: FirebaseFirestore? = null




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        val binding = FragmentEditBinding.inflate(inflater)
        // Requires the fragment to have an arguments Bundle, since arguments!! throws otherwise.
        val args = EditFragmentArgs.fromBundle(arguments!!)
        val itemname = args.itemname
        val itemprice = args.itemprice
        val itemcount = args.itemcount
        val postid = args.postid
        val profit = args.profit
        val coin = args.coin
        MobileAds.initialize(context) {}
        val adRequest = AdRequest.Builder().build()
        binding.adView5.loadAd(adRequest)
        binding.etxtItemName.setText(itemname)
        binding.etxtcount.setText(itemcount)
        binding.etxtItemPrice.setText(itemprice)
        binding.etxtProfit.setText(profit)
        // Only the exact string "USD" selects the USD button, and any other coin value, including
        // a different letter case, selects SYP.
        if(coin=="USD"){
            binding.priceinusd.isChecked = true
            binding.priceinsyp.isChecked =false
        }else{
            binding.priceinusd.isChecked = false
            binding.priceinsyp.isChecked =true
        }

        //Firestore setup
        mAuth = FirebaseAuth.getInstance()
        firebaseFirestore = FirebaseFirestore.getInstance()
        // Needs a signed-in user with an email. That email names the top-level collection, so each
        // user's posts sit under their own collection.
        val userAddEmail = mAuth!!.currentUser!!.email!!



        binding.btnSendPost.setOnClickListener {
            hideKeyBoard()
            val name = binding.etxtItemName.text.toString()
            val price = binding.etxtItemPrice.text.toString()
            val count = binding.etxtcount.text.toString()
            val profit = binding.etxtProfit.text.toString()

            // All four texts must be non-empty, and the values are stored as raw strings without
            // any numeric parsing.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(count) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(
                    profit)
            ) {
                binding.setupProgressBar3.visibility = View.VISIBLE
                // The currency comes from whichever radio button is checked at click time, not
                // from the coin argument. If neither button is checked, no branch runs and nothing
                // is written.
                when (binding.rgPriceIn.checkedRadioButtonId) {
                    R.id.priceinsyp -> {

                        val PostMap = HashMap<String, String>()
                        PostMap["itemName"] = name
                        PostMap["itemPrice"] = price
                        PostMap["itemCount"] = count
                        PostMap["itemProfit"] = profit
                        PostMap["priceIn"] = "SYP"

                        // set replaces the whole document with these five fields, so any other
                        // fields stored there are dropped.
                        firebaseFirestore!!.collection(userAddEmail).document("Posts")
                            .collection("Posts").document(postid!!)
                            .set(PostMap)

                        // Navigates to the main screen as soon as the write starts, so a failed
                        // write is not reported here.
                        this.view?.findNavController()!!
                            .navigate(R.id.action_editFragment_to_mainFragment)
                    }
                    R.id.priceinusd -> {
                        val PostMap = HashMap<String, String>()
                        PostMap["itemName"] = name
                        PostMap["itemPrice"] = price
                        PostMap["itemCount"] = count
                        PostMap["itemProfit"] = profit
                        PostMap["priceIn"] = "USD"

                        firebaseFirestore!!.collection(userAddEmail).document("Posts")
                            .collection("Posts").document(postid!!)
                            .set(PostMap)
                        this.view?.findNavController()!!
                            .navigate(R.id.action_editFragment_to_mainFragment)
                    }
                }

            } else {
                // Puts an error text on every one of the four fields, not only on the empty ones.
                binding.setupProgressBar3.visibility = View.INVISIBLE
                binding.etxtItemName.error =
                    resources.getString(R.string.itemname)
                binding.etxtcount.error=resources.getString(R.string.numberorweightt)
                binding.etxtItemPrice.error =
                    resources.getString(R.string.priceinusd)
                binding.etxtProfit.error =
                    resources.getString(R.string.profitperpiece)

            }

        }
        // postid!! throws if the argument was null. The delete is started and the dialog closes
        // through navigateUp without waiting for it to finish.
        binding.floatingActionButtondelpost.setOnClickListener { view ->
            firebaseFirestore!!.collection(userAddEmail).document("Posts").collection("Posts")
                .document(postid!!).delete()
            view.findNavController().navigateUp()
        }
        return binding.root
    }
    //---------------------------------------------------------------------------------
    fun hideKeyBoard() {
        // Hides the soft keyboard only when the activity has a focused view, because
        // hideSoftInputFromWindow needs that view's window token.
        val view: View? = requireActivity().currentFocus
        if (view != null) {
            val imm: InputMethodManager =
                requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)

        }

    }



}
