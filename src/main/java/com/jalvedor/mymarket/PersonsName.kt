/*
 * Holds one debtor's record as nullable strings, including both debt amounts; the empty
 * constructor lets Firestore build instances when reading documents.
 */
package com.jalvedor.mymarket

class PersonsName : PersonNameId {
    var personname: String? = null
    var added_at: String? = null
    var debt_usd: String? = null
    var debt_syp: String? = null
    var address: String? = null
    var phone: String? = null
    constructor() {}
    /**
     * Parameter order differs from field order; name fills personname.
     */
    constructor(added_at: String?, name: String?, debt_usd: String?, debt_syp: String?, phone: String?,address: String) {
        this.personname = name
        this.added_at = added_at
        this.debt_usd = debt_usd
        this.debt_syp = debt_syp
        this.address = address
        this.phone = phone

    }
}
