/*
 * Supplies an argument-free navigation action for the addDebtNameFragment-to-debtsFragment action
 * id, reachable only through the companion factory.
 */
package com.jalvedor.mymarket

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AddDebtNameFragmentDirections private constructor() {
    companion object {
        fun actionAddDebtNameFragmentToDebtsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addDebtNameFragment_to_debtsFragment)
    }
}
