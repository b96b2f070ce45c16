@file:JvmName("SelectionShrunkNames")

package androidx.compose.foundation.selection

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

// foundation.selection's top-level holder as R8 renamed and merged it in the shrunk app (names-notes M4).

/** SelectableKt + ToggleableKt, merged. */
@Suppress("UNCHECKED_CAST")
object b_2 {
    /** `selectable-O2vRcR0(selected, interactionSource, indication, enabled, role, onClick)`. */
    @JvmStatic
    fun a(
        modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, role: Role?, onClick: Function0<*>,
    ): Modifier = modifier.selectable(selected, interactionSource, indication, enabled, role, onClick as () -> Unit)

    /**
     * `toggleable-O2vRcR0(value, interactionSource, indication = null, enabled, role, onValueChange)`,
     * as recovered without the null indication (material3 Switch).
     */
    @JvmStatic
    fun b(
        modifier: Modifier, value: Boolean, interactionSource: MutableInteractionSource?, enabled: Boolean,
        role: Role?, onValueChange: Function1<*, *>,
    ): Modifier = modifier.toggleable(value, interactionSource, null, enabled, role, onValueChange as (Boolean) -> Unit)
}
