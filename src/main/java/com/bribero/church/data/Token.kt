/*
 * A ResultState that carries an ID token, an optional name and a nonce.
 */
package com.bribero.church.data

data class Token(
    val idToken: String,
    val name: String?,
    val nonce: String,
) : ResultState
