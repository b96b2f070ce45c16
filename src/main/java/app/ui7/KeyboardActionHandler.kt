package app.ui7

import q0.g

/**
 * Kinds 0 and 1 pass [target] to [q0.j_2.a]; every other kind is a
 * KeyboardActions callback that calls [q0.l_2.g] with 6.
 */
internal class KeyboardActionHandler : Function1<Any?, Unit> {

    private val kind: Int

    private val target: q0.j_2

    /**
     * The same target type is accepted for every kind, but kinds other than 0 and 1 also need it
     * to be a q0.l_2.
     */
    constructor(target: q0.j_2, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1 -> {
                // The cast throws if an argument of another type is passed to kinds 0 or 1.
                p1 as r0.b_2
                target.clearFocus()
            }
            else -> {
                p1 as E.q0_2
                (target as q0.l_2).g(6)
            }
        }
    }
}
