/*
 * Carries the usdcurrentprice navigation argument for the search screen as a string that defaults
 * to "1", and converts it to and from a Bundle under the key "usdcurrentprice".
 */
package com.jalvedor.mymarket

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
  val usdcurrentprice: String = "1"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("usdcurrentprice", this.usdcurrentprice)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // Sets the Bundle's class loader to this class's loader before any values are read.
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      val __usdcurrentprice : String?
      if (bundle.containsKey("usdcurrentprice")) {
        __usdcurrentprice = bundle.getString("usdcurrentprice")
        if (__usdcurrentprice == null) {
          throw IllegalArgumentException("Argument \"usdcurrentprice\" is marked as non-null but was passed a null value.")
        }
      } else {
        __usdcurrentprice = "1"
      }
      return SearchFragmentArgs(__usdcurrentprice)
    }
  }
}
