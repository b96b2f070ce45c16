/*
 * Serializable payload that carries only a published flag.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class PublicationBody(val published: Boolean)
