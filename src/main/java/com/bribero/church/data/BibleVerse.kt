/*
 * Holds one scripture verse's number and text as plain fields.
 */
package com.bribero.church.data

data class BibleVerse(
    val number: Int,
    val text: String,
)
