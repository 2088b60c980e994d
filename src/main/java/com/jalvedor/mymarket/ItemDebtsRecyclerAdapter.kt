/*
 * Shows a person's debt entries in a RecyclerView, one row per entry with its details, date and
 * amount, and places Google Mobile Ads inside some rows. getItemViewType picks the ad layout for
 * every position whose remainder by ten is one, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills the same debt fields in either holder. Ad rows then request
 * either a banner through bannerAd or a native ad through refreshAd, whose load callback hands the
 * ad to populateUnifiedNativeAdView. A long press on any row opens a menu whose edit entry
 * navigates to the edit screen with the entry's fields plus personId, total and totalSYP.
 */
package com.jalvedor.mymarket

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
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
 * personId, total and totalSYP are never shown in rows; they are only forwarded as navigation
 * arguments when an entry is edited. mBlogDebt is read by position, and its size is the item
 * count.
 */
class ItemDebtsRecyclerAdapter (internal val mContext: Context, private val mBlogDebt: ArrayList<ItemDebt>,
                                internal val personId: String,internal val total: String,internal val totalSYP: String): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    /**
     * View type returned for plain debt rows. It must differ from AD_VIEW_TYPE so that
     * onCreateViewHolder and the when in onBindViewHolder can tell the two holders apart.
     */
    private var ITEM_VIEW_TYPE = 0
    private val firebaseFirestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    private val mAuth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Native ad last passed to populateUnifiedNativeAdView. This one field is shared by all ad
     * rows, so each newly populated native ad destroys the one stored before it.
     */
    var currentNativeAd: UnifiedNativeAd? = null
    val AD_MANAGER_AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID"
    private val AD_VIEW_TYPE = 1
    /**
     * Views are looked up once when the holder is created and then reused on every bind of that
     * holder.
     */
    class BlogDebtItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        var textViewDebtdetails : TextView= itemView!!.findViewById(R.id.txtitemdetails)
        val textViewdate: TextView = itemView!!.findViewById(R.id.txtdate)
        val textViewamountdebt: TextView = itemView!!.findViewById(R.id.txtamountdebt)
    }

    /**
     * Holds the same three debt views as BlogDebtItemViewHolder plus the frame that receives the
     * banner or native ad view, so the ad layout must contain all four ids.
     */
    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        var textViewDebtdetails : TextView= itemView!!.findViewById(R.id.txtitemdetails)
        val textViewdate: TextView = itemView!!.findViewById(R.id.txtdate)
        val textViewamountdebt: TextView = itemView!!.findViewById(R.id.txtamountdebt)
        val adcontainer: FrameLayout = itemView!!.findViewById(R.id.ad_frame)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // onBindViewHolder later casts this holder by the view type of its position, so the layout
        // chosen here must agree with getItemViewType for that position or the cast fails.
        if (viewType == AD_VIEW_TYPE) {
            val view: View = LayoutInflater.from(mContext).inflate(R.layout.list_item_debts_detalis_ad, parent, false)
            return AdViewHolder(view)
        }

        val view: View = LayoutInflater.from(mContext).inflate(R.layout.list_item_debts_detalis, parent, false)
        return BlogDebtItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Ads add no positions: an ad row still shows the debt entry at its own index, so the
        // count is just the list size.
        return mBlogDebt!!.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 1, 11, 21 and so on get the ad layout. Position 10 gives remainder 0 and a
        // plain row, while position 11 gives 1 and an ad row. A list with a single entry has no ad
        // row at all.
        return if (position % 10 == 1) {
            AD_VIEW_TYPE
        } else {
            ITEM_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        when (getItemViewType(position)) {
            AD_VIEW_TYPE -> {

                val adViewHolder = holder as AdViewHolder
                // Every field read below must be non-null, and so must the signed-in user and its
                // email, otherwise the !! operator throws a NullPointerException while binding.
                val blogpost = mBlogDebt[position]
                val itemdetails = blogpost.itemdetails!!
                val dateforview = blogpost.dateforview!!
                val amountdebt = blogpost.amountdebt!!
                val blogPostId = blogpost.blogPostId!!
                val coin = blogpost.coin!!
                val currentUser = mAuth.currentUser!!
                val email = currentUser.email!!

                adViewHolder.textViewDebtdetails.setText(itemdetails)
                adViewHolder.textViewdate.setText(dateforview)
                adViewHolder.textViewamountdebt.setText(amountdebt)

                // The amount is a string, so the sign is found by looking for a minus anywhere in
                // it: "-250" is shown red and "250" green.
                if (amountdebt.contains("-")) {
                    adViewHolder.textViewamountdebt.setTextColor(Color.parseColor("#B00020"))
                } else {
                    adViewHolder.textViewamountdebt.setTextColor(Color.parseColor("#669900"))
                }

                // The listener captures the values read during this bind, so the edit screen
                // receives the entry the holder showed when it was last bound. Returning true
                // consumes the long press, so no ordinary click follows it.
                adViewHolder.itemView.setOnLongClickListener(object: View.OnLongClickListener{
                    override fun onLongClick(v: View?): Boolean {

                        val popupMenu = PopupMenu(mContext,adViewHolder.itemView, Gravity.CENTER_HORIZONTAL)
                        popupMenu.inflate(R.menu.edit_debt)
                        popupMenu.setOnMenuItemClickListener(object: PopupMenu.OnMenuItemClickListener{
                            override fun onMenuItemClick(item: MenuItem): Boolean {
                                val id = item.getItemId()

                                if (id == R.id.editdebt) {
                                    // The navigation controller is found from the long-pressed
                                    // view, which must sit inside a navigation host whose current
                                    // destination has this action.
                                    val action =  ItemsDebtFragmentDirections.actionItemsDebtFragmentToEditDebtForNameFragment(blogPostId,amountdebt,coin,dateforview,itemdetails,personId,total,totalSYP)
                                    v!!.findNavController().navigate(action)
                                }
                                // Returning true marks every menu item as handled, including any
                                // item other than editdebt, which does nothing here.
                                return true
                            }
                        })
                        //displaying the popup
                        popupMenu.show()
                        return true
                    }

                })

                // random() picks one of 1 to 4. The odd values 1 and 3 lead to a banner and 2 and
                // 4 to a native ad, so each bind has an even chance of either. Every bind of an ad
                // row, including a rebind after scrolling back, starts a new ad request.
                if(arrayListOf(1,2,3,4).random() %2 !=0) {
                    bannerAd(adViewHolder)
                }
                else{
                    refreshAd(adViewHolder)
                }

            }

            ITEM_VIEW_TYPE ->{

                val blogDebtItemViewHolder = holder as BlogDebtItemViewHolder
                // Same binding as the ad branch, minus the ad request; both branches must be
                // changed together to keep rows looking alike.
                val blogpost = mBlogDebt[position]
                val itemdetails = blogpost.itemdetails!!
                val dateforview = blogpost.dateforview!!
                val amountdebt = blogpost.amountdebt!!
                val blogPostId = blogpost.blogPostId!!
                val coin = blogpost.coin!!
                val currentUser = mAuth.currentUser!!
                val email = currentUser.email!!

                blogDebtItemViewHolder.textViewDebtdetails.setText(itemdetails)
                blogDebtItemViewHolder.textViewdate.setText(dateforview)
                blogDebtItemViewHolder.textViewamountdebt.setText(amountdebt)

                if (amountdebt.contains("-")) {
                    blogDebtItemViewHolder.textViewamountdebt.setTextColor(Color.parseColor("#B00020"))
                } else {
                    blogDebtItemViewHolder.textViewamountdebt.setTextColor(Color.parseColor("#669900"))
                }

                blogDebtItemViewHolder.itemView.setOnLongClickListener(object: View.OnLongClickListener{
                    override fun onLongClick(v: View?): Boolean {
                        val popupMenu = PopupMenu(mContext,blogDebtItemViewHolder.itemView, Gravity.CENTER_HORIZONTAL)
                        popupMenu.inflate(R.menu.edit_debt)
                        popupMenu.setOnMenuItemClickListener(object: PopupMenu.OnMenuItemClickListener{
                            override fun onMenuItemClick(item: MenuItem): Boolean {
                                val id = item.getItemId()

                                if (id == R.id.editdebt) {
                                    val action =  ItemsDebtFragmentDirections.actionItemsDebtFragmentToEditDebtForNameFragment(blogPostId,amountdebt,coin,dateforview,itemdetails,personId,total,totalSYP)
                                    v!!.findNavController().navigate(action)
                                }
                                return true
                            }
                        })
                        //displaying the popup
                        popupMenu.show()

                        return true
                    }

                })

            }
        }

    }

    private fun populateUnifiedNativeAdView(
        nativeAd: UnifiedNativeAd,
        adView: UnifiedNativeAdView
    ) {
        // You must call destroy on old ads when you are done with them,
        // otherwise you will have a memory leak.
        if (currentNativeAd != null) {
            currentNativeAd!!.destroy()
        }
        // The ad is stored before it is shown, so the next call can destroy it.
        currentNativeAd = nativeAd

        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        // Each id here must exist in ad_unified; a missing one leaves the property null, and the
        // casts and visibility changes below then fail.
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // The headline and mediaContent are guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView.setMediaContent(nativeAd.getMediaContent())

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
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

        // A missing icon uses GONE and gives up its space, while the other optional assets use
        // INVISIBLE and keep their place in the layout.
        if (nativeAd.icon == null) {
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

        // starRating is a Double and is converted to Float for the RatingBar.
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar)
                .rating = nativeAd.starRating!!.toFloat()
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
        val vc: VideoController = nativeAd.videoController

        // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
        // VideoController will call methods on this object when events occur in the video
        // lifecycle.
        vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
            // The callback only calls the base method, so the end of a video has no effect here.
            override fun onVideoEnd() {
                super.onVideoEnd()
            }
        })
    }

    /**
     * The load runs asynchronously. The holder passed in is the one bound when the request
     * started, and the ad view is placed into its container whenever the load finishes.
     */
    private fun refreshAd(holder: AdViewHolder) {
        val builder: AdLoader.Builder =
            AdLoader.Builder(mContext, AD_MANAGER_AD_UNIT_ID)
        val layoutInflater: LayoutInflater =
            mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        builder.forUnifiedNativeAd(
            object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
                // OnUnifiedNativeAdLoadedListener implementation.
                override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
                    // A fresh ad_unified view is inflated for each loaded ad with no parent, and
                    // it gets its layout parameters when added to the frame below.
                    val adView = layoutInflater
                        .inflate(R.layout.ad_unified, null) as UnifiedNativeAdView
                    populateUnifiedNativeAdView(ad, adView)
                    // Clearing the frame first keeps one ad per row and replaces any banner or
                    // native view left from an earlier bind of this holder.
                    holder.adcontainer.removeAllViews()
                    holder.adcontainer.addView(adView)
                }
            })
        val videoOptions: VideoOptions = VideoOptions.Builder().build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            // On failure the frame keeps whatever it held before, and a short toast shows the
            // numeric error code.
            override fun onAdFailedToLoad(errorCode: Int) {
                Toast.makeText(
                    mContext,
                    ("Failed to load native ad: "
                            + errorCode), Toast.LENGTH_SHORT
                ).show()

            }
        }).build()
        // PublisherAdRequest is the Ad Manager request type, used here together with
        // AD_MANAGER_AD_UNIT_ID.
        adLoader.loadAd(PublisherAdRequest.Builder().build())
    }

    /**
     * Builds a new LARGE_BANNER AdView on each call, stretched to the container's width and
     * wrapped to its content's height.
     */
    private fun bannerAd(holder: AdViewHolder) {

        val mAdView = AdView(mContext)
        mAdView.setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        mAdView.setAdSize(AdSize.LARGE_BANNER)
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID")

        val adRequest = AdRequest.Builder().build()

        // Loading starts before the view is attached to the container, and the banner fills in
        // once the request completes.
        mAdView.loadAd(adRequest)

        // The banner replaces what the container holds, and a banner held there before is destroyed.
        (holder.adcontainer.getChildAt(0) as? AdView)?.destroy()
        holder.adcontainer.removeAllViews()
        holder.adcontainer.addView(mAdView)


    }

}
