/*
 * Builds the navigation directions, with no arguments, for the two actions that leave the tools
 * screen: one to the about screen and one to the login screen.
 */
package com.jalvedor.mymarket

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ToolsFragmentDirections private constructor() {
  companion object {
    fun actionToolsFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolsFragment_to_aboutFragment)

    fun actionToolsFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_toolsFragment_to_loginFragment)
  }
}
