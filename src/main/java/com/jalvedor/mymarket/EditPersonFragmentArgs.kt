/*
 * Carries a person's name, phone, address and document id to the person edit screen as string
 * arguments, each under a bundle key of the same name. A missing key yields a default equal to the
 * key's own name, while a key stored with a null value throws.
 */
package com.jalvedor.mymarket

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditPersonFragmentArgs(
    val name: String = "name",
    val phone: String = "phone",
    val address: String = "address",
    val personid: String = "personid"
) : NavArgs {
    /**
     * fromBundle reverses this by reading the same four keys.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("name", this.name)
        bundle.putString("phone", this.phone)
        bundle.putString("address", this.address)
        bundle.putString("personid", this.personid)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPersonFragmentArgs {
            bundle.classLoader = EditPersonFragmentArgs::class.java.classLoader
            val __name : String
            if (bundle.containsKey("name")) {
                // For example, a bundle holding only personid "p1" returns name "name", phone
                // "phone", address "address" and personid "p1".
                __name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                __name = "name"
            }
            val __phone : String
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone") ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                __phone = "phone"
            }
            val __address : String
            if (bundle.containsKey("address")) {
                __address = bundle.getString("address") ?: throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
            } else {
                __address = "address"
            }
            val __personid : String
            if (bundle.containsKey("personid")) {
                __personid = bundle.getString("personid") ?: throw IllegalArgumentException("Argument \"personid\" is marked as non-null but was passed a null value.")
            } else {
                __personid = "personid"
            }
            // Arguments are positional, so their order must match the constructor: name, phone,
            // address, personid.
            return EditPersonFragmentArgs(__name, __phone, __address, __personid)
        }
    }
}
