/*
 * Serializable request carrying a group poll's question and its option texts.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable data class GroupPollCreate(val question: String, val options: List<String>)
