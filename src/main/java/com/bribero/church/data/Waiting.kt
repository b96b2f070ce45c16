/*
 * An AuthState variant that carries only a request token.
 */
package com.bribero.church.data

data class Waiting(val requestToken: String) : AuthState
