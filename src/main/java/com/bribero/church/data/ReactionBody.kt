/*
 * Serializable body that carries a single required reaction string.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class ReactionBody(val reaction: String)
