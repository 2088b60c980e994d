/*
 * Shows a list of Post records in a RecyclerView, with every tenth row starting at index 1 drawn
 * in an ad layout. That ad row still shows the post's figures and also hosts a Google Mobile Ads
 * native or banner ad chosen at random. Each bind reads the post's total price and count, divides
 * them for a per-unit price, and multiplies by the exchange rate held in usd to get local-currency
 * figures, adding the profit percentage to the per-unit one. A long press opens a menu that either
 * deletes the post from the list and from Firestore under the signed-in user's email, or navigates
 * to the edit screen with the post's fields as strings. Native ads are filled by
 * populateUnifiedNativeAdView, which keeps the last loaded native ad in one adapter-wide field.
 */
package com.jalvedor.mymarket

import android.content.Context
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
import androidx.recyclerview.widget.RecyclerView.ViewHolder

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
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * mBlogPost is the caller's list instance and is changed in place when a post is deleted. usd is
 * the exchange rate kept as text and parsed on every bind, so text that is not a number leaves the
 * local-currency fields unset rather than failing the bind.
 */
class BlogRecyclerAdapter(

    private val mContext: Context,
    private val mBlogPost: ArrayList<Post>,
    private var usd: String



) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Holder for ad rows: it looks up the same post ids as BlogViewHolder plus ad_frame, so the
     * ad_item layout must contain all of them or creating the holder throws.
     */
    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Ad views are swapped into this frame by refreshAd and bannerAd, each replacing whatever
         * the frame held.
         */
        val adcontainer = itemView.findViewById(R.id.ad_frame) as FrameLayout
        var textViewItemName = itemView.findViewById(R.id.txtTitlePost) as TextView
        var textViewItemPriceusd = itemView.findViewById(R.id.priceusd) as TextView
        var textViewItemCount = itemView.findViewById(R.id.txtcount) as TextView
        var textViewItemPricesyp = itemView.findViewById(R.id.pricesyp) as TextView
        var textViewItemtotalusd = itemView.findViewById(R.id.totalpriceusdtotal) as TextView
        var textViewItemtotalsyp = itemView.findViewById(R.id.txtpricesyptotal) as TextView
        val textViewItemPriceLocally = itemView.findViewById(R.id.itempricelocally) as TextView
        val textView3 = itemView.findViewById(R.id.textView3) as TextView
        val textView4 = itemView.findViewById(R.id.textView4) as TextView
        val sypCard = itemView.findViewById(R.id.listItemcardlayout) as ConstraintLayout

    }
    /**
     * The list_item layout must contain each of these ids, or the holder throws when it is
     * created.
     */
    class BlogViewHolder(itemView: View) : ViewHolder(itemView) {

        var textViewItemName: TextView = itemView.findViewById(R.id.txtTitlePost)
        var textViewItemPriceusd: TextView = itemView.findViewById(R.id.priceusd)
        var textViewItemCount: TextView = itemView.findViewById(R.id.txtcount)
        var textViewItemPricesyp: TextView = itemView.findViewById(R.id.pricesyp)
        var textViewItemtotalusd: TextView = itemView.findViewById(R.id.totalpriceusdtotal)
        var textViewItemtotalsyp: TextView = itemView.findViewById(R.id.txtpricesyptotal)
        val textViewItemPriceLocally = itemView.findViewById(R.id.itempricelocally) as TextView
        val textView3 = itemView.findViewById(R.id.textView3) as TextView
        val textView4 = itemView.findViewById(R.id.textView4) as TextView
        val sypCard = itemView.findViewById(R.id.listItemcardlayout) as ConstraintLayout

    }
    /**
     * Ad rows take over post positions instead of being inserted between them. With position % 10
     * == 1, positions 1, 11 and 21 use the ad layout, while 0, 2 to 10 and 12 use the post layout.
     */
    override fun getItemViewType(position: Int): Int {
        val newAdAfter = 1

        val isAdPosition = position % 10 == newAdAfter
        return if (isAdPosition) AD_VIEW_TYPE else ITEM_VIEW_TYPE

    }
    /**
     * One field for the whole adapter, not one per row: populateUnifiedNativeAdView destroys the
     * ad held here before storing the new one, so each newly loaded native ad destroys the one
     * loaded before it.
     */
    var currentNativeAd: UnifiedNativeAd? = null
    private var ITEM_VIEW_TYPE = 0
    /**
     * Used only by the delete menu action.
     */
    private val firebaseFirestore = FirebaseFirestore.getInstance()

    // used to get the current user's email
    private  val mAuth = FirebaseAuth.getInstance()

    /**
     * Inflates with the parent so the row gets proper layout params, but does not attach it, since
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == AD_VIEW_TYPE) {
            val layout = LayoutInflater.from(mContext).inflate(R.layout.ad_item, parent, false)
            AdViewHolder(layout)
        } else {
            val layout = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false)
            BlogViewHolder(layout)
        }

    }

    /**
     * Counts posts only; ad rows are posts drawn in the ad layout, so no extra positions are
     * added.
     */
    override fun getItemCount(): Int {
        return mBlogPost.size
    }

    /**
     * Both branches bind the same post fields and the same long-press menu; only the ad branch
     * also fills the ad frame.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            AD_VIEW_TYPE -> {

                //region bind ad
                val viewHolder = holder as AdViewHolder
                // Each !! here and below throws NullPointerException if there is no signed-in
                // user, the user has no email, or the post lacks any of these fields; nothing in
                // the bind catches it.
                val postId = mBlogPost[position].blogPostId!!

                val user: FirebaseUser = mAuth.currentUser!!
                val userEmail: String = user.email!!
                // "#.##" keeps at most two decimals and drops trailing zeros, so 4.0 shows as "4",
                // 2.5 as "2.5" and 1/3 as "0.33".
                val usaFormat = DecimalFormat("#.##")
                val sypFormat = NumberFormat.getInstance(Locale.ENGLISH)
                val itemnames = mBlogPost[position].itemName!!
                val itempriceusd = mBlogPost[position].itemPrice!!.toDouble()
                val itemcount = mBlogPost[position].itemCount!!.toDouble()
                val itemProfit = mBlogPost[position].itemProfit!!.toInt()
                val priceIn = mBlogPost[position].priceIn!!.trim()
                // The stored price is the total for all units, so the per-unit price is total over
                // count: 20 over 4 gives 5. A count of zero gives Infinity or NaN instead of
                // throwing, since this is Double division.
                val itempriceusdPerUnit = itempriceusd / itemcount

                val formatPriceLocally = DecimalFormat("#.##")


                viewHolder.textViewItemName.text = itemnames
                viewHolder.textViewItemCount.text = usaFormat.format(itemcount)
                viewHolder.textViewItemtotalusd.text = usaFormat.format(itempriceusd)
                viewHolder.textViewItemPriceusd.text = usaFormat.format(itempriceusdPerUnit)

                try {
                    val sypPrice = usd.toDouble()
                    // The local total uses the total price, not the per-unit one: 20 at a rate of
                    // 2500 gives 50000.
                    val TotalPriceSyp = (itempriceusd * sypPrice)

                    viewHolder.textViewItemtotalsyp.text = usaFormat.format(TotalPriceSyp)
                    val itempricesyplocally = (itempriceusdPerUnit * sypPrice)
                    viewHolder.textViewItemPriceLocally.text =
                        formatPriceLocally.format(itempricesyplocally)
                    // Profit is a percentage added to the local per-unit price: per-unit 5 at rate
                    // 2500 gives 12500, and with profit 10, 12500 / 100 * 10 + 12500 gives 13750.
                    val itempricesypWithProfit =
                        (itempricesyplocally / 100.0f * itemProfit + itempricesyplocally)
                    viewHolder.textViewItemPricesyp.text =
                        formatPriceLocally.format(itempricesypWithProfit)

                } catch (e: Exception) {

                }

                // Returning true at the end of onLongClick consumes the press, so no ordinary
                // click follows it.
                viewHolder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View?): Boolean {
                        val popupMenu = PopupMenu(mContext, viewHolder.itemView, Gravity.CENTER_HORIZONTAL)
                        popupMenu.inflate(R.menu.menu)

                        popupMenu.setOnMenuItemClickListener(object :
                            PopupMenu.OnMenuItemClickListener {
                            override fun onMenuItemClick(item: MenuItem?): Boolean {
                                when (item!!.itemId) {
                                    R.id.delete -> {
                                        // The entry leaves the list and the whole view is
                                        // refreshed before the Firestore delete is sent. The
                                        // delete task's result is not observed here.
                                        mBlogPost.removeAt(position)
                                        notifyDataSetChanged()

                                        // Path: a collection named by the user's email, then
                                        // document "Posts", subcollection "Posts", and the
                                        // document named by the post id.
                                        firebaseFirestore.collection(userEmail)
                                            .document("Posts")
                                            .collection("Posts")
                                            .document(postId)
                                            .delete()
                                    }
                                    R.id.edit -> {
                                        // The navigation arguments are strings; the numbers pass
                                        // through Double.toString, so a count of 4 arrives as
                                        // "4.0", while the profit arrives as an integer string
                                        // such as "10".
                                        val action =
                                            MainFragmentDirections.actionMainFragmentToEditFragment(
                                                itemnames,
                                                itempriceusd.toString(),
                                                itemcount.toString(),
                                                postId,
                                                itemProfit.toString(),
                                                priceIn
                                            )

                                        // v is the long-pressed row; findNavController looks up
                                        // the NavController from the hierarchy that view is
                                        // attached to.
                                        v!!.findNavController().navigate(action)

                                    }


                                }


                                // Reports every menu item as handled, including ids not matched
                                // above.
                                return true
                            }
                        })
                        popupMenu.show()
                        return true
                    }
                })




                // A coin flip on every bind: a draw of 2 or 4 is even and loads a native ad, while
                // 1 or 3 loads a banner. Each kind is picked half the time, so a re-bound row may
                // switch kinds.
                if(listOf(1,2,3,4).random()%2 == 0){
                    refreshAd(viewHolder)
                } else {
                    bannerAd(viewHolder)
                }

                // endregion


            }
            // Same binding as the ad branch without the ad frame; keep the two branches in step
            // when changing either.
            ITEM_VIEW_TYPE -> {
                //region Bind post
                val viewHolder = holder as BlogViewHolder


                val postId = mBlogPost[position].blogPostId!!

                val user: FirebaseUser = mAuth.currentUser!!
                val userEmail: String = user.email!!
                val usaFormat = DecimalFormat("#.##")
                val sypFormat = NumberFormat.getInstance(Locale.ENGLISH)
                val itemnames = mBlogPost[position].itemName!!
                val itempriceusd = mBlogPost[position].itemPrice!!.toDouble()
                val itemcount = mBlogPost[position].itemCount!!.toDouble()
                val itemProfit = mBlogPost[position].itemProfit!!.toInt()
                val priceIn = mBlogPost[position].priceIn!!.trim()
                // Same per-unit division as the ad branch, with the same Infinity or NaN result
                // for a zero count.
                val itempriceusdPerUnit = itempriceusd / itemcount

                val formatPriceLocally = DecimalFormat("#.##")


                viewHolder.textViewItemName.text = itemnames
                viewHolder.textViewItemCount.text = usaFormat.format(itemcount)
                viewHolder.textViewItemtotalusd.text = usaFormat.format(itempriceusd)
                viewHolder.textViewItemPriceusd.text = usaFormat.format(itempriceusdPerUnit)

                // An unparsable rate is swallowed here too, leaving the local-currency fields
                // unchanged.
                try {
                    val sypPrice = usd.toDouble()
                    val TotalPriceSyp = (itempriceusd * sypPrice)

                    viewHolder.textViewItemtotalsyp.text = usaFormat.format(TotalPriceSyp)
                    val itempricesyplocally = (itempriceusdPerUnit * sypPrice)
                    viewHolder.textViewItemPriceLocally.text =
                        formatPriceLocally.format(itempricesyplocally)
                    val itempricesypWithProfit =
                        (itempricesyplocally / 100.0f * itemProfit + itempricesyplocally)
                    viewHolder.textViewItemPricesyp.text =
                        formatPriceLocally.format(itempricesypWithProfit)
                } catch (e: java.lang.Exception) {

                }


                viewHolder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View?): Boolean {
                        val popupMenu = PopupMenu(mContext, viewHolder.itemView, Gravity.CENTER_HORIZONTAL)
                        popupMenu.inflate(R.menu.menu)

                        popupMenu.setOnMenuItemClickListener(object :
                            PopupMenu.OnMenuItemClickListener {
                            override fun onMenuItemClick(item: MenuItem?): Boolean {
                                when (item!!.itemId) {
                                    R.id.delete -> {
                                        // As in the ad branch, the list changes and the view
                                        // refreshes before the Firestore delete is sent.
                                        mBlogPost.removeAt(position)
                                        notifyDataSetChanged()

                                        firebaseFirestore.collection(userEmail)
                                            .document("Posts")
                                            .collection("Posts")
                                            .document(postId)
                                            .delete()

                                    }
                                    R.id.edit -> {

                                        val action =
                                            MainFragmentDirections.actionMainFragmentToEditFragment(
                                                itemnames,
                                                itempriceusd.toString(),
                                                itemcount.toString(),
                                                postId,
                                                itemProfit.toString(),
                                                priceIn
                                            )

                                        v!!.findNavController().navigate(action)


                                    }


                                }


                                return true
                            }
                        })
                        popupMenu.show()
                        return true
                    }
                })
                // endregion
            }
        }
    }


    /**
     * Expects adView inflated from ad_unified: the looked-up views are later cast to TextView,
     * Button, ImageView and RatingBar, so those ids must have those types. The assets are copied
     * in first, and only then is the ad registered with setNativeAd.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: UnifiedNativeAd,
        adView: UnifiedNativeAdView
    ) {
        // Some assets are guaranteed to be in every UnifiedNativeAd.
        currentNativeAd?.destroy()
        currentNativeAd = nativeAd
        // Each asset view is registered with the ad view before its content is set, so the SDK
        // knows which view shows which asset.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView.setMediaContent(nativeAd.getMediaContent())

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the empty slot's space so the layout does not shift; only the icon
            // below uses GONE and frees its space.
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView  as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            // With GONE, the icon takes no space when the ad has none.
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView  as ImageView).setImageDrawable(
                nativeAd.icon.getDrawable()
            )
            adView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView  as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView  as TextView).text = nativeAd.store
        }
        // The rating is a Double and is converted to Float because that is what RatingBar takes.
        if (nativeAd.getStarRating() == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = (nativeAd.getStarRating()!!.toFloat())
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

        // Get the video controller for the ad.
        val vc = nativeAd.videoController

        // The callback only forwards onVideoEnd to the base class and adds no behaviour of its
        // own.
        vc.videoLifecycleCallbacks =
            object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            }
    }


    /**
     * Ad unit passed to AdLoader in refreshAd; the banner's unit is set separately in bannerAd.
     */
    val AD_MANAGER_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111"
     /**
      * Must differ from ITEM_VIEW_TYPE (0). Both are instance properties set at construction, so
      * they hold their values before RecyclerView first calls getItemViewType.
      */
     private val AD_VIEW_TYPE = 1

    /**
     * Requests a native ad asynchronously, so the frame is left as it is until a load succeeds.
     * The frame is then emptied and the new view added; on failure a toast shows the error code
     * and the frame keeps its current contents.
     */
    private fun refreshAd(holder: AdViewHolder) {
        val builder = AdLoader.Builder(mContext, AD_MANAGER_AD_UNIT_ID)
        val  inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        builder.forUnifiedNativeAd { unifiedNativeAd: UnifiedNativeAd -> // OnUnifiedNativeAdLoadedListener implementation.
            val adView = inflater.inflate(R.layout.ad_unified, null) as UnifiedNativeAdView
            populateUnifiedNativeAdView(unifiedNativeAd, adView )
            holder.adcontainer.removeAllViews()
            holder.adcontainer.addView(adView)

        }
        // Default video options, passed so that native ads carrying video use them.
        val videoOptions = VideoOptions.Builder().build()

        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        builder.withNativeAdOptions(adOptions)

        val adLoader =
            builder.withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: Int) {
                        Toast.makeText(mContext, "Failed to load native ad: $errorCode", Toast.LENGTH_SHORT).show()
                    }
                })
                .build()


        // PublisherAdRequest is the Ad Manager request type.
        adLoader.loadAd(PublisherAdRequest.Builder().build())
    }

    /**
     * Creates a new LARGE_BANNER AdView on every call and starts loading it before it is placed in
     * the frame.
     */
    private fun bannerAd(holder: AdViewHolder) {
        val adView = AdView(mContext)
        // The width fills the frame and the height wraps the banner.
        adView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adView.adSize = AdSize.LARGE_BANNER
        // A separate ad unit from the one used for native ads.
        adView.adUnitId = "ca-app-pub-0000000000000000/2222222222"
        adView.loadAd(AdRequest.Builder().build())
        // Removes any earlier ad first, so repeated binds don't stack views in the frame; an
        // earlier banner is destroyed.
        (holder.adcontainer.getChildAt(0) as? AdView)?.destroy()
        holder.adcontainer.removeAllViews()
        holder.adcontainer.addView(adView)
    }


}
