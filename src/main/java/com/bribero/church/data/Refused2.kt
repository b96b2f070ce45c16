package com.bribero.church.data

/** A sign-in or link attempt the server refused, with the [problem] to show. */
data class Refused2(val problem: FailureReason) : AuthState
