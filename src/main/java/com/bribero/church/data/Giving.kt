package com.bribero.church.data

/** The giving calls as the giving screens name them (GiveApi.kt). */
object Giving {
    /** `POST /api/give/connect/checkout`: the hosted checkout page's https URL. */
    suspend fun connectCheckout(repository: ChurchRepository, amountCents: Int, bank: Boolean, recurring: Boolean, coverFee: Boolean): Result<String> =
        com.bribero.church.data.connectCheckout(repository, amountCents, bank, recurring, coverFee)

    /** Cents as US dollars ("$19.99"). */
    fun giftDollars(cents: Int): String = com.bribero.church.data.giftDollars(cents)
}
