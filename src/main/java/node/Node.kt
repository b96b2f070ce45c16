@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "unused", "ClassName")

package node

/*
 * Package node: ComposeUiNode.Companion (androidx.compose.ui.node) under a readable made-up name;
 * the same join as K0.j_2.
 */
object NodeOps {
    @JvmField val factory: Function0<Any> = K0.j_2.b
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = K0.j_2.f
    @JvmField val setLocalMap: Function2<Any?, Any?, Unit> = K0.j_2.e
    @JvmField val setKeyHash: Function2<Any?, Any?, Unit> = K0.j_2.g
    @JvmField val setModifier: Function2<Any?, Any?, Unit> = K0.j_2.d
}
