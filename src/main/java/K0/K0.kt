package K0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Obfuscated compose-ui names of package K0 (androidx.compose.ui.node). ComposeUiNode (K0.j_2,
 * the node factory and setters of the inlined Layout) and Owner (K0.C0_2) are internal and are
 * not joined here.
 */

/** androidx.compose.ui.node.DelegatableNode. */
typealias m_2 = androidx.compose.ui.node.DelegatableNode

/** androidx.compose.ui.node.DelegatingNode. */
typealias n_2 = androidx.compose.ui.node.DelegatingNode

/** LayoutNodeDrawScope is internal; its public interface is ContentDrawScope. */
typealias M_2 = ContentDrawScope

/** ContentDrawScope.drawContent(). */
fun ContentDrawScope.a() = drawContent()

/** Density.toPx(dp), the Dp passed as its Float value. */
fun ContentDrawScope.K(dp: Float): Float = Dp(dp).toPx()

/** The layoutDirection getter, called by its JVM name. */
fun ContentDrawScope.getLayoutDirection(): LayoutDirection = layoutDirection

/** LayoutNodeDrawScope.canvasDrawScope: the DrawScope the content draws into. */
val ContentDrawScope.e: DrawScope get() = this

/**
 * ComposeUiNode.Companion: the node factory and setters the inlined Layout calls pass to the
 * composer (b Constructor, d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy,
 * g SetCompositeKeyHash). ComposeUiNode is @PublishedApi internal, so they are typed loosely here.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
object j_2 {
    @JvmField val b: Function0<Any> = androidx.compose.ui.node.ComposeUiNode.Constructor as Function0<Any>
    @JvmField val d: Function2<Any?, Any?, Unit> = androidx.compose.ui.node.ComposeUiNode.SetModifier as Function2<Any?, Any?, Unit>
    @JvmField val e: Function2<Any?, Any?, Unit> = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>
    @JvmField val f: Function2<Any?, Any?, Unit> = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>
    @JvmField val g: Function2<Any?, Any?, Unit> = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Unit>
}

/** The readable name of the same holder. */
typealias ComposeUiNode = j_2
