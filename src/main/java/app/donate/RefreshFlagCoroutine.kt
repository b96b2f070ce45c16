package app.donate

import C5.D_2
import Z.e0_2
import app.dispatch3.B_2
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.GiveConfigStore
import G5.c_2 as Continuation
import H5.a_2 as CoroutineSingletons
import I5.i_2 as SuspendLambda
import Q5.e_2 as Function2
import a.a_2 as ResultKt

/**
 * Coroutine body that waits for GiveConfigStore.refresh on the repository and only then sets
 * refreshing to false, so the flag is never lowered before the refresh returns.
 */
class RefreshFlagCoroutine(
    completion: Continuation<Any?>?,
    val refreshing: e0_2,
    val repository: ChurchRepository,
) : SuspendLambda(2, completion), Function2<B_2, Continuation<D_2>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<D_2> =
        RefreshFlagCoroutine(completion as Continuation<Any?>, refreshing, repository)

    override fun invoke(p1: B_2, p2: Continuation<D_2>): Any? =
        (create(p1, p2) as RefreshFlagCoroutine).invokeSuspend(D_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.A(result)
                // label is set before the call so that a resume after suspension enters branch 1
                // instead of starting a second refresh.
                label = 1
                if (GiveConfigStore.refresh(repository, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.A(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The refresh has finished; lower the flag.
        refreshing.setValue(false)
        return D_2.a
    }
}
