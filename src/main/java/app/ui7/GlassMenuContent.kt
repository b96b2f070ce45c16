/*
 * Renders the entries of a popup menu as a sequence of text action buttons, in one of three
 * layouts chosen by kind when the object is built. Kind 0 draws a fixed reset entry and then one
 * button per string in items. Kind 1 draws one button per Book. Any other kind draws one button
 * per string, with different content and handler arguments. Each button's click handler is stored
 * in the composition and rebuilt only when onItemClick or that entry changes, so recompositions
 * reuse the same handler objects. All handlers receive onItemClick and the shared state flag, and
 * the per-entry ones also receive their entry.
 */
package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.giving.ChurchComposables
import app.glass.PopupComposables
import app.signin.ActionLambda
import com.bribero.church.data.Book

class GlassMenuContent : Function3<v.u_2, Composer, Int, Unit> {
    /**
     * Selects the branch in invoke. The first constructor fixes it at 0, and the second takes it
     * from the caller.
     */
    val kind: Int
    val onItemClick: (Any?) -> Unit
    /**
     * Must hold Books when kind is 1 and Strings for every other kind, because each branch casts
     * the list before iterating.
     */
    val items: List<Any?>
    /**
     * This class never reads or writes state; it only hands it to each click handler built in
     * invoke.
     */
    val state: MutableState<Boolean>

    constructor(onItemClick: (Any?) -> Unit, items: List<Any?>, state: MutableState<Boolean>) {
        this.kind = 0
        this.onItemClick = onItemClick
        this.items = items
        this.state = state
    }

    /**
     * Any kind other than 0 or 1 falls to the last branch of invoke.
     */
    constructor(items: List<Any?>, onItemClick: (Any?) -> Unit, state: MutableState<Boolean>, kind: Int) {
        this.kind = kind
        this.items = items
        this.onItemClick = onItemClick
        this.state = state
    }

    override fun invoke(scope: v.u_2, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Nothing changed since the last composition: skip the menu body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The reset entry is drawn before the loop, so it stays first, and it is the
                    // only button when items is empty.
                    val resetItem = GlassMenuSlots.resetItem
                    composer.startReplaceGroup(-1633490746)
                    val onItemClick = this.onItemClick
                    // A new onItemClick lambda makes the stored reset handler stale, so its change
                    // forces a rebuild below.
                    val callbackChanged = composer.changed(onItemClick)
                    var onReset = composer.rememberedValue()
                    val empty = Composer.Empty
                    val state = this.state
                    // Composer.Empty means nothing has been stored at this slot yet, as on the
                    // first composition.
                    if (callbackChanged || onReset === empty) {
                        onReset = MenuClickAction(0, onItemClick, state)
                        composer.updateRememberedValue(onReset)
                    }
                    composer.endReplaceGroup()
                    PopupComposables.textActionButton(resetItem, onReset as () -> Unit, null, null, null, false, composer, 6, 60)
                    for (item in items as List<String>) {
                        val content = h0.d_2.e(1758550351, V.j0_2(item, 6), composer)
                        composer.startReplaceGroup(-1746271574)
                        // Uses or rather than ||, so both changed calls always run and each
                        // records its value for the next comparison.
                        val invalid = composer.changed(onItemClick) or composer.changed(item)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            onClick = MenuItemAction(onItemClick, item, state, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        PopupComposables.textActionButton(content, onClick as () -> Unit, null, null, null, false, composer, 6, 60)
                    }
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same Book object feeds both the content and the click handler, and the
                    // handler is keyed on it.
                    for (book in items as List<Book>) {
                        val content = h0.d_2.e(-78026393, ChurchComposables(15, book), composer)
                        composer.startReplaceGroup(-1746271574)
                        val onItemClick = this.onItemClick
                        val invalid = composer.changed(onItemClick) or composer.changed(book)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = ActionLambda(onItemClick, book, this.state, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        PopupComposables.textActionButton(content, onClick as () -> Unit, null, null, null, false, composer, 6, 60)
                    }
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same shape as kind 0 but without a reset entry; the content and handler are
                    // built with the values 28 and 2 instead of 6 and 0.
                    for (item in items as List<String>) {
                        val content = h0.d_2.e(-665918222, V.j0_2(item, 28), composer)
                        composer.startReplaceGroup(-1746271574)
                        val onItemClick = this.onItemClick
                        val invalid = composer.changed(onItemClick) or composer.changed(item)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = MenuItemAction(onItemClick, item, this.state, 2)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        PopupComposables.textActionButton(content, onClick as () -> Unit, null, null, null, false, composer, 6, 60)
                    }
                }
            }
        }
    }
}
