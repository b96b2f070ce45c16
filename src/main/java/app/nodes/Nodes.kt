@file:JvmName("NodesJoins")

package app.nodes

/**
 * ComposeUiNode.Companion's node factory and setters, as the inlined Layout calls pass them to the
 * composer (the same values as K0.j_2: Constructor, SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier).
 */
object NodeOps {
    @JvmField val factory: Function0<Any> = K0.j_2.b
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = K0.j_2.f
    @JvmField val setLocals: Function2<Any?, Any?, Unit> = K0.j_2.e
    @JvmField val setKeyHash: Function2<Any?, Any?, Unit> = K0.j_2.g
    @JvmField val setModifier: Function2<Any?, Any?, Unit> = K0.j_2.d
}
