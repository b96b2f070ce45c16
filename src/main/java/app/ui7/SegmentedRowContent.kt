/*
 * The public constructors either fix kind 1 with (selectedIndex, callback, MutableState) or take
 * the kind alongside a list. callback and options are held as Any? and cast per kind, so a
 * mismatched kind throws ClassCastException. Kind 0 emits one segment per string option and marks
 * the one at selectedIndex. Kind 1 treats selectedIndex as a count of numbered menu entries. The
 * last kind composes HomePageUi.layoutModes inside a movable group keyed on one element of
 * options. Kinds 0 and 1 remember each click lambda per entry so it survives recomposition.
 */
package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.actions.MenuSelection
import app.glass.GlassSegmentedRowScope
import app.glass.PopupComposables
import app.glass.SegmentComposables
import app.menu.MenuItemLabel
import app.pages.HomePageUi
import app.pages.RosterAction
import app.pages.RouteStack

// kind 0: segmented row, 1: numbered menu entries, other: keyed page content.
class SegmentedRowContent private constructor(
    val kind: Int,
    val selectedIndex: Int,
    val callback: Any?,
    val options: Any?,
) : Function3<Any?, Composer, Int, Unit> {

    constructor(selectedIndex: Int, callback: (Int) -> Unit, options: MutableState<*>) :
        this(1, selectedIndex, callback, options)

    constructor(options: List<*>, selectedIndex: Int, callback: Any?, kind: Int) :
        this(kind, selectedIndex, callback, options)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val rowScope = scope as GlassSegmentedRowScope
                var bits = changed
                // When the caller left the scope's change bits unset, composer.changed decides
                // them: 4 means changed, 2 means unchanged.
                if (changed and 6 == 0) {
                    bits = changed or if (composer.changed(rowScope)) 4 else 2
                }
                // The mask 19 covers bits 0, 1 and 4; only 18 (scope unchanged, bit 4 set, no
                // forced recomposition) lets the row skip.
                if (bits and 19 != 18 || !composer.skipping) {
                    (options as List<*>).forEachIndexed { index, item ->
                        val label = item as String
                        val selected = index == selectedIndex
                        composer.startReplaceGroup(-1633490746)
                        val onSelect = callback as (Int) -> Unit
                        // The non-short-circuit or keeps both changed calls running, and keying on
                        // index gives each segment its own remembered lambda.
                        val invalid = composer.changed(onSelect) or composer.changed(index)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = V.l1_2(index, 1, onSelect)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        SegmentComposables.segment(
                            rowScope,
                            selected,
                            onClick as () -> Unit,
                            null,
                            null,
                            false,
                            h0.d_2.e(193415341, SegmentLabel(0, label, selected), composer),
                            composer,
                            (bits and 14) or 0x180000,
                            28,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (changed and 17 != 16 || !composer.skipping) {
                    // With selectedIndex 3 this emits entries 1, 2 and 3; zero or a negative count
                    // emits none.
                    for (number in 1..selectedIndex) {
                        val label = h0.d_2.e(420332588, MenuItemLabel(number, 0), composer)
                        composer.startReplaceGroup(-1746271574)
                        val onSelect = callback as (Int) -> Unit
                        val invalid = composer.changed(onSelect) or composer.changed(number)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = MenuSelection(onSelect, number, options as MutableState<*>, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        PopupComposables.menuItem(label, onClick as () -> Unit, null, null, null, false, composer, 6, 60)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val shown = scope as RosterAction
                var bits = changed
                if (changed and 6 == 0) {
                    val shownChanged =
                        if (changed and 8 == 0) composer.changed(shown) else composer.changedInstance(shown)
                    bits = changed or if (shownChanged) 4 else 2
                }
                if (bits and 19 != 18 || !composer.skipping) {
                    // The element read is one past selectedIndex, so selectedIndex 0 reads element
                    // 1.
                    val item = (options as j0.p_2).get(selectedIndex + 1)
                    // A movable group keyed on the item lets the composer keep this content's
                    // state with the item if its position changes.
                    composer.startMovableGroup(-427336126, item)
                    // Shifting by 3 moves the scope's change bits into the second parameter's
                    // slot: bits=4 gives 32 after masking with 112, or 6 gives 38.
                    HomePageUi.layoutModes(callback as RouteStack, shown, composer, bits shl 3 and 112 or 6)
                    composer.endMovableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
