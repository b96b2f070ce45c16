package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Publication switch. */
@Serializable
data class PublicationState(val published: Boolean = false)
