/*
 * Plain, non-serializable value record for a preacher; memberId is nullable.
 */
package com.bribero.church.data

data class MediaPreacher(
    val name: String,
    val count: Int,
    val newest: String,
    val memberId: Int?,
    val avatarVersion: Int,
)
