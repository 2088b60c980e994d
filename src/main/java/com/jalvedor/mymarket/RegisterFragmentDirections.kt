/*
 * Provides the navigation action from the registration screen to the setup screen, carrying no
 * arguments.
 */
package com.jalvedor.mymarket

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RegisterFragmentDirections private constructor() {
  companion object {
    fun actionRegisterFragmentToSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_setupFragment)
  }
}
