/*
 * Suspending action that loads a value through loadViewAs for one admin user and stores the result
 * in displayNameState.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import kotlinx.coroutines.CoroutineScope

private class LoadDisplayNameAction(
    private val displayNameState: MutableState<String>,
    private val session: ChurchRepository,
    private val inviteState: RouteStack,
    private val person: AdminUser,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The person's display name and id go in with a StartViewAsAction for the same person.
        displayNameState.value = loadViewAs(session, inviteState, person.displayName, person.id, StartViewAsAction(person))
    }
}
