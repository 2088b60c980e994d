/*
 * Drives the login, register and setup screens through the UI under Robolectric, then checks where
 * the navigation ends, which account is signed in and what was written to Firestore. Each test
 * first sets up the account state with TestSupport (sign up, optional profile, sign out) and only
 * then launches the app, since the first screen shown depends on that state. The helpers type into
 * fields and click by view id. The checks afterwards read the current destination, the latest
 * toast or a field's error.
 */
package com.jalvedor.mymarket

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvedor.mymarket.TestSupport.activity
import com.jalvedor.mymarket.TestSupport.click
import com.jalvedor.mymarket.TestSupport.destination
import com.jalvedor.mymarket.TestSupport.launch
import com.jalvedor.mymarket.TestSupport.type
import com.jalvedor.mymarket.TestSupport.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 2 to 4: log in, register and set up the market, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    /**
     * nanoTime differs on each call, so successive registrations get different addresses and none
     * reuses an account made earlier in the run.
     */
    private fun newEmail() = "new${System.nanoTime()}@example.com"

    /** Signs a user with a Profile up, then logs in from the login screen; returns the e-mail. */
    private fun logIn(): String {
        val email = TestSupport.signUp()
        TestSupport.profile(email)
        // Signing out before launch is what makes the login screen appear; a signed-in user is
        // sent past it, as aSignedInUserSkipsTheLoginScreen checks.
        FirebaseAuth.getInstance().signOut()
        launch()
        type(R.id.loginEmail, email)
        type(R.id.loginPassword, "secret1")
        click(R.id.btnSignIn)
        return email
    }

    @Test
    fun logInOpensTheMainScreenAndKeepsTheAppOpen() {
        val email = logIn()
        assertEquals(R.id.mainFragment, destination())
        assertEquals(email, FirebaseAuth.getInstance().currentUser!!.email)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun logInWithAnEmptyFieldDoesNothingAndAWrongPasswordShowsTheError() {
        val email = TestSupport.signUp()
        FirebaseAuth.getInstance().signOut()
        launch()
        type(R.id.loginEmail, email)
        click(R.id.btnSignIn)
        // With the password still empty, the click must show no toast and leave the progress bar
        // hidden, so no sign-in is attempted at all.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(View.INVISIBLE, view<View>(R.id.loginProgressBar).visibility)
        type(R.id.loginPassword, "wrong")
        click(R.id.btnSignIn)
        // The whole toast text is compared, so both the "Error : " prefix and the message after it
        // must match exactly.
        assertEquals("Error : The password is wrong for $email.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginFragment, destination())
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun aSignedInUserSkipsTheLoginScreen() {
        logIn()
        // Back from the main screen shows the login screen again, which sends the signed-in user on.
        activity.onBackPressedDispatcher.onBackPressed()
        TestSupport.idle()
        assertEquals(R.id.mainFragment, destination())
        // isFinishing stays false, so the back press moved between screens instead of ending the
        // activity.
        assertFalse(activity.isFinishing)
    }

    /** Registers a new e-mail from the login screen with password "pass123" and the given confirmation. */
    private fun register(confirm: String): String {
        // Signing out makes launch show the login screen, where buttonReg opens the register form.
        FirebaseAuth.getInstance().signOut()
        launch()
        click(R.id.buttonReg)
        val email = newEmail()
        type(R.id.loginEmail2, email)
        type(R.id.loginPassword2, "pass123")
        type(R.id.loginPassword3, confirm)
        click(R.id.btnSignup)
        return email
    }

    @Test
    fun registeringANewAccountOpensTheSetupScreen() {
        val email = register("pass123")
        assertEquals(R.id.setupFragment, destination())
        assertEquals(email, FirebaseAuth.getInstance().currentUser!!.email)
    }

    @Test
    fun aDifferentConfirmPasswordMarksTheFieldAndCreatesNothing() {
        val email = register("pass124")
        // The mismatch is reported as an error on the confirm field, not as a toast, and the
        // screen stays on register.
        assertEquals(activity.getString(R.string.passwordnotmatch), view<EditText>(R.id.loginPassword3).error)
        assertEquals(R.id.registerFragment, destination())
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The e-mail is still free: nothing was created for it.
        TestSupport.await(FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "x"))
    }

    @Test
    fun setupSavesTheProfileAndOpensTheMainScreen() {
        val email = register("pass123")
        assertEquals(R.id.setupFragment, destination())
        type(R.id.setupName, "Corner Shop")
        click(R.id.save)
        assertEquals(R.id.mainFragment, destination())
        // Profile is read straight from Firestore, in the collection named by the e-mail; dollar
        // 1.0 and employee_code 1234 are the values setup writes alongside the name.
        val profile = TestSupport.await(FirebaseFirestore.getInstance().collection(email).document("Profile").get())
        assertEquals("Corner Shop", profile.getString("marketName"))
        assertEquals("1.0", profile.getString("dollar"))
        assertEquals("1234", profile.getString("employee_code"))
        // txtmarketname is on the main screen, so the saved name must also reach the UI, not only
        // the database.
        assertEquals("Corner Shop", view<TextView>(R.id.txtmarketname).text.toString())

        // Back leads through the register screen to setup again. Saving the name there keeps the
        // rate set meanwhile, also when the screen is gone (the activity recreated) before the write ends.
        type(R.id.etxtnewprice, "5000")
        click(R.id.btnupdateprice)
        activity.onBackPressedDispatcher.onBackPressed()
        TestSupport.idle()
        assertEquals(R.id.setupFragment, destination())
        type(R.id.setupName, "Shop")
        // recreate follows the click at once, and the profile is read only after the idle that
        // comes next, so the save is still pending while the activity is rebuilt.
        view<View>(R.id.save).performClick()
        activity.recreate()
        TestSupport.idle()
        val saved = TestSupport.await(FirebaseFirestore.getInstance().collection(email).document("Profile").get())
        assertEquals("Shop", saved.getString("marketName"))
        // dollar 5000 comes from the rate update on the main screen, so the second save must
        // change the name and leave dollar as it was.
        assertEquals("5000", saved.getString("dollar"))
    }

    @Test
    fun setupWithAnEmptyNameMarksTheFieldAndSavesNothing() {
        // The user is signed up but has no Profile, and the save button is used right after
        // launch, so such a user is expected to land on setup directly.
        val email = TestSupport.signUp()
        launch()
        click(R.id.save)
        assertEquals(activity.getString(R.string.addyourmarketname), view<EditText>(R.id.setupName).error)
        assertEquals(R.id.setupFragment, destination())
        // exists() being false shows that the empty name stopped the write itself, not just the
        // navigation.
        assertFalse(TestSupport.await(FirebaseFirestore.getInstance().collection(email).document("Profile").get()).exists())
    }
}
