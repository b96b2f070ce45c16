package app.pages

import com.bribero.church.data.AccessRules
import com.bribero.church.data.AudienceInput
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Permission2
import com.bribero.church.data.setPageRule

/**
 * The save of a page's Notifications picker: the chosen audience becomes the page's notify rule
 * (the only rule its caller opens it for); a failed write throws (the picker shows it), and the
 * access rules are refreshed after a successful one. The continuation argument is the compiled
 * lambda's and is not used.
 */
class SetPageRuleAction(
    private val repository: ChurchRepository,
    private val pageKey: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (AudienceInput) -> Unit {
    override suspend fun invoke(audience: AudienceInput) {
        setPageRule(repository, pageKey, Permission2.Notify, audience).getOrThrow()
        AccessRules.refreshNow()
    }
}
