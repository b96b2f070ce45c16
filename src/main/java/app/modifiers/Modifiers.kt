@file:JvmName("ModifiersJoins")

package app.modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** The Modifier companion, the empty modifier chain. */
object Modifiers {
    @JvmField
    val EMPTY: Modifier = Modifier
}

/** composer.materialize(modifier): resolves composed modifiers and locals before a node takes it. */
object ModifierSupport {
    @JvmStatic
    fun resolve(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/**
 * Alignment.Companion values the inlined Box / Column pass to their measure policies: the
 * defaults Box(contentAlignment = TopStart) and Column(horizontalAlignment = Start).
 */
object Alignments {
    @JvmField
    val boxAlignment: Alignment = Alignment.TopStart

    @JvmField
    val columnAlignment: Alignment.Horizontal = Alignment.Start
}
