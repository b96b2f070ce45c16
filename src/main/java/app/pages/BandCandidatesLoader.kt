/*
 * Loads band candidates from the repository as a suspend callable and writes the outcome into
 * three Compose states owned by the caller.
 */
package app.pages

import com.bribero.church.data.ApiException
import com.bribero.church.data.BandCandidate
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.bandCandidates
import com.bribero.church.data.localized
import androidx.compose.runtime.MutableState

class BandCandidatesLoader(
    private val bandsState: MutableState<List<BandCandidate>?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val repository: ChurchRepository
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = bandCandidates(repository)
        // Success replaces the list and clears any earlier error; a failure leaves the previous
        // list in place.
        result.onSuccess {
            bandsState.value = it
            errorState.value = null
        }
        result.onFailure { fail ->
            errorState.value = if (fail is ApiException && fail.status == 503) {
                localized(
                    "BAND сейчас недоступен или не подключён.",
                    "BAND is unavailable or not connected right now."
                )
            } else {
                fail.errorMessage()
            }
        }
        // This runs after either branch, so the loading flag drops whether the call succeeded or
        // failed.
        loadingState.value = false
    }
}
