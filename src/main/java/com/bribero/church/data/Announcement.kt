package com.bribero.church.data

/**
 * The id is nullable, so an announcement may have none.
 */
data class Announcement(
    val id: Int?,
) : UrlScheme
