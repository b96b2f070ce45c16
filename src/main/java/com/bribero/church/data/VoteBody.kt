/*
 * Holds one option index, serialized as JSON under the key option_index.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoteBody(@SerialName("option_index") val optionIndex: Int)
