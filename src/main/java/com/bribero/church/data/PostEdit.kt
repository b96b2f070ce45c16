package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Request body for editing a post. */
@Serializable
data class PostEdit(val body: String)
