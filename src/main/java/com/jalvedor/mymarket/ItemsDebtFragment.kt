/*
 * Shows one person's debt entries in two currency tabs, USD and SYP, read from Firestore under the
 * signed-in user's email. onCreateView fills the header from navigation arguments, reads the
 * person's stored totals, wires the tabs and the add button, and schedules the first USD load one
 * second later. loadUSD and loadSYP share one pair of lists, one adapter and one snapshot
 * listener, so each call clears both lists and replaces the earlier listener before attaching its
 * own. Each added document is appended, the list is re-sorted and re-summed, and the sum is
 * written to that currency's header total.
 */
package com.jalvedor.mymarket

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.jalvedor.mymarket.databinding.FragmentItemsDebtBinding
import java.util.Timer
import java.util.TimerTask

class ItemsDebtFragment : Fragment() {
    private var mAuth: FirebaseAuth? = null


    private var firebaseFirestore: FirebaseFirestore? = null
    private var blogRefUSD: CollectionReference? = null
    private var blogRefSYP: CollectionReference? = null


    private var blogPostslistUSD: ArrayList<ItemDebt>? = null
    private var blogPostslistSYP: ArrayList<ItemDebt>? = null


    private var adapter: ItemDebtsRecyclerAdapter? = null
    private var current_user_id: String? = null
    // The one snapshot listener of the tab on show, and the timer of the first load; both end
    // with the view.
    private var registration: ListenerRegistration? = null
    private var timer: Timer? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        val binding = FragmentItemsDebtBinding.inflate(inflater)
        // The fragment requires an arguments bundle; fromBundle reads the navigation arguments
        // from it.
        val args = arguments.let { ItemsDebtFragmentArgs.fromBundle(it!!) }
        val personid: String = args.personid
        val personname = args.personname
        val phone = args.phone
        val addeat = args.addedat
        val addrees = args.address
        val tabposition = args.selectedtab

        mAuth = FirebaseAuth.getInstance()
        firebaseFirestore = FirebaseFirestore.getInstance()
        // The path is: a collection named by the signed-in user's email, then document "Debts",
        // subcollection "Debts", this person's document, then the currency subcollection. It
        // requires a signed-in user with an email.
        blogRefUSD = firebaseFirestore!!.collection(mAuth!!.currentUser!!.email!!).document("Debts")
            .collection("Debts").document(personid).collection("USD")
        blogRefSYP = firebaseFirestore!!.collection(mAuth!!.currentUser!!.email!!).document("Debts")
            .collection("Debts").document(personid).collection("SYP")
        // Tells the RecyclerView that changes to its content do not change its own size.
        binding.debtrecycleritems.setHasFixedSize(true)
        binding.debtrecycleritems.layoutManager = LinearLayoutManager(context)
        blogPostslistUSD = ArrayList()
        blogPostslistSYP = ArrayList()
        // Load the USD debts on the UI thread after a one-second delay
        timer = Timer()
        // The task runs on the Timer's background thread, so the load is posted to the UI thread.
        // If the fragment is detached by then, activity is null and nothing loads.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(Runnable {
                    loadUSD(binding, personid)
                })
            }
        }, 1000)




        // Reads the stored totals from the person's document into the header. For the tab on show,
        // that value is later overwritten by the sum that the listener computes.
        firebaseFirestore!!.collection(mAuth!!.currentUser!!.email!!).document("Debts").collection("Debts")
            .document(personid).get()
            .addOnCompleteListener(OnCompleteListener<DocumentSnapshot?> { task ->
                // A failed read (offline, or denied) leaves the total as it is.
                if (!task.isSuccessful) return@OnCompleteListener
                val syp = task.result!!.getString("debt_syp")
                binding.alldebtsyp.text = syp
                changecolorsyp(binding, syp!!)

            })
        firebaseFirestore!!.collection(mAuth!!.currentUser!!.email!!).document("Debts").collection("Debts")
            .document(personid).get()
            .addOnCompleteListener(OnCompleteListener<DocumentSnapshot?> { task ->
                if (!task.isSuccessful) return@OnCompleteListener
                val usd = task.result!!.getString("debt_usd")
                binding.alldebtusd.text = usd
                changecolorusd(binding, usd!!)

            })





        binding.txtpersonname.setText(personname)
        binding.txtphone.setText(phone)
        binding.txtAddedAt.setText(addeat)
        binding.txtAddress.setText(addrees)





        // This fires only when the selection changes, not for the tab selected at start. That is
        // why the first USD load comes from the timer.
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (binding.tablayout.selectedTabPosition == 0) {
                    loadUSD(binding, personid)
                } else {
                    if (binding.tablayout.selectedTabPosition == 1) {
                        loadSYP(binding, personid)
                    }
                }
            }

            // Reselecting the tab on show does nothing, so the list is not reloaded.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })



        // Passes the header totals as they read at click time, which may be either stored values
        // or computed sums.
        binding.floatingActionButtonadddebt.setOnClickListener {
            val alldebtusd = binding.alldebtusd.text.toString()
            val alldebtsyp = binding.alldebtsyp.text.toString()





            val action = ItemsDebtFragmentDirections.actionItemsDebtFragmentToAddDebtsPostForNameFragment(

                personid,personname,alldebtusd,alldebtsyp,phone,addeat,addrees
            )
            it.findNavController().navigate(action)

        }








        return binding.root
    }

    fun loadUSD(binding: FragmentItemsDebtBinding, personid: String) {



        // Both totals are captured once per call. Every adapter built by this listener gets these
        // strings, not the sums computed later.
        val allusdamounttotal = binding.alldebtusd.text.toString()
        val allsyramounttotal = binding.alldebtsyp.text.toString()

        // Both lists are cleared so that a tab switch starts from an empty list. Any current
        // adapter is then notified of the change.
        blogPostslistSYP!!.clear()
        blogPostslistUSD!!.clear()

        adapter?.notifyDataSetChanged()

        // Every call replaces the listener of the earlier call. Its first snapshot reports each
        // existing document as ADDED, and later snapshots report only the changes.
        registration?.remove()
        registration = blogRefUSD!!.addSnapshotListener { documentSnapshots, e ->
            if (documentSnapshots != null) {
                for (doc in documentSnapshots.documentChanges) {
                    // An edited or deleted entry reloads the whole list, as a first snapshot.
                    if (doc.type != DocumentChange.Type.ADDED) return@addSnapshotListener loadUSD(binding, personid)
                    if (doc.type == DocumentChange.Type.ADDED) {
                        val blogPostId = doc.document.id
                        val blogPost = doc.document.toObject(ItemDebt::class.java)
                            .withId<ItemDebt>(blogPostId)
                        blogPostslistUSD!!.add(blogPost)


                        // After each add, the list is sorted with the latest date first.
                        if(blogPostslistUSD!!.size>1) {
                            blogPostslistUSD!!.sortByDescending { it.date }

                        }

                        // A new adapter is built for each added document. If the fragment has no
                        // context, the adapter is null and the attach below sets no adapter.
                        adapter = context?.let {
                            ItemDebtsRecyclerAdapter(
                                it,
                                blogPostslistUSD!!,
                                personid,
                                allusdamounttotal,allsyramounttotal,

                            )
                        }
                        // When five documents arrive in the first snapshot, this block runs five
                        // times. Each time it sums the list so far and reattaches the adapter, so
                        // the final header shows the sum of all five.
                        if (!blogPostslistUSD!!.equals(null)) {
                            // The sum is recomputed over the whole list. For example, amounts "10"
                            // and "-2.5" give 7.5, shown as "7.5", and large or tiny sums are
                            // written out with no exponent. A null or non-numeric amount throws.
                            var total = 0.0
                            for (outgoing in blogPostslistUSD!!) {

                                total += outgoing.amountdebt!!.toDouble()

                            }
                            // Replaces the stored USD total in the header with the sum of the
                            // listed entries.
                            changecolorusd(binding,total.toBigDecimal().toPlainString())
                            adapter?.notifyDataSetChanged()
                            binding.debtrecycleritems.adapter = adapter
                        }

                    }
                }

            }
        }
    }

    /**
     * Mirrors loadUSD for the SYP subcollection and the SYP header total. It shares the same
     * registration, so the listener it replaces may be a USD listener.
     */
    fun loadSYP(binding: FragmentItemsDebtBinding, personid: String) {



        val allusdamounttotal = binding.alldebtusd.text.toString()
        val allsyramounttotal = binding.alldebtsyp.text.toString()

        blogPostslistUSD!!.clear()
        blogPostslistSYP!!.clear()



        adapter?.notifyDataSetChanged()
        registration?.remove()
        registration = blogRefSYP!!.addSnapshotListener { documentSnapshots, e ->
            if (documentSnapshots != null) {
                for (doc in documentSnapshots.documentChanges) {
                    // An edited or deleted entry restarts the SYP load. The return stops the rest
                    // of this snapshot.
                    if (doc.type != DocumentChange.Type.ADDED) return@addSnapshotListener loadSYP(binding, personid)
                    if (doc.type == DocumentChange.Type.ADDED) {
                        val blogPostId = doc.document.id
                        val blogPost = doc.document.toObject(ItemDebt::class.java)
                            .withId<ItemDebt>(blogPostId)
                        blogPostslistSYP!!.add(blogPost)


                        if(blogPostslistSYP!!.size>1) {
                            blogPostslistSYP!!.sortByDescending { it.date }

                        }

                        adapter = context?.let {
                            ItemDebtsRecyclerAdapter(
                                it,
                                blogPostslistSYP!!,
                                personid,
                                allusdamounttotal,
                                allsyramounttotal,
                            )
                        }
                        if (!blogPostslistSYP!!.equals(null)) {
                            var total = 0.0
                            for (outgoing in blogPostslistSYP!!) {

                                // The sum is taken over the whole SYP list, as in loadUSD. A null
                                // or non-numeric amount throws.
                                total += outgoing.amountdebt!!.toDouble()

                            }
                            changecolorsyp(binding,total.toBigDecimal().toPlainString())
                            adapter?.notifyDataSetChanged()
                            binding.debtrecycleritems.adapter = adapter
                        }

                    }
                }

            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the timer keeps a first load that is still pending from running after the
        // view is gone.
        timer?.cancel()
        // Removing the listener stops snapshots from reaching the binding of the destroyed view.
        registration?.remove()
    }

    /**
     * Any minus sign in the text picks the first color: "-2.5" gets it, while "7.5" gets the
     * second. The text is set in both branches, so callers use this to write the total as well as
     * color it.
     */
    fun changecolorusd(binding: FragmentItemsDebtBinding,usd:String){
        if (usd.contains("-")) {
            binding.alldebtusd.setTextColor(Color.parseColor("#B00020"))
            binding.alldebtusd.text = usd
        } else {
            binding.alldebtusd.setTextColor(Color.parseColor("#669900"))
            binding.alldebtusd.text = usd
        }
    }


    /**
     * Same rule as changecolorusd, applied to the SYP total: a minus sign anywhere picks the first
     * color.
     */
    fun changecolorsyp(binding: FragmentItemsDebtBinding,syp:String){
        if (syp.contains("-")){
            binding.alldebtsyp. setTextColor(Color.parseColor("#B00020"))
            binding.alldebtsyp. text = syp
        } else {
            binding.alldebtsyp.setTextColor(Color.parseColor("#669900"))
            binding.alldebtsyp. text = syp
        }
    }
    }
