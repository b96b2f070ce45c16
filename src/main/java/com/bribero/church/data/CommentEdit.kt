/*
 * Serializable payload carrying only the new text body of a comment edit.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class CommentEdit(val body: String)
