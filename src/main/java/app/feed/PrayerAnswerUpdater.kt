/*
 * Marks a prayer answered and, on success, replaces the matching prayer by id with the returned
 * record; the class wraps that as a scope-and-continuation coroutine block.
 */
package app.feed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun FeedViewModel.updatePrayerAnswer(id: Int) {
    val res = repository.markPrayerAnswered(id)
    res.onSuccess { updated -> setPrayers(prayers.map { if (it.id == id) updated else it }) }
}

/** Marks a prayer answered as a launched coroutine block (CompositeAction's Mark answered). */
class PrayerAnswerUpdater(
    private val viewModel: FeedViewModel,
    private val id: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    constructor(viewModel: FeedViewModel, id: Int, completion: Continuation<*>?) : this(viewModel, id)

    /**
     * Starts the call on the given continuation, returning COROUTINE_SUSPENDED if it suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.updatePrayerAnswer(id) }.startCoroutineUninterceptedOrReturn(completion)
}
