/*
 * Serializable single-string body; decoding fails when the value field is absent.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class RoleValueBody(val value: String)
