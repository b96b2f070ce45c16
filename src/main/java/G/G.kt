package G

/** Obfuscated compose-foundation names of package G (androidx.compose.foundation.text.contextmenu.builder). */

typealias a_2 = androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope

/** TextContextMenuBuilderScope.separator(). */
fun androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope.a() = separator()
