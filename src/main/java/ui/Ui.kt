package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

// compose-ui names as the shrunk code uses them in package ui (= androidx.compose.ui; names-notes M4).

typealias Modifier = androidx.compose.ui.Modifier
typealias AlignmentHorizontal = Alignment.Horizontal

/** The Modifier companion (the empty modifier). */
object ModifierCompanion {
    @JvmField
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** Alignment's companion constants. */
object AlignmentFactory {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

/** ComposedModifierKt. */
object ComposedModifierKt {
    /** `Composer.materialize(modifier)`. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = composer.materialize(modifier)
}
