/*
 * Deletes one announcement through the view model's repository as a resumable coroutine body,
 * stepping on label so the same object can continue after the repository call suspends.
 */
package app.feed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DeleteAnnouncementSuspendLambda(
    val vm: FeedViewModel,
    val announcementId: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {
    var label = 0
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return DeleteAnnouncementSuspendLambda(vm, announcementId, completion as Continuation<Any?>)
    }
    /**
     * Builds a fresh copy bound to the given continuation and starts it with a successful Unit
     * result.
     */
    override fun invoke(p1: Continuation<Unit>): Any? = (create(p1) as DeleteAnnouncementSuspendLambda).invokeSuspend(Result.success(Unit))
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val result = result
        return when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the call so a resumption after suspension enters branch 1 instead of
                // repeating the delete.
                label = 1
                val managerResult = vm.repository.deleteAnnouncement_gIAlu_s(announcementId, this)
                if (managerResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                managerResult
            }
            1 -> {
                // The resumed value is taken as the delete's Result; a failed resumption rethrows
                // here.
                result.getOrThrow() as Result<*>
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
