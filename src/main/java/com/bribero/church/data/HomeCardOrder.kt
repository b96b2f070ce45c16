/*
 * Wraps an ordered list of string keys so the order of home cards can be serialized as one object.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class HomeCardOrder(val keys: List<String>)
