package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.AdminApi
import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PersonSummary

/**
 * Loads one person's page (roles, rights, page exceptions) into [state]. A failure keeps what was
 * shown and sets [error]; [loading] is cleared either way.
 */
suspend fun loadPersonState(
    repository: ChurchRepository,
    person: AdminUser,
    state: MutableState<PersonSummary?>,
    error: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    AdminApi.personSummary(repository, person.id)
        .onSuccess { state.value = it; error.value = null }
        .onFailure { error.value = errorMessage(it) }
    loading.value = false
}
