/*
 * Base for Firestore models that keep their document id out of the stored fields.
 */
package com.jalvedor.mymarket

import com.google.firebase.firestore.Exclude

open class PersonNameId {
   @Exclude
    var blogPersonDebtId: String? = null

    fun <T : PersonNameId?> withId(id: String): T
    {
        blogPersonDebtId=id
        return this as T
    }

}
