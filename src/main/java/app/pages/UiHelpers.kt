package app.pages

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.AddPersonResult
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import com.bribero.church.data.OutstandingInvite
import com.bribero.church.data.outstandingInvites

/** Screens and loads of the manage pages that Java calls through UiHelpers. */
object UiHelpers {
    /**
     * Loads the invites not used yet into [invites]; a failure keeps the list shown and sets
     * [error]. [loading] is cleared either way.
     */
    @JvmStatic
    suspend fun loadOutstandingInvites(
        repository: ChurchRepository,
        invites: MutableState<List<OutstandingInvite>?>,
        error: MutableState<String?>,
        loading: MutableState<Boolean>,
    ) {
        outstandingInvites(repository)
            .onSuccess { invites.value = it; error.value = null }
            .onFailure { error.value = it.errorMessage() }
        loading.value = false
    }

    /**
     * The result of adding a person ([AddResult] on the manage stack): added, or already in the
     * church (and what matched), with the invite to pass on when there is one.
     */
    @JvmStatic
    @Composable
    fun showMatchResult(routeStack: RouteStack, result: AddPersonResult) {
        val name = result.user.displayName
        RouteContent(Localizer.localized("Добавить человека", "Add a person"), routeStack) {
            item {
                val text = if (result.existing) Localizer.localized("$name уже в церкви.", "$name is already in the church.")
                else Localizer.localized("$name добавлен(а).", "$name was added.")
                Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            }
            result.matchedBy?.let { item { Text(Localizer.localized("Найден по: $it", "Matched by $it"), Modifier.padding(horizontal = 16.dp)) } }
            result.invite?.let { item { InviteShareCard(name, it) } }
        }
    }
}
