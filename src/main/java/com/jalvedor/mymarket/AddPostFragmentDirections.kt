/*
 * Builds the argument-free navigation action from the add-post screen to the main screen through a
 * companion factory.
 */
package com.jalvedor.mymarket

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AddPostFragmentDirections private constructor() {
  companion object {
    fun actionAddPostFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPostFragment_to_mainFragment)
  }
}
