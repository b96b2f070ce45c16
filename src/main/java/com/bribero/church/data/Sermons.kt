package com.bribero.church.data

/** Sermons, optionally scoped by [id]. */
data class Sermons(val id: Int?) : UrlScheme
