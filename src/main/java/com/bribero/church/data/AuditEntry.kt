package com.bribero.church.data

import kotlin.math.floor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Every field except id has a default, so entries missing those keys still decode.
 */
@Serializable
data class AuditEntry(
    val id: Int,
    val at: String = "",
    @SerialName("actor_id") val actorId: Int? = null,
    @SerialName("actor_name") val actorName: String = "",
    val action: String = "",
    val target: String = "",
    // detail is an open JSON payload, kept raw; accessors below read it safely
    val detail: JsonElement = JsonNull,
    val text: LocalizedText? = null,
    val undo: AuditUndo? = null,
    val batch: String? = null,
    // id of the entry that undid this action; null if not yet undone
    @SerialName("undone_by") val undoneBy: Int? = null,
) {
    /** Convenience accessors for the open `detail` payload. */
    fun detailInt(key: String): Int? = ((detail as? JsonObject)?.get(key) as? JsonPrimitive)?.let { it.intOrNull ?: it.content.toIntOrNull() }

    // Numeric values print without a trailing ".0" when they are whole numbers
    fun detailString(key: String): String? = ((detail as? JsonObject)?.get(key) as? JsonPrimitive)?.let {
        when {
            // JsonNull passes the JsonPrimitive cast, and its content is the text "null", which
            // the else branch would otherwise return.
            it is JsonNull -> null
            // Strings return unchanged, so "3.0" stays "3.0", while the number 3.0 prints as "3".
            it.isString -> it.content
            else -> it.doubleOrNull?.let { d -> if (d == floor(d)) d.toLong().toString() else d.toString() } ?: it.content
        }
    }
}
