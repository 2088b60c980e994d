/*
 * Lets the signed-in user name their market and saves it to a Firestore document called "Profile"
 * in a collection named by the user's email. When the view is created, the fragment starts reading
 * that document only to learn whether it exists, and records the answer in hasProfile. The save
 * button hides the keyboard, checks the name, shows the progress bar and calls storeFireStore.
 * That method writes with a merge and then opens the main screen. If save is pressed before the
 * read finishes, hasProfile is still false, so the defaults are written with the name.
 */
package com.jalvedor.mymarket

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.jalvedor.mymarket.databinding.FragmentSetupBinding
import java.util.HashMap

class SetupFragment : Fragment(){
    private var firebaseAuth: FirebaseAuth? = null
    private var firebaseFirestore: FirebaseFirestore? = null
    private var user_id: String? = null
    private var mSetupProgress: ProgressBar? = null

    private var isChanged = false
    private var hasProfile = false


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding : FragmentSetupBinding = FragmentSetupBinding.inflate(inflater)
        //Initializing Objects
        firebaseAuth = FirebaseAuth.getInstance()
        // Needs a signed-in user; a null currentUser throws here.
        user_id = firebaseAuth!!.currentUser!!.uid
        firebaseFirestore = FirebaseFirestore.getInstance()
        mSetupProgress = binding.setupProgressBar


        // The email must be non-null because it names the collection that this read and the later
        // write both use.
        val email = firebaseAuth!!.currentUser!!.email!!
        firebaseFirestore!!.collection(email).document("Profile")
                .get()
                .addOnCompleteListener { task ->
                    // Nothing to show once the user has left the screen.
                    context ?: return@addOnCompleteListener
                    if (task.isSuccessful) {
                        // No Profile yet is the usual case here, not an error.
                        if (task.result!!.exists()) {

                            val name = task.result!!.getString("marketName")
                            // Set only when the document exists and never reset, so it tells
                            // storeFireStore to leave the stored defaults alone.
                            hasProfile = true
                        }
                    } else {
                        // On a failed read hasProfile stays false, so a later save also writes the
                        // defaults.
                        val error = task.exception!!.message
                        Toast.makeText(context, "Receve Data ERROR :$error", Toast.LENGTH_LONG).show()
                    }
                }
        binding.save.setOnClickListener {
            hideKeyBoard()
            val marketName = binding.setupName.text.toString()
            // TextUtils.isEmpty is true only for null or zero length, so any typed character
            // passes.
            if (!TextUtils.isEmpty(marketName)) {
                // The bar stays visible after a successful save, because the screen then navigates
                // away; only a failed write hides it again.
                binding.setupProgressBar.visibility = View.VISIBLE
                storeFireStore(marketName)
            } else {
                binding.setupProgressBar.visibility = View.INVISIBLE
                binding.setupName.error = resources.getString(R.string.addyourmarketname)
            }
        }

        return binding.root
    }

    /**
     * Called only from the save click, after the name is known to be non-empty.
     */
    private fun storeFireStore(marketName: String) {
        val email = firebaseAuth!!.currentUser!!.email!!
        val userMap: MutableMap<String, String> = HashMap()
        userMap["marketName"] = marketName
        // Only a new Profile gets the default dollar "1.0" and employee_code "1234", as strings;
        // the merge keeps those of an existing one.
        if (!hasProfile) {
            userMap["dollar"] = "1.0"
            userMap["employee_code"] = "1234"
        }
        // With SetOptions.merge, fields missing from userMap keep their stored values and only the
        // keys in the map are overwritten.
        firebaseFirestore!!.collection(email).document("Profile")
                .set(userMap, SetOptions.merge())
                .addOnCompleteListener { task ->
                    context ?: return@addOnCompleteListener
                    if (task.isSuccessful) {
                        Toast.makeText(context, "Data Updated", Toast.LENGTH_LONG).show()
                        // view is null once the fragment's view is gone, and then the safe calls
                        // skip navigation.
                        view?.findNavController()?.navigate(R.id.action_setupFragment_to_mainFragment)

                    }
                    else {
                        // mSetupProgress is the same bar the click handler shows, so this hides it
                        // after a failed write.
                        mSetupProgress?.visibility = View.INVISIBLE
                        val error = task.exception!!.message
                        Toast.makeText(context, "FireStore ERROR :$error", Toast.LENGTH_LONG).show()
                    }
                }
    }

    /**
     * Needs a focused view for its window token; with no focus the keyboard is left as it is.
     */
    fun hideKeyBoard() {
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
