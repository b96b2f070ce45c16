package app.youth

import com.bribero.church.data.YouthApi

internal class YouthVoteUpdater(
    private val context: MainViewModel,
    private val postID: Int,
    private val optionIndex: Int
) {
    /**
     * Submits a vote for the option index and puts the returned poll in place of the one with the
     * same id; a failure is ignored.
     */
    suspend fun run() {
        YouthApi.youthVote(context.repository, postID, optionIndex).onSuccess { updated ->
            val state = context.state
            val current = state.value
            state.value = current.copy(polls = state.value.polls.map { poll -> if (poll.id == updated.id) updated else poll })
        }
    }
}
