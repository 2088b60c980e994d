/*
 * Shows the signed-in user's debts from Firestore as a name-sorted list, with totals in USD and
 * SYP, and lets the user filter the list by name. onCreateView builds the collection path from the
 * user's email and schedules loadPersons to run after 500 ms. loadPersons attaches a snapshot
 * listener that adds each new person to the list, re-sorts it, rebuilds the adapter and passes
 * both currency sums to changecolor. The search and close buttons swap that listener for their own
 * through the shared registration field, and each swap removes the previous listener first.
 * onDestroyView cancels the timer and removes whichever listener is current.
 */
package com.jalvedor.mymarket

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.jalvedor.mymarket.databinding.FragmentDebtsBinding
import java.util.Timer
import java.util.TimerTask

class DebtsFragment : Fragment() {

    private var currentUserEmail:String? = null
    private var mAuth: FirebaseAuth? = null
    /**
     * Shared by all three listeners and every adapter they build; it is cleared before each refill
     * so that a first snapshot, which reports every document, does not duplicate rows.
     */
    lateinit var blogDebtslist: ArrayList<PersonsName>
    lateinit var debtRef: CollectionReference
    /**
     * Replaced by a new adapter for each added person; it stays null until the first document
     * arrives, or whenever context is null.
     */
    var adapter: PersonNameDebtRecyclerAdapter? = null
    private var firebaseFirestore: FirebaseFirestore? = null
    // The one snapshot listener that fills the list (the load's, the search's or the close's), and
    // the timer of the first load; both end with the view.
    private var registration: ListenerRegistration? = null
    private var timer: Timer? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding=FragmentDebtsBinding.inflate(inflater)
        //init Firebase
        mAuth = FirebaseAuth.getInstance()
        firebaseFirestore = FirebaseFirestore.getInstance()
        // Needs a signed-in user with a non-null email, otherwise the !! throws; the email string
        // itself names the top-level collection.
        currentUserEmail = mAuth!!.getCurrentUser()!!.getEmail()
        debtRef=firebaseFirestore!!.collection(currentUserEmail!!).document("Debts").collection("Debts")
        //update Ui
        binding.debtsRecycler.apply {
            setHasFixedSize(true)
            layoutManager=LinearLayoutManager(this@DebtsFragment.context)
        }
        blogDebtslist= arrayListOf()
        timer = Timer()
        // The TimerTask runs on the timer's own thread, so the load is posted to the UI thread; if
        // the fragment has no activity by then, nothing loads.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    loadPersons(binding)
                }
            }
        }, 500)
        //to add new name
        binding.floatingActionButtonadddebtname.setOnClickListener {
            // Navigates only while the fragment has a view.
            view?.findNavController()?.navigate(R.id.action_debtsFragment_to_addDebtNameFragment)
        }
        binding.imageButton2opensearch.setOnClickListener{
            binding.searchlinearlayout.visibility=View.VISIBLE
            // Search results are added into this same list, so it starts empty for each search,
            // on screen too.
            blogDebtslist.clear()
            adapter?.notifyDataSetChanged()
            binding.imageButton2opensearch.visibility=View.INVISIBLE
            binding.floatingActionButtonadddebtname.visibility=View.INVISIBLE
        }
        binding.closesearch.setOnClickListener{
            binding.searchlinearlayout.visibility=View.GONE
            binding.imageButton2opensearch.visibility=View.VISIBLE
            binding.floatingActionButtonadddebtname.visibility=View.VISIBLE
            binding.searchdebtname.setText("")
            blogDebtslist.clear()
            // A new listener, in place of the search's, whose first snapshot reports every existing
            // document as ADDED, which refills the list emptied just above.
            registration?.remove()
            registration = debtRef.addSnapshotListener { snapshots, _ ->
                if (snapshots == null) return@addSnapshotListener
                for (change in snapshots.documentChanges) {
                    if (change.type == DocumentChange.Type.ADDED) {
                        val id = change.document.id
                        // withId attaches the Firestore document id to the person built from the
                        // document's fields.
                        val person = change.document.toObject(PersonsName::class.java).withId<PersonsName>(id)
                        blogDebtslist.add(person)
                        if (blogDebtslist.size > 1) {
                            blogDebtslist.sortBy { it.personname}
                        }
                        adapter=context?.let { PersonNameDebtRecyclerAdapter(it, blogDebtslist) }
                        if (!blogDebtslist.equals(null)){
                            var sumusd = 0.0
                            for ( element in blogDebtslist ) {
                                // The sums are recomputed over the whole list after each added
                                // person; with debts of 5, -2 and 1 the USD total is 4.0.
                                sumusd += element.debt_usd!!.toDouble()
                            }
                            var sumsyp = 0.0
                            for ( element in blogDebtslist ) {
                                sumsyp += element.debt_syp!!.toDouble()
                            }

                            // As in loadPersons, changecolor gives the sums their sign and label.
                            changecolor(binding,sumusd,sumsyp)
                            adapter?.notifyDataSetChanged()
                            binding.debtsRecycler.adapter=adapter
                               }
                    }
                }
            }
        }
        binding.imageButtonviewsearch2.setOnClickListener{
            blogDebtslist.clear()
            adapter?.notifyDataSetChanged()
            // A blank query only empties the list; the current listener stays in place.
            val textsearch:String=binding.searchdebtname.text.toString().trim()
            if (!TextUtils.isEmpty(textsearch)){
                registration?.remove()
                registration = debtRef.addSnapshotListener { snapshots, _ ->
                    if (snapshots == null) return@addSnapshotListener
                    for (change in snapshots.documentChanges) {
                        if (change.type == DocumentChange.Type.ADDED) {
                            val id = change.document.id
                            val person = change.document.toObject(PersonsName::class.java).withId<PersonsName>(id)
                            // Case-insensitive substring match, so "ab" matches "Abc"; the !!
                            // throws for a document without personname.
                            if (person.personname!!.contains(textsearch,true)){
                                blogDebtslist.add(person)
                                if (blogDebtslist.size > 1) {
                                    blogDebtslist.sortBy { it.personname}
                                }
                                // Search results are only listed: no sums are computed, so the
                                // totals keep the values from the last load or close.
                                adapter=context?.let { PersonNameDebtRecyclerAdapter(it, blogDebtslist) }
                                if (!blogDebtslist.equals(null)){
                                    binding.debtsRecycler.setHasFixedSize(true)
                                    binding.debtsRecycler.layoutManager = LinearLayoutManager(context)
                                    adapter?.notifyDataSetChanged()
                                    binding.debtsRecycler.adapter=adapter

                                }
                            }
                        }
                    }
                }
            }
        }
        return binding.root

    }
    fun loadPersons(binding:FragmentDebtsBinding) {
        // Cleared here because the new listener's first snapshot re-adds every document, including
        // on the reload that the listener triggers itself.
        blogDebtslist.clear()
        registration?.remove()
        registration = debtRef.addSnapshotListener { snapshots, _ ->
            if (snapshots != null) {
                for (change in snapshots!!.documentChanges) {
                    // An edited or deleted person reloads the whole list, as a first snapshot.
                    if (change.type != DocumentChange.Type.ADDED) return@addSnapshotListener loadPersons(binding)
                    if (change.type == DocumentChange.Type.ADDED) {
                        val id = change.document.id
                        val person = change.document.toObject(PersonsName::class.java)
                            .withId<PersonsName>(id)
                        blogDebtslist.add(person)
                        // sortBy compares the nullable names, so people without a name sort first.
                        if (blogDebtslist.size > 1) {
                            blogDebtslist.sortBy { it.personname }
                        }
                        adapter = context?.let { PersonNameDebtRecyclerAdapter(it, blogDebtslist) }
                        if (!blogDebtslist.equals(null)) {
                            var sumusd = 0.0
                            for (element in blogDebtslist) {
                                sumusd += element.debt_usd!!.toDouble()
                            }
                            var sumsyp = 0.0
                            for (element in blogDebtslist) {
                                sumsyp += element.debt_syp!!.toDouble()
                            }
                            // Called once per added person, so the totals on screen always match
                            // the list built so far.
                            changecolor(binding,sumusd,sumsyp)
                            adapter?.notifyDataSetChanged()
                            binding.debtsRecycler.adapter = adapter
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops a pending 500 ms load from attaching a listener after the view is gone.
        timer?.cancel()
        registration?.remove()
    }

    fun changecolor(binding:FragmentDebtsBinding,usd:Double, syp:Double){
        // The view's resources, since a listener of an earlier, detached visit may still call this.
        val resources = binding.root.resources
        val usdnumbertotext=usd.toString()
        val sypnumbertotext=syp.toString()
        // The sign is read from the text form: -12.5 gives "-12.5", which takes this branch and
        // shows "12.5" with the forme label; -0.0 also lands here and shows "0.0".
        if (usdnumbertotext.contains("-")){
            val usdremovenegative=Math.abs(usd)
            binding.textView52.text=resources.getString(R.string.forme)
            binding.minetotalusddebt.text=usdremovenegative.toString()
        }else{
            binding.textView52.text=resources.getString(R.string.onme)
            // Zero or positive totals take this branch: 30.0 is shown as "- 30.0" with the onme
            // label, and 0.0 as "- 0.0".
            binding.minetotalusddebt.text="- $usd"

        }
        // The SYP total follows the same sign rule, written to its own label and value views.
        if (sypnumbertotext.contains("-")) {
            val sypremovenegative = Math.abs(syp)
            binding.textView54.text = resources.getString(R.string.forme)
            binding.minetotalsypdebt.text = sypremovenegative.toString()
        }else{
            binding.textView54.text=resources.getString(R.string.onme)
            binding.minetotalsypdebt.text="- $syp"

        }
    }

}
