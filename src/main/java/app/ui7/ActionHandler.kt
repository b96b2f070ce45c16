/*
 * Implements one function object whose branch is fixed by the integer mode chosen at construction.
 * invoke casts its argument to the type that branch expects, then does one of four things: passes
 * an updated PostDraft to callback, reports a confirmed value, resets a flag held in state, or
 * adds rows to a lazy list. Modes 0 and 1 hand a copy of the draft to callback and never write
 * state. Modes 2, 3, 4 and 7 always reset state, and mode 5 resets it only when checked. The last
 * branch either writes state or calls back, depending on GiveConfigStore. Every branch returns
 * Unit.
 */
package app.ui7

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.chips.Chip
import app.giving.GiveOption
import app.giving.GiveTab
import app.shared.IndexedKey
import com.bribero.church.data.GiveConfigStore

/** Callbacks for attachment pickers, confirm dialogs, a picker list and giving chips; [mode] picks which one runs. */
class ActionHandler : (Any?) -> Any? {
    /**
     * Selects the branch in invoke; any value outside 0 to 7 falls to the chip branch.
     */
    val mode: Int
    val callback: (Any?) -> Any?
    val state: MutableState<Any?>

    constructor(mode: Int, callback: (Any?) -> Any?, state: MutableState<Any?>) {
        this.mode = mode
        this.callback = callback
        this.state = state
    }

    /**
     * Always selects mode 6, the lazy-list branch, where state holds the entries and callback is
     * handed to each row.
     */
    constructor(state: MutableState<Any?>, callback: (Any?) -> Any?) {
        mode = 6
        this.state = state
        this.callback = callback
    }

    /**
     * The argument is cast to the type the mode expects, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val picked = arg as List<Uri>
                // An empty pick leaves the draft untouched and skips the callback.
                if (!picked.isEmpty()) {
                    // At most 10 attachments are kept.
                    val updated = (state.value as PostDraft).copy(
                        attachments = ((state.value as PostDraft).attachments + picked).take(10)
                    )
                    // invoke does not write state in this branch; the new draft only reaches the
                    // caller through callback.
                    callback(updated)
                }
            }
            1 -> {
                val uri = arg as Uri
                // A single URI is appended under the same cap; for example, a draft already
                // holding 10 attachments keeps its first 10, so the new URI is dropped.
                val updated = (state.value as PostDraft).copy(
                    attachments = ((state.value as PostDraft).attachments + uri).take(10)
                )
                callback(updated)
            }
            2 -> {
                val confirmed = arg as Boolean
                if (confirmed) {
                    val value = state.value as Uri?
                    if (value != null) {
                        callback(value)
                    }
                }
                // State is cleared whether or not the dialog was confirmed, so both outcomes leave
                // it null.
                state.value = null
            }
            // Handled exactly as mode 2.
            3 -> {
                val confirmed = arg as Boolean
                if (confirmed) {
                    val value = state.value as Uri?
                    if (value != null) {
                        callback(value)
                    }
                }
                state.value = null
            }
            4 -> {
                val index = arg as Int
                // The flag is cleared before the callback runs, so the callback already sees state
                // as false.
                state.value = false
                callback(index)
            }
            5 -> {
                val checked = arg as Boolean
                callback(checked)
                // Only a checked value clears the flag; unchecking leaves state as it was.
                if (checked) {
                    state.value = false
                }
            }
            6 -> {
                val listScope = arg as LazyListScope
                val entries = state.value as List<*>
                val key = ItemKey(25)
                val size = entries.size
                // Keys, content types and row content are all built from the same entries list, so
                // each index maps to the same entry in all three.
                val keyOf = IndexedKey(26, key, entries)
                val typeOf = ItemContentType(18, entries)
                val row = PickRowContent(1, callback, entries)
                @Suppress("UNCHECKED_CAST")
                listScope.items(size, keyOf, typeOf, composableLambdaInstance(802480018, true, row) as @Composable LazyItemScope.(Int) -> Unit)
            }
            7 -> {
                val option = arg as GiveOption
                state.value = false
                callback(option)
            }
            else -> {
                val chip = arg as Chip
                val connect = GiveConfigStore.connect
                // Without a ready Connect account the chip leads to the giving tab instead.
                if (connect != null && connect.ready) {
                    // With a ready account the chip is stored in state instead of being passed to
                    // callback.
                    state.value = chip
                } else {
                    callback(GiveTab.Giving)
                }
            }
        }
        return Unit
    }
}
