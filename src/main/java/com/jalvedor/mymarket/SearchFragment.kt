/*
 * Searches the signed-in user's posts in Firestore by item-name prefix and lists the matches in a
 * RecyclerView. On each click of the search button, the fragment removes the previous snapshot
 * listener and attaches a new one to the collection at email/Posts/Posts. Each newly added post
 * whose itemName starts with the trimmed text is appended to the shared result list, and the list
 * is rebound with an adapter that also receives the USD price from the navigation arguments. The
 * listener registration is kept so that the next search and onDestroyView can remove it.
 */
package com.jalvedor.mymarket

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.jalvedor.mymarket.databinding.FragmentSearchBinding

class SearchFragment() : Fragment() {

    /**
     * Result list shared by the listener callback and each adapter it creates; it is created in
     * onCreateView before any click can reach it.
     */
    lateinit var blogPostslistsearch: ArrayList<Post>
    private var blogRef: CollectionReference? = null
    private var firebaseFirestore: FirebaseFirestore? = null
    private var adapter: BlogRecyclerAdapter? = null
    private lateinit var blogPostslist: ArrayList<Post>
    private var current_user_id: String? = null
    private var mAuth: FirebaseAuth? = null
    /**
     * Holds the only active search listener, so removing it stops callbacks from the previous
     * search or from a destroyed view.
     */
    private var registration: ListenerRegistration? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = FragmentSearchBinding.inflate(inflater)
        // If the arguments lack the key, fromBundle supplies "1" as the price.
        val usdcurrentprice = SearchFragmentArgs.fromBundle(arguments!!).usdcurrentprice
        binding.txtlastprice2.text = usdcurrentprice
        mAuth = FirebaseAuth.getInstance()
        firebaseFirestore = FirebaseFirestore.getInstance()
        // Requires a signed-in user with an email, because the email names the top-level
        // collection that holds this user's posts.
        val email = mAuth!!.currentUser!!.email!!
        val collectionReference = firebaseFirestore!!.collection(email)
                .document("Posts")
                .collection("Posts")

        blogPostslistsearch = ArrayList()
        binding.search.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                hideKeyBoard()
                // Results are emptied on every click, on screen too, and the last search's
                // listener is removed, so the list holds only matches for the text searched now.
                blogPostslistsearch.clear()
                registration?.remove()
                binding.searchrecycler.adapter?.notifyDataSetChanged()
                // The text is trimmed, so input made only of spaces counts as empty and takes the
                // error branch.
                val text = binding.etxtsearchtext.text.toString().trim()
                if (!TextUtils.isEmpty(text)){
                // Firestore's first snapshot reports every existing document as ADDED, so the
                // whole collection is scanned once, and later additions arrive as further ADDED
                // changes.
                registration = collectionReference.addSnapshotListener(object : EventListener<QuerySnapshot?> {
                    override fun onEvent(queryDocumentSnapshots: QuerySnapshot?, e: FirebaseFirestoreException?) {
                        if (queryDocumentSnapshots != null) {
                            for (documentChange in queryDocumentSnapshots.documentChanges) {
                                // MODIFIED and REMOVED changes are not handled, so edits or
                                // deletions made during a search do not change the listed results.
                                if (documentChange.type == DocumentChange.Type.ADDED) {
                                    val postId = documentChange.document.id
                                    val blogPost = documentChange.document.toObject(Post::class.java)
                                            .withId<Post>(postId)

                                    // The prefix match ignores case, so "app" matches "Apple" but
                                    // not "Pineapple"; a post without an itemName would throw
                                    // here.
                                    if (blogPost.itemName!!.startsWith(text, true)) {
                                        blogPostslistsearch.add(blogPost)
                                        // If the fragment is detached, context is null, so the
                                        // adapter is null and the recycler is cleared.
                                        val adapter: SearchRecyclerAdapter?=context?.let{SearchRecyclerAdapter(it, blogPostslistsearch,usdcurrentprice) }
                                        if (blogPostslistsearch.equals(null)!=true) {
                                            binding.searchrecycler.setHasFixedSize(true)
                                            binding.searchrecycler.setLayoutManager(LinearLayoutManager(context))
                                            adapter?.notifyDataSetChanged()
                                            binding.searchrecycler.setAdapter(adapter)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                } else {
                    binding.etxtsearchtext.error = "!!!"
                }
            }
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the listener once the view is gone, so later snapshots cannot touch a binding that
        // no longer exists.
        registration?.remove()
    }


    /**
     * Hides the soft keyboard only when some view in the activity has focus, because the focused
     * view supplies the window token.
     */
    fun hideKeyBoard() {
        val v = requireActivity().currentFocus
        if (v != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
