package T

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer

/**
 * Obfuscated package T: R8-merged static holders. Only their library members are joined here;
 * the other members are the app's own composables.
 */

@Suppress("UNCHECKED_CAST")
private fun <R> withComposer(composer: Composer, body: @Composable () -> R): R =
    (body as Function2<Composer, Int, R>).invoke(composer, 1)

/** glance SpacerKt, compose ImageKt, kotlin StringsKt. */
object a_2 {
    /** glance Spacer(modifier). */
    fun T(modifier: GlanceModifier, composer: Composer, changed: Int) = withComposer(composer) { Spacer(modifier) }
    /** Image(bitmap, contentDescription, modifier, contentScale). */
    fun z(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
        withComposer(composer) { Image(bitmap, contentDescription, modifier, contentScale = contentScale) }
    /** StringsKt.trim(value). */
    fun r0(value: String): String = value.trim()
}

/** ScrollKt, ClipKt. */
object b_2 {
    /** verticalScroll$default(modifier, state). */
    fun s0(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
    /** rememberScrollState(0). */
    fun j0(composer: Composer): ScrollState = withComposer(composer) { rememberScrollState(0) }
    /** clip(modifier, shape). */
    fun D(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
