/*
 * Records a vote for one poll option and passes the result to the presenter; a failed vote changes
 * nothing and shows no error.
 */
package app.youth

import com.bribero.church.data.youthVote

class YouthVoteCoroutine(private val presenter: PostComposer, private val eventId: Int, private val optionIndex: Int) {
    suspend fun run() {
        val result = youthVote(presenter.client, eventId, optionIndex)
        result.onSuccess { update ->
            presenter.update(SomeUpdate.PollVote(update))
        }
    }
}
