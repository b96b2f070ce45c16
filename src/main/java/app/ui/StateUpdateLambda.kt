/*
 * Routes one value into the held object according to kind. Kind 0 sets q, and kind 1 handles a new
 * layout. Kind 2, and any other kind, passes a1.j_2's a to r.b.
 */
package app.ui

import Z.e
import Z.f
import Z.j
import Z.k
import Z.q
import Z.t
import V.a
import V.b
import V.r
import V.s
import V.u
import V0.b
import X5.b
import Z0.b
import a1.a
class StateUpdateLambda(
    @JvmField val viewModel: E.t0_2,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val boolVal = value as Boolean
                viewModel.q.value = boolVal
            }

            1 -> {
                val newLayout = value as a1.x_2
                val current = viewModel.j
                // When the new layout's a.b differs from the one stored in j, k resets to None.
                // Then t is cleared if it is true, and otherwise s is set to false.
                if (newLayout.a.b != current?.b) {
                    viewModel.k.value = E.g0_2.None
                    val flag = viewModel.t
                    val isPlaying = flag.value as Boolean
                    if (!isPlaying) {
                        viewModel.s.value = false
                    } else {
                        flag.value = false
                    }
                }

                // Whether or not the layout changed, f and e get V0.O_2.b, u is called, and the
                // owner, if present, gets r.
                viewModel.f(V0.O_2.b)
                viewModel.e(V0.O_2.b)

                viewModel.u.invoke(newLayout)

                val recomposeScope = viewModel.b
                val owner = recomposeScope.a
                if (owner != null) {
                    owner.r(recomposeScope, null)
                }
            }

            2 -> {
                viewModel.r.b((value as a1.j_2).a)
            }

            else -> {
                // Unlike kind 2, this branch returns r.b's result instead of Unit.
                return viewModel.r.b((value as a1.j_2).a)
            }
        }
        return Unit
    }
}
