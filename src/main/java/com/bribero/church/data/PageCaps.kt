/*
 * Holds five page capability flags, each false when missing from serialized data, and lets callers
 * read one by Permission2 through indexing.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

// Per-page capabilities: see, post, comment, manage and notify.
@Serializable
data class PageCaps(
    val see: Boolean = false,
    val post: Boolean = false,
    val comment: Boolean = false,
    val manage: Boolean = false,
    val notify: Boolean = false,
) {
    /**
     * The when has no else branch, so caps[Permission2.Post] returns post, and a new Permission2
     * value won't compile until it is mapped here.
     */
    operator fun get(cap: Permission2): Boolean = when (cap) {
        Permission2.See -> see
        Permission2.Post -> post
        Permission2.Comment -> comment
        Permission2.Manage -> manage
        Permission2.Notify -> notify
    }
}
