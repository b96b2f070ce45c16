/*
 * Loads the repository's groups into the given state, and writes an empty list when the result is
 * a failure or null.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group

class LoadGroupsJob(
    private val repository: ChurchRepository,
    private val groupsSink: MutableState<List<Group>>,
) {
    suspend operator fun invoke() {
        groupsSink.value = repository.groups().getOrNull().orEmpty()
    }
}
