package com.jalvedor.mymarket

import com.google.firebase.firestore.Exclude

open class PostId {
    @Exclude
    var BlogPostId: String? = null

    /**
     * Stores the id and returns the same object as T, for chaining.
     */
    fun <T : PostId?> withId(id: String): T
    {
        BlogPostId=id
        return this as T
    }

}
