package com.bribero.church.data

import kotlinx.serialization.Serializable

/** The user's login credentials. */
@Serializable
data class Credentials(val email: String, val password: String)
