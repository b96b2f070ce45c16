/*
 * Gathers the new-person form state and submits it through ChurchApi3.addPerson. On success it
 * reloads roles and swaps the top route. On failure it writes the error message into pageState.
 * The loading flag is cleared after either outcome.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.NewPersonInput
import com.bribero.church.data.ChurchApi3
import kotlinx.coroutines.CoroutineScope

/** Creates the person and replaces the current route with the result screen. */
internal class SubmitNewPersonAction(
    private val repository: ChurchRepository,
    private val stateHolder: StateHolder,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val email: MutableState<String>,
    private val phone: MutableState<String>,
    private val routes: RouteStack,
    private val pageState: MutableState<String?>,
    private val loading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Every field is trimmed, and a blank email or phone becomes null: "  " trims to "", which
        // ifEmpty turns into null. The selected roles and groups are copied into lists.
        val input = NewPersonInput(
            firstName = firstName.value.trim(),
            lastName = lastName.value.trim(),
            email = email.value.trim().ifEmpty { null },
            phone = phone.value.trim().ifEmpty { null },
            roles = stateHolder.selectedRoles.value.toList(),
            groups = stateHolder.selectedGroups.value.toList(),
        )
        ChurchApi3.addPerson(repository, input)
            .onSuccess { created ->
                RoleState.loadRoles(repository)
                // Replace the top route with the result screen
                val backStack = routes.routes
                // The emptiness check avoids removeAt on an empty list. With no routes, AddResult
                // is just pushed.
                if (backStack.isNotEmpty()) backStack.removeAt(backStack.lastIndex)
                backStack.add(AddResult(created))
            }
            .onFailure { pageState.value = errorMessage(it) }
        // This runs after both the success and the failure branch, so the loading state ends
        // either way.
        loading.value = false
    }
}
