package com.bribero.church.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** A [VerseSpeaker] scoped to the composition, released when it leaves the composition. */
@Composable
fun rememberBibleSpeech(): VerseSpeaker {
    val context = LocalContext.current
    // Keyed on Unit, so release runs once, when this call leaves composition.
    val speaker = remember { VerseSpeaker(context) }
    DisposableEffect(Unit) { onDispose { speaker.release() } }
    return speaker
}
