/*
 * Adapts a four-argument callback for one of three uses picked by kind. In kinds 0 and 1, context
 * holds a MutableState<Boolean>; otherwise it holds a Context. Kind 0 calls the callback before
 * clearing the flag, while kind 1 clears it first. The last kind records translation, book and
 * chapter in BibleSettings, then reports a VerseReference2.
 */
package app.ui7

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bribero.church.data.BibleSettings
import com.bribero.church.data.VerseReference2

class VerseSaveAction(
    private val callback: Function<*>,
    private val context: Any,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        when (kind) {
            0 -> {
                (callback as (String, String, String, Boolean) -> Unit)(
                    first as String,
                    second as String,
                    third as String,
                    fourth as Boolean,
                )
                (context as MutableState<Boolean>).value = false
            }
            1 -> {
                (context as MutableState<Boolean>).value = false
                (callback as (String, String, Int, Int) -> Unit)(
                    first as String,
                    second as String,
                    third as Int,
                    fourth as Int,
                )
            }
            else -> {
                val resources = context as Context
                val translation = first as String
                val book = second as String
                val chapter = third as Int
                val verse = fourth as Int
                // Remembers the last opened position; failures are ignored.
                runCatching {
                    // The verse number is passed to the callback but not written to the settings.
                    // The callback still runs if saving throws.
                    val settings = BibleSettings(resources)
                    settings.translation = translation
                    settings.book = book
                    settings.chapter = chapter
                }
                (callback as (VerseReference2) -> Unit)(VerseReference2(book, chapter, verse))
            }
        }
    }
}
