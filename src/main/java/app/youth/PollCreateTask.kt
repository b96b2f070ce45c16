/*
 * Creates a poll from a question and options through YouthApi and, on success, prepends it to
 * host's polls so the newest comes first.
 */
package app.youth

import com.bribero.church.data.YouthApi

internal class PollCreateTask(
    private val host: MainViewModel,
    private val question: String,
    private val options: List<String>,
) {
    suspend operator fun invoke() {
        YouthApi.youthAddPoll(host.session, question, options).onSuccess { poll ->
            host.mutableState.value = host.mutableState.value.copy(polls = listOf(poll) + host.mutableState.value.polls)
        }
    }
}
