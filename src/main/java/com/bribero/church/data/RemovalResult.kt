/*
 * Decodes a serialized payload whose single user field holds a PersonOut.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class RemovalResult(val user: PersonOut)
