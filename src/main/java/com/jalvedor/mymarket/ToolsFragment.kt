/*
 * Builds a tools screen that loads a banner ad and wires each button to one action. The actions
 * are navigating to the about screen, opening a store search, opening the policy page, resetting
 * the password, signing out, and opening the employee app's store listing. Links open through
 * ACTION_VIEW intents handled by other apps. The password reset runs in a dialog and sends the
 * reset email only when the typed address equals the signed-in user's email.
 */
package com.jalvedor.mymarket

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvedor.mymarket.databinding.FragmentToolsBinding

class ToolsFragment : Fragment() {
    internal var mAuth: FirebaseAuth? = null
    private var firebaseFirestore: FirebaseFirestore? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding : FragmentToolsBinding = FragmentToolsBinding.inflate(inflater)

        // The empty callback means nothing waits for initialization, so the ad request below is
        // made straight away.
        MobileAds.initialize(context) {}

        val adRequest = AdRequest.Builder().build()
        binding.adView7.loadAd(adRequest)


        // Both instances are kept in fields so that resetPassword can use mAuth after this method
        // returns.
        mAuth = FirebaseAuth.getInstance()
        firebaseFirestore = FirebaseFirestore.getInstance()
        //Getting Current User
        val email = mAuth!!.currentUser!!.email!!

        binding.aboutapp.setOnClickListener { v: View? ->
            val controller : NavController? = view?.findNavController()
            // By the time a click happens the fragment's view has been returned and set, so view
            // is non-null here.
            controller!!.navigate(R.id.action_toolsFragment_to_aboutFragment) }
        binding.moreapps.setOnClickListener {v: View? ->
            val storePackage = "com.android.vending"
            // Returns null when that package is absent or has no launcher entry; the search link
            // is then set on the store's launch intent, or else opens in any app that handles it.
            val intent = requireContext().packageManager.getLaunchIntentForPackage(storePackage) ?: Intent()
            // Replacing the action makes even the store's launch intent view the search URI
            // instead of starting the store's main screen.
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse("http://play.google.com/store/search?q=ExampleDeveloper&c=apps")
            startActivity(intent)
        }
        binding.pp.setOnClickListener{v : View? ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://policy.example/home")
            startActivity(intent)
        }

        binding.resetpassword.setOnClickListener {resetPassword(binding) }

        // Signing out first means the previous destination is reached with no current user.
        binding.signout.setOnClickListener {
            FirebaseAuth.getInstance().signOut()
            it.findNavController().navigateUp()
        }
        binding.buttonempapp.setOnClickListener() {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jalvedor.mymarketemployee")
            )
            // NEW_TASK lets the store listing start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Limiting the intent to the store package makes the catch below the path taken when
            // that package cannot handle it.
            intent.setPackage("com.android.vending")
            try {
                requireContext().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Play Store is not available
                // Open the link with any app that handles it
                intent.setPackage(null)
                requireContext().startActivity(intent)
            }
        }
        return binding.root
    }

    //Reset the password using Firebase
    fun resetPassword(binding: FragmentToolsBinding) {
        // A new dialog is built on each click; because it is not cancelable, only the close button
        // or a successful send dismisses it.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.edit_emp_code)
        // The dialog spans the full display width in pixels, and its height wraps the content.
        val width = requireContext().resources.displayMetrics.widthPixels

        dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        val sendButton = dialog.findViewById<Button>(R.id.updateempcode)
        val closeButton = dialog.findViewById<ImageButton>(R.id.closeemp)
        sendButton.setOnClickListener() {
            val emailaddress = dialog.findViewById<EditText>(R.id.empauthemail).text.toString()
            // Read at click time, so it reflects the user signed in when the button is pressed.
            val authemail = mAuth!!.currentUser!!.email!!

            // String equality is exact, so an address that differs only in letter case is rejected
            // and no email is sent.
            if (!TextUtils.isEmpty(emailaddress) && emailaddress == authemail) {
                // The email is sent to the signed-in address, which the check above has matched to
                // the typed one.
                mAuth!!.sendPasswordResetEmail(authemail)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            Toast.makeText(
                                context,
                                resources.getString(R.string.checkemail),
                                Toast.LENGTH_LONG
                            ).show()
                            // The dialog stays open on failure so the user can try again.
                            dialog.dismiss()
                        } else {
                            Toast.makeText(
                                context,
                                resources.getString(R.string.errorresetpass),
                                Toast.LENGTH_SHORT
                            ).show()

                            dialog.findViewById<EditText>(R.id.empnewcode).setError("Error")
                        }

                    }

            } else{ dialog.findViewById<EditText>(R.id.empnewcode)
                    .setError(resources.getString(R.string.enteryouremail))



            }
        }

        // Closing sends nothing and throws away this dialog instance.
        closeButton.setOnClickListener() {
            dialog.dismiss()
        }

        dialog.show()
    }
}
