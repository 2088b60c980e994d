/*
 * Checks that launching with no signed-in user opens the login screen.
 */
package com.jalvedor.mymarket

import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherWithNobodySignedInOpensLogin() {
        // Auth state is process-wide, so any user left signed in is cleared first.
        FirebaseAuth.getInstance().signOut()
        TestSupport.launch()
        assertEquals(R.id.loginFragment, TestSupport.destination())
    }
}
