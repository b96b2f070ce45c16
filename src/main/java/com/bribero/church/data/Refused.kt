package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Код и описание причины отказа. */
@Serializable
data class Refused(
    val code: String = "",
    val detail: String = "",
)
