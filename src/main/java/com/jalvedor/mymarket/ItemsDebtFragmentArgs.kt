/*
 * Carries the six navigation arguments of an items-debt screen between a Bundle and a typed
 * object. toBundle writes every property under a key equal to its name, and fromBundle reads the
 * same keys back, so the two must change together for a round trip to return an equal object.
 */
package com.jalvedor.mymarket

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Each default here is repeated as the fallback in fromBundle, so changing one without the other
 * makes a missing key decode differently from a default-constructed object.
 */
data class ItemsDebtFragmentArgs(
    val personid: String = "personid",
    val personname: String = "personname",
    val phone: String = "099999999",
    val addedat: String = "addedat",
    val address: String = "address",
    val selectedtab: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("personid", this.personid)
        result.putString("personname", this.personname)
        result.putString("phone", this.phone)
        result.putString("addedat", this.addedat)
        result.putString("address", this.address)
        result.putInt("selectedtab", this.selectedtab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItemsDebtFragmentArgs {
            bundle.classLoader = ItemsDebtFragmentArgs::class.java.classLoader
            // A key that is absent falls back to the default, but a key that is present with a
            // null value throws; an empty Bundle yields personid "personid" and phone "099999999".
            val personid = if (bundle.containsKey("personid")) {
                bundle.getString("personid")
                    ?: throw IllegalArgumentException("Argument \"personid\" is marked as non-null but was passed a null value.")
            } else {
                "personid"
            }

            val personname = if (bundle.containsKey("personname")) {
                bundle.getString("personname")
                    ?: throw IllegalArgumentException("Argument \"personname\" is marked as non-null but was passed a null value.")
            } else {
                "personname"
            }

            val phone = if (bundle.containsKey("phone")) {
                bundle.getString("phone")
                    ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                "099999999"
            }

            val addedat = if (bundle.containsKey("addedat")) {
                bundle.getString("addedat")
                    ?: throw IllegalArgumentException("Argument \"addedat\" is marked as non-null but was passed a null value.")
            } else {
                "addedat"
            }

            val address = if (bundle.containsKey("address")) {
                bundle.getString("address")
                    ?: throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
            } else {
                "address"
            }

            // Int arguments cannot be null, so there is no throw branch; a key holding a non-Int
            // value still comes back from getInt as 0.
            val selectedtab = if (bundle.containsKey("selectedtab")) bundle.getInt("selectedtab") else 0
            return ItemsDebtFragmentArgs(personid, personname, phone, addedat, address, selectedtab)
        }
    }
}
