package app.pages

import com.bribero.church.data.AccessRules
import com.bribero.church.data.AudienceInput
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.setPageManagers

/**
 * The save of a page's Managers picker: the chosen audience becomes the managers of page
 * [pageKey]; a failed write throws (the picker shows it), and the access rules are refreshed after a
 * successful one. The continuation argument is the compiled lambda's and is not used.
 */
class SetPageManagersAction(
    private val repository: ChurchRepository,
    private val pageKey: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (AudienceInput) -> Unit {
    override suspend fun invoke(audience: AudienceInput) {
        setPageManagers(repository, pageKey, audience).getOrThrow()
        AccessRules.refreshNow()
    }
}
