package T3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import io.ktor.client.call.save

/**
 * Obfuscated package T3: j_2 is an R8-merged static holder; its library members are glance's Row and
 * ktor's HttpClientCall.save (the others are the app's own composables).
 */

@Suppress("UNCHECKED_CAST")
private fun <R> withComposer(composer: Composer, body: @Composable () -> R): R =
    (body as Function2<Composer, Int, R>).invoke(composer, 1)

object j_2 {
    /** ktor SavedCallKt.save(call). */
    suspend fun u0(call: io.ktor.client.call.HttpClientCall): io.ktor.client.call.HttpClientCall = call.save()

    /**
     * glance Row-lMAjyxE(modifier, horizontalAlignment, verticalAlignment, content) with the
     * alignments as their int values and mask bit 2 leaving the horizontal one to its default.
     */
    @Suppress("UNCHECKED_CAST")
    fun M(modifier: GlanceModifier, horizontal: Int, vertical: Int, content: Any?, composer: Composer, changed: Int, default: Int) =
        withComposer(composer) {
            Row(
                modifier,
                if (default and 2 != 0) Alignment.Start else horizontalOf(horizontal),
                if (default and 4 != 0) Alignment.Top else verticalOf(vertical),
            ) {
                // A ComposableLambda reports arity 2 to kotlin's function-type cast check: call its 3-argument invoke.
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as Function3<RowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }

    private fun horizontalOf(value: Int) = when (value) {
        1 -> Alignment.CenterHorizontally
        2 -> Alignment.End
        else -> Alignment.Start
    }
    private fun verticalOf(value: Int) = when (value) {
        1 -> Alignment.CenterVertically
        2 -> Alignment.Bottom
        else -> Alignment.Top
    }
}
