/*
 * Implements one (Any?) -> Any? function over a shared items list, with kind choosing what it
 * does. Kind 0 hands a Callback to ListCallbacks.dispatch, and kind 2 maps a code to a name. Kind
 * 3 maps a position to an entry id. Kind 1 and any other kind fill a LazyListScope with one row
 * per item. Each branch casts arg to the type it expects, so a wrongly typed argument throws
 * ClassCastException.
 */
package com.bribero.church.data

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import callbacks.Callback
import lists.ItemKeyLambda
import screens.RowTypeLambda
import ui.ContentTypeLambda
import ui.ItemContentLambda
import app.ui7.KeySelector

// Shared body of several one-argument lambdas; kind selects which one runs.
class ListContentLambda(
    val kind: Int,
    val items: List<*>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> return ListCallbacks.dispatch(items, arg as Callback)
            1 -> {
                val scope = arg as LazyListScope
                val keySelector = KeySelector(12)
                // These keyed rows pass the item count, an ItemKeyLambda as the key, per-item
                // content types, and ItemContentLambda variant 0 as the row content.
                scope.items(
                    items.size,
                    ItemKeyLambda(18, keySelector, items),
                    ContentTypeLambda(14, items),
                    composableLambdaInstance(802480018, true, ItemContentLambda(0, items))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }
            2 -> {
                val code = arg as String
                // Show the matching entry's name, falling back to the code itself.
                val found = items.firstOrNull { (it as NamedCode).code == code } as NamedCode?
                return found?.name ?: code
            }
            // Throws IndexOutOfBoundsException when the position is outside items.
            3 -> return (items[arg as Int] as Entry).id
            else -> {
                val scope = arg as LazyListScope
                // Unlike kind 1, this passes a null key, so Compose keys rows by position, and it
                // uses ItemContentLambda variant 2.
                scope.items(
                    items.size,
                    null,
                    RowTypeLambda(22, items),
                    composableLambdaInstance(802480018, true, ItemContentLambda(2, items))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }
        }
    }
}
