/*
 * Shows a list of posts in a RecyclerView where every eighth row, starting at position 1, uses an
 * ad layout that shows the post's fields as well as an ad slot. onBindViewHolder reads each post's
 * total price, count, profit percentage and currency. For USD posts it converts the amounts with
 * the exchange rate string given to the constructor, and posts in any other currency are shown as
 * stored. For ad rows it picks at random between a native ad, loaded by refreshAd and filled by
 * populateUnifiedNativeAdView, and a banner from bannerAd. A long press on any row opens a menu
 * that either navigates to the edit screen with the post's values or deletes the post from the
 * list and from Firestore under the signed-in user's email.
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

import androidx.constraintlayout.widget.ConstraintLayout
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

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class SearchRecyclerAdapter (
    val mContext:Context,
    val mBlogPost:ArrayList<Post>,
    private var usd:String
):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Used only by the two delete menu actions to remove the post document.
     */
    val firebaseFirestore= FirebaseFirestore.getInstance()
    /**
     * Read on every bind. currentUser and its email are force-unwrapped, so binding while no user
     * is signed in, or for a user without an email, throws.
     */
    private val mAuth=FirebaseAuth.getInstance()
    private var ITEM_VIEW_TYPE = 0
    private val AD_VIEW_TYPE = 1
    /**
     * A single slot for the whole adapter, so populating a new native ad destroys the previous
     * one, whichever row shows it.
     */
    var currentNativeAd: UnifiedNativeAd? = null
    val AD_MANAGER_AD_UNIT_ID = "YOUR_AD_MANAGER_AD_UNIT_ID"

    override fun getItemViewType(position: Int): Int {
        // Positions 1, 9, 17 and so on get the ad layout. For a list of 10 posts, rows 1 and 9 are
        // ad rows and the other eight are plain rows.
        return if(position%8==1){ AD_VIEW_TYPE} else{ ITEM_VIEW_TYPE}
    }

    /**
     * The view type decides the layout: ad_item for ad rows and list_item for all others.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == AD_VIEW_TYPE) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.ad_item, parent, false)
            return AdViewHolder(view)
        }
        val view = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false)
        return BlogViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Ad rows also display a post, so no extra positions are added for ads and the count
        // equals the list size.
        return mBlogPost.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the position, so it always matches the holder that
        // onCreateViewHolder made for that type.
        val viewType = getItemViewType(position)
        if (viewType == AD_VIEW_TYPE) {
            val adHolder = holder as AdViewHolder
            val currentpost=mBlogPost[position]
            // The id and, below, the item fields are force-unwrapped and parsed outside the try
            // block. A null or non-numeric value throws from onBindViewHolder instead of being
            // swallowed.
            val postid=currentpost.blogPostId!!
            val userCurrent=mAuth.currentUser
            val postuser=userCurrent!!.email!!
            // "#.##" prints at most two decimals and drops trailing zeros, so 2.5 shows as "2.5"
            // and 3.0 as "3".
            val df = DecimalFormat("#.##")
            val format1=
                NumberFormat.getInstance(Locale.ENGLISH)
            val itemname=currentpost.itemName!!
            val itemprice=currentpost.itemPrice!!.toDouble()
            val itemcount=currentpost.itemCount!!.toDouble()
            val itemprofit=currentpost.itemProfit!!.toInt()
            val currency=currentpost.priceIn!!.trim()
            // This is Double division, so a count of 0 raises no exception: it gives Infinity, or
            // NaN when the price is also 0. Example: price 100 and count 4 give 25.
            val unitprice=itemprice/itemcount
            val df1 = DecimalFormat("#.##")
            try {
                // The comparison is exact and case-sensitive after trimming, so "usd" takes the
                // non-USD branch.
                if (currency=="USD"){
                    // A recycled row may have shown a non-USD post: the USD fields show again on the plain card.
                    adHolder.sypCard.background=null
                    adHolder.textView3.visibility=View.VISIBLE
                    adHolder.textView4.visibility=View.VISIBLE
                    adHolder.textViewItemtotalusd.visibility=View.VISIBLE
                    adHolder.textViewItemPriceusd.visibility=View.VISIBLE
                    adHolder.textViewItemName.text = itemname
                    adHolder.textViewItemCount.text = df.format(itemcount)
                    adHolder.textViewItemtotalusd.text = df.format(itemprice)
                    adHolder.textViewItemPriceusd.text = df.format(unitprice)

                    try {
                        // A non-numeric rate throws here and is caught below. The USD fields set
                        // above stay filled, while the converted fields keep their old text.
                        val usdrate = usd.toDouble()
                        // Example: total 20 at a rate of 1500 gives 30000.
                        val pricesyp = itemprice * usdrate
                        adHolder.textViewItemtotalsyp.text = df.format(pricesyp)
                        val unitpricesyp=(unitprice * usdrate)
                        adHolder.textViewItemPriceLocally.text=df1.format(unitpricesyp)
                        // Worked example: unitpricesyp 1234 and profit 10 give a markup of 123.4.
                        // Then (1234 + 123.4) / 10 = 135.74, which rounds to 136 and becomes 1360
                        // after the multiply below.
                        val profitsyp = (unitpricesyp/100) *itemprofit
                        val syppricebeforrounding = (unitpricesyp + profitsyp) / 10
                        try {
                            // Round to the nearest 10
                            val syppricerounded = Math.round(syppricebeforrounding) *10
                            // Math.round on a Double returns a Long, so this price never shows
                            // decimals.
                            adHolder.textViewItemPricesyp.text = df1.format(syppricerounded)
                        }catch (e:Exception){
                        }
                    }catch (e:Exception){
                    }

                }else{
                    // In this branch the stored price is already in the local currency, so it is
                    // shown without conversion. The four USD views are hidden and the card gets a
                    // fixed background color.
                    adHolder.sypCard.setBackgroundColor(Color.parseColor("#e0b653"))
                    adHolder.textView3.visibility=View.GONE
                    adHolder.textView4.visibility=View.GONE
                    adHolder.textViewItemtotalusd.visibility=View.GONE
                    adHolder.textViewItemPriceusd.visibility=View.GONE
                    adHolder.textViewItemName.text = itemname
                    adHolder.textViewItemCount.text = df.format(itemcount)
                    try {
                        adHolder.textViewItemtotalsyp.text = df.format(itemprice)
                        adHolder.textViewItemPriceLocally.text = df1.format(unitprice)
                        // Profit is a percentage added to the unit price. For example, unitprice
                        // 50 and profit 20 give 50 + 10 = 60.
                        adHolder.textViewItemPricesyp.text = df1.format(unitprice + ((unitprice/100)*itemprofit))
                    }catch (e:Exception){

                    }

                }
            }catch (e:Exception){

            }
            // random() picks 1 to 4, and 2 or 4 give 0, so native and banner ads each have a
            // one-in-two chance. A new ad is requested on every bind, including when a row scrolls
            // back into view.
            val decision=listOf(1,2,3,4).random()%2
            if (decision==0) {
                refreshAd(adHolder)
            }else{
                bannerAd(adHolder)
            }

            // The listener is replaced on each bind and captures this bind's position and values.
            adHolder.itemView.setOnLongClickListener(object : View.OnLongClickListener{
                override fun onLongClick(v: View?): Boolean {
                    var menu=PopupMenu(mContext,adHolder.itemView,Gravity.CENTER_HORIZONTAL)
                    menu.inflate(R.menu.menu)
                    menu.setOnMenuItemClickListener(object :PopupMenu.OnMenuItemClickListener{
                        override fun onMenuItemClick(item: MenuItem?): Boolean {
                            // Any other menu id does nothing, yet the click is still reported as
                            // handled.
                            when (item!!.itemId){
                                R.id.edit -> {
                                    // The values go through the generated directions as strings. A
                                    // Double becomes text such as "100.0", and the profit becomes
                                    // an integer string.
                                    val action=SearchFragmentDirections.actionSearchFragmentToEditFragment(
                                        itemname,itemprice.toString(),itemcount.toString(),postid,itemprofit.toString(),currency
                                    )
                                    // v is the long-pressed row view, and findNavController looks
                                    // up its parent views to reach the navigation host.
                                    v!!.findNavController().navigate(action)
                                }
                                R.id.delete ->{
                                    // The removal uses the position captured when this row was
                                    // last bound. notifyDataSetChanged rebinds every row, so the
                                    // ad and plain positions are worked out again after the shift.
                                    mBlogPost.removeAt(position)
                                    notifyDataSetChanged()
                                    // The path is a collection named by the user's email, then
                                    // document "Posts", then subcollection "Posts", then the post
                                    // id. The returned task is not observed, and the local list
                                    // has already changed.
                                    firebaseFirestore.collection(postuser).document("Posts")
                                        .collection("Posts").document(postid).delete()
                                }
                            }
                            return true
                        }

                    })
                    menu.show()
                    return true
                }

            })
        }else if (viewType == ITEM_VIEW_TYPE){
            // Plain rows go through the same steps as ad rows, except that the local price with
            // profit is not rounded and no ad is loaded.
            val blogViewHolder=holder as BlogViewHolder
            val currentpost=mBlogPost[position]
            val postid=currentpost.blogPostId!!
            val userCurrent=mAuth.currentUser
            val postuser=userCurrent!!.email!!
            val df = DecimalFormat("#.##")
            val format1= NumberFormat.getInstance(Locale.ENGLISH)
            val itemname=currentpost.itemName!!
            val itemprice=currentpost.itemPrice!!.toDouble()
            val itemcount=currentpost.itemCount!!.toDouble()
            val itemprofit=currentpost.itemProfit!!.toInt()
            val currency=currentpost.priceIn!!.trim()
            val unitprice=itemprice/itemcount
            val df1 = DecimalFormat("#.##")
            try {
                if (currency=="USD"){
                    blogViewHolder.sypCard.background=null
                    blogViewHolder.textView3.visibility=View.VISIBLE
                    blogViewHolder.textView4.visibility=View.VISIBLE
                    blogViewHolder.textViewItemtotalusd.visibility=View.VISIBLE
                    blogViewHolder.textViewItemPriceusd.visibility=View.VISIBLE
                    blogViewHolder.textViewItemName.text = itemname
                    blogViewHolder.textViewItemCount.text = df.format(itemcount)
                    blogViewHolder.textViewItemtotalusd.text = df.format(itemprice)
                    blogViewHolder.textViewItemPriceusd.text = df.format(unitprice)

                    try {
                        val usdrate = usd.toDouble()
                        val pricesyp = itemprice * usdrate
                        blogViewHolder.textViewItemtotalsyp.text = df.format(pricesyp)
                        val unitpricesyp=(unitprice * usdrate)
                        blogViewHolder.textViewItemPriceLocally.text=df1.format(unitpricesyp)
                        val profitsyp = (unitpricesyp/100) *itemprofit
                        // Example: unitpricesyp 1234 and profit 10 give 1234 + 123.4 = 1357.4,
                        // shown as "1357.4", where an ad row would show 1360.
                        val syppricewithprofit = (unitpricesyp + profitsyp)
                        try {
                            blogViewHolder.textViewItemPricesyp.text = df1.format(syppricewithprofit)
                        }catch (e:Exception){
                        }
                    }catch (e:Exception){
                    }

                }else{
                    blogViewHolder.sypCard.setBackgroundColor(Color.parseColor("#e0b653"))
                    blogViewHolder.textView3.visibility=View.GONE
                    blogViewHolder.textView4.visibility=View.GONE
                    blogViewHolder.textViewItemtotalusd.visibility=View.GONE
                    blogViewHolder.textViewItemPriceusd.visibility=View.GONE
                    blogViewHolder.textViewItemName.text = itemname
                    blogViewHolder.textViewItemCount.text = df.format(itemcount)
                    try {
                        blogViewHolder.textViewItemtotalsyp.text = df.format(itemprice)
                        blogViewHolder.textViewItemPriceLocally.text = df1.format(unitprice)
                        blogViewHolder.textViewItemPricesyp.text = df1.format(unitprice + ((unitprice/100)*itemprofit))
                    }catch (e:Exception){

                    }

                }
            }catch (e:Exception){

            }




            // This is the same edit and delete menu as on ad rows, bound to this holder's view.
            blogViewHolder.itemView.setOnLongClickListener(object : View.OnLongClickListener{
                override fun onLongClick(v: View?): Boolean {
                    var menu=PopupMenu(mContext,blogViewHolder.itemView,Gravity.CENTER_HORIZONTAL)
                    menu.inflate(R.menu.menu)
                    menu.setOnMenuItemClickListener(object :PopupMenu.OnMenuItemClickListener{
                        override fun onMenuItemClick(item: MenuItem?): Boolean {
                            when (item!!.itemId){
                                R.id.edit -> {
                                    val action=SearchFragmentDirections.actionSearchFragmentToEditFragment(
                                        itemname,itemprice.toString(),itemcount.toString(),postid,itemprofit.toString(),currency
                                    )
                                    v!!.findNavController().navigate(action)
                                }
                                R.id.delete ->{
                                    mBlogPost.removeAt(position)
                                    notifyDataSetChanged()
                                    firebaseFirestore.collection(postuser).document("Posts")
                                        .collection("Posts").document(postid).delete()
                                }
                            }
                            return true
                        }

                    })
                    menu.show()
                    return true
                }

            })
        }
    }

    /**
     * Looks up the list_item views once per holder so that binds reuse them.
     */
    class BlogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewItemName: TextView = itemView.findViewById(R.id.txtTitlePost)
        var textViewItemPriceusd: TextView = itemView.findViewById(R.id.priceusd)
        var textViewItemCount: TextView = itemView.findViewById(R.id.txtcount)
        var textViewItemPricesyp: TextView = itemView.findViewById(R.id.pricesyp)

        var textViewItemtotalusd: TextView = itemView.findViewById(R.id.totalpriceusdtotal)
        var textViewItemtotalsyp: TextView = itemView.findViewById(R.id.txtpricesyptotal)

        val textViewItemPriceLocally: TextView = itemView.findViewById(R.id.itempricelocally)

        val textView3: TextView = itemView.findViewById(R.id.textView3)
        val textView4: TextView = itemView.findViewById(R.id.textView4)

        /**
         * The card's background is cleared for USD posts and set to a color otherwise, so each
         * bind must set it in both branches.
         */
        val sypCard: ConstraintLayout = itemView.findViewById(R.id.listItemcardlayout)

    }
    /**
     * Uses the same view ids as BlogViewHolder plus ad_frame, so ad_item must contain all of them
     * for these lookups to succeed.
     */
    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adcontainer:FrameLayout=itemView.findViewById(R.id.ad_frame)
        var textViewItemName: TextView = itemView.findViewById(R.id.txtTitlePost)
        var textViewItemPriceusd: TextView = itemView.findViewById(R.id.priceusd)
        var textViewItemCount: TextView = itemView.findViewById(R.id.txtcount)
        var textViewItemPricesyp: TextView = itemView.findViewById(R.id.pricesyp)

        var textViewItemtotalusd: TextView = itemView.findViewById(R.id.totalpriceusdtotal)
        var textViewItemtotalsyp: TextView = itemView.findViewById(R.id.txtpricesyptotal)

        val textViewItemPriceLocally: TextView = itemView.findViewById(R.id.itempricelocally)

        val textView3: TextView = itemView.findViewById(R.id.textView3)
        val textView4: TextView = itemView.findViewById(R.id.textView4)

        val sypCard: ConstraintLayout = itemView.findViewById(R.id.listItemcardlayout)

    }
    /**
     * Called from the native ad load callback. Destroying the previously held ad before storing
     * this one keeps only one native ad alive.
     */
    private fun populateUnifiedNativeAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        if (currentNativeAd != null) {
            currentNativeAd!!.destroy()
        }
        currentNativeAd = nativeAd

        // The media view is assigned before setMediaContent is called on it below.
        adView.mediaView=adView.findViewById(R.id.ad_media)
        //Find View
        adView.headlineView=adView.findViewById(R.id.ad_headline)
        adView.bodyView=adView.findViewById(R.id.ad_body)
        adView.callToActionView=adView.findViewById(R.id.ad_call_to_action)
        adView.iconView=adView.findViewById(R.id.ad_app_icon)
        adView.priceView=adView.findViewById(R.id.ad_price)
        adView.starRatingView=adView.findViewById(R.id.ad_stars)
        adView.storeView=adView.findViewById(R.id.ad_store)
        adView.advertiserView=adView.findViewById(R.id.ad_advertiser)

        //Populate
        (adView.headlineView as TextView).text=nativeAd.headline
        adView.mediaView.setMediaContent(nativeAd.mediaContent)




        // Missing text assets are made INVISIBLE, so their views keep their space and the layout
        // does not shift.
        if(nativeAd.body==null){
            adView.bodyView.visibility=View.INVISIBLE
        }else{
            adView.bodyView.visibility=View.VISIBLE
            (adView.bodyView as TextView).text=nativeAd.body
        }


        if(nativeAd.callToAction==null){
            adView.callToActionView.visibility=View.INVISIBLE
        }else{
            adView.callToActionView.visibility=View.VISIBLE
            (adView.callToActionView as Button).text=nativeAd.callToAction
        }


        // Unlike the other assets, a missing icon is GONE, so its space collapses.
        if(nativeAd.icon==null){
            adView.iconView.visibility=View.GONE
        }else{
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
            adView.iconView.visibility=View.VISIBLE
        }


        if (nativeAd.price==null){
            adView.priceView.visibility=View.INVISIBLE
        }else{
            adView.priceView.visibility=View.VISIBLE
            (adView.priceView as TextView).text=nativeAd.price
        }

        if (nativeAd.store==null){
            adView.storeView.visibility=View.INVISIBLE
        }else{
            adView.storeView.visibility=View.VISIBLE
            (adView.storeView as TextView).text=nativeAd.store
        }


        if (nativeAd.starRating==null){
            adView.starRatingView.visibility=View.INVISIBLE
        }else{
            (adView.starRatingView as RatingBar).rating=nativeAd.starRating.toFloat()
            adView.starRatingView.visibility=View.VISIBLE
        }


        if (nativeAd.advertiser==null){
            adView.advertiserView.visibility=View.INVISIBLE
        }else{
            (adView.advertiserView as TextView).text=nativeAd.advertiser
            adView.advertiserView.visibility=View.VISIBLE
        }

        //Let the system know which NativeAd object to use for populating
        // the ad view

        adView.setNativeAd(nativeAd)

        // The callback only calls the super method, so video events change nothing here.
        val vc=nativeAd.videoController

        vc.setVideoLifecycleCallbacks(object :VideoController.VideoLifecycleCallbacks(){
            override fun onVideoEnd() {
                super.onVideoEnd()
            }
        })

    }

    /**
     * Builds a new loader on every call. The lambda runs when the ad arrives and fills the holder
     * captured here, even if RecyclerView has rebound that holder to another position by then.
     */
    private fun refreshAd(holder:AdViewHolder) {
        val builder = AdLoader.Builder(mContext, AD_MANAGER_AD_UNIT_ID)

        // The inflater is used in the load callback to build a fresh unified ad view for each ad.
        val inflater=mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        builder.forUnifiedNativeAd { unifiedNativeAd->
            val adView=inflater.inflate(R.layout.ad_unified,null) as UnifiedNativeAdView
            // The ad view is filled before it is attached, so it never shows empty.
            populateUnifiedNativeAdView(unifiedNativeAd,adView)
        // Clearing the frame replaces whatever banner or native ad it held before.
        holder.adcontainer.removeAllViews()
            holder.adcontainer.addView(adView)
        }

        // Default video options are passed so the native ad request carries explicit video
        // settings.
        val videoOptions = VideoOptions.Builder().build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                // On failure a toast shows the error code, and the frame keeps its previous
                // content.
                Toast.makeText(mContext,"Failed to load native ad: "+errorCode,Toast.LENGTH_SHORT).show()
            }
        }).build()
        // An Ad Manager request type is used here, while bannerAd uses a plain AdRequest.
        adLoader.loadAd(PublisherAdRequest.Builder().build())}


    private fun bannerAd(holder:AdViewHolder){
        // A new banner view is made on every bind of an ad row that draws the banner option.
        val bannerAdView= AdView(mContext)
        // Full width and content height, so the banner spans the frame without stretching it
        // vertically.
        val params=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        bannerAdView.layoutParams=params
        // LARGE_BANNER is a fixed-size format taller than the standard banner.
        bannerAdView.adSize=AdSize.LARGE_BANNER
        bannerAdView.adUnitId="YOUR_BANNER_AD_UNIT_ID"
        val adRequest=AdRequest.Builder().build()
        // Loading runs asynchronously, so the view can be attached below before the ad has
        // arrived.
        bannerAdView.loadAd(adRequest)
        // The banner replaces what the container holds, and a banner held there before is destroyed.
        (holder.adcontainer.getChildAt(0) as? AdView)?.destroy()
        holder.adcontainer.removeAllViews()
        holder.adcontainer.addView(bannerAdView)
    }

}
