/*
 * Carries one boolean, serialized under the JSON key is_open.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FormOpenPatch(@SerialName("is_open") val isOpen: Boolean)
