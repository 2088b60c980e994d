/*
 * Builds the navigation directions, with no arguments, for the move from the setup screen to the
 * main screen.
 */
package com.jalvedor.mymarket

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SetupFragmentDirections private constructor() {
  companion object {
    fun actionSetupFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setupFragment_to_mainFragment)
  }
}
