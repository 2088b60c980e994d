package com.jalvedor.mymarket

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared steps of the job tests. The Firebase stand-ins keep their state for the whole test run,
 * so every test signs up its own new account.
 */
object TestSupport {
    private val counter = AtomicInteger()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets a screen's load timer fire on its background thread, then runs what it posted. */
    fun waitFor(millis: Long) {
        Thread.sleep(millis)
        idle()
    }

    fun <T> await(task: Task<T>): T {
        idle()
        check(task.isComplete) { "task not complete" }
        @Suppress("UNCHECKED_CAST")
        return task.result as T
    }

    /** Signs a new account up (and in) and returns its e-mail. */
    fun signUp(password: String = "secret1"): String {
        val email = "user${counter.incrementAndGet()}@example.com"
        FirebaseAuth.getInstance().signOut()
        await(FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password))
        return email
    }

    /** Writes the Profile document as SetupFragment does, with the given dollar rate. */
    fun profile(email: String, dollar: String = "1.0", marketName: String = "Market") {
        await(FirebaseFirestore.getInstance().collection(email).document("Profile")
            .set(hashMapOf("marketName" to marketName, "dollar" to dollar, "employee_code" to "1234")))
    }

    /** The activity of the last launch(). */
    lateinit var activity: MainActivity

    /** Launches the app as Android does. */
    fun launch(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun destination() = activity.findNavController(R.id.myNavHostFragment).currentDestination!!.id

    /** The screen on show. */
    fun fragment(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = fragment().requireView().findViewById(id)

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Scrolls the list to the row (a card is about as tall as the test screen) and returns it. */
    fun row(list: Int, position: Int): View {
        view<RecyclerView>(list).scrollToPosition(position)
        idle()
        return view<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Long-presses a row and picks an item of its menu. */
    fun menu(list: Int, position: Int, item: Int) {
        row(list, position).performLongClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
        idle()
    }
}
