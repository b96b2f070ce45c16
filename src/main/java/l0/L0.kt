package l0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Alignment as RealAlignment
import androidx.compose.ui.Modifier as RealModifier

/** Obfuscated package l0 = androidx.compose.ui (Modifier, Alignment, ComposedModifierKt). */

/** androidx.compose.ui.Modifier; member c = then. */
typealias p_2 = RealModifier
/** The same class under its readable name (imported as l0.Modifier). */
typealias Modifier = RealModifier
fun RealModifier.c(other: RealModifier): RealModifier = then(other)

/** androidx.compose.ui.Modifier.Companion: `l0.m_2.e` is the companion object itself. */
object m_2 {
    val e: RealModifier.Companion get() = RealModifier
}

/** androidx.compose.ui.Modifier.Node. */
typealias o_2 = RealModifier.Node

/** androidx.compose.ui.Alignment and its Horizontal / Vertical parts. */
typealias d_2 = RealAlignment
typealias f_2 = RealAlignment.Horizontal
typealias g_2 = RealAlignment.Vertical
/** Alignment.Horizontal.align(size, space, layoutDirection). */
fun RealAlignment.Horizontal.a(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
    align(size, space, layoutDirection)

/** androidx.compose.ui.Alignment.Companion, its fields in declaration order from e. */
object c_2 {
    val e: RealAlignment get() = RealAlignment.TopStart
    val f: RealAlignment get() = RealAlignment.TopCenter
    val g: RealAlignment get() = RealAlignment.TopEnd
    val h: RealAlignment get() = RealAlignment.CenterStart
    val i: RealAlignment get() = RealAlignment.Center
    val j: RealAlignment get() = RealAlignment.CenterEnd
    val k: RealAlignment get() = RealAlignment.BottomStart
    val l: RealAlignment get() = RealAlignment.BottomCenter
    val m: RealAlignment get() = RealAlignment.BottomEnd
    val n: RealAlignment.Vertical get() = RealAlignment.Top
    val o: RealAlignment.Vertical get() = RealAlignment.CenterVertically
    val p: RealAlignment.Vertical get() = RealAlignment.Bottom
    val q: RealAlignment.Horizontal get() = RealAlignment.Start
    val r: RealAlignment.Horizontal get() = RealAlignment.CenterHorizontally
    val s: RealAlignment.Horizontal get() = RealAlignment.End
}
/** The same holder under the name Alignment (imported as l0.Alignment). */
typealias Alignment = c_2

/** androidx.compose.ui.ComposedModifierKt. */
object a_2 {
    /** materializeModifier(composer, modifier), whose public form is Composer.materialize. */
    fun d(composer: Composer, modifier: RealModifier): RealModifier = composer.materialize(modifier)
    /** composed(modifier, factory), the factory being the compiled (Modifier, Composer, Int) form. */
    fun b(modifier: RealModifier, factory: Function3<RealModifier, Composer, Int, RealModifier>): RealModifier =
        modifier.composed { factory.invoke(this, currentComposer, 0) }
}
/** The same holder under its readable name (imported as l0.ComposedModifierKt). */
typealias ComposedModifierKt = a_2

/** `this.b(factory)` (imported as l0.b) = composed(this, factory). */
fun RealModifier.b(factory: Function3<RealModifier, Composer, Int, RealModifier>): RealModifier =
    a_2.b(this, factory)

/** androidx.compose.ui.MotionDurationScale; the app's implementation names scaleFactor z(). */
interface q_2 : androidx.compose.ui.MotionDurationScale {
    fun z(): Float
    override val scaleFactor: Float get() = z()
}
