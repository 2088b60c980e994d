/*
 * Registers a new email-and-password account with Firebase Auth. On success, or if a user is
 * already signed in, it navigates to the setup screen. The click handler checks that all three
 * fields are filled and the passwords match before it shows the progress bar and starts the
 * asynchronous request. Its completion callback reports failures in a toast and hides the progress
 * bar.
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
import com.jalvedor.mymarket.databinding.FragmentRegisterBinding

class RegisterFragment : Fragment() {
    private var mAuth: FirebaseAuth? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      val binding = FragmentRegisterBinding.inflate(inflater)
        // Assigned here, before onStart reads it with !!, since onCreateView runs first.
        mAuth = FirebaseAuth.getInstance()

        binding.btnSignup.setOnClickListener{
            hideKeyBoard()
            val email = binding.loginEmail2.getText().toString()
            val password = binding.loginPassword2.getText().toString()
            val confirm_password = binding.loginPassword3.getText().toString()
            // Empty fields make the click do nothing, with no message; only a mismatch sets an
            // error on the confirm field.
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirm_password)) {
                if (password == confirm_password) {
                    binding.loginProgressBar2.setVisibility(View.VISIBLE)
                    mAuth!!.createUserWithEmailAndPassword(email, password).addOnCompleteListener { task ->
                        // Nothing to show or navigate once the user has left the screen.
                        context ?: return@addOnCompleteListener
                        if (task.isSuccessful) {
                            sendToMain()
                        } else {
                            val errorMessage = task.exception!!.message
                            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                        }
                        // Runs for both outcomes, but only while the fragment is still attached.
                        binding.loginProgressBar2.setVisibility(View.INVISIBLE)
                    }
                } else binding.loginPassword3.error = resources.getString(R.string.passwordnotmatch)
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A returning signed-in user skips the form entirely.
        if (mAuth!!.currentUser != null) sendToMain()
    }

    private fun sendToMain() {
        this.view?.findNavController()!!.navigate(R.id.action_registerFragment_to_setupFragment)
    }

    /////***** Hide Key Board **********///////////
    fun hideKeyBoard() {
        // Check if a view has focus:
        val view: View? = requireActivity().getCurrentFocus()
        // With nothing focused, no keyboard is hidden.
        if (view != null) {
            val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }
}
