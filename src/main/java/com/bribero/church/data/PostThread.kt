package com.bribero.church.data

/** Destination for the post thread with [id]. */
data class PostThread(val id: Int) : UrlScheme
