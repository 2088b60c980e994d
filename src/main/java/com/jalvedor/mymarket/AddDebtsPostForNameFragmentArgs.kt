/*
 * Holds seven string arguments for a navigation destination and converts them to and from an
 * Android Bundle. toBundle writes each property under a key equal to its own name, and fromBundle
 * reads those same keys back. A missing key falls back to a fixed default; a key that is present
 * but holds null throws IllegalArgumentException. Because both directions use the same keys, a
 * bundle made by toBundle rebuilds an equal instance.
 */
package com.jalvedor.mymarket

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Parameter order matters: fromBundle passes its values by position in exactly this order, so
 * reordering these would silently swap fields. Six of the seven defaults equal their own key name.
 */
data class AddDebtsPostForNameFragmentArgs(
    val personid: String = "personid",
    val personname: String = "personname",
    val total: String = "total",
    val totalsyp: String = "totalsyp",
    val phone: String = "99999999",
    val addedat: String = "addedat",
    val address: String = "address"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Each key written here must match the key read in fromBundle; a renamed key would not
        // fail, but would make fromBundle quietly use the default instead.
        val result = Bundle()
        result.putString("personid", this.personid)
        result.putString("personname", this.personname)
        result.putString("total", this.total)
        result.putString("totalsyp", this.totalsyp)
        result.putString("phone", this.phone)
        result.putString("addedat", this.addedat)
        result.putString("address", this.address)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddDebtsPostForNameFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = AddDebtsPostForNameFragmentArgs::class.java.classLoader
            val __personid : String?
            if (bundle.containsKey("personid")) {
                __personid = bundle.getString("personid")
                if (__personid == null) {
                    throw IllegalArgumentException("Argument \"personid\" is marked as non-null but was passed a null value.")
                }
            } else {
                __personid = "personid"
            }
            val __personname : String?
            if (bundle.containsKey("personname")) {
                __personname = bundle.getString("personname")
                if (__personname == null) {
                    throw IllegalArgumentException("Argument \"personname\" is marked as non-null but was passed a null value.")
                }
            } else {
                __personname = "personname"
            }
            val __total : String?
            if (bundle.containsKey("total")) {
                __total = bundle.getString("total")
                if (__total == null) {
                    throw IllegalArgumentException("Argument \"total\" is marked as non-null but was passed a null value.")
                }
            } else {
                __total = "total"
            }
            val __totalsyp : String?
            if (bundle.containsKey("totalsyp")) {
                __totalsyp = bundle.getString("totalsyp")
                if (__totalsyp == null) {
                    throw IllegalArgumentException("Argument \"totalsyp\" is marked as non-null but was passed a null value.")
                }
            } else {
                __totalsyp = "totalsyp"
            }
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Unlike the other fields, phone falls back to a digit string rather than to its
                // key name.
                __phone = "99999999"
            }
            val __addedat : String?
            if (bundle.containsKey("addedat")) {
                __addedat = bundle.getString("addedat")
                if (__addedat == null) {
                    throw IllegalArgumentException("Argument \"addedat\" is marked as non-null but was passed a null value.")
                }
            } else {
                __addedat = "addedat"
            }
            val __address : String?
            if (bundle.containsKey("address")) {
                __address = bundle.getString("address")
                if (__address == null) {
                    throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
                }
            } else {
                __address = "address"
            }
            // Values are passed by position and must follow the constructor's parameter order.
            return AddDebtsPostForNameFragmentArgs(__personid, __personname, __total, __totalsyp, __phone, __addedat, __address)
        }
    }
}
