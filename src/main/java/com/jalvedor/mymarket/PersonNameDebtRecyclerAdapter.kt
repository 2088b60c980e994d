/*
 * Shows a list of PersonsName debt records in a RecyclerView, and every row displays a person's
 * name and two debt amounts. Rows at positions 1, 11, 21 and so on use an ad layout that also
 * hosts a native or banner ad. getItemViewType picks the layout, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills the text, colors and click handlers, then starts an
 * ad load into an ad row's frame. Tapping a row opens the debt items screen with that person's
 * fields, and a long press offers an edit entry that opens the edit screen.
 */
package com.jalvedor.mymarket

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

/**
 * mBlogDebt is only read by position here; after the caller changes the list, the adapter has to
 * be notified so rows are rebound.
 */
class PersonNameDebtRecyclerAdapter(  val mContext: Context,private val mBlogDebt: ArrayList<PersonsName>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val firebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * The bind code reads currentUser and its email with non-null assertions, so binding throws if
     * no user is signed in when the list is shown.
     */
    private val mAuth = FirebaseAuth.getInstance()
    /**
     * ITEM_VIEW_TYPE and AD_VIEW_TYPE are the only two values getItemViewType returns; they must
     * stay distinct or ad rows would get the plain layout and holder.
     */
    private var ITEM_VIEW_TYPE=0

    /**
     * Ad unit ID used by refreshAd's AdLoader for native ads; bannerAd sets its own ID on each
     * AdView.
     */
    val AD_MANAGER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    private val AD_VIEW_TYPE = 1

    /**
     * position % 10 == 1 makes positions 1, 11 and 21 ad rows, while 0, 10 and 20 stay plain. A
     * list with a single item (position 0) never shows an ad row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position % 10 == 1) {
            AD_VIEW_TYPE
        } else {
            ITEM_VIEW_TYPE
        }
    }

    /**
     * RecyclerView passes a holder back to onBindViewHolder only for positions that reported the
     * same view type, which is what keeps the casts in onBindViewHolder valid.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemView:View

        if (viewType== AD_VIEW_TYPE) {
            itemView= LayoutInflater.from(mContext).inflate(R.layout.list_item_debts_name_ad,parent,false)
            return AdViewHolder(itemView)
        } else
        {
            itemView= LayoutInflater.from(mContext).inflate(R.layout.list_item_debts_name,parent,false)
            return BlogDebtViewHolder(itemView)
        }




    }

    /**
     * Only data items are counted, because an ad row still displays the record at its own position
     * and adds no extra row.
     */
    override fun getItemCount(): Int {

        return mBlogDebt.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {






        // The type is recomputed with the same rule getItemViewType used, so it matches the holder
        // class created for this position.
        val viewType:Int=getItemViewType(position)
        if (viewType== AD_VIEW_TYPE)
        {
            val adview=holder as AdViewHolder
            val debt = mBlogDebt[position]
            // Every field of the record is asserted non-null, so a record missing any of them
            // makes binding throw.
            val currentuser=mAuth.currentUser!!
            val user=currentuser.email!!

            val personname=debt.personname!!
            val personid=debt.blogPersonDebtId!!
            val timestamp=debt.added_at!!
            val phone=debt.phone!!
            val debtusd=debt.debt_usd!!
            val debtsyp=debt.debt_syp!!
            val address=debt.address!!
            adview.textViewDebtName.text=personname
            adview.textviewAmountDebtSYP.text=debtsyp
            adview.textviewAmountDebtUSD.text=debtusd
            // Amounts are stored as text, so a minus anywhere in the string marks them: "-25" gets
            // the first color and "25" the second. Both branches set a color so a recycled view
            // never keeps the color of an earlier row.
            if (debtusd.contains("-")) {
                adview.textviewAmountDebtUSD.setTextColor(Color.parseColor("#B00020"))
            }
            else
            {
                adview.textviewAmountDebtUSD.setTextColor(Color.parseColor("#669900"))
            }
            if (debtsyp.contains("-")) {
                adview.textviewAmountDebtSYP.setTextColor(Color.parseColor("#B00020"))
            }
            else
            {
                adview.textviewAmountDebtSYP.setTextColor(Color.parseColor("#669900"))
            }

            // The values are captured at bind time and the listener is replaced on every bind, so
            // a recycled row always navigates with its current record.
            adview.itemView.setOnClickListener { view ->


                val action =
                    DebtsFragmentDirections.actionDebtsFragmentToItemsDebtFragment(
                        personid, personname, phone, timestamp, address)
                view.findNavController().navigate(action)
            }
            // it is the long-pressed view, later used to find the NavController. Returning true
            // consumes the long press so the click listener does not also fire.
            adview.itemView.setOnLongClickListener {

                val popupMenu = PopupMenu(mContext,adview.itemView, Gravity.CENTER_HORIZONTAL)

                popupMenu.inflate(R.menu.edit_debt)

                popupMenu.setOnMenuItemClickListener { menuItem ->

                    if (menuItem!!.itemId == R.id.editdebt){

                        val action=
                            DebtsFragmentDirections.actionDebtsFragmentToEditPersonFragment(
                                personname,phone,address,personid)
                        it.findNavController().navigate(action)

                    }

                    // Every menu item is reported as handled, including any entry other than
                    // editdebt, which does nothing.
                    true
                }

                popupMenu.show()
                true
            }
            // Randomly pick between a native ad and a banner ad
            if ((1..4).random()%2==0)
            {
                // Each bind of an ad row starts a new ad request, so scrolling an ad row back into
                // view loads another ad.
                refreshAd(adview)
            }else
            {
                bannerAd(adview)
            }




        }else
        {
            // Plain rows get the same text, colors and listeners as ad rows, without any ad
            // loading.
            val blogHolder = holder as BlogDebtViewHolder
            val debt = mBlogDebt[position]
            val currentuser=mAuth.currentUser!!
            val user=currentuser.email!!
            val personname=debt.personname!!
            val personid=debt.blogPersonDebtId!!
            val timestamp=debt.added_at!!
            val phone=debt.phone!!
            val debtusd=debt.debt_usd!!
            val debtsyp=debt.debt_syp!!
            val address=debt.address!!

            blogHolder.textViewDebtName.text=personname
            blogHolder.textviewAmountDebtSYP.text=debtsyp
            blogHolder.textviewAmountDebtUSD.text=debtusd

            // Same rule as for ad rows: a minus in the text picks the first color, anything else
            // the second.
            if (debtusd.contains("-")) {
                blogHolder.textviewAmountDebtUSD.setTextColor(Color.parseColor("#B00020"))
            }
            else
            {
                blogHolder.textviewAmountDebtUSD.setTextColor(Color.parseColor("#669900"))
            }
            if (debtsyp.contains("-")) {
                blogHolder.textviewAmountDebtSYP.setTextColor(Color.parseColor("#B00020"))
            }
            else
            {
                blogHolder.textviewAmountDebtSYP.setTextColor(Color.parseColor("#669900"))
            }

            blogHolder.itemView.setOnClickListener { view ->


                val action =
                    DebtsFragmentDirections.actionDebtsFragmentToItemsDebtFragment(
                        personid, personname, phone, timestamp, address)
                view.findNavController().navigate(action)
            }

            // Returning true at the end keeps a long press from also triggering the tap
            // navigation.
            blogHolder.itemView.setOnLongClickListener {

                val popupMenu = PopupMenu(mContext,blogHolder.itemView, Gravity.CENTER_HORIZONTAL)

                popupMenu.inflate(R.menu.edit_debt)

                popupMenu.setOnMenuItemClickListener { menuItem ->

                    if (menuItem!!.itemId == R.id.editdebt){
                        val action=
                            DebtsFragmentDirections.actionDebtsFragmentToEditPersonFragment(
                                personname,phone,address,personid)
                        it.findNavController().navigate(action)
                    }

                    true
                }

                popupMenu.show()
                true
            }
        }


    }


    /**
     * Holder for plain rows; the three TextViews are looked up once when the view is inflated and
     * reused on every rebind.
     */
    class BlogDebtViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {

        var textViewDebtName: TextView = itemView.findViewById(R.id.debtspersonname)

        var textviewAmountDebtSYP=itemView.findViewById<TextView>(R.id.txttotaldebtsamountSYP)
        var textviewAmountDebtUSD=itemView.findViewById<TextView>(R.id.txttotaldebtsamountUSD)



    }

    /**
     * Holder for ad rows, with the same text views plus ad_frame, whose content refreshAd and
     * bannerAd replace.
     */
    class AdViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {

        var textViewDebtName: TextView = itemView.findViewById(R.id.debtspersonname)
        val adcontainer=itemView.findViewById<FrameLayout>(R.id.ad_frame)
        var textviewAmountDebtSYP=itemView.findViewById<TextView>(R.id.txttotaldebtsamountSYP)
        var textviewAmountDebtUSD=itemView.findViewById<TextView>(R.id.txttotaldebtsamountUSD)



    }

    /**
     * Holds the native ad most recently passed to populateUnifiedNativeAdView; when the next
     * native ad arrives from any ad row, this one is destroyed first.
     */
    var currentNativeAd: UnifiedNativeAd? = null
    /**
     * Asset views are registered on the UnifiedNativeAdView before setNativeAd is called, so
     * ad_unified must contain every ID used here with the view type it is cast to.
     */
    private fun populateUnifiedNativeAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        // Release the previously shown native ad before replacing it.
        if (currentNativeAd != null) {
            currentNativeAd!!.destroy()
        }
        currentNativeAd = nativeAd
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // The headline is guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline

        adView.mediaView.setMediaContent(nativeAd.mediaContent)

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
// check before trying to display them.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the empty slot in the layout, so the ad keeps its shape when this
            // asset is missing.
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            // Unlike the other optional assets, a missing icon uses GONE, so its space collapses.
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
            adView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
// native ad view with this native ad.
        adView.setNativeAd(nativeAd)

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
// have a video asset.
        val vc = nativeAd.videoController

        // Apps can check the VideoController's playback state at any time, if they wish to display
// a message when the video is done playing.
        vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
            override fun onVideoEnd() {
                // Publishers should allow native ads to complete video playback before refreshing
// or replacing them with another ad in the same UI location.

                super.onVideoEnd()
            }
        })
    }

    /**
     * The native view is inflated, filled and swapped into the container only inside the load
     * callback, so the container keeps its previous content until an ad arrives. On failure only a
     * toast with the error code is shown and the container stays unchanged.
     */
    private fun refreshAd(adview:AdViewHolder) {

        // A new AdLoader is built on every call, and each one issues a single request through
        // loadAd at the end of the chain.
        val builder = AdLoader.Builder(mContext, AD_MANAGER_AD_UNIT_ID)

        val layoutInflater = mContext.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        builder.forUnifiedNativeAd { unifiedNativeAd ->
            // OnUnifiedNativeAdLoadedListener implementation.
            val adView = layoutInflater
                .inflate(R.layout.ad_unified, null) as UnifiedNativeAdView
            populateUnifiedNativeAdView(unifiedNativeAd, adView)
            // Old content is cleared first so the frame holds exactly one ad view, whether that
            // was a banner or an earlier native ad.
            adview.adcontainer.removeAllViews()
            adview.adcontainer.addView(adView)
        }

        // Default video options; they are passed through NativeAdOptions so video native ads are
        // allowed in this request.
        val videoOptions = VideoOptions.Builder().build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)


        builder.withAdListener(
            object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    // mContext is captured here, so this toast appears whenever the load fails,
                    // even after the row has scrolled away.
                    Toast.makeText(mContext, "Failed to load native ad: $errorCode", Toast.LENGTH_SHORT).show()
                }
            })
            .build().loadAd(PublisherAdRequest.Builder().build())
    }

    /**
     * Each call creates a fresh AdView for the row. The size and unit ID are set before loadAd,
     * because a banner cannot load without them.
     */
    private fun bannerAd(adview:AdViewHolder) {
        val mAdView = AdView(mContext)
        mAdView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // LARGE_BANNER fixes the banner's height, and the width comes from MATCH_PARENT in the
        // layout params above.
        mAdView.setAdSize(AdSize.LARGE_BANNER)
        mAdView.adUnitId="ca-app-pub-0000000000000000/1111111111"

        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // The banner replaces the container content at once, before its request finishes, so the
        // row shows an empty banner until the ad loads. An earlier banner is destroyed.
        (adview.adcontainer.getChildAt(0) as? AdView)?.destroy()
        adview.adcontainer.removeAllViews()
        adview.adcontainer.addView(mAdView)


    }







}
