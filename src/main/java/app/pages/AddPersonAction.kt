/*
 * Starts adding a new person. When invoked, it checks the permission flag and the in-progress
 * flag, then sets the in-progress flag. It then launches SubmitNewPersonAction in the given scope
 * with the form's choice, name, phone and email states, the route stack and the navigation state.
 */
package app.pages

import com.bribero.church.data.ChurchRepository
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddPersonAction(
    private val allowed: Boolean,
    private val scope: CoroutineScope,
    private val addedState: MutableState<Boolean>,
    private val api: ChurchRepository,
    private val choiceHolder: StateHolder,
    private val choiceState: MutableState<String>,
    private val nameState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val assignment: RouteStack,
    private val navState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        if (!allowed) return
        // Не запускать повторно, пока идёт добавление.
        if (addedState.value) return
        // The flag is raised before the launch, so a second call made before the coroutine runs
        // returns early. The same addedState is handed to the submit block.
        addedState.value = true
        scope.launch(
            block = SubmitNewPersonAction(
                api, choiceHolder, choiceState,
                nameState, phoneState, emailState,
                assignment, navState, addedState,
            ),
        )
    }
}
