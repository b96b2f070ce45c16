package T1

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.border
import androidx.compose.ui.text.style.TextOverflow
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.Visibility
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.compose.runtime.currentComposer

/** Obfuscated package T1 = androidx.glance (plus R8-merged statics of other libraries). */

@Suppress("UNCHECKED_CAST")
private fun <R> withComposer(composer: Composer, body: @Composable () -> R): R =
    (body as Function2<Composer, Int, R>).invoke(composer, 1)

/** androidx.glance.GlanceModifier; d = then. */
typealias o_2 = GlanceModifier
fun GlanceModifier.d(other: GlanceModifier): GlanceModifier = then(other)

/** androidx.glance.GlanceModifier.Companion (a = the companion itself). */
object m_2 {
    val a: GlanceModifier get() = GlanceModifier
}

/** androidx.glance.Emittable. */
typealias j_2 = androidx.glance.Emittable

/** androidx.glance.Visibility. */
typealias t_2 = Visibility

/** AndroidResourceImageProvider (an ImageProvider); `T1.a_2(resId)` = ImageProvider(resId). */
typealias a_2 = ImageProvider
fun a_2(resId: Int): ImageProvider = ImageProvider(resId)
/** BitmapImageProvider(bitmap) = ImageProvider(bitmap). */
fun e_2(bitmap: Bitmap): ImageProvider = ImageProvider(bitmap)
/** ActionModifier(action) = GlanceModifier.clickable(action) (mask 2: the ripple left default). */
fun d_2(action: Action, mask: Int): GlanceModifier = GlanceModifier.clickable(action)

/** R8-merged statics: glance BackgroundKt, compose VelocityKt / TextOverflow / BorderKt. */
object c_2 {
    /** GlanceModifier.background(imageProvider). */
    fun V(modifier: GlanceModifier, imageProvider: ImageProvider): GlanceModifier = modifier.background(imageProvider)
    /** Velocity(x, y) packed. */
    fun J(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    /** TextOverflow.equals-impl0. */
    fun k0(a: Int, b: Int): Boolean = a == b
    /** BorderKt.border-xT4_qwU(modifier, width, color, shape). */
    fun W(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: Shape): androidx.compose.ui.Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)
}

/** glance TextKt.Text and ColumnKt.Column (the other members of this R8-merged holder are the app's). */
object r_2 {
    /** Text(text, modifier, style, maxLines) with the compiled (composer, changed, default) tail. */
    fun O(text: String, modifier: GlanceModifier?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int, default: Int) =
        withComposer(composer) {
            Text(text, modifier ?: GlanceModifier, style ?: TextStyle(), if (default and 8 != 0) Int.MAX_VALUE else maxLines)
        }
    /**
     * glance Column-K4GKKTE(modifier, verticalAlignment, horizontalAlignment, content): the two
     * alignments are value classes (ints), and the content is a ColumnScope lambda
     * (ChurchComposables.showAnnouncementWidget passes EventSheetLambda kind 0, a Function3).
     */
    @Suppress("UNCHECKED_CAST")
    fun m(modifier: GlanceModifier, vertical: Int, horizontal: Int, content: Any?, composer: Composer, changed: Int) =
        withComposer(composer) {
            Column(
                modifier,
                when (vertical) { 1 -> Alignment.CenterVertically; 2 -> Alignment.Bottom; else -> Alignment.Top },
                when (horizontal) { 1 -> Alignment.CenterHorizontally; 2 -> Alignment.End; else -> Alignment.Start },
            ) {
                // A ComposableLambda reports arity 2 to kotlin's function-type cast check: call its 3-argument invoke.
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, currentComposer, 0)
                else (content as Function3<ColumnScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
    /** The same from composable code. */
    @Composable
    @JvmName("OComposable")
    fun O(text: String, modifier: GlanceModifier = GlanceModifier, style: TextStyle? = null, maxLines: Int = Int.MAX_VALUE) =
        Text(text, modifier, style ?: TextStyle(), maxLines)
}
