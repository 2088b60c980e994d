/*
 * Builds navigation actions that leave the items-debt screen for one of two destinations and carry
 * only string arguments. Each private data class implements NavDirections. Its getActionId returns
 * the navigation action id, and its getArguments copies every field into a Bundle under a fixed
 * key. The companion functions are the only way to create these actions, because both the classes
 * and the outer constructor are private, and callers see only the NavDirections interface. An
 * argument left out falls back to its default, which is the key's own name for every field except
 * phone.
 */
package com.jalvedor.mymarket

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor stops instances from being made, so callers go through the companion
 * functions.
 */
class ItemsDebtFragmentDirections private constructor() {
  private data class ActionItemsDebtFragmentToEditDebtForNameFragment(
    val debtid: String = "debtid",
    val amount: String = "amount",
    val coin: String = "coin",
    val date: String = "date",
    val details: String = "details",
    val personId: String = "personId",
    val total: String = "total",
    val totalSYP: String = "totalSYP"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_itemsDebtFragment_to_editDebtForNameFragment

    /**
     * Each call fills a new Bundle. Keys are case-sensitive, so "personId" here and "personid" in
     * the other action are different keys.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
          result.putString("debtid", this.debtid)
          result.putString("amount", this.amount)
          result.putString("coin", this.coin)
          result.putString("date", this.date)
          result.putString("details", this.details)
          result.putString("personId", this.personId)
          result.putString("total", this.total)
          result.putString("totalSYP", this.totalSYP)
          return result
    }
  }

  /**
   * Every default equals its key name except phone, which defaults to "99999999".
   */
  private data class ActionItemsDebtFragmentToAddDebtsPostForNameFragment(
    val personid: String = "personid",
    val personname: String = "personname",
    val total: String = "total",
    val totalsyp: String = "totalsyp",
    val phone: String = "99999999",
    val addedat: String = "addedat",
    val address: String = "address"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_itemsDebtFragment_to_addDebtsPostForNameFragment

    override fun getArguments(): Bundle {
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
  }

  companion object {
    /**
     * Arguments are passed by position, so their order must follow the data class constructor or
     * values land under the wrong keys.
     */
    fun actionItemsDebtFragmentToEditDebtForNameFragment(
      debtid: String = "debtid",
      amount: String = "amount",
      coin: String = "coin",
      date: String = "date",
      details: String = "details",
      personId: String = "personId",
      total: String = "total",
      totalSYP: String = "totalSYP"
    ): NavDirections = ActionItemsDebtFragmentToEditDebtForNameFragment(debtid, amount, coin, date,
        details, personId, total, totalSYP)

    /**
     * The same positional rule applies here. For example, swapping total and totalsyp in this call
     * would store each under the other's key.
     */
    fun actionItemsDebtFragmentToAddDebtsPostForNameFragment(
      personid: String = "personid",
      personname: String = "personname",
      total: String = "total",
      totalsyp: String = "totalsyp",
      phone: String = "99999999",
      addedat: String = "addedat",
      address: String = "address"
    ): NavDirections = ActionItemsDebtFragmentToAddDebtsPostForNameFragment(personid, personname,
        total, totalsyp, phone, addedat, address)
  }
}
