/*
 * Exposes the empty Modifier, three Alignment values and Composer.materialize under readable
 * names.
 */
@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "unused", "ClassName")

package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/* Package modifiers: readable made-up names for androidx.compose.ui (Modifier, Alignment). */

typealias UiModifier = Modifier

/** Modifier.Companion (the empty modifier). */
object BaseModifier {
    /**
     * Modifier's companion is the empty chain that other modifiers are appended to.
     */
    @JvmField
    val instance: Modifier = Modifier
}

/** Alignment.Companion values. */
object Alignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

/** ComposedModifierKt.materializeModifier: Composer.materialize(modifier). */
object ModifierMaterializer {
    /**
     * This must run during composition with the current composer, which expands the composed
     * modifiers in the chain for that place.
     */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
