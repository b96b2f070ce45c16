package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Login result: the token and its user. */
@Serializable
data class Auth(val token: String, val user: Account)
