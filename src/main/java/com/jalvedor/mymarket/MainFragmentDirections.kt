/*
 * Builds navigation requests for the actions leaving the main screen. Most carry only an action
 * id. The edit and search actions wrap their string arguments in private data classes. Their
 * getArguments() puts each value into a Bundle under a key equal to its property name, and the
 * destination must read it back by that same key.
 */
package com.jalvedor.mymarket

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainFragmentDirections private constructor() {
  companion object {
    fun actionMainFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_loginFragment)

    fun actionMainFragmentToAddPostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_addPostFragment)

    fun actionMainFragmentToSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_setupFragment)

    /**
     * Every argument is a String with a placeholder default, so calling this with no values sends
     * the literal texts "itemname", "itemprice" and so on, and coin falls back to "usd".
     */
    fun actionMainFragmentToEditFragment(
      itemname: String = "itemname",
      itemprice: String = "itemprice",
      itemcount: String = "itemcount",
      postid: String = "postid",
      profit: String = "profit",
      coin: String = "usd"
    ): NavDirections = ActionMainFragmentToEditFragment(itemname = itemname,
        itemprice = itemprice, itemcount = itemcount, postid = postid, profit = profit,
        coin = coin)

    /**
     * The price travels as a String defaulting to "1", so the receiver must parse it before doing
     * any arithmetic with it.
     */
    fun actionMainFragmentToSearchFragment(usdcurrentprice: String = "1"): NavDirections =
        ActionMainFragmentToSearchFragment(usdcurrentprice = usdcurrentprice)

    fun actionMainFragmentToDebtsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_debtsFragment)

    fun actionMainFragmentToToolsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_toolsFragment)
  }

  /**
   * Being a data class, two requests with equal arguments compare equal; the class stays private
   * so callers only ever see NavDirections.
   */
  private data class ActionMainFragmentToEditFragment(
    val itemname: String = "itemname",
    val itemprice: String = "itemprice",
    val itemcount: String = "itemcount",
    val postid: String = "postid",
    val profit: String = "profit",
    val coin: String = "usd"
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("itemname", this.itemname)
      result.putString("itemprice", this.itemprice)
      result.putString("itemcount", this.itemcount)
      result.putString("postid", this.postid)
      result.putString("profit", this.profit)
      result.putString("coin", this.coin)
      return result
    }

    override fun getActionId(): Int = R.id.action_mainFragment_to_editFragment
  }

  private data class ActionMainFragmentToSearchFragment(
    val usdcurrentprice: String = "1"
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("usdcurrentprice", this.usdcurrentprice)
      return result
    }

    override fun getActionId(): Int = R.id.action_mainFragment_to_searchFragment
  }
}
