package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Password confirmation for deleting the account. */
@Serializable
data class AccountDeletion(val password: String)
