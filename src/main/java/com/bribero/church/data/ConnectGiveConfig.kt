package com.bribero.church.data

import kotlin.math.ceil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Online giving settings: whether it is `ready`, whether covering the fee is
 * on by default, and the card and ACH fee parameters.
 */
@Serializable
data class ConnectGiveConfig(
    val ready: Boolean = false,
    @SerialName("cover_default") val coverDefault: Boolean = true,
    @SerialName("card_pct_bp") val cardPctBp: Int = 0,
    @SerialName("card_fixed_cents") val cardFixedCents: Int = 0,
    @SerialName("ach_pct_bp") val achPctBp: Int = 0,
    @SerialName("ach_cap_cents") val achCapCents: Int = 0,
) {
    /** The processing fee (whole cents) to add on top of `amount`, by method. */
    fun fee(amount: Int, ach: Boolean): Int {
        if (ach) {
            val r = achPctBp / 10000.0
            // A rate of 100% or more would divide by zero or flip the sign, so no fee.
            if (r >= 1.0) return 0
            val fee = ceil(amount * r / (1 - r)).toInt()
            return if (achCapCents > 0) minOf(fee, achCapCents) else fee
        }
        val r = cardPctBp / 10000.0
        if (r >= 1.0) return 0
        // Grossed up so the percentage taken from the total still leaves amount plus the fixed
        // fee. For example, 290 bp and 30 fixed on 1000 gives ceil(1030/0.971) = 1061, a fee of
        // 61.
        return ceil((cardFixedCents + amount) / (1.0 - r)).toInt() - amount
    }
}
