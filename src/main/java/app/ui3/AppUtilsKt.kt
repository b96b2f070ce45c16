@file:JvmName("AppUtilsKt")

package app.ui3

import app.album.ui.parseTimeMillis

/** A server timestamp (ISO date-time or date) as epoch milliseconds; null when it can't be read. */
fun parseMillis(value: String): Long? = parseTimeMillis(value)
