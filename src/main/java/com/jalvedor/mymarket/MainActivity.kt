/*
 * Hosts the app's navigation: it inflates the data-bound main layout, obtains the analytics
 * instance, and routes the toolbar's Up button to the nav host fragment's controller.
 */
package com.jalvedor.mymarket

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvedor.mymarket.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this,R.layout.activity_main)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        this.findNavController(R.id.myNavHostFragment)
    }
    override fun onSupportNavigateUp(): Boolean {

        // navigateUp pops the back stack and returns false when there is nothing to pop, telling
        // the caller that Up was not handled.
        return findNavController(R.id.myNavHostFragment).navigateUp()
    }
}
