/*
 * Pairs a post id with an attachment id; equality compares both fields.
 */
package com.bribero.church.data

data class Photo(val postId: Int, val attachmentId: Int) : UrlScheme
