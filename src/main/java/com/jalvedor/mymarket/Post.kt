/*
 * Holds one market item as nullable strings, with the inherited post id kept out of the stored
 * fields; the empty constructor serves Firestore deserialization.
 */
package com.jalvedor.mymarket

class Post: PostId{
    var itemName: String? = null
    var itemPrice: String? = null
    var user_id: String? = null
    var itemCount: String? = null
    var priceIn: String? = null
    var itemProfit: String? = null
    constructor() {}
    /**
     * Arguments are positional with priceIn first, so swapping two strings still compiles.
     */
    constructor(priceIn: String?, name: String?, price: String?, user_id: String?, count: String?, profit: String?) {
        this.itemName = name
        this.itemPrice = price
        this.user_id = user_id
        this.itemCount = count
        this.priceIn = priceIn
        this.itemProfit = profit
    }

}
