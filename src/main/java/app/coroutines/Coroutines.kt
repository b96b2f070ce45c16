@file:JvmName("CoroutinesJoins")

package app.coroutines

/** kotlin.Result, the outcome a continuation is resumed with. */
typealias Outcome = Result<Any?>
