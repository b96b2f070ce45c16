/*
 * Plain value type holding three strings for one Bible translation; it carries no serialization
 * annotations.
 */
package com.bribero.church.data

data class BibleTranslation(val code: String, val name: String, val short: String)
