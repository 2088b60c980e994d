/*
 * Carries six string arguments for the edit screen between navigation destinations and converts
 * them to and from a Bundle. toBundle writes each field under a key equal to its property name,
 * and fromBundle reads the same keys back, so both must change together when a field is added or
 * renamed. A key absent from the bundle yields the declared default, while a key present with a
 * null value is rejected.
 */
package com.jalvedor.mymarket

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditFragmentArgs(
    val itemname: String = "itemname",
    val itemprice: String = "itemprice",
    val itemcount: String = "itemcount",
    val postid: String = "postid",
    val profit: String = "profit",
    val coin: String = "usd"
) : NavArgs {
    /**
     * Builds a new Bundle on each call, and every value travels as a string, including
     * numeric-looking ones such as itemprice.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("itemname", this.itemname)
        bundle.putString("itemprice", this.itemprice)
        bundle.putString("itemcount", this.itemcount)
        bundle.putString("postid", this.postid)
        bundle.putString("profit", this.profit)
        bundle.putString("coin", this.coin)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditFragmentArgs {
            bundle.classLoader = EditFragmentArgs::class.java.classLoader
            val __itemname : String
            if (bundle.containsKey("itemname")) {
                // Presence and nullness are checked separately: putString("itemname", null) makes
                // this line throw IllegalArgumentException, while a bundle without the key gives
                // "itemname".
                __itemname = bundle.getString("itemname") ?: throw IllegalArgumentException("Argument \"itemname\" is marked as non-null but was passed a null value.")
            } else {
                __itemname = "itemname"
            }
            val __itemprice : String
            if (bundle.containsKey("itemprice")) {
                __itemprice = bundle.getString("itemprice") ?: throw IllegalArgumentException("Argument \"itemprice\" is marked as non-null but was passed a null value.")
            } else {
                __itemprice = "itemprice"
            }
            val __itemcount : String
            if (bundle.containsKey("itemcount")) {
                __itemcount = bundle.getString("itemcount") ?: throw IllegalArgumentException("Argument \"itemcount\" is marked as non-null but was passed a null value.")
            } else {
                __itemcount = "itemcount"
            }
            val __postid : String
            if (bundle.containsKey("postid")) {
                __postid = bundle.getString("postid") ?: throw IllegalArgumentException("Argument \"postid\" is marked as non-null but was passed a null value.")
            } else {
                __postid = "postid"
            }
            val __profit : String
            if (bundle.containsKey("profit")) {
                __profit = bundle.getString("profit") ?: throw IllegalArgumentException("Argument \"profit\" is marked as non-null but was passed a null value.")
            } else {
                __profit = "profit"
            }
            val __coin : String
            if (bundle.containsKey("coin")) {
                __coin = bundle.getString("coin") ?: throw IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.")
            } else {
                // The other five arguments default to their own key names, but coin defaults to
                // "usd".
                __coin = "usd"
            }
            // Arguments are positional, so their order must match the constructor: itemname,
            // itemprice, itemcount, postid, profit, coin.
            return EditFragmentArgs(__itemname, __itemprice, __itemcount, __postid, __profit, __coin)
        }
    }
}
