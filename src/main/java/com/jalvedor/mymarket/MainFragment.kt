/*
 * Shows the signed-in user's market by reading the Profile document in a collection named after
 * their email. It puts the market name and dollar rate on screen, then listens to the Posts
 * subcollection and sorts each item into a USD or a SYP list. Those two lists belong to one
 * onCreateView call and are shared by the snapshot listener, the tab listener and the rate button.
 * Each of the three redraws through showPosts, which builds a new adapter. The Profile read has to
 * finish before loadPosts, because the USD adapter takes its rate from the text on screen.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvedor.mymarket.databinding.FragmentMainBinding

/**
 * The main screen: the market's items in a USD tab and a SYP tab, the dollar rate, and the ways
 * to the other screens.
 */
class MainFragment : Fragment() {
    /**
     * Both are set in onCreateView. onStart uses mAuth with !!, which depends on onCreateView
     * having run first in the fragment lifecycle.
     */
    private var mAuth: FirebaseAuth? = null
    private var firebaseFirestore: FirebaseFirestore? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentMainBinding.inflate(inflater)
        mAuth = FirebaseAuth.getInstance()
        firebaseFirestore = FirebaseFirestore.getInstance()

        // The empty callback ignores the result of initialization, and the ad request is sent
        // without waiting for it.
        MobileAds.initialize(context) {}
        binding.adView8.loadAd(AdRequest.Builder().build())

        binding.mainrecycler.setHasFixedSize(true)
        // No adapter is set here; showPosts sets a new one on every call.
        binding.mainrecycler.layoutManager = LinearLayoutManager(context)
        // Local lists, so a listener left from an earlier view of this fragment never fills them.
        val postsUSD = ArrayList<Post>()
        val postsSYP = ArrayList<Post>()

        // With nobody signed in nothing is read; onStart sends the user to the login screen.
        val user = mAuth!!.currentUser
        if (user != null) {
            // The email is the name of the user's top-level collection, and !! throws if the
            // account has no email.
            val email = user.email!!
            firebaseFirestore!!.collection(email).document("Profile").get()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        if (task.result!!.exists()) {
                            binding.txtmarketname.text = task.result!!.getString("marketName")
                            binding.txtlastprice.text = task.result!!.getString("dollar")
                            // The items are read once the rate is shown, so the USD prices use it.
                            loadPosts(binding, email, postsUSD, postsSYP)
                        } else {
                            // No Profile yet: the market has to be set up first.
                            view?.findNavController()?.navigate(R.id.action_mainFragment_to_setupFragment)
                        }
                    } else {
                        // A failed read leaves the name and rate fields empty and starts no item
                        // listener, so both lists stay empty.
                        val error = task.exception!!.message
                        Toast.makeText(context, "Receve Data ERROR :$error", Toast.LENGTH_LONG).show()
                    }
                }
        }

        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                showPosts(binding, postsUSD, postsSYP)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        binding.btnupdateprice.setOnClickListener {
            hideKeyBoard()
            val newPrice = binding.etxtnewprice.text.toString().trim()
            if (user != null && !TextUtils.isEmpty(newPrice) && newPrice.toDoubleOrNull() != null) {
                // Only the dollar field changes; the rate is stored as a string, as SetupFragment
                // writes it.
                firebaseFirestore!!.collection(user.email!!).document("Profile")
                    .update(mapOf("dollar" to newPrice))
                    .addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            val error = task.exception!!.message
                            Toast.makeText(context, "FireStore ERROR :$error", Toast.LENGTH_LONG).show()
                        }
                    }
                // The screen changes right away without waiting for the write. A failed update
                // only shows a toast and leaves the new rate displayed.
                binding.txtlastprice.text = newPrice
                binding.etxtnewprice.setText("")
                // showPosts reads txtlastprice again, so the USD items are priced at the new rate.
                showPosts(binding, postsUSD, postsSYP)
            } else {
                binding.etxtnewprice.error = "!!!"
            }
        }

        binding.floatingActionButtonaddpost.setOnClickListener {
            it.findNavController().navigate(MainFragmentDirections.actionMainFragmentToAddPostFragment())
        }
        binding.imageButtonsearch.setOnClickListener {
            // The rate is passed as the text on screen, which is empty until Profile has loaded.
            it.findNavController().navigate(
                MainFragmentDirections.actionMainFragmentToSearchFragment(binding.txtlastprice.text.toString())
            )
        }
        binding.imageButtondebts.setOnClickListener {
            it.findNavController().navigate(MainFragmentDirections.actionMainFragmentToDebtsFragment())
        }
        binding.imageButtontools.setOnClickListener {
            it.findNavController().navigate(MainFragmentDirections.actionMainFragmentToToolsFragment())
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so signing out and coming back also leads to the login screen.
        if (mAuth!!.currentUser == null) {
            view?.findNavController()?.navigate(MainFragmentDirections.actionMainFragmentToLoginFragment())
        }
    }

    /**
     * The first snapshot reports every item as ADDED; each one goes to the list of its currency.
     */
    fun loadPosts(binding: FragmentMainBinding, email: String, postsUSD: ArrayList<Post>, postsSYP: ArrayList<Post>) {
        // The path is <email>/Posts/Posts. The listener stays registered and fires again on each
        // later change.
        firebaseFirestore!!.collection(email).document("Posts").collection("Posts")
            .addSnapshotListener { snapshots, _ ->
                if (snapshots != null) {
                    for (change in snapshots.documentChanges) {
                        // Later snapshots report only the changes, so each new item is appended
                        // once. Modified or removed items leave the lists unchanged.
                        if (change.type == DocumentChange.Type.ADDED) {
                            val id = change.document.id
                            val post = change.document.toObject(Post::class.java).withId<Post>(id)
                            // The value is trimmed, so " USD " goes to the USD list. A null or any
                            // other value puts the item in neither list.
                            when (post.priceIn?.trim()) {
                                "USD" -> postsUSD.add(post)
                                "SYP" -> postsSYP.add(post)
                            }
                        }
                    }
                    // The adapter is rebuilt after every snapshot, including one that has no added
                    // items.
                    showPosts(binding, postsUSD, postsSYP)
                }
            }
    }

    /**
     * Tab 0 shows the USD items priced with the rate on screen, tab 1 the SYP items.
     */
    fun showPosts(binding: FragmentMainBinding, postsUSD: ArrayList<Post>, postsSYP: ArrayList<Post>) {
        val usd = binding.txtlastprice.text.toString()
        // Position 0 shows USD. Any other position, including -1 when no tab is selected, shows
        // SYP.
        if (binding.tablayout.selectedTabPosition == 0) {
            // When the fragment is detached, context is null and the adapter becomes null, which
            // empties the list.
            binding.mainrecycler.adapter = context?.let { BlogRecyclerAdapter(it, postsUSD, usd) }
        } else {
            binding.mainrecycler.adapter = context?.let { BlogRecyclerAdapterSyp(it, postsSYP) }
        }
    }

    fun hideKeyBoard() {
        // If no view has focus, nothing is hidden.
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
