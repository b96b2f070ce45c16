package com.bribero.church.data

/** What the reader is reached about, per surface. */
@kotlinx.serialization.Serializable
data class NotificationPrefs(
    @kotlinx.serialization.SerialName("notify_posts") val posts: Boolean = true,
    @kotlinx.serialization.SerialName("notify_comments") val comments: Boolean = true,
    @kotlinx.serialization.SerialName("notify_group_messages") val groupMessages: Boolean = true,
    @kotlinx.serialization.SerialName("notify_direct_messages") val directMessages: Boolean = true,
    val ministry: Boolean = true,
    val district: Boolean = true,
    val global: Boolean = true,
)
