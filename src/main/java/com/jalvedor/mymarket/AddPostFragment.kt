/*
 * Shows a form for a new item post and loads a banner ad. On the send button it closes the
 * keyboard and checks that all four text fields are non-empty. It then writes them as strings to
 * Firestore under the signed-in user's email and navigates to the main screen. The checked radio
 * button decides whether the stored currency tag is SYP or USD; the two branches differ only in
 * that tag. The Firestore and auth instances are fetched in onCreateView, before the click
 * listener can run.
 */
package com.jalvedor.mymarket

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvedor.mymarket.databinding.FragmentAddPostBinding
import java.util.HashMap

class AddPostFragment : Fragment() {

    /**
     * Set again on each valid send and used as the name of the top-level Firestore collection.
     */
    private lateinit var currentUserEmail: String
    private var firebaseFirestore: FirebaseFirestore? = null
    private var firebaseAuth : FirebaseAuth? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
    val binding:FragmentAddPostBinding = FragmentAddPostBinding.inflate(inflater)

        firebaseFirestore = FirebaseFirestore.getInstance()
        firebaseAuth = FirebaseAuth.getInstance()

        // The completion callback is empty, so the ad request below is issued without waiting for
        // initialization.
        MobileAds.initialize(context){}
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        binding.btnSendPost.setOnClickListener{
            hideKeyBoard()
            val itemName=binding.etxtItemName.text.toString()
            val itemCount = binding.etxtcount.text.toString()
            val itemPrice = binding.etxtItemPrice.text.toString()
            val itemProfit = binding.etxtProfit.text.toString()
            // TextUtils.isEmpty only rejects null or zero length, so a field holding just a space
            // passes.
            if (!TextUtils.isEmpty(itemName)  && !TextUtils.isEmpty(itemCount) && !TextUtils.isEmpty(itemPrice) && !TextUtils.isEmpty(itemProfit)) {
                binding.setupProgressBar2.visibility = ProgressBar.VISIBLE
                // Each !! throws NullPointerException if no user is signed in or the user has no
                // email.
                currentUserEmail=firebaseAuth!!.currentUser!!.email!!
                // checkedRadioButtonId is -1 when no button is checked; then neither branch
                // matches, nothing is written and the progress bar stays visible.
                when(binding.rgPriceIn.checkedRadioButtonId) {
                    R.id.priceinsyp -> {
                        val postHashMap: HashMap<String, String> = HashMap()
                        postHashMap["itemName"] = itemName
                        postHashMap["itemCount"] = itemCount
                        postHashMap["itemPrice"] = itemPrice
                        postHashMap["itemProfit"] = itemProfit
                        postHashMap["priceIn"] = "SYP"
                        firebaseFirestore!!.collection(currentUserEmail).document("Posts")
                            .collection("Posts").add(postHashMap)
                        // Fragment.view is null once the fragment's view has been destroyed, and
                        // findNavController needs a view.
                        if (view != null) {
                            view?.findNavController()
                                ?.navigate(R.id.action_addPostFragment_to_mainFragment)
                        }
                    }
                    R.id.priceinusd -> {
                        val postHashMap: HashMap<String, String> = HashMap()
                        postHashMap["itemName"] = itemName
                        postHashMap["itemCount"] = itemCount
                        postHashMap["itemPrice"] = itemPrice
                        postHashMap["itemProfit"] = itemProfit
                        postHashMap["priceIn"] = "USD"
                        firebaseFirestore!!.collection(currentUserEmail).document("Posts")
                            .collection("Posts").add(postHashMap)
                        if (view != null) {
                            view?.findNavController()
                                ?.navigate(R.id.action_addPostFragment_to_mainFragment)
                        }
                    }
                }
            }else{
                // Every field gets its error message, including ones that are already filled.
                binding.setupProgressBar2.visibility = ProgressBar.INVISIBLE
                binding.etxtItemName.error = resources.getString(R.string.itemname)
                binding.etxtcount.error = resources.getString(R.string.numberorweightt)
                binding.etxtItemPrice.error = resources.getString(R.string.priceinusd)
                binding.etxtProfit.error = resources.getString(R.string.profitperpiece)
            }
        }
        return binding.root
    }
    fun hideKeyBoard() {
        // If nothing has focus there is no window token to use, so the keyboard is left as it is.
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm =
                requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
