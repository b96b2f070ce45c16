/*
 * Sends the chosen answer for a poll through YouthApi and, on success, swaps the returned quiz
 * into host state by matching id. A failure leaves state unchanged.
 */
package app.youth

import com.bribero.church.data.YouthApi

internal class AnswerSubmitTask(private val host: MainViewModel, private val pollId: Int, private val answerId: Int) {
    suspend operator fun invoke() {
        YouthApi.youthAnswer(host.session, pollId, answerId)
            .onSuccess { updated ->
                host.mutableState.value = host.mutableState.value.copy(
                    quizzes = host.mutableState.value.quizzes.map { if (it.id == updated.id) updated else it },
                )
            }
    }
}
