/*
 * Loads the serving applications from the repository into a Compose state holder.
 */
package app.serving

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.servingApplications
import com.bribero.church.data.ServingApplication

internal class ServingApplicationsLoader(
    private val applicationsState: MutableState<List<ServingApplication>?>,
    private val repository: ChurchRepository,
) {
    suspend fun load() {
        // A failed request is stored as an empty list, so after a failure the state holds the same
        // value as when there are no applications.
        applicationsState.value = repository.servingApplications().getOrElse { emptyList() }
    }
}
