package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Answer to a multipart community post: the id of the post the server created. */
@Serializable
data class PostCreateResult(
    val id: String,
)
