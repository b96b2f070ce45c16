/*
 * Runs the checkout step as a resumable state machine. On its first run it reads the recurring and
 * anonymous flags and calls Giving.connectCheckout with the repository and amount. When that call
 * completes, a result that is not an o_2 goes to onResult. If p_2.a returns non-null for the
 * result, a localized error message is set. The loading flag is lowered at the end either way.
 * label records whether the call has been issued, so a resume continues after it instead of
 * starting over.
 */
package app.donate

import C5.D_2
import C5.o_2
import C5.p_2
import Z.e0_2
import app.dispatch3.B_2
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Giving
import com.bribero.church.data.Localization
import G5.c_2 as Continuation
import H5.a_2 as CoroutineSingletons
import I5.i_2 as SuspendLambda
import Q5.c_2 as Function1
import Q5.e_2 as Function2
import a.a_2 as ResultKt
import Z.e

class CheckoutCoroutine(
    val repository: ChurchRepository,
    val amount: Int,
    val onResult: Function1<Any?, Any?>,
    val recurring: e0_2,
    val anonymous: e0_2,
    val errorMessage: e0_2,
    val loading: e0_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<B_2, Continuation<D_2>, Any?> {
    /**
     * 0 before the checkout call and 1 after it. Any other value makes invokeSuspend throw.
     */
    var label: Int = 0

    /**
     * Copies every captured value into a new instance with label 0, so each invoke starts a fresh
     * run.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<D_2> =
        CheckoutCoroutine(
            repository,
            amount,
            onResult,
            recurring,
            anonymous,
            errorMessage,
            loading,
            completion as Continuation<Any?>,
        )

    override fun invoke(p1: B_2, p2: Continuation<D_2>): Any? =
        (create(p1, p2) as CheckoutCoroutine).invokeSuspend(D_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val created: Any?
        when (label) {
            0 -> {
                ResultKt.A(result)
                // The flags are read when the body first runs, not when the instance is built. A
                // change made during the checkout call is not picked up.
                val isRecurring = recurring.getValue() as Boolean
                val isAnonymous = anonymous.getValue() as Boolean
                // label is set before the call so that a suspended call resumes into branch 1
                // rather than calling connectCheckout again.
                label = 1
                created = Giving.connectCheckout(repository, amount, isRecurring, isAnonymous, this)
                if (created === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultKt.A(result)
                // On resume, the outcome arrives wrapped in a p_2, and its e field is taken as the
                // call's result.
                created = (result as p_2).e
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (created !is o_2) {
            onResult.invoke(created)
        }

        if (p_2.a(created) != null) {
            errorMessage.setValue(
                Localization.localized(
                    "Не получилось открыть оплату. Попробуйте снова.",
                    "Couldn't open checkout. Try again.",
                ),
            )
        }

        // loading is lowered after either outcome, only once onResult or the error message has
        // been handled.
        loading.setValue(false)
        return D_2.a
    }
}
