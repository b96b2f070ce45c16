package com.bribero.church.data

/** One person who viewed a post; [seenAt] is the local time of the first view, when known. */
data class PostViewer(
    val userId: Int?,
    val name: String,
    val avatarVersion: Int,
    val seenAt: String?,
)
