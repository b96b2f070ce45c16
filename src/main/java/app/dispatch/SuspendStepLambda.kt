/*
 * Runs one suspending step for owner as a two-argument coroutine lambda driven by a label state
 * machine. invoke builds a fresh instance through create and starts it, and invokeSuspend passes
 * the index just before owner.k() to W_2.g, returning the suspension marker whenever that call
 * suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import A.W_2
import A.b0_2
import A.e_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import Z.k
import A.k

class SuspendStepLambda(
    @JvmField val owner: e_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<app.dispatch3.B_2, Continuation<Unit>, Any?> {
    /**
     * 0 means not yet started and 1 means resumed after the suspending call; any other value
     * throws.
     */
    @JvmField var label = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = SuspendStepLambda(owner, completion as Continuation<Any?>)

    /**
     * p1 is only handed to create, which ignores it, and each call runs on a new instance, so
     * label starts at 0.
     */
    override fun invoke(
        p1: app.dispatch3.B_2,
        p2: Continuation<Unit>,
    ): Any? =
        (create(p1, p2) as SuspendStepLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Set before the call so that a later resume lands in case 1, which only rethrows
                // a failed result.
                label = 1
                // Read but not used.
                b0_2.a
                // Only runs the step when the index before owner.k() is not negative.
                if (owner.k() - 1 >= 0) {
                    // Example: owner.k() of 3 passes index 2, while owner.k() of 0 skips the call
                    // and returns Unit.
                    if (W_2.g(owner, owner.k() - 1, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
