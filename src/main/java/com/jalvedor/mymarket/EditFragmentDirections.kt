/*
 * Exposes the one action from the edit screen back to the main screen, with no arguments.
 */
package com.jalvedor.mymarket

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class EditFragmentDirections private constructor() {
    companion object {
        fun actionEditFragmentToMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_editFragment_to_mainFragment)
    }
}
