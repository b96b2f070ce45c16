package app.youth

import com.bribero.church.data.YouthApi

/** Completes a youth task and, on success, removes it from the task list. */
class YouthTaskRemovalCoroutine(
    private val viewModel: YouthViewModel,
    private val taskId: Int,
) {
    suspend fun run() {
        val result = YouthApi.youthCompleteTask(viewModel.repository, taskId)
        // On failure the task stays in the list and no error is put into state.
        if (result.isSuccess) {
            val state = viewModel.state
            state.value = state.value.copy(
                tasks = viewModel.state.value.tasks.filter { it.id != taskId },
            )
        }
    }
}
