/*
 * Pairs a provider string with an email that may be null.
 */
package com.bribero.church.data

data class LinkedMethod(val provider: String, val email: String?)
