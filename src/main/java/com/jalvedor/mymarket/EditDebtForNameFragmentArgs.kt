/*
 * Carries eight string navigation arguments for the debt-editing screen by writing them into an
 * Android Bundle and reading them back. toBundle stores every property under a key spelled exactly
 * like the property, and fromBundle reads the same keys. The two must stay in step when a field is
 * added or renamed. Every property defaults to a string equal to its own key, so a missing
 * argument is never null but holds that placeholder text.
 */
package com.jalvedor.mymarket

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * All eight fields are non-null Strings, and a caller that omits one gets its key name as the
 * value, e.g. coin defaults to "coin".
 */
data class EditDebtForNameFragmentArgs(
    val debtid: String = "debtid",
    val amount: String = "amount",
    val coin: String = "coin",
    val date: String = "date",
    val details: String = "details",
    val personId: String = "personId",
    val total: String = "total",
    val totalSYP: String = "totalSYP"
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call and writes all eight values, defaults included, so
     * calling fromBundle on the result gives back an equal instance.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("debtid", this.debtid)
        __result.putString("amount", this.amount)
        __result.putString("coin", this.coin)
        __result.putString("date", this.date)
        __result.putString("details", this.details)
        __result.putString("personId", this.personId)
        __result.putString("total", this.total)
        __result.putString("totalSYP", this.totalSYP)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditDebtForNameFragmentArgs {
            // Sets the class loader before any read so the Bundle is unparcelled with this app's
            // classes.
            bundle.classLoader = EditDebtForNameFragmentArgs::class.java.classLoader
            // Each argument follows the same three-way rule: a missing key yields the placeholder
            // default, a key holding a string yields that string, and a key mapped to null throws
            // IllegalArgumentException. For example, a Bundle holding only amount = "50" gives
            // amount "50" and debtid "debtid".
            val __debtid : String?
            if (bundle.containsKey("debtid")) {
                __debtid = bundle.getString("debtid")
                if (__debtid == null) {
                    throw IllegalArgumentException("Argument \"debtid\" is marked as non-null but was passed a null value.")
                }
            } else {
                __debtid = "debtid"
            }
            val __amount : String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                __amount = "amount"
            }
            val __coin : String?
            if (bundle.containsKey("coin")) {
                __coin = bundle.getString("coin")
                if (__coin == null) {
                    throw IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.")
                }
            } else {
                __coin = "coin"
            }
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                __date = "date"
            }
            val __details : String?
            if (bundle.containsKey("details")) {
                __details = bundle.getString("details")
                if (__details == null) {
                    throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
                }
            } else {
                __details = "details"
            }
            val __personId : String?
            if (bundle.containsKey("personId")) {
                __personId = bundle.getString("personId")
                if (__personId == null) {
                    throw IllegalArgumentException("Argument \"personId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __personId = "personId"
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
            val __totalSYP : String?
            if (bundle.containsKey("totalSYP")) {
                __totalSYP = bundle.getString("totalSYP")
                if (__totalSYP == null) {
                    throw IllegalArgumentException("Argument \"totalSYP\" is marked as non-null but was passed a null value.")
                }
            } else {
                __totalSYP = "totalSYP"
            }
            // The order here must match the constructor's parameter order, because all eight are
            // Strings and a swap would still compile.
            return EditDebtForNameFragmentArgs(__debtid, __amount, __coin, __date, __details,
                    __personId, __total, __totalSYP)
        }
    }
}
