/*
 * Builds navigation actions from the debts screen. One carries no arguments and goes to the
 * add-debt-name screen. Two pack values into a Bundle for the items-debt and edit-person screens.
 * Callers use the companion factories, which return the private data classes only as
 * NavDirections. Each parameter defaults to a fixed literal, so an omitted argument arrives as
 * that text rather than null.
 */
package com.jalvedor.mymarket

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DebtsFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal arguments compare equal.
   */
  private data class ActionDebtsFragmentToItemsDebtFragment(
    public val personid: String = "personid",
    public val personname: String = "personname",
    public val phone: String = "099999999",
    public val addedat: String = "addedat",
    public val address: String = "address",
    public val selectedtab: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_debtsFragment_to_itemsDebtFragment

    /**
     * Bundle keys match the field names; selectedtab is the only value stored with putInt, the
     * rest with putString.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("personid", this.personid)
        result.putString("personname", this.personname)
        result.putString("phone", this.phone)
        result.putString("addedat", this.addedat)
        result.putString("address", this.address)
        result.putInt("selectedtab", this.selectedtab)
        return result
      }
  }

  private data class ActionDebtsFragmentToEditPersonFragment(
    public val name: String = "name",
    public val phone: String = "phone",
    public val address: String = "address",
    public val personid: String = "personid"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_debtsFragment_to_editPersonFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("phone", this.phone)
        result.putString("address", this.address)
        result.putString("personid", this.personid)
        return result
      }
  }

  companion object {
    /**
     * Action-only directions carry an empty argument bundle.
     */
    fun actionDebtsFragmentToAddDebtNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_debtsFragment_to_addDebtNameFragment)

    /**
     * For example, passing only personid = "p1" yields a bundle with personid "p1", phone
     * "099999999", selectedtab 0 and the other keys set to their own names.
     */
    fun actionDebtsFragmentToItemsDebtFragment(
      personid: String = "personid",
      personname: String = "personname",
      phone: String = "099999999",
      addedat: String = "addedat",
      address: String = "address",
      selectedtab: Int = 0
    ): NavDirections = ActionDebtsFragmentToItemsDebtFragment(personid, personname, phone, addedat,
        address, selectedtab)

    fun actionDebtsFragmentToEditPersonFragment(
      name: String = "name",
      phone: String = "phone",
      address: String = "address",
      personid: String = "personid"
    ): NavDirections = ActionDebtsFragmentToEditPersonFragment(name, phone, address, personid)
  }
}
