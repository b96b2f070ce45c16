@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "unused", "ClassName")

package nodes

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/* Package nodes: readable made-up names for androidx.compose.ui.node. */

/**
 * ComposeUiNode.Companion: the node factory and setters the inlined Layout passes to the
 * composer (the same join as K0.j_2).
 */
object UiNodeOps {
    @JvmField val nodeFactory: Function0<Any> = K0.j_2.b
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = K0.j_2.f
    @JvmField val setLocals: Function2<Any?, Any?, Unit> = K0.j_2.e
    @JvmField val setKeyHash: Function2<Any?, Any?, Unit> = K0.j_2.g
    @JvmField val setModifier: Function2<Any?, Any?, Unit> = K0.j_2.d
}

/** CompositionLocalConsumerModifierNode.currentValueOf(local). */
object NodeLocals {
    @JvmStatic
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
