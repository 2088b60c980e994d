/*
 * Feeds a RecyclerView with posts from a shared list, showing every row as a card with count,
 * total and two computed unit prices, and turning positions 1, 11, 21 and so on into ad rows.
 * onCreateViewHolder picks the layout from getItemViewType. onBindViewHolder fills both row kinds
 * from the same post data, then for ad rows calls either refreshAd or bannerAd to put an ad into
 * the row's frame. A long press opens a menu that either deletes the post from the list and from
 * Firestore under the signed-in user's email, or navigates to an edit screen with the post's
 * values. Native ads pass through populateUnifiedNativeAdView, which keeps only the newest one in
 * currentNativeAd.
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

/**
 * mBlogPost is both the data source and the list that the delete action edits in place, so the
 * caller's list object shrinks along with the adapter's view of it.
 */
class BlogRecyclerAdapterSyp(val mContext: Context, private val mBlogPost: ArrayList<Post>) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Firestore handle used only by the delete menu action.
     */
    val firebaseFirestore = FirebaseFirestore.getInstance()
    private val mAuth = FirebaseAuth.getInstance()
    /**
     * View type for post rows; it differs from AD_VIEW_TYPE, so the branches in onCreateViewHolder
     * and onBindViewHolder never overlap.
     */
    private var ITEM_VIEW_TYPE = 0
    private val AD_VIEW_TYPE = 1
    val AD_MANAGER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    /**
     * Holds one native ad for the whole adapter, not one per row; each newly loaded native ad
     * replaces it, and the previous one is destroyed first.
     */
    var currentNativeAd: UnifiedNativeAd? = null

    /**
     * Positions 1, 11, 21 and so on give remainder 1 and become ad rows; 0, 2 through 10, 12 and
     * the rest are post rows. The item count still comes from mBlogPost, so an ad row takes a
     * post's index instead of being inserted between posts.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position % 10 == 1) AD_VIEW_TYPE else ITEM_VIEW_TYPE
    }

    /**
     * Inflates ad_item or list_item by view type; both holders look up the same card views, so
     * both layouts must carry those ids.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View
        val holder: RecyclerView.ViewHolder
        if (viewType == AD_VIEW_TYPE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.ad_item, parent, false)
            holder = AdViewHolder(view)
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false)
            holder = BlogViewHolder(view)
        }
        return holder
    }

    /**
     * Each findViewById result is assigned to a non-null property, so a layout lacking one of
     * these ids throws when the holder is built.
     */
    class BlogViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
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
     * Same card views as BlogViewHolder plus the ad_frame container that refreshAd and bannerAd
     * fill.
     */
    class AdViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val adcontainer: FrameLayout = itemView.findViewById(R.id.ad_frame)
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

    override fun getItemCount(): Int {
       return mBlogPost.size
    }

    /**
     * Both branches bind the post at this position the same way; the ad branch then also loads an
     * ad into the row's frame.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position)==AD_VIEW_TYPE) {
            val holder = holder as AdViewHolder
            val post = mBlogPost[position]
            // The !! checks throw if the post has no id or no one is signed in; the email names
            // the top-level Firestore collection used by delete.
            val blogPostId = post.blogPostId!!
            val email = mAuth.currentUser!!.email!!
            val df = DecimalFormat("#.##")
            val ndf = NumberFormat.getInstance(Locale.ENGLISH)
            val itemName = post.itemName!!
            val itemPriceDouble = post.itemPrice!!.toDouble()
            val countDouble = post.itemCount!!.toDouble()
            val profitInt = post.itemProfit!!.toInt()
            val priceInTrim = post.priceIn!!.trim()

            // Unit price is total price over count, and the selling price adds profitInt percent.
            // Price 500 with count 4 gives 125, and profit 20 gives 125 / 100 * 20 + 125 = 150. A
            // count of zero gives an infinite or NaN unit price rather than an exception.
            val currentPriceLocally = itemPriceDouble.div(countDouble)
            val currentPriceSyp = currentPriceLocally.div(100) * profitInt + currentPriceLocally

            // '#.##' keeps at most two decimals and drops trailing zeros, so 150.0 shows as 150
            // and 7.0 / 3 as 2.33.
            val df2 = DecimalFormat("#.##")
            holder.sypCard!!.setBackgroundColor(Color.parseColor("#e0b653"))
            holder.textView3!!.visibility = View.GONE
            holder.textView4!!.visibility = View.GONE
            // USD values are never shown in these rows; only the name, count, total and the two
            // computed prices get text.
            holder.textViewItemtotalusd!!.visibility = View.GONE
            holder.textViewItemPriceusd!!.visibility = View.GONE
            holder.textViewItemName!!.text = itemName
            holder.textViewItemCount!!.text = df.format(countDouble)
            try {
                holder.textViewItemtotalsyp!!.text = df.format(itemPriceDouble)
                holder.textViewItemPriceLocally!!.text = df2.format(currentPriceLocally)
                holder.textViewItemPricesyp!!.text = df2.format(currentPriceSyp)
            } catch (e: Exception) {
            }
            // The listener captures position, blogPostId and email from this bind, so the menu
            // acts on those values and not on the row's current adapter position.
            holder.itemView.setOnLongClickListener(object : View.OnLongClickListener{
                override fun onLongClick(v: View?): Boolean {
                    val pop = PopupMenu(mContext, holder.itemView, Gravity.CENTER_HORIZONTAL)
                    pop.inflate(R.menu.menu)
                    pop.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener{
                        override fun onMenuItemClick(item: MenuItem): Boolean {
                            when(item.itemId) {
                                R.id.delete -> {
                                    // The item leaves the local list first and every row is
                                    // redrawn. Then the document email/Posts/Posts/blogPostId is
                                    // deleted without waiting for the result.
                                    mBlogPost.removeAt(position)
                                    notifyDataSetChanged()
                                    firebaseFirestore.collection(email).document("Posts").collection("Posts")
                                        .document(blogPostId).delete()
                                }
                                R.id.edit -> {
                                    // Passes the post's values as strings; price and count go
                                    // through Double.toString, so a count of 4 arrives as 4.0.
                                    val action = MainFragmentDirections.actionMainFragmentToEditFragment(
                                        itemName,
                                        itemPriceDouble.toString(),
                                        countDouble.toString(),
                                        blogPostId,
                                        profitInt.toString(),
                                        priceInTrim)
                                    v!!.findNavController().navigate(action)
                                }
                            }
                            return true
                        }
                    })
                    pop.show()
                    return true
                }
            })
            // random() picks one of four values: 2 or 4 load a native ad, and 1 or 3 load a
            // banner. Each kind comes up about half the time, chosen anew on every bind.
            if (listOf(1, 2, 3, 4).random() % 2 == 0) {
                refreshAd(holder)
            }
            else {
                bannerAd(holder)
            }
        }
        else if (getItemViewType(position)==ITEM_VIEW_TYPE){
                // Post rows get exactly the same card binding and long-press menu as ad rows,
                // without loading an ad.
                val holder = holder as BlogViewHolder
                val post = mBlogPost[position]
            val blogPostId = post!!.blogPostId!!
            val email = mAuth.currentUser!!.email!!
            val df = DecimalFormat("#.##")
            val ndf = NumberFormat.getInstance(Locale.ENGLISH)
            val itemName = post.itemName!!
            val itemPriceDouble = post.itemPrice!!.toDouble()
            val countDouble = post.itemCount!!.toDouble()
            val profitInt = post.itemProfit!!.toInt()
            val priceInTrim = post.priceIn!!.trim()

            val currentPriceLocally = itemPriceDouble.div(countDouble)
            val currentPriceSyp = currentPriceLocally.div(100) * profitInt + currentPriceLocally

            val df2 = DecimalFormat("#.##")
            holder.sypCard!!.setBackgroundColor(Color.parseColor("#e0b653"))
            holder.textView3!!.visibility = View.GONE
            holder.textView4!!.visibility = View.GONE
            holder.textViewItemtotalusd!!.visibility = View.GONE
            holder.textViewItemPriceusd!!.visibility = View.GONE
            holder.textViewItemName!!.text = itemName
            holder.textViewItemCount!!.text = df.format(countDouble)
            try {
                holder.textViewItemtotalsyp!!.text = df.format(itemPriceDouble)
                holder.textViewItemPriceLocally!!.text = df2.format(currentPriceLocally)
                holder.textViewItemPricesyp!!.text = df2.format(currentPriceSyp)
            } catch (e: Exception) {
            }
            holder.itemView.setOnLongClickListener(object : View.OnLongClickListener{
                override fun onLongClick(v: View?): Boolean {
                    val pop = PopupMenu(mContext, holder.itemView, Gravity.CENTER_HORIZONTAL)
                    pop.inflate(R.menu.menu)
                    pop.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener{
                        override fun onMenuItemClick(item: MenuItem): Boolean {
                            when(item.itemId) {
                                R.id.delete -> {
                                    mBlogPost.removeAt(position)
                                    notifyDataSetChanged()
                                    firebaseFirestore.collection(email).document("Posts").collection("Posts")
                                        .document(blogPostId).delete()
                                }
                                R.id.edit -> {
                                    val action = MainFragmentDirections.actionMainFragmentToEditFragment(
                                        itemName,
                                        itemPriceDouble.toString(),
                                        countDouble.toString(),
                                        blogPostId,
                                        profitInt.toString(),
                                        priceInTrim)
                                    v!!.findNavController().navigate(action)
                                }
                            }
                            return true
                        }
                    })
                    pop.show()
                    return true
                }
            })

        }
    }

    /**
     * Every asset view must be registered on adView before setNativeAd is called at the end, so
     * the SDK can tie each asset to the view that shows it.
     */
    private fun populateUnifiedNativeAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        // With one shared field, every native load across all rows releases the prior native ad
        // before storing the new one.
        if (currentNativeAd != null)
            currentNativeAd!!.destroy()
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
        // The headline and mediaContent are guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView.setMediaContent(nativeAd.mediaContent)
        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // Missing optional text assets become INVISIBLE and keep their space, so the layout
            // does not shift; only the icon uses GONE and collapses.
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
            adView.iconView.visibility = View.GONE

        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)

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

        // starRating is a Double and RatingBar takes a float, hence the conversion in the else
        // branch.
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
        // The callback only forwards onVideoEnd to the base class, so the end of a video changes
        // nothing in this adapter.
        vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
            override fun onVideoEnd() {
                    super.onVideoEnd()
            }
        })
    }

    /**
     * Requests one native ad from AD_MANAGER_AD_UNIT_ID. The lambda runs later, when the ad
     * arrives, and swaps the row's container contents for a freshly inflated ad_unified view.
     */
    private fun refreshAd(holder: AdViewHolder) {
        val builder = AdLoader.Builder(mContext, AD_MANAGER_AD_UNIT_ID)
        val layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        builder.forUnifiedNativeAd { unifiedNativeAd -> // OnUnifiedNativeAdLoadedListener implementation.
                val adView = layoutInflater.inflate(R.layout.ad_unified, null) as UnifiedNativeAdView
                // The view is filled before it is added, so the container never shows an empty ad
                // layout.
                populateUnifiedNativeAdView(unifiedNativeAd, adView)
                // removeAllViews drops whatever an earlier bind put here, native or banner, so the
                // frame holds a single ad.
                holder.adcontainer!!.removeAllViews()
                holder.adcontainer!!.addView(adView)
        }
            // Default video options are attached, so native ads with video play with the SDK's
            // defaults.
            val videoOptions = VideoOptions.Builder().build()
        val adOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)
            // On failure only a short Toast with the error code appears; the container keeps
            // whatever it showed before.
            val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                Toast.makeText(mContext, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show()
            }
        }).build()

        // PublisherAdRequest is the Ad Manager request type, which matches the
        // AD_MANAGER_AD_UNIT_ID unit.
        adLoader!!.loadAd(PublisherAdRequest.Builder().build())

    }

    /**
     * Builds a new banner AdView in code on each bind instead of reusing one from the layout.
     */
    private fun bannerAd(holder: AdViewHolder) {

        val bannerAdView = AdView(mContext)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        bannerAdView.layoutParams = params
        // The SDK requires both the ad size and the ad unit id to be set before loadAd is called.
        // LARGE_BANNER fixes the size here.
        bannerAdView.adSize = (AdSize.LARGE_BANNER)


        bannerAdView.adUnitId = "ca-app-pub-0000000000000000/1111111111"

// Start loading the ad in the background.
        val adRequest = AdRequest.Builder().build()
        // Loading starts before the view is attached; the banner shows once it is added below and
        // the request completes.
        bannerAdView.loadAd(adRequest)

        // Clears any earlier ad from this recycled container before adding the new banner; an
        // earlier banner is destroyed.
        (holder.adcontainer!!.getChildAt(0) as? AdView)?.destroy()
        holder.adcontainer!!.removeAllViews()
        holder.adcontainer!!.addView(bannerAdView)
    }
}
