package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * material3's Icon as ui7's shrunk Kotlin calls it: in its parameter order, with the composer,
 * `$changed` and the default mask passed by hand (the V.X1_2 adapter; Text is material3's TextCalls.Text).
 */

fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?,
    composer: Composer, changed: Int, default: Int
) = V.X1_2.a(changed, default, tint, composer, contentDescription, modifier, imageVector)
