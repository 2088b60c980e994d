/*
 * Keeps a document id beside the mapped fields and excludes it from Firestore serialization, and
 * withId sets the id and returns the same object.
 */
package com.jalvedor.mymarket

import com.google.firebase.firestore.Exclude

open class ItemDebtId {
    @Exclude
    var blogPostId: String? = null

    fun <T : ItemDebtId> withId(id: String): T {
        blogPostId = id
        return this as T
    }
}
