/*
 * Holds one debt entry's details, date, coin and amount, along with the document id that it
 * inherits.
 */
package com.jalvedor.mymarket

import java.util.Date

class ItemDebt(
    var itemdetails: String? = null,
    var date: Date? = null,
    var coin: String? = null,
    var amountdebt: String? = null,
    var dateforview: String? = null,
) : ItemDebtId()
