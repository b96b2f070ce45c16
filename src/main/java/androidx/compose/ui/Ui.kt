@file:JvmName("UiShrunkNames")

package androidx.compose.ui

import androidx.compose.runtime.Composer

/** Composer.materializeModifier(modifier) (hidden in ui 1.9): the public Composer.materialize(modifier). */
fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)
