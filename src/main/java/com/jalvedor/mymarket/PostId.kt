/*
 * Lets Firestore models carry their document id, excluded from serialization, through a chainable
 * withId().
 */
package com.jalvedor.mymarket

import com.google.firebase.firestore.Exclude

open class PostId {
    @Exclude
    var blogPostId: String? = null

    fun <T : PostId?> withId(id: String): T
    {
        blogPostId=id
        return this as T
    }

}
