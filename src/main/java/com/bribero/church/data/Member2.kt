/*
 * Holds a member id as a UrlScheme, and toString renders it as Member(id=...).
 */
package com.bribero.church.data

data class Member2(
    val id: Int
): UrlScheme {
    override fun toString(): String = "Member(id=$id)"
}
