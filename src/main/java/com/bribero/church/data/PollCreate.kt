/*
 * Serializable poll request holding one question and its option strings, both required.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class PollCreate(val question: String, val options: List<String>)
