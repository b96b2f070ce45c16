/*
 * Fetches removed people and writes the result into Compose state: success sets the list and
 * clears the message, failure sets the error text, and loading is cleared either way.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.RemovedPerson
import com.bribero.church.data.removedPeople

suspend fun loadRemovedPeopleAction(repository: ChurchRepository, people: MutableState<List<RemovedPerson>?>, message: MutableState<String?>, removedLoading: MutableState<Boolean>) {
    val loaded = repository.removedPeople()
    if (loaded.isSuccess) {
        people.value = loaded.getOrNull()
        message.value = null
    }
    loaded.exceptionOrNull()?.let { message.value = errorMessage(it) }
    removedLoading.value = false
}
