package app.youth

import com.bribero.church.data.YouthApi

/** Deletes a youth task and drops it from the task list. */
internal suspend fun youthTaskDeleter(viewModel: MainViewModel, taskId: Int) {
    YouthApi.youthDeleteTask(viewModel.session, taskId).onSuccess {
        // Only on success; on failure the task stays in the list and no error is shown.
        viewModel.mutableState.value =
            viewModel.mutableState.value.copy(tasks = viewModel.mutableState.value.tasks.filter { it.id != taskId })
    }
}
