/*
 * Runs collectIsPressedAsState from non-composable code by invoking the composable lambda's
 * compiled form with the caller's composer.
 */
package r3

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Obfuscated package r3: g_2 holds androidx.compose.foundation.interaction.PressInteractionKt
 * (j_2 and s0_2 are the app's own).
 */

@Suppress("UNCHECKED_CAST")
private fun <R> withComposer(composer: Composer, body: @Composable () -> R): R =
    (body as Function2<Composer, Int, R>).invoke(composer, 1)

/**
 * The state comes back true while a press interaction is in progress and false once it is released
 * or cancelled.
 */
object g_2 {
    /** collectIsPressedAsState(interactionSource). */
    fun k(interactionSource: InteractionSource, composer: Composer, changed: Int): State<Boolean> =
        withComposer(composer) { interactionSource.collectIsPressedAsState() }
}
