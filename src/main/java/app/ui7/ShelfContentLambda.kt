/*
 * Composes one item from a value whose type depends on kind. Kind 0 casts it to a shelf string and
 * may skip when unchanged; every other kind casts it to a BookHymn and always shows HymnScreen
 * with its book and hymn ids. Kinds 1 and 2 differ only in the code their StateSetterAction gets.
 */
package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import app.approval.AppScreens
import app.layout.ContentPadding
import app.pages.ScreenComposables
import app.pages.StateSetterAction
import com.bribero.church.data.BookHymn
import kotlin.jvm.functions.Function3

/**
 * Item content: kind 0 shows a shelf, kinds 1 and 2 show the hymn of a book entry,
 * each with its own back callback.
 */
internal class ShelfContentLambda(private val modifier: ContentPadding, private val state: MutableState<String?>, private val kind: Int) : Function3<Any, Composer, Int, Unit> {
    /**
     * Swaps the argument order and fixes kind at 0, so this constructor only ever yields shelf
     * content.
     */
    constructor(state: MutableState<String?>, modifier: ContentPadding) : this(modifier, state, 0)

    override fun invoke(value: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val shelf = value as String
                var lastChanged = changed
                if (changed and 0x6 == 0) {
                    lastChanged = lastChanged or if (composer.changed(shelf)) 4 else 2
                }
                // The value bits alone (2 or 4) never make 0x12 under mask 0x13, so skipping also
                // needs bit 0x10 from the caller.
                if (lastChanged and 0x13 != 0x12 || !composer.skipping) {
                    composer.startReplaceGroup(5004770)
                    // Rebuilt only when a different state instance arrives.
                    val onNavigate = composer.cache(composer.changed(state)) { ShelfCallback(3, state) }
                    composer.endReplaceGroup()
                    AppScreens.showShelf2(
                        page = shelf, onNavigate = onNavigate, modifier = modifier, composer, lastChanged and 0xe
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val item = value as BookHymn
                val bookId = item.bookId
                val hymnId = item.hymn.id
                composer.startReplaceGroup(5004770)
                // cache(false) never invalidates, so the first callback built here is kept while
                // this group stays.
                val onBackCallback = composer.cache(false) { StateSetterAction(11, state) }
                composer.endReplaceGroup()
                ScreenComposables.HymnScreen(bookId, hymnId, onBackCallback, modifier, composer, 384)
            }
            else -> {
                val item = value as BookHymn
                val bookId = item.bookId
                val hymnId = item.hymn.id
                composer.startReplaceGroup(5004770)
                val onBackCallback = composer.cache(false) { StateSetterAction(12, state) }
                composer.endReplaceGroup()
                ScreenComposables.HymnScreen(bookId, hymnId, onBackCallback, modifier, composer, 384)
            }
        }
    }
}
