/*
 * Tests the tools screen, which is reached from the main screen. It covers the about page and
 * back, the password-reset dialog for the account's own e-mail and for another address, sign-out
 * to login, and outside links that start activities. Each test begins with openTools().
 */
package com.jalvedor.mymarket

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.jalvedor.mymarket.TestSupport.activity
import com.jalvedor.mymarket.TestSupport.click
import com.jalvedor.mymarket.TestSupport.destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 13: the tools screen, reached from the main screen of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    /**
     * Set by openTools(). Because it is lateinit, reading it before that call throws.
     */
    private lateinit var email: String

    /**
     * Each test signs up a new account, since accounts persist across tests and signing up an
     * e-mail twice fails. The Profile makes launch reach the main screen, not setup.
     */
    private fun openTools() {
        email = TestSupport.signUp()
        TestSupport.profile(email)
        TestSupport.launch()
        click(R.id.imageButtontools)
        assertEquals(R.id.toolsFragment, destination())
    }

    /** Opens the password-reset dialog, types the e-mail and sends it. */
    private fun resetPassword(typed: String): Dialog {
        click(R.id.resetpassword)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.empauthemail).setText(typed)
        dialog.findViewById<View>(R.id.updateempcode).performClick()
        // Runs the reset task's result and its callbacks before the test looks at the dialog.
        TestSupport.idle()
        return dialog
    }

    @Test
    fun aboutPasswordResetAndSignOut() {
        openTools()
        click(R.id.aboutapp)
        assertEquals(R.id.aboutFragment, destination())
        activity.onBackPressedDispatcher.onBackPressed()
        TestSupport.idle()
        assertEquals(R.id.toolsFragment, destination())
        val dialog = resetPassword(email)
        // A registered e-mail makes the reset succeed: a toast asks the user to check their mail
        // and the dialog closes.
        assertEquals(activity.getString(R.string.checkemail), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        click(R.id.signout)
        assertEquals(R.id.loginFragment, destination())
        assertNull(FirebaseAuth.getInstance().currentUser)
        // Sign-out goes to login within the same activity instead of finishing it.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun resetWithAnotherEmailMarksTheFieldAndSendsNothing() {
        openTools()
        val dialog = resetPassword("other@example.com")
        // With a different address, the error lands on the empnewcode field, the dialog stays open
        // and no toast is shown.
        assertEquals(activity.getString(R.string.enteryouremail), dialog.findViewById<EditText>(R.id.empnewcode).error)
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.closeemp).performClick()
        assertFalse(dialog.isShowing)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun storePolicyAndEmployeeAppLinksStartIntents() {
        openTools()
        // With no store app the search link still opens, in any app that handles it.
        click(R.id.moreapps)
        assertEquals("http://play.google.com/store/search?q=ExampleDeveloper&c=apps", shadowOf(activity).nextStartedActivity.dataString)
        // The store app is installed, with its launcher entry, as on a phone with Google Play.
        val store = ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity")
        val packages = shadowOf(activity.packageManager)
        // With a launcher entry registered for the store package, the next link intent targets
        // that package's component.
        packages.addActivityIfNotPresent(store)
        packages.addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val started = shadowOf(activity)

        click(R.id.moreapps)
        val more = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertEquals("com.android.vending", more.component!!.packageName)
        assertEquals("http://play.google.com/store/search?q=ExampleDeveloper&c=apps", more.dataString)

        click(R.id.pp)
        val policy = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://policy.example/home", policy.dataString)

        // The employee-app link names the store package and a details URL. The tools screen stays
        // current afterwards.
        click(R.id.buttonempapp)
        val employee = started.nextStartedActivity
        assertEquals("com.android.vending", employee.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=com.jalvedor.mymarketemployee", employee.dataString)
        assertEquals(R.id.toolsFragment, destination())
    }
}
