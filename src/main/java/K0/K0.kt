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
