/*
 * Scrolls a list state by the difference between two of its positions, as a one-step suspendable
 * body. It reads listState.d.g() and listState.a.g(), passes their difference with a Y_2 value to
 * F1_2.c, and finishes when that call completes. label marks whether the call has been issued.
 */
package app.donate

import C5.D_2
import app.dispatch3.B_2
import n.Y_2
import p.F0_2
import r.F1_2
import G5.c_2 as Continuation
import H5.a_2 as CoroutineSingletons
import I5.i_2 as SuspendLambda
import Q5.e_2 as Function2
import a.a_2 as ResultKt
import Z.d
import V.a
import V.g
import Z.g

class LayoutCheckCoroutine(
    val listState: F0_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<B_2, Continuation<D_2>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<D_2> =
        LayoutCheckCoroutine(listState, completion as Continuation<Any?>)

    override fun invoke(p1: B_2, p2: Continuation<D_2>): Any? =
        (create(p1, p2) as LayoutCheckCoroutine).invokeSuspend(D_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.A(result)
                // Animate the list by the gap between the state's two positions.
                val target = listState.d.g()
                // label is set before the call so that a suspension resumes into branch 1 and the
                // scroll is not issued twice.
                label = 1
                // Example: if d.g() gives 400 and a.g() gives 150, F1_2.c receives 250. Equal
                // positions pass 0. Both values are read once, so movement during the call is not
                // followed.
                if (F1_2.c(listState, target - listState.a.g(), Y_2(7, null), this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.A(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return D_2.a
    }
}
