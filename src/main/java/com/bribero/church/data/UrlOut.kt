/*
 * Wraps one url for JSON; its default lets decoding succeed without a url key.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable
data class UrlOut(val url: String = "")
