/*
 * Builds the navigation action that leads from this destination to the items-debt destination with
 * six arguments. The outer class has a private constructor and the action class is private, so the
 * companion factory is the only way to get one, typed as NavDirections. When navigating, the
 * navigation library reads the action id and the argument bundle from it.
 */
package com.jalvedor.mymarket

import android.os.Bundle
import androidx.navigation.NavDirections

class AddDebtsPostForNameFragmentDirections private constructor() {
    private data class ActionAddDebtsPostForNameFragmentToItemsDebtFragment(
        val personid: String = "personid",
        val personname: String = "personname",
        val phone: String = "099999999",
        val addedat: String = "addedat",
        val address: String = "address",
        val selectedtab: Int = 0
    ) : NavDirections {
        /**
         * This resource id must name an action that is reachable from the current destination, or
         * navigation fails.
         */
        override fun getActionId(): Int = R.id.action_addDebtsPostForNameFragment_to_itemsDebtFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("personid", this.personid)
                result.putString("personname", this.personname)
                result.putString("phone", this.phone)
                result.putString("addedat", this.addedat)
                result.putString("address", this.address)
                // selectedtab is the only argument stored as an Int, so the receiving side must
                // read it as an Int.
                result.putInt("selectedtab", this.selectedtab)
                return result
            }
    }

    companion object {
        fun actionAddDebtsPostForNameFragmentToItemsDebtFragment(
            personid: String = "personid",
            personname: String = "personname",
            phone: String = "099999999",
            addedat: String = "addedat",
            address: String = "address",
            selectedtab: Int = 0
        ): NavDirections = ActionAddDebtsPostForNameFragmentToItemsDebtFragment(personid, personname,
                phone, addedat, address, selectedtab)
    }
}
