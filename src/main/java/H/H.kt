/*
 * Gives short names to the text context menu data types and exposes three reads: the component
 * list of a menu's data, an item's leading icon, and the four standard keys for cut, copy, paste
 * and select-all, each returned as Any.
 */
package H

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys

/** Obfuscated compose-foundation names of package H (androidx.compose.foundation.text.contextmenu.data). */

typealias b_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
typealias c_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
typealias d_2 = TextContextMenuItem
typealias f_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
typealias g_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

/** TextContextMenuData.components. */
val androidx.compose.foundation.text.contextmenu.data.TextContextMenuData.a get() = components

/** TextContextMenuItem.leadingIcon (an android attr resource). */
val TextContextMenuItem.c: Int get() = leadingIcon

/** TextContextMenuKeys: a CutKey, b CopyKey, c PasteKey, d SelectAllKey. */
object e_2 {
    /**
     * Each getter reads the library's key object on every access and widens it to Any, so a caller
     * sees no key type and can only compare or pass it on.
     */
    val a: Any get() = TextContextMenuKeys.CutKey
    val b: Any get() = TextContextMenuKeys.CopyKey
    val c: Any get() = TextContextMenuKeys.PasteKey
    val d: Any get() = TextContextMenuKeys.SelectAllKey
}
