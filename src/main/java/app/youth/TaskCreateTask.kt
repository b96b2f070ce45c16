/*
 * Adds a task titled by the user through YouthApi and appends the returned task to host's tasks,
 * only on success.
 */
package app.youth

import com.bribero.church.data.YouthApi

internal class TaskCreateTask(private val host: MainViewModel, private val title: String) {
    suspend operator fun invoke() {
        YouthApi.youthAddTask(host.session, title)
            .onSuccess { task -> host.mutableState.value = host.mutableState.value.copy(tasks = host.mutableState.value.tasks + task) }
    }
}
