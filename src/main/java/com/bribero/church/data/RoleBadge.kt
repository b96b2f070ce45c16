package com.bribero.church.data

import kotlinx.serialization.Serializable

/** A role shown next to a person: its id, key and name in both languages. */
@Serializable
data class RoleBadge(
    val id: Int,
    val key: String? = null,
    val name: LocalizedText = LocalizedText(),
)
