/*
 * Shows an email and password sign-in screen backed by Firebase Authentication and moves to the
 * main screen once a user is signed in. onCreateView inflates the binding, stores the FirebaseAuth
 * instance in mAuth and wires the sign-in and register buttons. onStart then reads mAuth, so it
 * depends on onCreateView having run first. A sign-in press hides the keyboard and ignores the
 * press if either field is empty. Otherwise it shows a progress bar, then either navigates to the
 * main screen or shows the error in a toast. Detaching the fragment finishes the host activity.
 */
package com.jalvedor.mymarket

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.jalvedor.mymarket.databinding.FragmentLoginBinding

class LoginFragment : Fragment() {
 /**
  * Stays null until onCreateView sets it. The !! uses in onStart and in the click listener rely on
  * that order.
  */
 private var mAuth: FirebaseAuth? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


       val binding: FragmentLoginBinding= FragmentLoginBinding.inflate(inflater)






         mAuth=FirebaseAuth.getInstance()



            //login
            binding.btnSignIn?.setOnClickListener {
                hideKeyBoard()
                val loginMail = binding.loginEmail.text.toString()
                val loginPassword = binding.loginPassword.text.toString()
                // If either field is empty, nothing happens and no message is shown.
                if(!TextUtils.isEmpty(loginMail)&& !TextUtils.isEmpty(loginPassword))
                {

                        binding.loginProgressBar?.visibility = View.VISIBLE

                            //login
                            mAuth!!.signInWithEmailAndPassword(loginMail, loginPassword)
                                .addOnCompleteListener { task ->
                                    if (task.isSuccessful) {
                                        // Sign in success, update UI with the signed-in user's information
                                         sendToMain()


                                    } else {
                                        // If sign in fails, display a message to the user.

                                        val errorMsg =task.exception!!.message
                                        // This assumes a failed task always carries an exception,
                                        // since the !! would throw otherwise.
                                        Toast.makeText(context,"Error : $errorMsg",Toast.LENGTH_LONG).show()

                                    }
                                    // This runs after both branches, so the progress bar is hidden
                                    // whether sign-in succeeds or fails.
                                    binding.loginProgressBar?.visibility = View.INVISIBLE


                                }



                }


            }


        binding.buttonReg?.setOnClickListener{
            // The !! throws if the fragment has no view when the button is pressed.
            view?.findNavController()!!.navigate(R.id.action_loginFragment_to_registerFragment)

        }

        return binding.root
    }

    // make sure that the user is logged in

    override fun onStart() {
        super.onStart()
        // If a user is already signed in when the fragment starts, the login form is skipped.
        val currentUser = mAuth!!.currentUser
        if (currentUser != null) {
            //if current user is exist go to main fragment
           sendToMain()
        }
    }


    private fun sendToMain(){

      // The safe call means navigation silently does nothing when the fragment has no view.
      view?.findNavController()?.navigate(R.id.action_loginFragment_to_mainFragment)

    }

    fun hideKeyBoard() {
        // If nothing in the activity has focus, the keyboard is left as it is.
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)

        }
    }

    override fun onDetach() {
        super.onDetach()
        // Leaving this fragment ends the whole activity, not just this screen.
        requireActivity().finish()
    }



}
