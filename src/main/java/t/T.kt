/*
 * Gives short alias names to Compose foundation's interaction types (focus, hover and press
 * events) and adds a function named like the source alias that builds a new
 * MutableInteractionSource.
 */
package t

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

/** Obfuscated package t = androidx.compose.foundation.interaction. */

typealias j_2 = Interaction
/**
 * Unfocus, Exit, Release and Cancel each carry the start interaction they end.
 */
typealias d_2 = FocusInteraction.Focus
typealias e_2 = FocusInteraction.Unfocus
typealias h_2 = HoverInteraction.Enter
typealias i_2 = HoverInteraction.Exit
typealias m_2 = PressInteraction.Press
typealias n_2 = PressInteraction.Release
typealias l_2 = PressInteraction.Cancel

/** MutableInteractionSourceImpl; `t.k_2()` = MutableInteractionSource(). */
typealias k_2 = MutableInteractionSource
/**
 * Each call makes a separate source, so it must be remembered to last across recompositions.
 */
fun k_2(): MutableInteractionSource = MutableInteractionSource()
