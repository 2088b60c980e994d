/*
 * Builds the navigation action from the search screen to the edit screen. It packs six string
 * arguments into a Bundle, each under a key equal to its property name. The action class is
 * private, so callers get it only through the companion factory, typed as NavDirections.
 */
package com.jalvedor.mymarket

import android.os.Bundle
import androidx.navigation.NavDirections

class SearchFragmentDirections private constructor() {
  /**
   * Every argument defaults to a string equal to its own key name, except coin, which defaults to
   * "usd".
   */
  private data class ActionSearchFragmentToEditFragment(
    val itemname: String = "itemname",
    val itemprice: String = "itemprice",
    val itemcount: String = "itemcount",
    val postid: String = "postid",
    val profit: String = "profit",
    val coin: String = "usd"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_editFragment

    /**
     * A new Bundle is built on each call, so changes to one returned Bundle do not affect later
     * calls.
     */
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
  }

  companion object {
    fun actionSearchFragmentToEditFragment(
      itemname: String = "itemname",
      itemprice: String = "itemprice",
      itemcount: String = "itemcount",
      postid: String = "postid",
      profit: String = "profit",
      coin: String = "usd"
    ): NavDirections = ActionSearchFragmentToEditFragment(itemname, itemprice, itemcount, postid,
        profit, coin)
  }
}
